/*
 * Blueprints store action that carries one node id string.
 */
package app.blueprint3

import app.blueprints.BlueprintsStoreAction

public data class RemoveImageFromGroup(val nodeId: String) : BlueprintsStoreAction()
