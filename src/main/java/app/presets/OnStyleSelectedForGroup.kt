/*
 * HostedUiCauseMessage that pairs a StyleCategory with a style id, which may be null.
 */
package app.presets

import app.request.StyleCategory

data class OnStyleSelectedForGroup(
    val group: StyleCategory,
    val styleId: String?,
) : HostedUiCauseMessage
