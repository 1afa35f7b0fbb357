/*
 * Shared hint, label, visibility, read-only and required accessors for option-based fields.
 */
package app.config.fields;

public interface OptionBase {
    String getHint();
    String getLabel();
    boolean isHidden();
    boolean isReadOnly();
    boolean isRequired();
}
