/*
 * Blueprints store action that carries one image URL string.
 */
package app.blueprint3

import app.blueprints.BlueprintsStoreAction

public data class AddImageToGroup(val imageUrl: String) : BlueprintsStoreAction()
