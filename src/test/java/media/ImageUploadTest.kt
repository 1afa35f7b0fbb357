/*
 * The image upload job from the DI graph (view-model switch 27, the Upload dialog's entry): the
 * picked image is sent for an upload slot, posted to the slot's address, its moderation is polled,
 * and the dialog closes with the approved image as the picker's result; an image that moderation
 * refuses shows the moderation notice and the dialog goes back; a refused upload slot request, a
 * failed HTTP answer (a 5xx) to it or to the file post, or a file that can't be decoded as an image
 * shows the error and the dialog goes back.
 */
package media

import android.app.Application
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.model3.SelectedGuidanceMedia
import app.moderation.BackAction2
import app.moderation.CloseWithResult
import app.moderation.UploadViewModel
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The Upload dialog's view model, driven by its route's image. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageUploadTest {

    @Test
    fun uploadsThePickedImageAndClosesWithTheApprovedImage() {
        val requests = Collections.synchronizedList(mutableListOf<String>())
        val (closed, _) = upload("accepted", requests)
        assertEquals(CloseWithResult(SelectedGuidanceMedia("https://cdn.example/img-7.png", "img-7", true)), closed)
        assertTrue(requests.toString(), requests.containsAll(listOf("slot", "post", "moderation", "source")))
    }

    @Test
    fun anImageModerationRefusesShowsTheModerationNoticeAndGoesBack() {
        val (closed, shown) = upload("failed", mutableListOf())
        assertEquals(BackAction2, closed)
        assertEquals(RequestAction, shown)
    }

    @Test
    fun aRefusedUploadSlotRequestShowsTheErrorAndGoesBackWithoutPosting() {
        val requests = Collections.synchronizedList(mutableListOf<String>())
        val (closed, shown) = upload("accepted", requests, slotError = true)
        assertEquals(BackAction2, closed)
        assertEquals(RequestError(null), shown)
        assertEquals(listOf("slot"), requests.toList())
    }

    @Test
    fun aFailedUploadSlotAnswerShowsTheErrorAndGoesBack() {
        val (closed, shown) = upload("accepted", mutableListOf(), slotStatus = 503)
        assertEquals(BackAction2, closed)
        assertEquals(RequestError(null), shown)
    }

    @Test
    fun aFailedFilePostShowsTheErrorAndGoesBack() {
        val (closed, shown) = upload("accepted", mutableListOf(), postStatus = 500)
        assertEquals(BackAction2, closed)
        assertEquals(RequestError(null), shown)
    }

    /** Native graphics, whose decoder (as a device's) fails on a file that is no image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFileThatIsNoImageShowsTheErrorAndGoesBackWithoutAskingForASlot() {
        val requests = Collections.synchronizedList(mutableListOf<String>())
        val (closed, shown) = upload("accepted", requests, image = false)
        assertEquals(BackAction2, closed)
        assertEquals(RequestError(null), shown)
        assertEquals(emptyList<String>(), requests.toList())
    }

    /**
     * Runs the dialog's upload of a picked file (an [image], else text) with the server's moderation
     * [verdict] for a signed-in user (the upload slot request refused with [slotError], answered with
     * HTTP [slotStatus]; the file post answered with HTTP [postStatus]); gives where the dialog went
     * and the message it queued, if any.
     */
    private fun upload(verdict: String, requests: MutableList<String>, slotError: Boolean = false, slotStatus: Int = 200, postStatus: Int = 200, image: Boolean = true): Pair<Any?, Any?> {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = { "http://127.0.0.1:${server.address.port}" }
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val fields = """{\"Content-Type\":\"image/png\",\"bucket\":\"b\",\"X-Amz-Algorithm\":\"a\",\"X-Amz-Credential\":\"c\",\"X-Amz-Date\":\"d\",\"X-Amz-Security-Token\":\"t\",\"key\":\"k\",\"Policy\":\"p\",\"X-Amz-Signature\":\"s\",\"x-amz-meta-upload_type\":\"INIT\"}"""
            val reply = when {
                exchange.requestURI.path == "/slot" -> { requests += "post"; "" }
                "android_UploadImageMutation" in body -> { requests += "slot"
                    if (slotError) """{"errors":[{"message":"upload limit reached"}]}""" else """{"data":{"uploadImage":{"uploadId":"up-1","url":"${base()}/slot","fields":"$fields"}}}""" }
                "android_GetInitImageModerationQuery" in body -> { requests += "moderation"
                    """{"data":{"init_image_moderation":[{"akUUID":"up-1","initImageId":"img-7","checkStatus":"$verdict"}]}}""" }
                "android_CurrentUserDetailsQuery" in body -> SignedInAuth.USER_DETAILS
                "android_GetInitImageSource" in body -> { requests += "source"
                    """{"data":{"init_images_by_pk":{"id":"img-7","url":"https://cdn.example/img-7.png"}}}""" }
                else -> """{"errors":[{"message":"not served here"}]}"""
            }
            exchange.responseHeaders.add("Content-Type", "application/json")
            val status = when {
                exchange.requestURI.path == "/slot" -> postStatus
                "android_UploadImageMutation" in body -> slotStatus
                else -> 200
            }
            exchange.sendResponseHeaders(status, if (reply.isEmpty()) -1 else reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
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
            val picked = File(app.cacheDir, "picked.png")
            if (image) picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            else picked.writeText("not an image")
            val graph = SingletonComponentImpl(app)
            val handle = SavedStateHandle(mapOf("imageUri" to Uri.fromFile(picked).toString(), "resultKey" to "picked"))
            val component = ComponentProvider(graph.module, graph.retainedComponent, handle)

            val viewModel = SwitchingProvider<Any?>(graph.module, component, 27).get() as UploadViewModel
            viewModels.put("upload", viewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)

            var closed: Any? = null
            val deadline = System.currentTimeMillis() + 20_000
            while (closed == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                closed = runBlocking { withTimeoutOrNull(100) { viewModel.navigationChannel.receive() } }
            }
            return closed to viewModel.analytics.requests.tryReceive().getOrNull()
        } finally {
            viewModels.clear()
            signedIn.close()
            server.stop(0)
            System.clearProperty("app.graphql.url")
        }
    }
}
