package app.guidance3

import ai.leonardo.graphql.StrengthType

/**
 * Sent on segment pick; strength is the option whose name matched the label.
 */
data class StrengthSegmentChanged(
    val strength: StrengthType,
) : BlueprintItemUiModel
