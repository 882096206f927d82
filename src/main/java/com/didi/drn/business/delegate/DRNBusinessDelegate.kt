package com.didi.drn.business.delegate

/**
 * 描述：上层业务与容器之间的通信协议
 */
interface DRNBusinessDelegate
