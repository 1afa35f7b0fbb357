/*
 * Blueprint action for a click on details, carrying an execution id.
 */
package actions

data class OnDetailsClicked(val executionId: String) : BlueprintAction
