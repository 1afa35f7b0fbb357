/*
 * No-argument callback over a captured ea.e1_2 state. Kinds 0 and 2 set the state's value to TRUE,
 * and kind 1 sets it to FALSE; these three return fx.f0_2.a. Any other kind writes nothing and
 * returns the current value.
 */
package app.profile2;

public final class ToggleValueSetter implements ux.a_2 {
    public final int kind;
    public final ea.e1_2 state;

    public ToggleValueSetter(int arg2, ea.e1_2 stateArg) {
        this.kind = arg2;
        this.state = stateArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ea.e1_2 mutableState = this.state;
                Boolean bTrue = Boolean.TRUE;
                mutableState.setValue(bTrue);
                return fx.f0_2.a;
            case 1:
                ea.e1_2 mutableState2 = this.state;
                Boolean bFalse = Boolean.FALSE;
                mutableState2.setValue(bFalse);
                return fx.f0_2.a;
            case 2:
                ea.e1_2 mutableState3 = this.state;
                Boolean bTrue2 = Boolean.TRUE;
                mutableState3.setValue(bTrue2);
                return fx.f0_2.a;
            default:
                // Throws ClassCastException if the held value is not an rb.e0_2.
                return (rb.e0_2) this.state.getValue();
        }
    }
}
