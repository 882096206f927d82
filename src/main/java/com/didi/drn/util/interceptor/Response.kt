package com.didi.drn.util.interceptor

/**
 * What an Interceptor chain gives back.
 */
class Response<T>
