/*
 * Turns fixed literal text into a parse sequence with no pattern constraints. Runs of digits at
 * the start or end of the text become leading parts, and the text between them becomes a trailing
 * part.
 */
package app.functional

import parsing.LeadingPart
import parsing.Sequence
import parsing.TextPart
import parsing.TrailingPart
import validation.Pattern
import values.isDigitChar

internal data class ConstantFormatStructure(
    val text: String
) : NonConcatenatedFormatStructure {

    override fun getPattern(): Pattern = Pattern()

    /**
     * Example: "12ab34" gives Leading("12"), Trailing("ab"), Leading("34"); "ab" gives only
     * Trailing("ab"); "123" gives only Leading("123"), because nothing remains after the prefix;
     * an empty string gives no parts.
     */
    override fun getSequence(): Sequence {
        val parts =
            if (text.isEmpty()) emptyList<Any>()
            else buildList<Any> {
                var middle = text
                if (text[0].isDigitChar()) {
                    val prefix = text.takeWhile { it.isDigitChar() }
                    add(LeadingPart(listOf(TextPart(prefix))))
                    middle = middle.dropWhile { it.isDigitChar() }
                }
                if (middle.isNotEmpty()) {
                    // The middle text is split at its last non-digit: "ab" is added first as a
                    // trailing part, and then the digit tail "34" is added as a leading part, so
                    // the list keeps the text's left-to-right order.
                    if (middle[middle.length - 1].isDigitChar()) {
                        val rest = middle.dropLastWhile { it.isDigitChar() }
                        add(TrailingPart(rest))
                        middle = middle.takeLastWhile { it.isDigitChar() }
                        add(LeadingPart(listOf(TextPart(middle))))
                    } else add(TrailingPart(middle))
                }
            }
        return Sequence(parts, emptyList<Any>())
    }

    override fun toString() = "ConstantFormatStructure($text)"

}
