package com.facebook.imagepipeline.request

/** Interface for the postprocessor runner. */
fun interface RepeatedPostprocessorRunner {
  /**
   * Being a fun interface, a Kotlin lambda can implement this directly.
   */
  fun update()
}
