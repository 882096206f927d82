package com.didichuxing.pkg.download.http

/**
 * HTTP transport that the host app may hand to the offline-package SDK.
 */
interface IHttpAdapter
