/*
 * Adds a current value string and an untyped options list to the common OptionBase fields.
 */
package app.fieldconfig;

import java.util.List;

public interface OptionsGroup extends OptionBase {
   String getValue();

   List getOptions();

}
