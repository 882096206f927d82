/*
 * Callback that SatisfactionDialog invokes after a successful submit, before it dismisses itself.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

/**
 * Told when a satisfaction has been submitted.
 */
interface SubCommitListener {
    fun onSubmitCommit()
}
