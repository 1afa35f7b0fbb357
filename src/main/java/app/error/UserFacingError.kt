/*
 * Named "USER_FACING_ERROR" error holding the message text to show.
 */
package app.error

data class UserFacingError(val errorMessage: String) : NamedError("USER_FACING_ERROR")
