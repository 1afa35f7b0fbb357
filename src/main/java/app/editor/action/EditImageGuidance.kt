/*
 * Internal action carrying the edited image guidance item.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.ImageAddedGuidance

internal data class EditImageGuidance(val addedGuidance: ImageAddedGuidance) : StoreAction()
