package json.pointer

/**
 * Implements RFC 6901 JSON Pointer specification.
 *
 * JSON Pointer is a string syntax for identifying a specific value within a JSON document.
 *
 * Key rules:
 * - Empty string: refers to the whole document
 * - Starts with '/' : pointers are keyed paths like "/path/to/property"
 * - URL encoding: supports RFC 6901 escapes like "~1" -> "/", "~0" -> "~"
 * - Base URL form: supports "#" or "#/" prefix ("#" alone is the root)
 *
 */
class JSONPointer(val value: String) {
    /**
     * Reads an empty pointer as "/", so both forms name the root.
     */
    val lazyValue = lazy { value.ifEmpty { "/" } }
    val segments: List<String> = when {
        value == "#" || value.isEmpty() || value == "/" -> {
            emptyList()
        }

        else -> {
            // RFC 6901 URL form has optional leading '#' or '#/'
            val normalizedPointer = when {
                // "#/" is checked before "/"; "#/" alone leaves an empty remainder and so no
                // segments.
                value.startsWith("#/") -> value.substring(2)
                value.startsWith("/") -> value.substring(1)
                else -> value
            }
            if (normalizedPointer.isEmpty()) emptyList() else normalizedPointer.split('/').map {
                // "~1" is decoded before "~0", so "~01" becomes "~1" rather than "/".
                it.replace("~1", "/").replace("~0", "~")
            }
        }
    }

    val isRoot: Boolean = value == "#" || value == "/" || value.isEmpty()

    /**
     * Runs after segments is computed; a malformed value throws IllegalArgumentException.
     */
    init {
        // RFC 6901 JSON Pointer format check: empty, '/', '#', or starts with '/' or '#/'
        require(value.isEmpty() || value == "/" || value == "#" || value.startsWith("/") || value.startsWith("#/")) {
            "Invalid JSON Pointer: '$value'. Must be empty, '/', '#', or start with '/' or '#/'"
        }
    }

    /**
     * The pointer without its last segment, written in the "/a/b" form ("" for the root), or null
     * when this pointer is the root.
     */
    val parent: JSONPointer?
        get() = if (segments.isEmpty()) null else JSONPointer(segments.dropLast(1).joinToString("") { "/" + it.replace("~", "~0").replace("/", "~1") })

    /**
     * Equality uses the raw string, so "" and "/" differ even though both are root.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JSONPointer) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "JSONPointer(value=$value)"
    }
}
