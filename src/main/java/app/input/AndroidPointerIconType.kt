/*
 * Wraps an integer pointer icon type as a PointerIcon whose equality, hash and text form depend
 * only on that integer.
 */
package app.input

class AndroidPointerIconType(@JvmField val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
