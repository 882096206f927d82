package com.facebook.fresco.ui.common

/** If a drawable implements this, one can set the image perf notifier in it. */
interface ImagePerfNotifierHolder {
  /**
   * The parameter is nullable, so implementations must accept null.
   */
  fun setImagePerfNotifier(imagePerfNotifier: ImagePerfNotifier?)
}
