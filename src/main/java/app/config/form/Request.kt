package app.config.form

/**
 * Request for a configuration form.
 */
data class Request(
    val model: String,
    val userDetails: QueryContext,
    val `public`: Boolean,
    val parameters: Map<String, Any?>,
    val permissions: Permissions?
)
