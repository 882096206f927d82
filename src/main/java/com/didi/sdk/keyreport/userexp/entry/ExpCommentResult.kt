package com.didi.sdk.keyreport.userexp.entry

/**
 * A page of the comment list, as the server sends it.
 */
class ExpCommentResult
