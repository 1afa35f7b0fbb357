/*
 * Reads an optional sign character at one position of the input. It reports the sign through the
 * setNegative callback and returns either the next index or an ErrorPosition naming what was
 * expected.
 */
package app.parsing

import app.errors.ErrorCode

class CharParser(
    val setNegative: Function2<ErrorCode, Boolean, Unit>,
    val whatThisExpects: String,
) : app.parsing.ConditionItem {
    override fun parse(errorCode: ErrorCode, input: String, index: Int): Any {
        // Past the end there is no sign to read, so the index comes back unchanged and the
        // callback is not called.
        if (index >= input.length) {
            return index
        }

        when (val ch = input[index]) {
            '-' -> {
                this@CharParser.setNegative.invoke( errorCode, true)
                return index + 1
            }

            '+' -> {
                this@CharParser.setNegative.invoke( errorCode, false)
                return index + 1
            }

            else -> {
                // Any other character, including a digit, is an error at this index.
                return ErrorPosition(index, { "Expected ${this@CharParser.whatThisExpects} but got $ch" })
            }
        }

    }

    override fun toString(): String {
        return this@CharParser.whatThisExpects
    }
}
