/*
 * GeneratedImage holds an image's id, size and visibility, and compares and hashes by all four
 * fields, so two instances that describe the same image are equal.
 */
package app.guidance2

class GeneratedImage(val id: String, val width: Int, val height: Int, val isPublic: Boolean)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is GeneratedImage) return false

        if (id != other.id) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (isPublic != other.isPublic) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Each field is folded in with the multiplier 31, so order matters: 512x768 and 768x512
        // with the same id give hashes that differ by 7680.
        var result = id.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + isPublic.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "GeneratedImage(id=$id, width=$width, height=$height, isPublic=$isPublic)"
    }
}
