package app.fieldconfig

/**
 * Constraints for custom resolution input.
 */
data class CustomResolutionConstraints(
    val maxPixels: Double,
    val width: DimensionLimits,
    val height: DimensionLimits
)
