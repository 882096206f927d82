/*
 * Integer scenes for a microphone permission request, passed along unchanged as the scene param of
 * the tracking event.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import androidx.annotation.IntDef

/**
 * 申请麦克风权限的场景：0 业务主动申请，1 出车，2 行程开始
 */
@IntDef(PermissionScene.DEFAULT, PermissionScene.ONLINE, PermissionScene.TRAVEL)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class PermissionScene {
    companion object {
        const val DEFAULT = 0
        const val ONLINE = 1
        const val TRAVEL = 2
    }
}
