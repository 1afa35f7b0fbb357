package app.config.form

/**
 * Input for building configuration forms.
 */
data class ConfigurationInput(
    val request: Request
) {
    // Same request, with its parameters replaced by an empty map
    @Suppress("unused")
    fun clearParameters(): ConfigurationInput {
        // The original input is not modified. Any field later added to Request must also be copied
        // here, or it will be dropped.
        val r = request
        return ConfigurationInput(
            request = Request(
                model = r.model,
                userDetails = r.userDetails,
                `public` = r.`public`,
                parameters = emptyMap(),
                permissions = r.permissions
            )
        )
    }
}
