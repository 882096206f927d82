package com.didi.sdk.business.core.msg.api.config

/**
 * The business functions a message centre is set up with.
 */
interface IBusinessFunction
