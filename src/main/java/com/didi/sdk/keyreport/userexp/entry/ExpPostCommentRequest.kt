package com.didi.sdk.keyreport.userexp.entry

/**
 * A comment to post on the car circle, sent as the JSON body.
 */
class ExpPostCommentRequest
