/*
 * No-argument action that writes or reads an ea.e1_2 value and passes a result to onValue, with
 * the step chosen by kind.
 */
package garvinia;

public final class ValueSetterAction implements ux.a_2 {
    public final int kind;
    public final ux.d_2 onValue;
    public final ea.e1_2 state;

    public ValueSetterAction(ux.d_2 onValue, ea.e1_2 state, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 stores false in the state but reports true to onValue, so the two values
                // differ.
                state.setValue(false);
                Boolean dismiss = true;
                onValue.invoke(dismiss);
                return fx.f0_2.a;
            case 1:
                Boolean hide = false;
                state.setValue(hide);
                onValue.invoke(hide);
                return fx.f0_2.a;
            default:
                // Any other kind reads the current value as a String, and a value of another type
                // throws ClassCastException before onValue runs.
                String currentText = (String) state.getValue();
                onValue.invoke(currentText);
                return fx.f0_2.a;
        }
    }
}
