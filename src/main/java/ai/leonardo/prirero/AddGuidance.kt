/*
 * Action whose guidance dispatch combines with addedGuidances through hx.n_2.S0.
 */
package ai.leonardo.prirero

import app.format.GuidanceDataHolder
import zs.Action

data class AddGuidance(
    val addedGuidance: GuidanceDataHolder,
) : Action()
