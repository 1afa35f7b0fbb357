/*
 * Internal action carrying the video guidance item to remove.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.VideoAddedGuidance

internal data class RemoveVideoGuidance(val addedGuidance: VideoAddedGuidance) : StoreAction()
