package app.functional

import parsing.LeadingPart
import parsing.Sequence
import parsing.TextPart
import validation.Pattern

/**
 * Represents a format made from one named field. Its parse sequence is a single leading text part
 * built from the field's descriptor and name, and its pattern is always empty.
 */
abstract class FieldFormatStructure(
    final override val field: PropertyBase, values: List<*>
) : FieldFormatDirective {

    final override fun getPattern(): Pattern {
        field.descriptor
        return Pattern()
    }

    final override fun getSequence(): Sequence =
        field.run { Sequence(listOf(LeadingPart(listOf(TextPart(descriptor, name)))), emptyList<Any>()) }
}
