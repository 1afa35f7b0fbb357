/*
 * Holds optional minimum and maximum character counts for text input. The seenFields mask decides
 * which constructor values are kept, and TextInputValidationSerializer passes in a mask built from
 * the fields it read.
 */
package app.blueprint3

@kotlinx.serialization.Serializable(with = TextInputValidationSerializer::class)
class TextInputValidation(
    seenFields: Int,
    minCharacters: Int?,
    maxCharacters: Int?,
) {
    // Fields whose bit is not set in seenFields were absent and stay null.
    val minCharacters: Int? = if ((seenFields and 1) == 0) null else minCharacters
    /**
     * Example: seenFields 1 with min 4 and max 20 keeps minCharacters 4 but sets maxCharacters to
     * null, since 1 and 2 gives 0.
     */
    val maxCharacters: Int? = if ((seenFields and 2) == 0) null else maxCharacters

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextInputValidation) return false

        if (minCharacters != other.minCharacters) return false
        if (maxCharacters != other.maxCharacters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minCharacters?.hashCode() ?: 0
        result = 31 * result + (maxCharacters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextInputValidation(" +
                "minCharacters=$minCharacters, " +
                "maxCharacters=$maxCharacters)"
    }
}
