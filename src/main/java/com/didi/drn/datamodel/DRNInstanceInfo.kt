package com.didi.drn.datamodel

/**
 * 描述：RN 实例信息，bundle 与页面名取自路由参数 drnBundle / drnPage
 */
class DRNInstanceInfo(val bundleName: String?, val pageName: String?)
