/*
 * Event value holding a clicked blueprint's id, printed under a fixed label.
 */
package app.blueprint

data class BlueprintClickedCompactEvent(val blueprintId: String) : BlueprintEvent {
  override fun toString(): String = "OnBlueprintClickedForCompact(blueprintId=$blueprintId)"
}
