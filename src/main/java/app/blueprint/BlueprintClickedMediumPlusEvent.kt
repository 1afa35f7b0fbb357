/*
 * Event value holding a clicked blueprint's id, printed under a fixed label.
 */
package app.blueprint

data class BlueprintClickedMediumPlusEvent(val blueprintId: String) : BlueprintEvent {
  override fun toString(): String = "OnBlueprintClickedForMediumPlus(blueprintId=$blueprintId)"
}
