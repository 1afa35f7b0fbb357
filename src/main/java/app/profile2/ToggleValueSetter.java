/*
 * No-argument callback over a captured androidx.compose.runtime.MutableState state. Kinds 0 and 2 set the state's value to TRUE,
 * and kind 1 sets it to FALSE; these three return kotlin.Unit.INSTANCE. Any other kind writes nothing and
 * returns the current value.
 */
package app.profile2;

public final class ToggleValueSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ToggleValueSetter(int arg2, androidx.compose.runtime.MutableState stateArg) {
        this.kind = arg2;
        this.state = stateArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.state;
                Boolean bTrue = Boolean.TRUE;
                mutableState.setValue(bTrue);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                Boolean bFalse = Boolean.FALSE;
                mutableState2.setValue(bFalse);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.MutableState mutableState3 = this.state;
                Boolean bTrue2 = Boolean.TRUE;
                mutableState3.setValue(bTrue2);
                return kotlin.Unit.INSTANCE;
            default:
                // Throws ClassCastException if the held value is not a LayoutCoordinates.
                return (androidx.compose.ui.layout.LayoutCoordinates) this.state.getValue();
        }
    }
}
