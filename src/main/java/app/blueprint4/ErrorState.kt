/*
 * Parcelable singleton page state marking that the page failed to load.
 */
package app.blueprint4

import kotlinx.parcelize.Parcelize

@Parcelize
data object ErrorState : PageStateHolder {
  override fun toString(): String = "Error"
}
