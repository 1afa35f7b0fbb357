/*
 * Screen event carrying the code field's new text after an edit.
 */
package app.navigation5

data class CodeChanged(val code: String) : VefifyCodeUiEvent
