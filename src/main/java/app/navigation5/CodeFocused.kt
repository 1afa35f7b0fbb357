/*
 * Screen event reporting which ResetCodeField has just received focus.
 */
package app.navigation5

data class CodeFocused(val focusedField: ResetCodeField) : VefifyCodeUiEvent
