/*
 * The common base of the reasons a blueprint or editor action can't go ahead: the editor's
 * validation errors (app.editor.ValidationError and its cases) and the call-to-action reasons
 * (a guidance limit reached, private mode locked on a free account, a disabled feature), which
 * the option states carry to the UI.
 */
package app.text

/**
 * A reason an action or option is refused; each subclass carries its own values and compares by
 * them. Shown through the option state (UiOptionUpdateRejected, UiOptionDisabledWithCopy) that
 * holds it.
 */
abstract class CtaReason {
    companion object {
        /** The given elements as a read-only list, in order (the static list builder the editor's filters call). */
        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> = listOf(*elements)
    }
}
