/*
 * Parcelable singleton TextBackedOption that prints as V2; ModelCreator reads it as kind 16.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object V2Mode : TextBackedOption() {
  override fun toString() = "V2"
}
