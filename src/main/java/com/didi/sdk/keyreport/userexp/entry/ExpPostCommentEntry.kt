package com.didi.sdk.keyreport.userexp.entry

/**
 * The server's answer to posting a comment or changing a like.
 */
class ExpPostCommentEntry
