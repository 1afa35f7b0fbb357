/*
 * The image source picker from the DI graph (view-model switch 26): an image link pasted from the
 * clipboard opens the upload dialog with that image and the picker's result key (the camera's path
 * is CameraCaptureTest's).
 */
package media

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.imagesource.ImageSourcePickerViewModel
import app.imagesource.OnPasteImage
import app.imagesource.OpenUpload
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** [ImageSourcePickerViewModel.onEvent] for a paste. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageSourceTest {

    @Test
    fun aPastedImageLinkOpensTheUpload() {
        val context = RuntimeEnvironment.getApplication()
        val graph = SingletonComponentImpl(context)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 26).get() as ImageSourcePickerViewModel

        context.getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("link", "https://cdn.example/cat.png"))
        viewModel.onEvent(OnPasteImage("reference"))
        assertEquals(OpenUpload("https://cdn.example/cat.png", "reference"), runBlocking { withTimeout(5_000) { viewModel.navigationChannel.receive() } })
    }
}
