/*
 * Declares the label, key and visible, enabled and required flags shared by option fields.
 */
package app.fieldconfig;

public interface OptionBase {
   String getLabel();

   String getKey();

   boolean isVisible();

   boolean isEnabled();

   boolean isRequired();

}
