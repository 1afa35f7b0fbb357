/*
 * Builds parse error text lazily, on invoke. Each constructor fixes kind and fills the untyped
 * source and cursor fields with the types its message branch casts them to.
 */
package app.parsing

import kotlin.jvm.internal.Ref

class ParseErrorMessage : () -> Any? {
    val kind: Int
    val source: Any
    val input: String
    val index: Int
    val cursor: Any

    constructor(
        pattern: ElementsRequest,
        input: String,
        start: Int,
        cursor: Ref.IntRef,
    ) {
        this.kind = 1
        source = pattern
        this.input = input
        index = start
        this.cursor = cursor
    }

    constructor(
        input: String,
        pattern: ConditionGroup,
        index: Int,
        cursor: FieldSideEffects,
    ) {
        this.kind = 0
        this.input = input
        source = pattern
        this.index = index
        this.cursor = cursor
    }

    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 reads the consumer at index from the group; kind 1 slices input from index up
            // to, not including, the cursor's current position.
            0 -> "Can not interpret the string '${input}' as ${((source as ConditionGroup).consumers[index] as DigitConsumer).description}: ${(cursor as FieldSideEffects).errorMessage()}"
            else -> "Expected ${(source as ElementsRequest).expected} but got ${
                input.subSequence(
                    index,
                    (cursor as Ref.IntRef).element
                )
            }"
        }
    }
}
