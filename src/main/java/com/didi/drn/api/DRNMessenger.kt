package com.didi.drn.api

/**
 * 描述：容器与 JS 之间消息通道的标记接口
 */
interface DRNMessenger
