package net

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import androidx.fragment.app.a0_2
import app.lifecycle.RecordingManager
import app.tasks2.TaskRunnable
import app.support.bridge.MultiHandler
import app.storage.sqlite.SqliteSessionStore
import upload.DataUploaderService
import java.util.concurrent.atomic.AtomicBoolean

class UploadCoordinator(context: Context) {

    val storage = MultiHandler(context)

    val thread = HandlerThread("heap-net-handler", Process.THREAD_PRIORITY_BACKGROUND)

    init {
        Handler(Looper.getMainLooper())
    }

    lateinit var handler: Handler

    lateinit var uploader: DataUploaderService

    lateinit var scheduler: SqliteSessionStore

    var session: RecordingManager? = null

    var retryDelayMs = 15000L

    /**
     * 60000 ms, four times the base retry delay.
     */
    var maxRetryDelayMs = 15000L * 4

    /**
     * True while the uploader is running. An uploader cannot be stopped
     * while this is false.
     *
     * @see stop
     */
    val running = AtomicBoolean(false)

    /**
     * Once set, the coordinator cannot be used again.
     *
     * @see stop
     */
    val stopped = AtomicBoolean(false)

    val stopTask = TaskRunnable(3, this)

    /**
     * Stops the running uploader and quits the looper of [handler]. A coordinator
     * can be stopped only once, and only while it is running.
     */
    fun stop() {

        // Stopped is set before the running check, so even a stop that fails because nothing is
        // running leaves the coordinator permanently unusable.
        if (stopped.getAndSet(true)) {
            throw a0_2("Upload coordinator cannot be used after being stopped.")
        }
        if (!running.getAndSet(false)) {
            throw a0_2("Uploader cannot be stopped if it's not running.")
        }

        handler.removeCallbacks(stopTask)
        // quitSafely still runs messages already due, then drops those scheduled later.
        handler.looper.quitSafely()
    }

}
