package app.font

import strings.StringBuilders

class FontFamily(vararg specs: FontSpec) {

    val fonts: ArrayList<Any?>

    /**
     * Construction finishes only with no specs, so byName and fonts are empty on every completed
     * instance.
     */
    init {
        val byName = LinkedHashMap<String, List<*>>()
        // Any given spec ends construction at once.
        if (specs.size > 0) {
            val spec = specs[0]
            throw NullPointerException()
        }
        val result = ArrayList<Any?>()
        for (entry in byName.entries) {
            val key = entry.key
            val value = entry.value
            // A name with anything other than exactly one entry is rejected, and the message lists
            // that name's entries.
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
            fonts[0]!!
            throw ClassCastException()
        }
    }

    /**
     * Equality and hash both use only the fonts list.
     */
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

    override fun hashCode(): Int {
        return fonts.hashCode()
    }
}
