/*
 * Picker mode for an option blocked by the InsufficientTokensError it carries.
 */
package app.editor.action

import app.presets.InsufficientTokensError

data class UIOptionNotEnoughTokens(val insufficientTokensError: InsufficientTokensError) : PickerMode()
