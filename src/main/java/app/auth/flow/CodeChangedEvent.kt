/*
 * Auth event carrying the code text; toString prints "CodeChanged".
 */
package app.auth.flow

data class CodeChangedEvent(val code: String) : AuthEvent {

    override fun toString(): String {
        return "CodeChanged(code=$code)"
    }
}
