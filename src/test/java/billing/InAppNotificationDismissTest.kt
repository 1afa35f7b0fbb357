/*
 * The in-app notification's snackbar going away, as the root UI shows it: the graph's notification
 * queue shows the first of two unseen notifications; once its snackbar is dismissed the server is
 * told it was seen and, after the queue's pause, the second one is shown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package billing

import android.app.Application
import androidx.compose.material3.SnackbarResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.di.ComponentProvider
import app.di.MainViewModel
import app.di.SwitchingProvider
import app.flow.NotificationQueue
import app.messages.NotificationMessage
import app.ui.components.NotificationsFetchTask
import app.ui.components.queuedSnackbar
import app.user.AuthStateRepository
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The notification snackbar of the root UI ([queuedSnackbar]) over the graph's [NotificationQueue]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class InAppNotificationDismissTest {

    /**
     * The local server answers the unseen query with notifications 7 and 8. Reporting the first
     * snackbar as dismissed must send exactly one acknowledgement naming 7, and the queue must
     * then move on to 8.
     */
    @Test
    fun dismissingTheShownNotificationAcknowledgesItAndShowsTheNext() {
        // LocalGraphQl maps each operation name to the reply body it returns; the map holds the
        // two operations this flow sends.
        val server = LocalGraphQl(mutableMapOf(UNSEEN to TWO_NOTIFICATIONS, ACKNOWLEDGE to ACKNOWLEDGED))
        // The store holds the main view-model so that clearing it in finally clears the
        // view-model, even when an assertion fails.
        val viewModels = ViewModelStore()
        try {
            // use closes the signed-in auth when the block ends, on failure as well as on success.
            SignedInAuth().use {
                val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
                (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
                val queue = graph.platformNotificationsManagerProvider.get() as NotificationQueue
                // Index 28 yields the MainViewModel that queuedSnackbar is handed below.
                val main = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 28)
                    .get() as MainViewModel
                viewModels.put("main", main)
                // runBlocking returns only after every coroutine the task starts in this scope has
                // finished, so the queue has been filled by the next line.
                runBlocking { NotificationsFetchTask(queue).invoke(this) }
                // current is the notification being shown; !! fails the test if the fetch showed
                // nothing.
                val first = queue.current!!

                // queuedSnackbar gives null when there is nothing to show, so !! asserts a
                // snackbar exists; reporting Dismissed is what starts the acknowledgement.
                queuedSnackbar(main, NotificationMessage(first), queue)!!.onSnackbarResult(SnackbarResult.Dismissed)

                // singleOrNull gives null while no acknowledgement has been sent, and also if more
                // than one has, so the await settles only on a single request.
                val acknowledgement = awaitMain { server.sent(ACKNOWLEDGE).singleOrNull() }
                // The id may be written as 7 or 7.0 depending on how the number is serialised; the
                // body is the message, so a failure prints it.
                assertTrue(acknowledgement, Regex("\"notificationIds\":\\[7(\\.0)?]").containsMatchIn(acknowledgement))
                // takeIf yields null while the first notification is still current, so the await
                // ends only once the queue has moved past it; 8 is expected.
                assertEquals(8L, awaitMain { queue.current?.takeIf { it.id != first.id } }.id)
            }
        } finally {
            viewModels.clear()
            server.close()
        }
    }

    /**
     * Operation names as they appear in the request bodies, used as the server's keys.
     */
    private companion object {
        const val UNSEEN = "android_GetUnseenUserNotificationsQuery"
        const val ACKNOWLEDGE = "android_AcknowledgeUserNotificationsMutation"

        /** Two unseen top-up notifications, 7 before 8. */
        const val TWO_NOTIFICATIONS = """{"data":{"getUnseenUserNotifications":[
            {"id":"7","type":"GOOGLE_AUTO_TOPUP_SUCCESS","metadata":{"tokens":5500},"fallbackText":"Tokens added","createdAt":"2026-12-01T10:00:00Z"},
            {"id":"8","type":"GOOGLE_AUTO_TOPUP_SUCCESS","metadata":{"tokens":2500},"fallbackText":"Tokens added","createdAt":"2026-12-01T11:00:00Z"}]}}"""

        /**
         * Reply to the acknowledgement mutation, reporting one notification acknowledged.
         */
        const val ACKNOWLEDGED = """{"data":{"acknowledgeUserNotifications":{"acknowledgedCount":1}}}"""
    }
}
