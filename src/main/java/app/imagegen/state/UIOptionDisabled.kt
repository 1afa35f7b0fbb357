/*
 * Option availability state marking an option disabled, with a UiMessage to show.
 */
package app.imagegen.state

import app.messages.UiMessage
import app.options.OptionAvailability

data class UIOptionDisabled(
    val copyToShow: UiMessage,
) : OptionAvailability()
