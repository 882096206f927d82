package com.facebook.drawable.base

/**
 * Lets callers free a drawable's rebuildable state while keeping the drawable itself.
 */
interface DrawableWithCaches {
  /**
   * Drop any cached objects, intermediate results, or re-calculatable state. This is typically done
   * when the drawable is not currently being displayed on screen.
   */
  fun dropCaches()
}
