/*
 * The retry the GraphQL jobs put around an operation (app.common.wrapFlowWithRetry), through the
 * client the DI graph builds: the elements picker from the graph (view-model switch 16) asks for
 * the elements, the connection drops on the first request, and the query is sent again and lists
 * the elements.
 */
package api

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.compose.items.Content
import app.compose.items.ElementsViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A dropped connection: the elements query runs again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GraphQlRetryTest {

    @Test
    fun aDroppedConnectionIsRetried() {
        val server = LocalGraphQl()
        // The first request gets no answer: the server closes the connection.
        server.reply = { _, _ -> if (server.requests.size == 1) throw IOException("dropped") else ELEMENTS }
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(mapOf("sdVersion" to "SDXL_1_0")))
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 16).get() as ElementsViewModel
            viewModels.put("elements", viewModel)

            // The main looper's clock runs on, so the pause before the retry passes.
            val item = LocalGraphQl.awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                (viewModel.uiStateHolder.value as? Content)?.elementItems?.singleOrNull()
            }
            assertEquals("el-1", item.element.akUUID)
            assertEquals(2, server.sent("android_GetElementsQuery").size)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        const val ELEMENTS = """{"data":{"loras":[{"__typename":"loras","akUUID":"el-1","name":"Watercolour",
            "urlImage":"https://cdn.example/el-1.png","baseModel":"SDXL_1_0","weightDefault":0.5,"weightMin":0.0,
            "weightMax":1.0,"videoUrl":null,"description":null}]}}"""
    }
}
