/*
 * Defines the contract a DRN container exposes, on top of messaging and the base RN container.
 * Most methods have defaults that write a line through DRNLog.logger and return a neutral value,
 * so an implementer overrides only what it needs. The abstract members cover the container state
 * code, the business delegate, assembling RN arguments and holding the ReactHost. The companion
 * object names the messages and keys that go with a container.
 */
package com.didi.drn.api.core

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.api.DRNMessenger
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.DRNLog
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import org.json.JSONException
import org.json.JSONObject

/**
 * 描述：容器对外暴露的接口
 */
interface DRNContainer : DRNMessenger, RNContainer {

    /**
     * 描述 容器生命周期引擎状态
     * @param state 引擎状态
     */
    fun onEngineState(state : DRNInstanceState){
        DRNLog.logger.log("onEngineState default impl...")
    }

    /**
     * 描述：获取引擎状态
     * @return DRNInstanceState 引擎状态
     */
    fun getCurEngineState() : DRNInstanceState{
        DRNLog.logger.log("getCurEngineState default impl...")
        // UNKNOWN is returned until an implementer tracks real engine state, so callers must not
        // treat it as a failure.
        return DRNInstanceState.UNKNOWN
    }

    /**
     * 返回这个容器的重载状态
     */
    fun getReloadState() : Boolean {
        DRNLog.logger.log("getReloadState default impl...")
        // False means the container reports no reload unless overridden.
        return false
    }

    fun onRenderSuccess() {
        DRNLog.logger.log("onRenderSuccess default impl...")
    }

    /**
     * 监测点回调
     * @param item  监控小项
     * @param time  时间
     * @return      监控项与时长的映射
     */
    fun onPerformanceItem(item : String, time : Long) : Map<String, Long> {
        DRNLog.logger.log("onPerformanceItem default impl...,with: item = $item, time = $time")
        // Each call returns a new empty map, so by default no item-to-duration entries are
        // reported.
        return mutableMapOf()
    }

    /**
     * Values in the companion are 1 for normal and -1 for error; an Int keeps room for other
     * codes.
     */
    fun getContainerState() : Int

    fun setContainerState(state: Int)

    /**
     * 容器承载的上下文
     *
     * @return 当前上下文对象。
     */
    fun getCurrentContext(): Context? {
        // Null by default, so callers must handle a container with no context.
        return null
    }

    /**
     * 获取上层容器通信协议。
     *
     * @return 业务代理
     */
    fun getDelegate(): DRNBusinessDelegate?

    /**
     * 设置代理。
     *
     * @param delegate 业务代理
     */
    fun setDelegate(delegate: DRNBusinessDelegate)

    /**
     * Both createSurface overloads differ only in how initialProps are passed and return null by
     * default, meaning no surface is created.
     */
    fun createSurface(
            context: Context,
            parent: ViewGroup,
            moduleName: String,
            initialProps: Bundle?,
            startTime : Long
    ): ReactSurface? {
        return null
    }

    fun createSurface(
            context: Context,
            parent: ViewGroup,
            moduleName: String,
            initialProps: WritableNativeMap?,
            startTime : Long
    ): ReactSurface? {
        return null
    }

    /**
     * 组装RN参数
     *
     * @param drnInstanceInfo RN 实例信息。
     * @param args 组装参数。
     */
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?)

    /**
     * 获取ReactHost。
     *
     * @return ReactHost实例对象。
     */
    fun getReactHost(): ReactHost?

    /**
     * 设置ReactHost。
     *
     * @param reactHost ReactHost实例对象。
     */
    fun attachReactNative(reactHost: ReactHost)

    /**
     * Message names are internal to the module, while the delegate and instance config keys are
     * public.
     */
    companion object {

        /**
         * 容器 出现 消息定义
         */
        internal const val RN_CONTAINER_APPEAR = "RN_CONTAINER_APPEAR"
        /**
         * 容器 消失 消息定义
         */
        internal const val RN_CONTAINER_DISAPPEAR = "RN_CONTAINER_DISAPPEAR"

        /**
         * 宿主APP 激活 消息定义
         */
        internal const val APP_ACTIVE = "APP_ACTIVE"

        /**
         * 宿主APP 退入后台 消息定义
         */
        internal const val APP_BACKGROUND = "APP_BACKGROUND"

        /**
         * 业务中心委托
         */
        const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"

        /**
         * RN 实例相关配置
         */
        const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"

        /**
         * native 调用 JS 方法
         */
        internal const val DRN_CALL_JS_EVENT = "DRN_CALL_JS_EVENT"

        internal const val RN_CONTAINER_STATE_NORMAL = 1
        internal const val RN_CONTAINER_STATE_ERROR = -1
    }
}
