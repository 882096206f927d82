package com.didi.drn.datamodel

/**
 * 描述：RN 实例信息
 */
class DRNInstanceInfo
