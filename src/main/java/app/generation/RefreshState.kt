/*
 * The outcome of a one-shot GraphQL fetch of the generation screens (the motion elements and
 * motion controls of the video screen among them): the response, or the failure the query's flow
 * raised.
 */
package app.generation

/** What a fetch gave: [Success] with its response, or [Error] with why it failed. */
sealed interface RefreshState<out T> {
    /** The fetch answered with [value]. */
    data class Success<out T>(val value: T) : RefreshState<T>

    /** The fetch failed with [error]. */
    data class Error(val error: Throwable) : RefreshState<Nothing>
}
