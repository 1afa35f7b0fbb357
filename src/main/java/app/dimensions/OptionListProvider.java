/*
 * A selectable option that also exposes a raw list of child options.
 */
package app.dimensions;

import java.util.List;

public interface OptionListProvider extends SelectableOption {
   List getOptions();
}
