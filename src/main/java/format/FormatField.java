/*
 * Base for a named format field that has a parser, a default value and an optional sign marker;
 * toString is final and always shows the name and the default.
 */
package format;

import markers.SignMarker;

public abstract class FormatField {
    public abstract Format getParser();

    public abstract Object getDefaultValue();

    public abstract String getName();

    public abstract SignMarker getSignMarker();

    @Override
    public final String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
