package app.core

/**
 * This event is fired when a Braze Configuration change is detected.
 *
 * @property oldConfig The [Config] before the change was detected.
 * @property newConfig The [Config] after the change was detected.
 */
data class ConfigChangeEvent(
    val oldConfig: Config,
    val newConfig: Config,
)
