package app.errors2

import app.core.util.AppError

/** Toast error with a description and an optional cause. */
data class ToastError(
    val description: String,
    val cause: Throwable?
) : AppError() {
    /**
     * The string drops the "Error" suffix and starts with "Toast".
     */
    override fun toString(): String = "Toast(description=$description, cause=$cause)"
}
