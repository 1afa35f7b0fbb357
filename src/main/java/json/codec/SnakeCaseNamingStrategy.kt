/*
 * Converts camel-case serial names to snake case for JSON. Each uppercase letter is held back,
 * lowercased, until the next character shows whether it starts a new word, which keeps runs of
 * capitals together.
 */
package json.codec

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * **Snake case** naming strategy.
 * For example, `camelCaseNames` are translated to `camel_case_names`.
 */
class SnakeCaseImpl {
    fun serialNameForJson(descriptor: SerialDescriptor, serialName: String): String = serialName.toSnakeCase()

    override fun toString(): String = "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase"
}

internal fun String.toSnakeCase(): String = buildString(length * 2) {
    var previousCase: Char? = null
    var upperCaseSequenceLength = 0

    for (char in this@toSnakeCase) {
        when {
            char.isUpperCase() -> {
                // An underscore goes before the first capital of a run, except at the start of the
                // name or right after an underscore.
                if (upperCaseSequenceLength == 0 && isNotEmpty() && last() != '_') {
                    append('_')
                }
                previousCase?.let { append(it) }
                ++upperCaseSequenceLength
                previousCase = char.lowercaseChar()
            }

            previousCase != null -> {
                // After a run of two or more capitals, a following letter means the last held
                // capital starts a new word: "XMLParser" becomes "xml_parser".
                if (upperCaseSequenceLength > 1 && char.isLetter()) {
                    append('_')
                }
                append(previousCase)
                previousCase = null
                upperCaseSequenceLength = 0
                append(char)
            }

            else -> append(char)
        }
    }
    // This flushes a capital still held at the end: "userID" becomes "user_id".
    previousCase?.let { append(it) }
}
