package com.facebook.drn.api

import android.content.Context
import android.view.View

/**
 * Supplies the view that RNContainer.showErrorView shows in place of the page.
 */
interface ErrorViewDelegate {

  /**
   * create RN ErrorScreen View with given context and click callback. When the user clicks the view
   * and retry is activated, onClick should be invoked.
   */
  fun createContentView(context: Context, onClick: () -> Any): View
}
