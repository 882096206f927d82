package com.didi.sdk.keyreport.userexp.entry

/**
 * A like to add or remove, sent as the JSON body.
 */
class ExpGreatRequest
