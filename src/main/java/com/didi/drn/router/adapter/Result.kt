package com.didi.drn.router.adapter

/**
 * Outcome of a DRN route: a code and an optional message.
 */
class Result(val code: Int, val msg: String?)
