/*
 * Carries the execution id of a details click; toString labels it OnDetailsClicked.
 */
package app.blueprint4

data class DetailsClickedAction(
    val executionId: String,

) : BlueprintAction {
    override fun toString(): String = "OnDetailsClicked(executionId=$executionId)"
}
