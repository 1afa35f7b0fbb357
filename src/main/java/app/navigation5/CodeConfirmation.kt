/*
 * Screen event carrying a code string to be checked against the server.
 */
package app.navigation5

data class CodeConfirmation(val code: String) : VefifyCodeUiEvent
