/*
 * Use cases over the notification repository that the DI graph builds on the spot, as
 * NotificationUseCases(repository, kind).
 */
package notificationusecases

import app.collect.NotificationRepository

/**
 * The merged use cases over the in-app notification [repository]; [kind] is the use case the DI
 * graph built: 1 marks a notification seen and 0 marks it dismissed, for the main screen.
 */
class NotificationUseCases(
    @JvmField val repository: NotificationRepository,
    @JvmField val kind: Int,
)
