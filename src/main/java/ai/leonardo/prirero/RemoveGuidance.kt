/*
 * Action whose guidance dispatch passes to SharedUtilities.removeGuidance with addedGuidances.
 */
package ai.leonardo.prirero

import app.format.GuidanceDataHolder
import zs.Action

data class RemoveGuidance(
    val addedGuidance: GuidanceDataHolder,
) : Action()
