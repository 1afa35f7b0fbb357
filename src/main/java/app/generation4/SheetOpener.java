/*
 * A no-argument callback that sends OnDeleteVariationSelected for its captured variation to
 * onConfirm.
 */
package app.generation4;

public final class SheetOpener implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final DisplayVariation sheetState;

    public SheetOpener(kotlin.jvm.functions.Function1 function1, DisplayVariation displayVariation, int i) {
        this.index = i;
        this.onConfirm = function1;
        this.sheetState = displayVariation;
    }

    @Override
    public final Object invoke() {
        // Both branches send the same event, so the index has no effect on behaviour. A new event
        // object is made on each call.
        switch (this.index) {
            case 0:
                this.onConfirm.invoke(new OnDeleteVariationSelected(this.sheetState));
                return kotlin.Unit.INSTANCE;
            default:
                this.onConfirm.invoke(new OnDeleteVariationSelected(this.sheetState));
                return kotlin.Unit.INSTANCE;
        }
    }
}
