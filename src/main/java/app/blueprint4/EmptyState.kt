/*
 * Parcelable singleton page state for a page with nothing to show.
 */
package app.blueprint4

import kotlinx.parcelize.Parcelize

@Parcelize
data object EmptyState : PageStateHolder {
  override fun toString(): String = "Empty"
}
