/*
 * Gives Java callers the request attribute that marks a call whose response skips Ktor's default
 * response validation.
 */
package app.response.validation

import io.ktor.util.AttributeKey

/**
 * Holds [MARKER], the "ValidateMark" attribute key a request carries when default response
 * validation must not run for its response.
 */
object AttributeKeys {
    /** The same key as [skipDefaultValidation]. */
    @JvmField
    val MARKER: AttributeKey<Unit> = skipDefaultValidation
}
