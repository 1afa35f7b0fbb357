/*
 * Adapts a single field directive to the non-concatenated format interface by passing both the
 * pattern and the sequence requests straight to the wrapped directive.
 */
package app.functional

import parsing.Sequence
import validation.Pattern

internal data class BasicFormatStructure(val structure: FieldFormatDirective)
    : NonConcatenatedFormatStructure {
    override fun getPattern(): Pattern = structure.getPattern()

    override fun getSequence(): Sequence = structure.getSequence()

    override fun toString() = "BasicFormatStructure($structure)"
}
