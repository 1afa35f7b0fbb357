package app.guidance3

// The guidance edit screen's events, under the name this file gives them.
import app.guidance3.GuidanceEvent as BlueprintItemUiModel

import ai.leonardo.graphql.StrengthType

/**
 * Sent on segment pick; strength is the option whose name matched the label.
 */
data class StrengthSegmentChanged(
    val strength: StrengthType,
) : BlueprintItemUiModel
