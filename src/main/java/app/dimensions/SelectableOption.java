/*
 * Read-only view of a choosable option: its label, hint, and default, enabled and selected flags.
 */
package app.dimensions;

public interface SelectableOption {
   String getHint();

   String getLabel();

   boolean isDefault();

   boolean isEnabled();

   boolean isSelected();
}
