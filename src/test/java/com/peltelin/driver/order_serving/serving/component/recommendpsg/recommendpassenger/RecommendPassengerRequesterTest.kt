/*
 * Checks that RecommendPassengerRequester.recommendPassenger posts the card request to
 * /dRecommendCard and that the reply reaches the callback on the main thread. The request must
 * carry the order id, need_content 1, the device's last GPS fix and the SdkBusiness token. The
 * private Recorder captures either outcome; a server error is expected to arrive in onReceiveError
 * with the HTTP status as errno.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.recommendpassenger

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.didi.sdk.business.api.SdkBusiness
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.LocalServer
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecommendPassengerRequesterTest {

    /**
     * onMain is set only on success, from the looper the callback ran on.
     */
    private class Recorder : NetRequestCallback<RecommendPsgResponse> {
        var result: RecommendPsgResponse? = null
        var error: BaseNetResponse? = null
        var onMain = false

        override fun onReceiveResponse(requestTag: String?, result: RecommendPsgResponse?) {
            onMain = Looper.myLooper() == Looper.getMainLooper()
            this.result = result
        }

        override fun onReceiveError(requestTag: String?, netError: BaseNetResponse?) {
            error = netError
        }
    }

    @Test
    fun recommendPassengerPostsCardRequestAndDeliversOnMain() = LocalServer().use { server ->
        server.replies["/dRecommendCard"] = 200 to """{"errno":0,"errmsg":"card"}"""
        val app = RuntimeEnvironment.getApplication()
        // The granted permission and the last known GPS location give the request its lat 39.9 and
        // lng 116.4.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4 })
        val recorder = Recorder()
        RecommendPassengerRequester().recommendPassenger("o1", recorder)
        val hit = server.next()
        assertEquals("POST", hit.method)
        // The fields are read in the listed order so one comparison covers all five.
        assertEquals(listOf("o1", "1", "39.9", "116.4", SdkBusiness.instance().token()), listOf("oid", "need_content", "lat", "lng", "token").map { hit.params[it] })
        server.awaitMain { recorder.result != null }
        assertEquals("card", recorder.result!!.errmsg)
        assertTrue(recorder.onMain)
    }

    @Test
    fun serverErrorReachesOnReceiveError() = LocalServer().use { server ->
        server.replies["/dRecommendCard"] = 500 to "oops"
        val recorder = Recorder()
        RecommendPassengerRequester().recommendPassenger("o1", recorder)
        server.awaitMain { recorder.error != null }
        // The HTTP status 500 is expected as the error's errno.
        assertEquals(500, recorder.error!!.errno)
    }
}
