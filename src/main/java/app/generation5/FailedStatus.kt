/*
 * Parcelable singleton failure status whose toString yields Failed, not FailedStatus.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

/** Indicates failure. */
@Parcelize
data object FailedStatus : LazyLabelItem() {
  override fun toString() = "Failed"
}
