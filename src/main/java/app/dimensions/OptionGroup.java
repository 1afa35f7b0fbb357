/*
 * An option that also holds a raw list of child options and a string value.
 */
package app.dimensions;

import java.util.List;

public interface OptionGroup extends SelectableOption {
   List getOptions();

   String getValue();
}
