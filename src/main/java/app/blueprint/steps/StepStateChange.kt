/*
 * What one edit of the blueprint flow's step state did: the content state before and after it.
 */
package app.blueprint.steps

/**
 * The result of one compare-and-set edit of the flow's [ContentState]: [previous] is the state the
 * edit started from and [updated] the state it wrote.
 */
data class StepStateChange(val previous: ContentState, val updated: ContentState)
