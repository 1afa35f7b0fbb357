/*
 * HostedUiCauseMessage that carries the seed as a raw, unparsed String.
 */
package app.presets

data class OnSeedChanged(
    val seed: String,
) : HostedUiCauseMessage
