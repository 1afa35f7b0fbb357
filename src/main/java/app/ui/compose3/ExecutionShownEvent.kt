/*
 * ExecutionEvent holding only executionId, so two instances with the same id are equal.
 */
package app.ui.compose3

data class OnBlueprintExecutionShown(
    val executionId: String,
) : ExecutionEvent
