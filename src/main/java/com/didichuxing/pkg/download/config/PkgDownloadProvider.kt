/*
 * Service interface through which the host app gives the download code its Application, logger and
 * environment string, and optional values (token, HTTP adapter, poll interval, city id, update
 * host) that may be null.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.service.annotation.ServiceInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@ServiceInterface
interface PkgDownloadProvider {

    fun getApplication(): Application

    fun getToken(): String?

    fun getLogger(): Logger

    fun getHttpAdapter(): IHttpAdapter?

    fun getPollInterval(): Int?

    fun getXenv(): String

    fun getCityId(): String?

    fun getUpdateHost(): String?
}
