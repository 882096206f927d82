package com.didi.drn.util.interceptor

/**
 * What an Interceptor chain passes along, carrying a payload of type V.
 */
class Request<V>(val payload: V)
