/*
 * Event value holding the cursor of a shown blueprint, printed with a fixed label.
 */
package app.blueprint

data class BlueprintShownEvent(val cursor: String) : BlueprintEvent {
  override fun toString(): String = "OnBlueprintShown(cursor=$cursor)"
}
