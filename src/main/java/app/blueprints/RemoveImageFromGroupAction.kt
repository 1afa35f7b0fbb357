/*
 * Action naming the node whose image is removed from its group.
 */
package app.blueprints

data class RemoveImageFromGroupAction(
    val nodeId: String
) : BlueprintsStoreAction() {
    override fun toString(): String = "RemoveImageFromGroup(nodeId=$nodeId)"
}
