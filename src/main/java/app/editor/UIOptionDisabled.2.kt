/*
 * A UiEvent that carries the UiText to show when a UI option is disabled.
 */
package app.editor

import app.text.UiText

data class UIOptionDisabled(val copyToShow: UiText) : UiEvent()
