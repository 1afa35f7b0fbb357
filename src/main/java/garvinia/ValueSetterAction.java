/*
 * No-argument action that writes or reads an androidx.compose.runtime.MutableState value and passes a result to onValue, with
 * the step chosen by kind.
 */
package garvinia;

public final class ValueSetterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onValue;
    public final androidx.compose.runtime.MutableState state;

    public ValueSetterAction(kotlin.jvm.functions.Function1 onValue, androidx.compose.runtime.MutableState state, int kind) {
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
                return kotlin.Unit.INSTANCE;
            case 1:
                Boolean hide = false;
                state.setValue(hide);
                onValue.invoke(hide);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind reads the current value as a String, and a value of another type
                // throws ClassCastException before onValue runs.
                String currentText = (String) state.getValue();
                onValue.invoke(currentText);
                return kotlin.Unit.INSTANCE;
        }
    }
}
