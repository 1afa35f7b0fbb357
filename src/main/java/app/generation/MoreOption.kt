/*
 * A parcelable aspect-ratio option for the "more" entry, carrying its own label and icon
 * resources.
 */
package app.generation

import ai.leonardo.leonardo.R
import android.os.Parcelable
import app.presets.AspectRatio
import app.presets.AspectRatioDefaults
import app.util.AppUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class More(
  val ratioWidth: Double,
  val ratioHeight: Double,
  val stringRes: Int,
  val iconRes: Int
): AspectRatioOption(), Parcelable {
  override val ratio: AspectRatio = AppUtils.findNearestAspectRatio(ratioWidth, ratioHeight) ?: AspectRatioDefaults.DEFAULT
  /**
   * The two-argument form fills in the general_more label and the custom aspect-ratio icon, so
   * callers pass only the dimensions.
   */
  constructor(ratioWidth: Double, ratioHeight: Double): this(ratioWidth, ratioHeight, R.string.general_more, R.drawable.ic_custom_aspect_ratio)
}
