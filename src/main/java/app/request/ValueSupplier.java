/*
 * Function0 that, on each call, converts the held FieldConfig's value with ValueUtils.asString.
 */
package app.request;

import app.model.FieldConfig;
import app.model.ValueUtils;

public final class ValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FieldConfig config;

    public ValueSupplier(FieldConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object invoke() {
        // Both branches run the same conversion, so kind does not change the result.
        switch (this.kind) {
            case 0 -> {
                return ValueUtils.asString(this.config.value);
            }
            default -> {
                return ValueUtils.asString(this.config.value);
            }
        }
    }
}
