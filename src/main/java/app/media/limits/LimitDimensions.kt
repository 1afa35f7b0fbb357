/*
 * Holds optional minimum and maximum side lengths in pixels; either may be null.
 */
package app.media.limits

import app.media.limits.DimensionLimits as d0_2

data class LimitDimensions(val minSidePixels: Int?, val maxSidePixels: Int?): d0_2()
