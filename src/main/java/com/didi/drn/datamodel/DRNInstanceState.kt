/*
 * Engine state values; UNKNOWN is the only constant declared here.
 */
package com.didi.drn.datamodel

/**
 * 描述：RN 引擎状态
 */
enum class DRNInstanceState {
    UNKNOWN
}
