/*
 * Action value carrying one execution id; data-class equality compares only that id.
 */
package actions

data class OnBlueprintExecutionShown(
    val executionId: String
) : ActionSerializer
