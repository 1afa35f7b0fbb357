package app.errors2

import app.core.util.AppError

/** Top-up error with a description and an optional cause. */
data class TopUpError(
    val description: String,
    val cause: Throwable?
) : AppError() {
    /**
     * The string drops the "Error" suffix and starts with "TopUp".
     */
    override fun toString(): String = "TopUp(description=$description, cause=$cause)"
}
