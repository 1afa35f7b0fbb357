/*
 * Pairs a request with a numeric code and an optional reason as a ResponseError whose text is
 * always null.
 */
package app.core

internal data class StatusCodeReason(
    val source: OriginalRequest,
    val code: Int,
    val reason: String?
) : ResponseError {
    override val text: String?
        get() = null

    override fun toString(): String = "{code = $code, reason = $reason}"
}
