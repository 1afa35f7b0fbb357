package app.overrides

/**
 * Событие переопределения фиче-флага
 *
 * @property message текст сообщения
 */
data class FeatureFlagOverride(
    val message: String,
) : AppEvent
