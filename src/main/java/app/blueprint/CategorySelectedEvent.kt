/*
 * Event value holding a selected category handle, printed with a fixed label.
 */
package app.blueprint

data class CategorySelectedEvent(val categoryHandle: String) : BlueprintEvent {
  override fun toString(): String = "CategorySelected(categoryHandle=$categoryHandle)"
}
