package com.didi.drn.router.adapter

/**
 * Outcome of a DRN route, handed to DRNRouterCallback.onResult.
 */
class Result
