/*
 * Serializable StrengthSetting that holds ExpansionMode choices and the selected StrengthType,
 * printed as "Options".
 */
package app.guidance2

import ai.leonardo.graphql.StrengthType
import kotlinx.serialization.Serializable

@Serializable
data class Options2(
    val options: List<ExpansionMode>,
    val selected: StrengthType,
) : StrengthSetting() {
    override fun toString(): String = "Options(options=$options, selected=$selected)"
}
