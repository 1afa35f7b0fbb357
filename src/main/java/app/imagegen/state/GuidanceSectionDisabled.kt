package app.imagegen.state

import app.messages.UiMessage

/**
 * reason may be null here, unlike in DaldaZaDisabled.
 */
data class GuidanceSectionDisabled(
    val reason: String?,
) : UiMessage(16)
