/*
 * The video upload job from the DI graph (view-model switch 47, the VideoUpload dialog's entry): the
 * picked video is checked against the upload rules, sent for an upload slot, posted to the slot's
 * address, its processing is polled, and the dialog closes with the processed video as the picker's
 * result; a clip the rules refuse is not uploaded and the dialog goes back; a failed post shows the
 * error and a video that moderation refuses shows the moderation notice, and the dialog goes back.
 */
package media

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.model3.SelectedGuidanceMedia
import app.moderation.BackAction2
import app.moderation.CloseWithResultAction
import app.moderation.UploadViewModel2
import app.request.RequestAction
import app.request.RequestError
import com.sun.net.httpserver.HttpServer
import detail.SignedInAuth
import di.SingletonComponentImpl
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource

/** The VideoUpload dialog's view model, driven by its route's video. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoUploadTest {

    /**
     * A 5000 ms clip gets through. The dialog closes with the processed upload's URL and id, and
     * the flag set to true. containsAll allows the processing query to be sent more than once
     * while it is polled.
     */
    @Test
    fun uploadsThePickedVideoAndClosesWithTheProcessedVideo() {
        val (closed, requests) = upload(5_000)
        assertEquals(CloseWithResultAction(SelectedGuidanceMedia("https://cdn.example/up-1.mp4", "up-1", true)), closed)
        assertTrue(requests.toString(), requests.containsAll(listOf("slot", "post", "processing")))
    }

    /**
     * A 2000 ms clip is refused before any recorded request. The user-details query is never added
     * to requests, so the empty list only covers the slot, the post and the processing poll.
     */
    @Test
    fun aClipUnderThreeSecondsIsNotUploaded() {
        val (closed, requests) = upload(2_000)
        assertEquals(BackAction2, closed)
        assertEquals(emptyList<String>(), requests)
    }

    /**
     * The /slot post answers 500, so the recorded calls stop after "post": no processing query
     * follows. The message queued is RequestError(null).
     */
    @Test
    fun aFailedPostShowsTheErrorAndGoesBack() {
        val (closed, requests, shown) = upload(5_000, postStatus = 500)
        assertEquals(BackAction2, closed)
        assertEquals(RequestError(null), shown)
        assertEquals(listOf("slot", "post"), requests)
    }

    /**
     * The processing status is FAILED with reason MODERATION_FAILED, and the message queued is
     * RequestAction, not RequestError.
     */
    @Test
    fun aVideoModerationRefusesShowsTheModerationNoticeAndGoesBack() {
        val (closed, _, shown) = upload(5_000, status = "\"FAILED\",\"statusReason\":\"MODERATION_FAILED\"")
        assertEquals(BackAction2, closed)
        assertEquals(RequestAction, shown)
    }

    /**
     * Uploads a 1280x720, 30 fps MP4 (H.264) clip of [durationMs] for a signed-in user, the post
     * answered with [postStatus] and the processing with [status]; gives where the dialog went, the
     * requests sent and the message it queued, if any.
     */
    private fun upload(durationMs: Long, postStatus: Int = 200, status: String = "\"COMPLETE\",\"statusReason\":null"): Triple<Any?, List<String>, Any?> {
        // The server's handler runs on its own threads while the test thread reads this list, so
        // the list is synchronized. It is copied with toList() before being returned.
        val requests = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 binds any free port. base reads the bound port each time it is called.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = { "http://127.0.0.1:${server.address.port}" }
        // One handler serves every path. /slot is checked by path first, and every other request
        // is told apart by the operation name in its body.
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // The quotes are escaped because this object is placed inside a JSON string, so the
            // reply's "fields" value is a string that holds JSON.
            val fields = """{\"Content-Type\":\"video/mp4\",\"bucket\":\"b\",\"X-Amz-Algorithm\":\"a\",\"X-Amz-Credential\":\"c\",\"X-Amz-Date\":\"d\",\"X-Amz-Security-Token\":\"t\",\"key\":\"k\",\"Policy\":\"p\",\"X-Amz-Signature\":\"s\",\"x-amz-meta-upload_type\":\"INIT\"}"""
            val reply = when {
                exchange.requestURI.path == "/slot" -> { requests += "post"; "" }
                "android_UploadImageMutation" in body -> { requests += "slot"
                    """{"data":{"uploadImage":{"uploadId":"up-1","url":"${base()}/slot","fields":"$fields"}}}""" }
                "android_GetUploadedMediaSourceQuery" in body -> { requests += "processing"
                    """{"data":{"uploaded_media_by_pk":{"id":"up-1","url":"https://cdn.example/up-1.mp4","status":$status,"thumbnailUrl":"https://cdn.example/up-1.jpg"}}}""" }
                "android_CurrentUserDetailsQuery" in body -> SignedInAuth.USER_DETAILS
                else -> """{"errors":[{"message":"not served here"}]}"""
            }
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Length -1 means no response body. Only /slot gets postStatus, and everything else
            // gets 200. reply.length counts characters, which match bytes here because every reply
            // is ASCII.
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/slot") postStatus else 200, if (reply.isEmpty()) -1 else reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
        // Points the GraphQL client at this server. Cleared again in the finally block.
        System.setProperty("app.graphql.url", "${base()}/graphql")
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val app = RuntimeEnvironment.getApplication()
            // The GraphQL client sends only while the network has the internet capability.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
            // The 2048 bytes are not a real video. Every property the code reads comes from the
            // shadow metadata and track that are keyed by this file's data source.
            val picked = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
            val source = DataSource.toDataSource(app, Uri.fromFile(picked))
            // The frame count is duration × 30 / 1000, which is 150 frames for 5000 ms and 60
            // frames for 2000 ms.
            mapOf(
                MediaMetadataRetriever.METADATA_KEY_DURATION to "$durationMs",
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1280",
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "720",
                MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT to "${durationMs * 30 / 1000}",
                MediaMetadataRetriever.METADATA_KEY_MIMETYPE to "video/mp4",
            ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(source, key, value) }
            // One H.264 track, 1280x720, with no sample bytes.
            ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 1280, 720), ByteArray(0))
            val graph = SingletonComponentImpl(app)
            // videoUri names the picked file, and resultKey is "picked".
            val handle = SavedStateHandle(mapOf("videoUri" to Uri.fromFile(picked).toString(), "resultKey" to "picked"))
            val component = ComponentProvider(graph.module, graph.retainedComponent, handle)

            val viewModel = SwitchingProvider<Any?>(graph.module, component, 47).get() as UploadViewModel2
            viewModels.put("upload", viewModel)
            // Loads the signed-in session in the view model's own scope.
            signedIn.loadSession(graph, viewModel.viewModelScope)

            var closed: Any? = null
            // Waits at most 20 s of wall-clock time. If nothing arrives, closed stays null.
            val deadline = System.currentTimeMillis() + 20_000
            while (closed == null && System.currentTimeMillis() < deadline) {
                // Runs queued main-thread work, then waits up to 100 ms for a navigation action.
                // withTimeoutOrNull gives null when none arrives, so the loop goes on.
                shadowOf(Looper.getMainLooper()).idle()
                closed = runBlocking { withTimeoutOrNull(100) { viewModel.navigationChannel.receive() } }
            }
            // tryReceive does not block, so the third value is the first queued message, or null
            // if none was queued.
            return Triple(closed, requests.toList(), viewModel.events.requests.tryReceive().getOrNull())
        } finally {
            // Clears the view model before the session and the server it uses are closed. The URL
            // property is cleared last so it does not leak into later tests.
            viewModels.clear()
            signedIn.close()
            server.stop(0)
            System.clearProperty("app.graphql.url")
        }
    }
}
