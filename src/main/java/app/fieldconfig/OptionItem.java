/*
 * Describes one selectable option: key, value, label, description, state flags and a boxed display
 * order.
 */
package app.fieldconfig;

public interface OptionItem {
   String getKey();

   String getValue();

   String getLabel();

   String getDescription();

   boolean isVisible();

   boolean isEnabled();

   boolean isRequired();

   Integer getOrder();

}
