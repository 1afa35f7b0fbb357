/*
 * Wraps one font as a key whose equality and hash depend on that font alone. Its text always
 * reports a null loader key.
 */
package app.font

class Key(val font: Font) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Key) {
                if (font == other.font) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return font.hashCode() * 31
    }

    override fun toString(): String {
        return "Key(font=$font, loaderKey=null)"
    }
}
