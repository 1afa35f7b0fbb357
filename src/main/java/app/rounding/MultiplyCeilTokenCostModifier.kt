package app.rounding

/**
 * `multiply_ceil` — multiplies the total by `ceil(ref × ratio) / ref × rateFactor`,
 * where `ref` is the number found at [referencePath].
 */
data class MultiplyCeilTokenCostModifier(
    val referencePath: String,
    val ratio: Double,
    val rateFactor: Double,
) : ContentBuilder
