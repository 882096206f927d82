package com.didi.drn.util.interceptor

/**
 * What an Interceptor chain passes along.
 */
class Request<V>
