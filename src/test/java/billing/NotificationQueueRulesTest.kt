/*
 * The in-app notification queue's rules, as the graph's queue fetches from the GraphQL server: a
 * batch is shown oldest first whatever order the server lists it in, and a later fetch (each
 * return to the foreground makes one) queues none of the notifications already taken.
 */
package billing

import android.app.Application
import app.auth.AuthState
import app.flow.NotificationQueue
import app.ui.components.NotificationsFetchTask
import app.user.AuthStateRepository
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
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

    private companion object {
        /** Two unseen top-up notifications, the newer (8) listed before the older (7). */
        const val NEWER_LISTED_FIRST = """{"data":{"getUnseenUserNotifications":[
            {"id":"8","type":"GOOGLE_AUTO_TOPUP_SUCCESS","metadata":{"tokens":2500},"fallbackText":"Tokens added","createdAt":"2026-12-01T11:00:00Z"},
            {"id":"7","type":"GOOGLE_AUTO_TOPUP_SUCCESS","metadata":{"tokens":5500},"fallbackText":"Tokens added","createdAt":"2026-12-01T10:00:00Z"}]}}"""
    }
}
