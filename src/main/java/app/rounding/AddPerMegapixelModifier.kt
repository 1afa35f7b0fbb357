package app.rounding

/**
 * Per-megapixel additive charge: `amount × width × height / 1_000_000`, rounded
 * by [rounding] (ROUND when absent), then multiplied by the quantity. Width and
 * height default to 1024 and quantity to 1 when absent under `/request/parameters`.
 */
data class AddPerMegapixelModifier(
    val amount: Double,
    val rounding: RoundingConfig?,
) : ContentBuilder {
    /**
     * Prints as AddPerMegapixelTokenCostModifier rather than the class name, so text matching on
     * this output depends on that spelling.
     */
    override fun toString(): String = "AddPerMegapixelTokenCostModifier(amount=$amount, rounding=$rounding)"
}
