/*
 * Action carrying the URL of an image to add to a group.
 */
package app.blueprints

data class AddImageToGroupAction(
    val imageUrl: String,
) : BlueprintsStoreAction() {
    override fun toString(): String = "AddImageToGroup(imageUrl=$imageUrl)"
}
