/*
 * Parcelable singleton completion status whose toString yields Complete, not CompleteStatus.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

/** Indicates completion. */
@Parcelize
data object CompleteStatus : LazyLabelItem() {
  override fun toString() = "Complete"
}
