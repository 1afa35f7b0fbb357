/*
 * The global message that shows one in-app notification; the main screen marks the notification
 * seen once the message goes away.
 */
package app.messages

import app.topup.PlatformNotification

/** Shows [notification] as a global message. */
data class NotificationMessage(val notification: PlatformNotification) : GlobalMessage
