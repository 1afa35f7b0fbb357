/*
 * Wraps a Request; clearParameters returns a new copy whose request has an empty parameters map
 * and keeps every other field unchanged.
 */
package app.configuration2

data class ConfigurationInput(
    val request: Request
) {
    fun clearParameters(): ConfigurationInput {
        return copy(request = request.copy(parameters = emptyMap<String, ConfigurationFormFieldValues?>()))
    }
}
