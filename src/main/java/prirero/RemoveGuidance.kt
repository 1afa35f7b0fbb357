/*
 * Action whose guidance PrireRoReducer drops from addedGuidances via SupportUtils.removeGuidance.
 */
package prirero

import app.guidance2.ImageAddedGuidance
import app.http.engine.PresetOptionsUtils

data class RemoveGuidance(val addedGuidance: ImageAddedGuidance) : PresetOptionsUtils()
