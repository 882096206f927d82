/*
 * Robolectric tests for the audio record service that eenidhhegethregttuyihdrypfuk_2 returns for
 * AudioRecordServiceProvider. One Biz fake stands in for every business manager the service asks
 * for, and it records registered listeners, tracked events, logs, spoken texts and upload params.
 * Events turns every callback the service fires into one ordered list of strings. Each test grants
 * or withholds the microphone permission and calls init with a record config and the shared
 * serviceConfig. It then drives recording directly or through the Biz listeners, and checks both
 * lists and the files left on disk.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.app.Activity
import android.os.Looper.getMainLooper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.PermissionScene
import com.didichuxing.foundation.eenidhhegethregttuyihdrymaucwzz.eenidhhegethregttuyihdrypfuk_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioRecordServiceTest {

    /** The business side as it would hand itself in: every manager in one fake. */
    private class Biz : AudioRecordBizManagers, BizPassportManager, BizOnlineStateManager, BizOrderServingManager,
        TtsService, AudioRecordBizManagers.BizEventTracker, AudioRecordBizManagers.BizLogger,
        AudioRecordBizManagers.BizViewService, BizAudioUploader {
        /**
         * The service reads these flags through isLogin, isOnline and upload; tests set uploadOk
         * to false to make uploads fail with code 7, then back to true to let them succeed.
         */
        var login = true
        var online = true
        var uploadOk = true
        /**
         * Holds every listener the service registers, whatever the manager type. Unregistering
         * removes it, so the size counts live registrations.
         */
        val listeners = ArrayList<Any>()
        val events = ArrayList<String>()
        val logs = ArrayList<String>()
        val tts = ArrayList<String>()
        val uploads = ArrayList<Map<String, String>>()

        /**
         * Every manager accessor returns this same fake, so all service calls land in one set of
         * lists.
         */
        override fun bizPassportManager() = this
        override fun bizOnlineStateManager() = this
        override fun bizOrderServingManager() = this
        override fun ttsService() = this
        override fun bizEventTracker() = this
        override fun bizLogger() = this
        override fun bizViewService() = this
        override fun bizAudioUploader() = this
        override fun isLogin() = login
        override fun uid() = "u1"
        override fun isOnline() = online
        override fun servingOrder() = BizOrderServingManager.BizOrder("o1")
        override fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) { listeners += listener }
        override fun unregisterLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) { listeners -= listener }
        override fun registerOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) { listeners += listener }
        override fun unregisterOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) { listeners -= listener }
        override fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) { listeners += listener }
        override fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) { listeners -= listener }
        override fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) { listeners += listener }
        override fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) { listeners -= listener }
        override fun registerTtsListener(listener: TtsService.TtsListener) { listeners += listener }
        override fun unregisterTtsListener(listener: TtsService.TtsListener) { listeners -= listener }
        override fun playTts(text: String) { tts += text }
        /**
         * Drops keys that start with app_, and the sample_rate and slice_duration keys, before
         * recording. The asserted strings then hold only the event's own parameters, e.g.
         * audio_record_login {login=false}.
         */
        override fun trackEvent(eventId: String, params: Map<String, Any?>) { events += "$eventId ${params.filterKeys { !it.startsWith("app_") && it != "sample_rate" && it != "slice_duration" }}" }
        override fun log(msg: String) { logs += msg }
        /**
         * Calls onGoSettings at once instead of showing anything, so the permission flow goes on
         * without a user tap.
         */
        override fun showMicPermissionGuide(activity: Activity, onGoSettings: () -> Unit) = onGoSettings()
        override fun upload(file: File, params: Map<String, String>, callback: BizAudioUploader.UploadCallback) {
            uploads += params
            // The callback runs inside upload itself, so success or failure reaches the service
            // before upload returns.
            if (uploadOk) callback.onSuccess() else callback.onFail(7, null)
        }

        /**
         * Returns the first registered listener of type T; first() throws NoSuchElementException
         * if none was registered.
         */
        inline fun <reified T> listener(): T = listeners.filterIsInstance<T>().first()
    }

    /** Every recorder and upload event, in order. */
    private class Events : AudioRecordStateListener, AudioRecordDurationListener, AudioRecordErrorListener,
        AudioRecordUploadListener, MicPermissionCheckCallback {
        /**
         * Each callback appends one string, so assertions compare the whole order of events at
         * once.
         */
        val all = ArrayList<String>()
        override fun onAudioRecordStart() { all += "start" }
        override fun onAudioRecordResume() { all += "resume" }
        override fun onAudioRecordPause() { all += "pause" }
        override fun onAudioRecordStop() { all += "stop" }
        override fun onTimeTick(duration: Int) { all += "tick $duration" }
        override fun onError(errCode: Int) { all += "error $errCode" }
        override fun onSuccess(record: AudioRecordUploadListener.SimpleRecord) { all += "uploaded ${record.md5}" }
        override fun onFail(record: AudioRecordUploadListener.SimpleRecord, errNo: Int, throwable: Throwable?) { all += "upload failed $errNo" }
        override fun onMicPermissionGranted() { all += "granted" }
        override fun onMicPermissionDenied() { all += "denied" }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val biz = Biz()
    /**
     * Shared by all tests; equalServiceConfigDoesNotRefreshAgain passes a copy() of it to check
     * that an equal config counts as unchanged.
     */
    private val serviceConfig = AudioRecordServiceConfig(app, true, { null }, biz)
    private val service = eenidhhegethregttuyihdrypfuk_2.eenidhhegethregttuyihdrypfuk(AudioRecordServiceProvider::class.java)
        .eenidhhegethregttuyihdrypfuk()

    /**
     * Grants RECORD_AUDIO on the shadow application; withoutMicPermissionRecordingDoesNotStart
     * shows that startRecord does nothing without it.
     */
    private fun grantMic() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

    private fun listenAll(events: Events) {
        service.registerRecordStateListener(events)
        service.registerRecordDurationListener(events)
        service.registerRecordErrorListener(events)
        service.registerRecordUploadListener(events)
    }

    /** Inits the service with microphone permission and listens to all of its events. */
    private fun initListening(recordConfig: AudioRecordConfig = AudioRecordConfig()): Events {
        grantMic()
        service.init(recordConfig, serviceConfig)
        return Events().also { listenAll(it) }
    }

    @Test
    fun initRegistersWithTheBusinessManagers() {
        service.init(AudioRecordConfig(), serviceConfig)
        assertTrue(service.isInitialized())
        // Five matches the number of register methods Biz implements.
        assertEquals(5, biz.listeners.size)
    }

    @Test
    fun recordingControlUploadsFinishedSlices() {
        grantMic()
        service.init(AudioRecordConfig(), serviceConfig)
        service.startRecord()
        assertTrue(service.isRecording())
        service.pauseRecord()
        assertFalse(service.isRecording())
        service.startRecord()
        // Slicing ends the current file and uploads it. The upload params carry the order id from
        // servingOrder and the uid from the passport fake.
        service.sliceAudioFile()
        // Joins all order_id values and then all uid values; exactly one upload so far gives [o1,
        // u1].
        assertEquals(listOf("o1", "u1"), biz.uploads.map { it["order_id"] } + biz.uploads.map { it["uid"] })
        biz.uploadOk = false
        // With uploadOk false the final upload fails, and its file stays in filesDir/audio_record,
        // so one file is left.
        service.stopRecord()
        assertFalse(service.isRecording())
        assertEquals(1, File(app.filesDir, "audio_record").list()!!.size)
        biz.uploadOk = true
        // The retry sends the kept file again, which makes three uploads in all (slice, failed
        // stop, retry), and the directory ends empty.
        service.resumeUploadTasks()
        assertEquals(3, biz.uploads.size)
        assertEquals(0, File(app.filesDir, "audio_record").list()!!.size)
    }

    @Test
    fun listenersReceiveEventsUntilUnregistered() {
        val events = initListening()
        service.startRecord(5000)
        // Advancing the main looper two seconds yields tick 1 and tick 2, one tick per second of
        // looper time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        service.pauseRecord()
        service.startRecord()
        biz.uploadOk = false
        service.stopRecord()
        biz.uploadOk = true
        service.resumeUploadTasks()
        // The second startRecord after pause reports resume, the failed upload is reported before
        // stop, and the retried upload reports the file's md5.
        assertEquals(listOf("start", "tick 1", "tick 2", "pause", "resume", "upload failed 7", "stop",
            "uploaded d41d8cd98f00b204e9800998ecf8427e"), events.all)
        // The error listener stays registered and the other three are removed, so later events
        // must not grow the list.
        service.unregisterRecordStateListener(events)
        service.unregisterRecordDurationListener(events)
        service.unregisterRecordUploadListener(events)
        // After startRecord(1000) and two seconds of looper time the service is no longer
        // recording, so the argument ends the recording without a stop call. None of those events
        // reach the removed listeners, and the count stays at 8.
        service.startRecord(1000)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(service.isRecording())
        assertEquals(8, events.all.size)
    }

    @Test
    fun startFailureReachesErrorListeners() {
        // A plain file takes the name that the config then uses as dirName; startRecord reports
        // error -1 and does not record.
        File(app.filesDir, "blocked").writeText("")
        val events = initListening(AudioRecordConfig(dirName = "blocked"))
        service.startRecord()
        assertFalse(service.isRecording())
        assertEquals(listOf("error -1"), events.all)
    }

    @Test
    fun micPermissionGrantAndDenialReachCallbacks() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        service.init(AudioRecordConfig(), serviceConfig)
        assertFalse(service.isMicPermissionGranted())
        val events = Events()
        // Permission is not yet granted, so the check asks the activity for RECORD_AUDIO and the
        // callback gets denied.
        service.checkMicPermission(PermissionScene.DEFAULT, page.get(), events)
        assertEquals(Manifest.permission.RECORD_AUDIO,
            shadowOf(page.get()).lastRequestedPermission.requestedPermissions.single())
        page.pause().resume()
        grantMic()
        // After the grant, asking again reports granted and startRecord now records. Both outcomes
        // are tracked as audio_record_mic_permission events.
        service.requestMicPermission(page.get(), events)
        service.startRecord()
        assertEquals(listOf("denied", "granted"), events.all)
        assertTrue(service.isRecording())
        assertTrue(biz.events.containsAll(listOf("audio_record_mic_permission {granted=false}",
            "audio_record_mic_permission {granted=true}")))
    }

    @Test
    fun businessStateDrivesTheRecorder() {
        val events = initListening()
        // Travel begin starts recording and speaks exactly one TTS text.
        biz.listener<BizOrderServingManager.TravelServingStateChangedListener>().onTravelBegin()
        assertTrue(service.isRecording())
        assertEquals(1, biz.tts.size)
        val online = biz.listener<BizOnlineStateManager.OnlineStateChangedListener>()
        // Going offline with manual=true pauses recording and coming back online resumes it, as
        // the expected pause and resume entries show.
        online.onOnlineStateChanged(false, true)
        online.onOnlineStateChanged(true, false)
        // Travel end uploads the final file and stops. After the logout, the next travel begin no
        // longer starts recording.
        biz.listener<BizOrderServingManager.TravelServingStateChangedListener>().onTravelEnd(null)
        biz.listener<BizPassportManager.LoginStateChangedListener>().onLoginStateChanged(false)
        biz.listener<BizOrderServingManager.TravelServingStateChangedListener>().onTravelBegin()
        assertFalse(service.isRecording())
        assertEquals(listOf("start", "pause", "resume", "uploaded d41d8cd98f00b204e9800998ecf8427e", "stop"), events.all)
        assertTrue(biz.events.containsAll(listOf("audio_record_online {online=false, manual=true}",
            "audio_record_login {login=false}")))
    }

    @Test
    fun beforeInitEveryCallIsIgnored() {
        // Listeners are registered and permission granted before init. startRecord and
        // checkMicPermission before init do nothing, and the empty list at the end shows these
        // listeners do not get the later start either.
        grantMic()
        val events = Events()
        listenAll(events)
        service.startRecord()
        service.checkMicPermission(PermissionScene.DEFAULT, null, events)
        assertFalse(service.isRecording())
        service.init(AudioRecordConfig(), serviceConfig)
        service.startRecord()
        assertTrue(service.isRecording())
        assertEquals(emptyList<String>(), events.all)
    }

    @Test
    fun withoutMicPermissionRecordingDoesNotStart() {
        service.init(AudioRecordConfig(), serviceConfig)
        service.startRecord()
        assertFalse(service.isRecording())
    }

    @Test
    fun equalServiceConfigDoesNotRefreshAgain() {
        service.init(AudioRecordConfig(), serviceConfig)
        // Second init with a different record config but an equal service config. The listener
        // count stays 5 and the log prefix appears once, so business registrations are not
        // repeated.
        service.init(AudioRecordConfig(sampleRate = 8000), serviceConfig.copy())
        assertEquals(5, biz.listeners.size)
        assertEquals(1, biz.logs.count { it.startsWith("录音服务初始化：配置刷新开始") })
    }
}
