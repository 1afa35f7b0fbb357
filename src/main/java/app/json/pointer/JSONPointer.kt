package app.json.pointer

/**
 * Represents a JSON Pointer.
 *
 * A JSON Pointer is a string syntax for identifying a specific value within a JSON document.
 * It consists of a sequence of tokens, starting from the root of the document.
 *
 * The syntax uses the '/' character to separate tokens. The '~' character is used to escape
 * '/' and '~' characters in the tokens themselves:
 * - `~1` for '/' (slash)
 * - `~0` for '~' (tilde)
 *
 * Examples:
 * - `""` (empty string): The root of the document.
 * - `"/"`: The root of the document (alternative representation).
 * - `"#"`: The root of the document (fragment representation).
 * - `"/foo/bar"`: The value at the 'bar' key of the object at 'foo', relative to root.
 * - `"#/foo/bar"`: The value at the 'bar' key of the object at 'foo', relative to root using fragment notation.
 * - `"/foo/0"`: The first element of the array at 'foo', relative to root.
 * - `"/a~1b/c"`: The 'c' key of the object at 'a/b', demonstrating escaping.
 *
 * @property value The raw JSON Pointer string.
 */
data class JSONPointer(val value: String) {

    /**
     * The parsed tokens of the JSON Pointer.
     * For root pointers ("", "/", "#"), this will be an empty list.
     * For other pointers, it's the path segments.
     */
    val tokens: List<String> = when (value) {
        "", "/", "#" -> emptyList()
        else -> {
            // "#/foo/bar" drops two characters and "/foo/bar" drops one, both giving "foo/bar".
            val pathPart = when {
                value.startsWith("#/") -> value.substring(2)
                value.startsWith("/") -> value.substring(1)
                else -> value // If it's neither, it remains as is
            }

            // Reached for "#/", which yields no tokens.
            if (pathPart.isEmpty()) {
                emptyList()
            } else {
                // Empty segments are kept: "/a/" gives ["a", ""]. "~1" is decoded before "~0", so
                // "~01" becomes "~1" rather than "/".
                pathPart
                    .split('/')
                    .map { it.replace("~1", "/").replace("~0", "~") }
            }
        }
    }

    /**
     * True if this pointer refers to the root of the document.
     */
    val isRoot: Boolean = value.isEmpty() || value == "/" || value == "#"

    /**
     * Returns the parent JSON Pointer, or null if this is the root pointer.
     * The result is lazily computed.
     */
    val lazyParent: Lazy<JSONPointer?> =
        lazy {
            // Escaped slashes appear as "~1", so the last '/' is always a separator. For example,
            // "/a/b" gives "/a", "/a" gives "", and "#/a" gives "#".
            if (isRoot) {
                null
            } else {
                // Drop the last token by cutting at the last '/'
                JSONPointer(value.substring(0, value.lastIndexOf('/')))
            }
        }

    /**
     * Kotlin runs initializers in declaration order, so tokens and isRoot are already computed
     * from an invalid value before this check rejects it.
     */
    init {
        require(
            value.isEmpty() ||
                value == "/" ||
                value == "#" ||
                value.startsWith("/") ||
                value.startsWith("#/"),
        ) {
            "Invalid JSON Pointer: '$value'. " +
                "Must be empty, '/', '#', or start with '/' or '#/'"
        }
    }
}
