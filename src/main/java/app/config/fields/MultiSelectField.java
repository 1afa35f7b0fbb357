/*
 * Describes a field offering several options from its list, with no single-value accessor.
 */
package app.config.fields;

import java.util.List;

public interface MultiSelectField extends OptionBase {
    List getOptions();
}
