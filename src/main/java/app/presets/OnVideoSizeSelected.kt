/*
 * HostedUiCauseMessage that carries a size key string exactly as given.
 */
package app.presets

data class OnVideoSizeSelected(
    val sizeKey: String,
) : HostedUiCauseMessage
