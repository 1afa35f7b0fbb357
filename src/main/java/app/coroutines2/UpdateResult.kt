/*
 * Holds two values of one type: an original and a current one.
 */
package app.coroutines2

data class UpdateResult<T>(
    val original: T,
    val current: T,
)
