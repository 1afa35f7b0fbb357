/*
 * Action whose guidance dispatch passes to SharedUtilities.replaceGuidance with addedGuidances.
 */
package ai.leonardo.prirero

import app.format.GuidanceDataHolder
import zs.Action

data class QuasaLor(
    val addedGuidance: GuidanceDataHolder,
) : Action()
