/*
 * Bundles a maximum pixel count with separate width and height limits.
 */
package app.config.fields

data class CustomResolutionConstraints(
	val maxPixels: Double,
	val width: DimensionLimits,
	val height: DimensionLimits,
)
