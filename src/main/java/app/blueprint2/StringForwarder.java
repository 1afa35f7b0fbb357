/*
 * Turns a DisplayBlueprint and a one-argument callback into a no-argument action. Variant 0 passes
 * the blueprint's cursor and variant 1 its akUUID, and the constructor's argument order picks the
 * variant.
 */
package app.blueprint2;

public final class StringForwarder implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $conditionalValue;
    /** 0 forwards the optional cursor, any other value the UUID. */
    public final int variant;
    public final DisplayBlueprint $blueprint;

    public StringForwarder(DisplayBlueprint displayBlueprint, kotlin.jvm.functions.Function1 conditionalValue) {
        this.variant = 0;
        this.$blueprint = displayBlueprint;
        this.$conditionalValue = conditionalValue;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String cursor = this.$blueprint.cursor;
                // A null cursor means the callback is not invoked at all.
                if (cursor != null) {
                    this.$conditionalValue.invoke(cursor);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // akUUID is passed on without a null check.
                this.$conditionalValue.invoke(this.$blueprint.akUUID);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Putting the callback first selects variant 1.
     */
    public StringForwarder(kotlin.jvm.functions.Function1 conditionalValue, DisplayBlueprint displayBlueprint) {
        this.variant = 1;
        this.$conditionalValue = conditionalValue;
        this.$blueprint = displayBlueprint;
    }
}
