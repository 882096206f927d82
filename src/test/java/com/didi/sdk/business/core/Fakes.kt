package com.didi.sdk.business.core

import java.lang.reflect.Proxy

/** An instance of the interface answering the named methods as given, the others 0, false or null. */
fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any>): T {
    val map = answers.toMap()
    return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        map[method.name] ?: when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            else -> null
        }
    })
}
