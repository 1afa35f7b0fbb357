/*
 * Action whose guidance PrireRoReducer passes to SupportUtils.replaceGuidance over the current
 * list.
 */
package prirero

import app.guidance2.ImageAddedGuidance
import app.http.engine.PresetOptionsUtils

data class QuasaLor(val addedGuidance: ImageAddedGuidance) : PresetOptionsUtils()
