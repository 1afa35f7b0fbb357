/*
 * Picker mode for a disabled option, carrying the TextHandler copy to show.
 */
package app.editor.action

import app.text.TextHandler

data class UIOptionDisabled(val copyToShow: TextHandler) : PickerMode()
