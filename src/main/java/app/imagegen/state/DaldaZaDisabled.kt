/*
 * UI message holding a required reason string, built with UiMessage(16).
 */
package app.imagegen.state

import app.messages.UiMessage

data class DaldaZaDisabled(
    val reason: String,
) : UiMessage(16)
