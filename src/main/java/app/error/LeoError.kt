/*
 * Named "ERROR" error carrying an optional detail, buildable from plain text.
 */
package app.error

data class LeoError(val detail: ErrorType?) : NamedError("ERROR") {
    constructor(reason: String) : this(SimpleErrorDetail(reason))
}
