/*
 * The Sentry scope callback the error reporter passes with each captured exception: it writes the
 * error's message, its cause and the cause's message to the scope.
 */
package app.runnable.dispatch

import io.sentry.IScope
import io.sentry.ScopeCallback

/**
 * Writes [target]'s message, cause and cause message to the scope of the event Sentry captures
 * for it. Formerly kind 6 of [TaskDispatcher].
 */
class ErrorDetailsScope(val target: Any) : ScopeCallback {
    override fun run(scope: IScope) {
        // All three keys are always written, with an empty string when the message, the
        // cause or the cause's message is missing.
        val error: Throwable = target as Exception
        val message = error.message
        var causeMessage = ""
        scope.t("errorMessage", message ?: "")
        val cause = error.cause
        val causeText = cause?.toString() ?: ""
        scope.t("errorCause", causeText)
        val nestedCause = error.cause
        if (nestedCause != null) {
            val nestedMessage = nestedCause.message
            if (nestedMessage != null) {
                causeMessage = nestedMessage
            }
        }
        scope.t("errorCauseMessage", causeMessage)
    }

    /** Writes one error detail to the scope as an extra. */
    private fun IScope.t(key: String, value: String) = setExtra(key, value)
}
