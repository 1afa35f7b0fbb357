/*
 * Serializable StrengthSetting listing QualityLevel options with the selected StrengthType;
 * toString prints "Options" without the class-name prefix.
 */
package app.format

import ai.leonardo.graphql.StrengthType
import kotlinx.serialization.Serializable

@Serializable
internal data class StrengthOptions(
    val options: List<QualityLevel>,
    val selected: StrengthType,
) : StrengthSetting() {

    override fun toString(): String {
        return "Options(options=$options, selected=$selected)"
    }
}
