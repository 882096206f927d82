package com.didi.drn.api.pool

/**
 * description:  提供对象池
 *
 */
interface Pool <T> {

    /**
     * 返回池中对象数量
     */
    fun size(): Int

    /**
     * 从池中取出一个对象，没有时返回 null
     */
    fun acquire(): T?

    /**
     * 按给定数量销毁池中对象
     */
    fun destroy(size: Int)

    /**
     * 将对象放回池中
     */
    fun release(instance: T): Boolean
}
