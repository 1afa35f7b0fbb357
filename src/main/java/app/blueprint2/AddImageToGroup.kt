/*
 * Action carrying the URL of an image to add to a group.
 */
package app.blueprint2

data class AddImageToGroup(val imageUrl: String) : BlueprintsStoreAction()
