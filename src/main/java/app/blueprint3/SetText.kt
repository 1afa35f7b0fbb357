/*
 * Blueprints store action that carries one text string.
 */
package app.blueprint3

import app.blueprints.BlueprintsStoreAction

public data class SetText(val text: String) : BlueprintsStoreAction()
