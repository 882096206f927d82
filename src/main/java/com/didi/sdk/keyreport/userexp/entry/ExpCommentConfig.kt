package com.didi.sdk.keyreport.userexp.entry

/**
 * The comment settings, as the server sends them.
 */
class ExpCommentConfig
