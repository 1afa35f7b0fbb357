/*
 * Holds the default width, height and aspect ratio that a schema gives for dimensions; any of the
 * three may be null. Two instances are equal when all three values match, and the hash mixes the
 * same three values, with 0 standing in for null.
 */
package app.dimensions

class CustomAspectRatio(
    val defaultWidth: Int?,
    val defaultHeight: Int?,
    val defaultAspectRatio: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAspectRatio) return false

        if (defaultAspectRatio != other.defaultAspectRatio) return false
        if (defaultWidth != other.defaultWidth) return false
        if (defaultHeight != other.defaultHeight) return false

        return true
    }

    /**
     * Starts from the ratio's hash and folds in width, then height, with factor 31, so swapping
     * width and height changes the hash.
     */
    override fun hashCode(): Int {
        var result = defaultAspectRatio?.hashCode() ?: 0
        result = 31 * result + (defaultWidth ?: 0)
        result = 31 * result + (defaultHeight ?: 0)
        return result
    }

    override fun toString(): String =
        "DimensionsDefault(defaultAspectRatio=$defaultAspectRatio, defaultWidth=$defaultWidth, defaultHeight=$defaultHeight)"
}
