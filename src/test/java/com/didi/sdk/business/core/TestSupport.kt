/*
 * Shared helpers for the Robolectric tests: interface fakes backed by a dynamic proxy, a started
 * FragmentActivity host with its teardown, and the analytics events captured by ShadowLog.
 */
package com.didi.sdk.business.core

import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.lang.reflect.Proxy

/** An instance of the interface answering the named methods as given, the others 0, false or null. */
fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any>): T {
    val map = answers.toMap()
    return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        map[method.name] ?: when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            else -> null
        }
    })
}

/** A started FragmentActivity, as the app hosts its screens. */
fun openPage(): ActivityController<FragmentActivity> = Robolectric.buildActivity(FragmentActivity::class.java).setup()

fun ActivityController<*>.close() {
    // Walks the activity back down in the reverse order of the setup done by openPage.
    pause().stop().destroy()
}

/** The analytics events logged so far, each as "id {attributes}". */
fun omegaEvents() = ShadowLog.getLogsForTag("Omega").map { it.msg }
