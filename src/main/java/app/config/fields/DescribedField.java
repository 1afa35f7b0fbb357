/*
 * Describes a form field's texts, display order, value, and its hidden, read-only and required
 * flags.
 */
package app.config.fields;

public interface DescribedField {
    String getDescription();
    String getHint();
    String getLabel();
    Integer getOrder();
    String getValue();
    boolean isHidden();
    boolean isReadOnly();
    boolean isRequired();
}
