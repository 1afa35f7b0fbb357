/*
 * Action carrying a newly added image guidance item.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.ImageAddedGuidance

data class AddImageGuidance(val addedGuidance: ImageAddedGuidance) : StoreAction()
