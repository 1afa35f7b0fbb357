/*
 * Action carrying a newly added video guidance item.
 */
package app.editor.action

import app.store.AppUtils
import app.model2.VideoAddedGuidance

data class AddVideoGuidance(val addedGuidance: VideoAddedGuidance) : AppUtils()
