/*
 * Wraps one NotificationManager, stored unchanged whatever variant is passed.
 */
package notifications

import app.collect2.NotificationManager

class PlatformNotificationsHolder(
    platformNotificationsManager: NotificationManager,
    variant: Int
) {
    /**
     * A val, so the when in init must assign it on each branch.
     */
    val platformNotificationsManager: NotificationManager

    init {
        // Every variant keeps the same manager.
        when (variant) {
            1 -> this.platformNotificationsManager = platformNotificationsManager
            else -> this.platformNotificationsManager = platformNotificationsManager
        }
    }
}
