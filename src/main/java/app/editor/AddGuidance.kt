/*
 * A SharedHelpers action carrying the ImageAddedGuidance to add.
 */
package app.editor

import app.model2.ImageAddedGuidance
import app.util8.EditorAction as SharedHelpers

data class AddGuidance(val addedGuidance: ImageAddedGuidance) : SharedHelpers()
