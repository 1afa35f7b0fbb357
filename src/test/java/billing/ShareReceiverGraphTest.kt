/*
 * The share sheet's callback as the program joins it: the sharing helper hands the chooser a
 * broadcast to the declared chosen-component receiver, which takes its members from the
 * application's graph, reports the completed share with the chosen app and asks for a review.
 */
package billing

import analytics.events.EntryPoint
import analytics.events.EventParams
import analytics.events.MediaFormat2
import analytics.events.ShareAction
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.calrorel.RatingContent
import app.calrorel.ReviewPromptViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.remoteconfig.ReviewPromptController
import app.ui3.shareMedia
import dagger.hilt.internal.GeneratedComponentManager
import detail.LocalGraphQl
import di.SingletonComponentImpl
import io.heap.core.Heap
import io.heap.core.Options
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A share through [shareMedia] with its metrics, completed in the chooser. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ShareReceiverGraphTest.GraphApplication::class)
class ShareReceiverGraphTest {

    /** Hands out one graph, as the program's application does (without its start-up work). */
    class GraphApplication : Application(), GeneratedComponentManager<Any> {
        val graph by lazy { SingletonComponentImpl(this) }
        override fun generatedComponent(): Any = graph
    }

    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    @Test
    fun aCompletedShareIsReportedWithTheChosenAppAndAsksForAReview() {
        val application = RuntimeEnvironment.getApplication() as GraphApplication
        // The program's application starts Heap's recording; this one doesn't.
        if (!Heap.isRecording()) Heap.startRecording(application, "test", Options())
        val graph = application.graph
        val viewModels = ViewModelStore()
        try {
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val sheet = SwitchingProvider<Any?>(graph.module, component, 32).get() as ReviewPromptViewModel
            viewModels.put("sheet", sheet)
            val decisions = graph.module.reviewTrigger.get() as ReviewPromptController
            val started = ReviewPromptController::class.java.getDeclaredField("started").apply { isAccessible = true }
            LocalGraphQl.awaitMain { (started.get(decisions) as AtomicBoolean).get().takeIf { it } }

            // The screens share from their activity.
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            shareMedia(activity, Uri.parse("content://ai.leonardo.leonardo.fileprovider/cache/a.png"),
                EventParams(ShareAction.Share, MediaFormat2.Image, EntryPoint.ShareButton))
            // The chooser sends its callback with the app the user picked.
            val chooser = shadowOf(activity).nextStartedActivity
            val callback = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender::class.java)!!
            callback.sendIntent(application, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "com.example.chat.Share")), null, null)
            settle()

            val completed = Heap.getRecordedCalls().last { it.name == "media_action_completed" }
            assertEquals(listOf("share", "image", "share_button", "com.example.chat"),
                listOf("action", "media_format", "entry_point", "destination").map { completed.properties[it] })
            LocalGraphQl.awaitMain { sheet.startDestination.value().takeIf { it == RatingContent(true, null) } }
        } finally {
            viewModels.clear()
        }
    }
}
