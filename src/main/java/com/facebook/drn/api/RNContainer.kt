package com.facebook.drn.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

/** RN app container which hosts a react native page. */
interface RNContainer {
  /** Show the error view provided by the given delegate in place of the react-native page. */
  fun showErrorView(errorViewDelegate: ErrorViewDelegate)

  /** Reload rn view with given context and reason. */
  fun reload(context: Context, reason: String): Boolean

  /** Handle activity's onResume. */
  fun onResume(activity: Activity?)

  /** Handle activity's onPause. */
  fun onPause(activity: Activity?)

  /** Handle activity's onDestroy. */
  fun onDestroy(activity: Activity?)

  /** Returns information about the hosted page. */
  fun acquirePageInfo(): JSONObject
}
