/*
 * Internal action carrying the image guidance item to remove.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.ImageAddedGuidance

internal data class RemoveImageGuidance(val addedGuidance: ImageAddedGuidance) : StoreAction()
