package app.errors2

import app.core.util.AppError

/**
 * Model matrix error with a description and an optional cause.
 */
data class ModelMatrixError(
    val description: String,
    val cause: Exception?
) : AppError() {
    /**
     * The string drops the "Error" suffix; the cause must be an Exception, not any Throwable.
     */
    override fun toString(): String = "ModelMatrix(description=$description, cause=$cause)"
}
