package app.rounding

/**
 * Multiplies the total by [factor], or with [bySelf] by the trigger node's own
 * value (raised to [factor] when set). [minimum] then floors the running total,
 * and [rounding] selects the rounding to apply.
 */
data class MultiplyTokenCostModifier(
    val bySelf: Boolean,
    val factor: Double?,
    val minimum: Double?,
    val rounding: RoundingConfig?,
) : ContentBuilder
