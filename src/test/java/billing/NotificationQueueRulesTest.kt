/*
 * The in-app notification queue's rules, as the graph's queue fetches from the GraphQL server:
 * coming to the foreground fetches and shows the oldest; a batch is shown oldest first whatever
 * order the server lists it in, and a later fetch (each return to the foreground makes one)
 * queues none of the notifications already taken; signing out empties the queue and forgets what
 * was taken, so the next sign-in shows them again.
 */
package billing

import android.app.Application
import app.auth.AuthState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.flow.CollectNotificationsJob
import app.flow.NotificationQueue
import app.lifecycle.StopAwareState
import app.ui.components.NotificationsFetchTask
import app.user.AuthStateRepository
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The graph's [NotificationQueue] against a local GraphQL server that keeps answering the same unseen notifications. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NotificationQueueRulesTest {

    @Test
    fun theOldestShowsFirstAndARefetchQueuesNothingTwice() {
        val server = LocalGraphQl(mutableMapOf("android_GetUnseenUserNotificationsQuery" to NEWER_LISTED_FIRST))
        try {
            SignedInAuth().use {
                val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
                (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
                val queue = graph.platformNotificationsManagerProvider.get() as NotificationQueue

                runBlocking { NotificationsFetchTask(queue).invoke(this) }
                assertEquals(7L, queue.current?.id)
                assertEquals(listOf(8L), queue.queue.map { it.id })

                // The app comes back to the foreground before either is acknowledged.
                runBlocking { NotificationsFetchTask(queue).invoke(this) }
                assertEquals(7L, queue.current?.id)
                assertEquals(listOf(8L), queue.queue.map { it.id })
            }
        } finally {
            server.close()
        }
    }

    @Test
    fun comingToTheForegroundFetchesAndShowsTheOldest() {
        val server = LocalGraphQl(mutableMapOf("android_GetUnseenUserNotificationsQuery" to NEWER_LISTED_FIRST))
        try {
            SignedInAuth().use {
                val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
                (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
                val queue = graph.platformNotificationsManagerProvider.get() as NotificationQueue
                // As the application starts it: the process lifecycle is created, then the queue follows it.
                val process = graph.appLifecycleManagerProvider.get() as StopAwareState
                process.lifecycleObserver.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_CREATE)
                val watch = queue.scope.launch { CollectNotificationsJob(0, queue).execute() }
                try {
                    process.lifecycleObserver.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
                    assertEquals(7L, LocalGraphQl.awaitMain { queue.current }.id)
                } finally {
                    watch.cancel()
                }
            }
        } finally {
            server.close()
        }
    }

    @Test
    fun signingOutClearsTheQueueSoTheNextSignInShowsItsNotificationsAgain() {
        val server = LocalGraphQl(mutableMapOf("android_GetUnseenUserNotificationsQuery" to NEWER_LISTED_FIRST))
        try {
            SignedInAuth().use {
                val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
                val auth = graph.module.authProviders.get() as AuthStateRepository
                auth.authState.value = AuthState.SignedIn
                val queue = graph.platformNotificationsManagerProvider.get() as NotificationQueue
                // The application watches the session for the queue from its start.
                val watch = queue.scope.launch { CollectNotificationsJob(2, queue).execute() }
                try {
                    runBlocking { NotificationsFetchTask(queue).invoke(this) }
                    assertEquals(7L, queue.current?.id)

                    auth.authState.value = AuthState.SignedOut
                    LocalGraphQl.awaitMain { (queue.current == null && queue.queue.isEmpty()).takeIf { it } }
                    auth.authState.value = AuthState.SignedIn
                    runBlocking { NotificationsFetchTask(queue).invoke(this) }
                    assertEquals(7L, queue.current?.id)
                } finally {
                    watch.cancel()
                }
            }
        } finally {
            server.close()
        }
    }

    private companion object {
        /** Two unseen top-up notifications, the newer (8) listed before the older (7). */
        const val NEWER_LISTED_FIRST = """{"data":{"getUnseenUserNotifications":[
            {"id":"8","type":"GOOGLE_AUTO_TOPUP_SUCCESS","metadata":{"tokens":2500},"fallbackText":"Tokens added","createdAt":"2026-12-01T11:00:00Z"},
            {"id":"7","type":"GOOGLE_AUTO_TOPUP_SUCCESS","metadata":{"tokens":5500},"fallbackText":"Tokens added","createdAt":"2026-12-01T10:00:00Z"}]}}"""
    }
}
