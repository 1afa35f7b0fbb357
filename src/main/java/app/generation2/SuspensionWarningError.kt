/*
 * Data-class error carrying an error code plus a warning title and message.
 */
package app.generation2

import m3.ErrorCode

data class SuspensionWarningError(
    override val errorCode: ErrorCode,
    val message: String,
    val title: String,
) : BaseError()
