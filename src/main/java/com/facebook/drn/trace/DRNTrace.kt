/*
 * Holds one shared ITrace that callers fetch through getInstance; it starts as a no-op until
 * setTraceInstance replaces it for later calls.
 */
package com.facebook.drn.trace

import com.facebook.drn.api.ITrace

object DRNTrace {
  /**
   * The default ignores events and answers each query with -1, the string "null" or false,
   * ignoring any passed default.
   */
  private var sTraceInstance: ITrace = object : ITrace {
    override fun trace(eventId: String, attrs: Map<String, Any>) = Unit

    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultValue: Int): Int = -1

    override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String = "null"

    override fun getApolloStatus(key: String, isSample: Boolean): Boolean = false

    override fun hitGroup(toggleKey: String): String = "null"
  }

  fun getInstance(): ITrace {
    return sTraceInstance
  }

  fun setTraceInstance(trace: ITrace) {
    sTraceInstance = trace
  }
}
