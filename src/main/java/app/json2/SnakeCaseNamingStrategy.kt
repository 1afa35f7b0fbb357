/*
 * Converts a camelCase serial name to snake_case. Each uppercase letter is held back lowercased
 * until the next character shows whether it begins a new word.
 */
package app.json2

import kotlinx.serialization.descriptors.SerialDescriptor

class SnakeCaseNamingStrategy {
    // A run of uppercase letters stays one word; its last letter starts the next word when a letter follows.
    fun toSnakeCase(descriptor: SerialDescriptor, serialName: String): String =
        buildString(serialName.length * 2) {
            // Holds the lowered last uppercase letter seen, not yet appended.
            var pending: Char? = null
            var upperCount = 0

            for (currentChar in serialName) {
                if (currentChar.isUpperCase()) {
                    // An underscore goes only before the first capital of a run, and never at the
                    // start or after an existing underscore; "myURL" becomes "my_url".
                    if (upperCount == 0 && isNotEmpty() && last() != '_') {
                        append('_')
                    }
                    pending?.let { append(it) }
                    upperCount++
                    pending = currentChar.lowercaseChar()
                } else {
                    pending?.let {
                        // "URLPath" appends "url" while buffering p; at 'a' the run length 4 adds
                        // an underscore before p, giving "url_path".
                        if (upperCount > 1 && currentChar.isLetter()) {
                            append('_')
                        }
                        append(it)
                        upperCount = 0
                        pending = null
                    }
                    append(currentChar)
                }
            }

            // Flushes a trailing capital that no lowercase letter followed.
            pending?.let { append(it) }
        }

    override fun toString(): String = "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase"
}
