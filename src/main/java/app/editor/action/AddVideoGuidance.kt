/*
 * Action carrying a newly added video guidance item.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.VideoAddedGuidance

data class AddVideoGuidance(val addedGuidance: VideoAddedGuidance) : StoreAction()
