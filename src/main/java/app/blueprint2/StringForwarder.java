package app.blueprint2;

/**
 * Passes one string from $blueprint to $conditionalValue. The constructor that was used fixes
 * variant.
 */
public final class StringForwarder implements vx.a_2 {
    public final vx.d_2 $conditionalValue;
    /** 0 forwards the optional cursor, any other value the UUID. */
    public final int variant;
    public final DisplayBlueprint $blueprint;

    public StringForwarder(DisplayBlueprint displayBlueprint, vx.d_2 conditionalValue) {
        this.variant = 0;
        this.$blueprint = displayBlueprint;
        this.$conditionalValue = conditionalValue;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String cursor = this.$blueprint.cursor;
                // A null cursor is skipped, so the callback is not called at all.
                if (cursor != null) {
                    this.$conditionalValue.invoke(cursor);
                }
                return gx.f0_2.a;
            default:
                // akUUID is forwarded without a null check.
                this.$conditionalValue.invoke(this.$blueprint.akUUID);
                return gx.f0_2.a;
        }
    }

    public StringForwarder(vx.d_2 conditionalValue, DisplayBlueprint displayBlueprint) {
        this.variant = 1;
        this.$conditionalValue = conditionalValue;
        this.$blueprint = displayBlueprint;
    }
}
