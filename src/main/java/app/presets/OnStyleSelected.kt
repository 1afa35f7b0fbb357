/*
 * HostedUiCauseMessage that carries one StyleDomain value in its style field.
 */
package app.presets

import app.model4.StyleDomain

data class OnStyleSelected(
    val style: StyleDomain,
) : HostedUiCauseMessage
