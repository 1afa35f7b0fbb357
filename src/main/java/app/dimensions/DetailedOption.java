/*
 * Option view that adds a description, a nullable ordering number and a string value to the usual
 * label, hint and flags.
 */
package app.dimensions;

public interface DetailedOption {
   String getHint();

   boolean isDefault();

   String getLabel();

   boolean isEnabled();

   boolean isSelected();

   String getDescription();

   Integer getOrder();

   String getValue();
}
