/*
 * Option that carries an insufficient-tokens error; its toString labels it
 * UIOptionNotEnoughTokens.
 */
package app.blueprints

import app.presets.InsufficientTokensError
import app.blueprints.SliderState as z0_2

data class NotEnoughTokensOption(
    val insufficientTokensError: InsufficientTokensError,
) : z0_2() {
    override fun toString(): String = "UIOptionNotEnoughTokens(insufficientTokensError=$insufficientTokensError)"
}
