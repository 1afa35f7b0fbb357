/*
 * Yields a configuration form field's default value as a string when invoked. It reads
 * source.defaultValue at call time rather than when the supplier is built.
 */
package app.editor.fieldconfig;

import app.config.form.ConfigurationFormFieldValues;
import app.config.form.ValueConverter;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final ConfigurationFormFieldValues source;

    public ValueSupplier(ConfigurationFormFieldValues configurationFormFieldValues, int kind) {
        this.kind = kind;
        this.source = configurationFormFieldValues;
    }

    @Override
    public final Object invoke() {
        // Whatever value kind holds, the result is ValueConverter.asString applied to the default
        // value current at that moment.
        switch (this.kind) {
            case 0:
                return ValueConverter.asString(this.source.defaultValue);
            default:
                return ValueConverter.asString(this.source.defaultValue);
        }
    }
}
