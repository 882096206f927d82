package com.didi.drn.util.interceptor

/**
 * What an Interceptor chain gives back, carrying a payload of type T.
 */
class Response<T>(val payload: T)
