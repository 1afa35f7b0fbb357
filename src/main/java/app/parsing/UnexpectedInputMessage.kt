/*
 * Builds the message lazily; the slice spans start through start plus end, e.g. start 2, end 3
 * gives indices 2 to 5.
 */
package app.parsing

class UnexpectedInputMessage(
    val structure: FetchFlow,
    val input: String,
    val start: Int,
    val end: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return "Expected ${structure.expected} but got ${
            input.subSequence(
                start,
                end + start + 1
            )
        }"
    }
}
