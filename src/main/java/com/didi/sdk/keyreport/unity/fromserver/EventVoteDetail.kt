package com.didi.sdk.keyreport.unity.fromserver

/**
 * The votes of one reported event, as the server sends them.
 */
class EventVoteDetail
