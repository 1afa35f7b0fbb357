/*
 * Action whose SizeLimit PrireRoReducer stores as the state's selectedQualityMode.
 */
package prirero

import app.guidance2.SizeLimit
import app.http.engine.PresetOptionsUtils

data class SetSelectedQualityMode(val qualityMode: SizeLimit) : PresetOptionsUtils()
