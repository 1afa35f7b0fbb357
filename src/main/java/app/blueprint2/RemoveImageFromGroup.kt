/*
 * Action naming, by nodeId, the image to remove from a group.
 */
package app.blueprint2

data class RemoveImageFromGroup(val nodeId: String) : BlueprintsStoreAction()
