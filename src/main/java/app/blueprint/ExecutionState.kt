/*
 * The state of one blueprint execution as the blueprint flow follows it; [Complete] carries the
 * execution group once it has finished.
 */
package app.blueprint

/** The state of a blueprint execution; [Complete] is the finished one. */
sealed interface ExecutionState
