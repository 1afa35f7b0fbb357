package app.state3

/**
 * Contains the original and current value of a state after it has been updated.
 */
data class UpdateResult<T>(
    val original: T,
    val current: T,
)
