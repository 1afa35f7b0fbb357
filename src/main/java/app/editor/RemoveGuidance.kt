/*
 * Carries the AddedGuidance to remove as a Data payload, with data-class equality over it.
 */
package app.editor

import app.action.Data
import app.model2.AddedGuidance

data class RemoveGuidance(val addedGuidance: AddedGuidance) : Data()
