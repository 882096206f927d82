/*
 * Generic pool contract where acquire may yield null and release reports success.
 */
package com.didi.onehybrid.api.pool

interface Pool<T : Any?> {
    fun acquire(): T?
    
    fun release(instance: T): Boolean
    
    fun size(): Int
    
    fun resize(size: Int)
}
