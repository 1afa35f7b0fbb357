/*
 * The parent of the two result variants in this package (Success and Failure). It is named
 * OutcomeResult here so that the package's coroutines keep meaning kotlin.Result by "Result".
 */
package app.presets

/** A result that is either [Success] or [Failure]. */
sealed class OutcomeResult
