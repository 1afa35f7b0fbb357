/*
 * Internal action carrying the edited video guidance item.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.VideoAddedGuidance

internal data class EditVideoGuidance(val addedGuidance: VideoAddedGuidance) : StoreAction()
