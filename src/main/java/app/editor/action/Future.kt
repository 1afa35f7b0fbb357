/*
 * A ModeType built from future-prefixed fields, with the parent order fixed at Int.MAX_VALUE.
 * toString prints those fields under the name Future.
 */
package app.editor.action

internal data class Future(
    val futureValue: String,
    val futureLabel: String,
    val futureDescription: String? = null,
    val futureOrder: Int = Int.MAX_VALUE
) : ModeType(
    value = futureValue,
    label = futureLabel,
    order = Int.MAX_VALUE
) {
    override fun toString(): String =
        "Future(futureValue=$futureValue, futureLabel=$futureLabel, futureDescription=$futureDescription, futureOrder=$futureOrder)"
}
