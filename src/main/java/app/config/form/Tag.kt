package app.config.form

// Tag metadata
data class Tag(
    val label: String,
    val value: String,
    val order: Int
)
