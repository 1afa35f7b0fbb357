/*
 * Carries the AddedGuidance to restore as a Data payload, with data-class equality over it.
 */
package app.editor

import app.action.Data
import app.model2.AddedGuidance

data class RestoreGuidance(val addedGuidance: AddedGuidance) : Data()
