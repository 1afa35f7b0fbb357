/*
 * Describes a selectable field that exposes its option list and its current value.
 */
package app.config.fields;

import java.util.List;

public interface ChoiceField extends OptionBase {
    List getOptions();
    String getValue();
}
