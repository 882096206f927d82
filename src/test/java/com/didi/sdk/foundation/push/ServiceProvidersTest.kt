/*
 * Checks that each service provider hands out the very instance that the service's own getInstance
 * returns. Each Triple holds that singleton, the value from the provider's static getter, and the
 * result of calling the provider like a constructor. The second assertSame requires that call to
 * yield the service singleton itself, not a new provider object.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.PageJumpService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.WebService
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceProvidersTest {

    @Test
    fun suppliersGiveServiceSingletons() {
        val cases = listOf(
            Triple(ActivityService.getInstance(), ActivityServiceProvider.getActivityService(), ActivityServiceProvider()),
            Triple(AppInfoService.getInstance(), AppInfoServiceProvider.getAppInfoService(), AppInfoServiceProvider()),
            Triple(AppStateService.getInstance(), AppStateServiceProvider.getAppStateService(), AppStateServiceProvider()),
            Triple(ConfigService.getInstance(), ConfigServiceProvider2.getConfigService(), ConfigServiceProvider2()),
            Triple(ContextProviderService.getInstance(), ContextProviderServiceProvider.getContextProviderService(), ContextProviderServiceProvider()),
            Triple(DriverInfoService.getInstance(), DriverInfoServiceProvider.getDriverInfoService(), DriverInfoServiceProvider()),
            Triple(LocationService.getInstance(), LocationServiceProvider.getLocationService(), LocationServiceProvider()),
            Triple(PageJumpService.getInstance(), PageJumpServiceProvider.getPageJumpService(), PageJumpServiceProvider()),
            Triple(RequestEnvService.getInstance(), RequestEnvServiceProvider.getRequestEnvService(), RequestEnvServiceProvider()),
            Triple(ToggleService.getInstance(), ToggleServiceProvider.getToggleService(), ToggleServiceProvider()),
            Triple(WebService.getInstance(), WebServiceProvider.getWebService(), WebServiceProvider())
        )
        // Both assertions compare identity, so objects that are equal but distinct would fail.
        for ((service, fromGetter, fromInvoke) in cases) {
            assertSame(service, fromGetter)
            assertSame(service, fromInvoke)
        }
    }
}
