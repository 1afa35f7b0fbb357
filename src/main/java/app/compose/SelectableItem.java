/*
 * Exposes one selectable entry. ItemCallback passes its getItem() result to a selection callback.
 */
package app.compose;

public interface SelectableItem {
   Object getItem();

   VeltaVanComposablesKt getIcon();

   Integer getDrawableResId();

   String getName();

   boolean isEnabled();

   boolean isSelected();
}
