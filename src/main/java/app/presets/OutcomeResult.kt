/*
 * The parent of the two result variants in this package (Success and Failure). It is named
 * OutcomeResult here so that the package's coroutines keep meaning kotlin.Result by "Result";
 * the variants reach it through the app.util3.Result alias.
 */
package app.presets

/** A result that is either [Success] or [Failure]. */
sealed class OutcomeResult
