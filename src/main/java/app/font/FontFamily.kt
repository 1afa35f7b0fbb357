/*
 * Builds an ordered list of font specs from the constructor arguments and rejects any spec name
 * given more than once. Two families compare and hash only by that list.
 */
package app.font

import strings.StringBuilders

class FontFamily(vararg specs: FontSpec) {

    val fonts: ArrayList<Any?>

    /**
     * The specs are grouped by name, and fonts holds them in the order their names first appear.
     */
    init {
        val byName = LinkedHashMap<String, MutableList<FontSpec>>()
        for (spec in specs) {
            byName.getOrPut(spec.name) { ArrayList() }.add(spec)
        }
        val result = ArrayList<Any?>()
        for (entry in byName.entries) {
            val key = entry.key
            val value = entry.value
            // A name with two or more specs stops construction with IllegalArgumentException. For
            // specs named a, b, a, the loop fails at a, and the message lists both of a's specs.
            if (value.size != 1) {
                val message = StringBuilders.concat(
                    com.google.crypto.tink.shaded.protobuf.v0_2.o("'", key, "' must be unique. Actual [ ["),
                    value.joinToString(), ']'
                )
                throw IllegalArgumentException(message.toString())
            }
            result.addAll(value)
        }
        fonts = ArrayList(result)
        if (fonts.size > 0) {
            fonts[0] as FontSpec
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is FontFamily) {
                if (fonts == other.fonts) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * The hash comes from the list contents, matching equals, so families built from equal specs
     * in the same order hash alike.
     */
    override fun hashCode(): Int {
        return fonts.hashCode()
    }
}
