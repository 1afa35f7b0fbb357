/*
 * Carries the edited AddedGuidance as a Data payload, with data-class equality over it.
 */
package app.editor

import app.action.Data
import app.model2.AddedGuidance

data class QuasaLor(val addedGuidance: AddedGuidance) : Data()
