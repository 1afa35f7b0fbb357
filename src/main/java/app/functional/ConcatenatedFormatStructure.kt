/*
 * Combines an ordered list of non-concatenated formats into one format. The sequence joins every
 * member's sequence in list order through FormatSequences.concat. The pattern is only kept when
 * there is exactly one member. Equality and hashing depend only on the list, so two instances with
 * equal member lists are interchangeable as map keys.
 */
package app.functional

import parsing.Sequence
import sequences.FormatSequences
import validation.Pattern

open class ConcatenatedFormatStructure(
    val formats: List<NonConcatenatedFormatStructure>
) : FormatStructure {
    /**
     * Every member's pattern is still computed. With one member that pattern is returned; with
     * zero or two or more members a fresh empty Pattern is returned instead.
     */
    override fun getPattern(): Pattern {
        val fPatterns = formats.map { it.getPattern() }
        return if (fPatterns.size == 1) fPatterns.single() else Pattern()
    }

    override fun getSequence(): Sequence {
        val fSequences = formats.map { it.getSequence() }
        return FormatSequences.concat(fSequences)
    }

    override fun equals(other: Any?): Boolean =
        other is ConcatenatedFormatStructure && other.formats == formats

    override fun hashCode() = formats.hashCode()

    override fun toString() = "ConcatenatedFormatStructure(${formats.joinToString(", ")})"
}
