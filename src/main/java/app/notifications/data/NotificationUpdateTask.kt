/*
 * The task MainViewModel leaves running on the notification repository's scope when it is cleared:
 * it tells the server that the user has seen the notification on screen.
 */
package app.notifications.data

import app.collect.NotificationRepository
import app.collect.acknowledge
import app.topup.PlatformNotification
import kotlinx.coroutines.CoroutineScope

/**
 * Updates [notification] on the server through [repository]: [kind] 1 marks it seen by
 * acknowledging its id. [completion] is what the compiled lambda was built with.
 */
class NotificationUpdateTask(
    @JvmField val repository: NotificationRepository,
    @JvmField val notification: PlatformNotification,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.acknowledge(listOf(notification.id))
    }
}
