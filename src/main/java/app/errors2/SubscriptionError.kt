package app.errors2

import app.core.util.AppError

/** Subscription error with a description and an optional cause. */
data class SubscriptionError(
    val description: String,
    val cause: Throwable?
) : AppError() {
    /**
     * Builds the error with a null cause when there is no underlying throwable.
     */
    constructor(description: String) : this(description, null)

    /**
     * The string drops the "Error" suffix and starts with "Subscription".
     */
    override fun toString(): String = "Subscription(description=$description, cause=$cause)"
}
