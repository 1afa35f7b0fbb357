package app.overrides

/**
 * Событие с платформенным уведомлением
 *
 * @property notification уведомление для показа
 */
data class PlatformNotification(
    val notification: app.topup.PlatformNotification,
) : AppEvent
