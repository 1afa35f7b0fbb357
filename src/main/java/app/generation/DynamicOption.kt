/*
 * Describes one aspect-ratio choice built from dynamic data, carried in Parcelable form.
 */
package app.generation

import android.os.Parcelable
import app.presets.AspectRatio
import app.presets.AspectRatioDefaults
import app.util.AppUtils
import kotlinx.parcelize.Parcelize

/**
 * The model data class for dynamic aspect ratios
 */
@Parcelize
data class DynamicOption(val optionValue: String, val displayRatio: String?, val ratioWidth: Double, val ratioHeight: Double, val custom: Boolean, val group: String?): AspectRatioOption(), Parcelable {
  /**
   * Computed once at construction; when no nearest ratio is found for the width and height,
   * DEFAULT is used.
   */
  private val nearestRatio: AspectRatio = AppUtils.findNearestAspectRatio(ratioWidth, ratioHeight) ?: AspectRatioDefaults.DEFAULT

  override fun getRatio(): AspectRatio = nearestRatio
}
