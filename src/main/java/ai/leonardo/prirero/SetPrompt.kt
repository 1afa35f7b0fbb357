/*
 * Action carrying prompt text; dispatch routes texts over 1000 characters through ey.j_2.U0.
 */
package ai.leonardo.prirero

import zs.Action

data class SetPrompt(
    val prompt: String,
) : Action()
