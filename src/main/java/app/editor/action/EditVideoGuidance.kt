/*
 * Internal action carrying the edited video guidance item.
 */
package app.editor.action

import app.store.AppUtils
import app.model2.VideoAddedGuidance

internal data class EditVideoGuidance(val addedGuidance: VideoAddedGuidance) : AppUtils()
