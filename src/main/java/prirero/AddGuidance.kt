/*
 * Action that PrireRoReducer handles by appending its guidance to addedGuidances.
 */
package prirero

import app.guidance2.ImageAddedGuidance
import app.http.engine.PresetOptionsUtils

data class AddGuidance(val addedGuidance: ImageAddedGuidance) : PresetOptionsUtils()
