/*
 * The name under which the result variants of app.presets (Success, Failure) name their parent.
 */
package app.util3

/** The sealed parent of app.presets.Success and app.presets.Failure. */
typealias Result = app.presets.OutcomeResult
