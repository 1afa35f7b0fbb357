/*
 * No-argument action whose three Object slots are cast by kind inside invoke, so a wrong type
 * fails only when it is invoked, not when it is built. Kind 0 runs a callback and may start work
 * on a scope, and any other kind builds a ModalSheetState.
 */
package garvinia;

import app.ui.components.WarmUpCoroutine;
import app.ui.panel.ButtonColors;
import app.ui.panel.ModalSheetConfig;
import app.ui.panel.ModalSheetState;

public final class DeferredAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 callback;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction2(boolean flag, kotlin.jvm.functions.Function0 callback, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ParcelableItem data = (ParcelableItem) first;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) second;
                ButtonColors signal = (ButtonColors) third;
                // The callback runs only when flag is false.
                if (!flag) {
                    callback.invoke();
                }

                // A null data skips this step entirely. A non-null one passes the scope and a new
                // WarmUpCoroutine built from signal to oy.f0_2.z.
                if (data != null) {
                    oy.f0_2.z(scope, null, null, new WarmUpCoroutine(signal, null, 3), 3);
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function0 finalize = (kotlin.jvm.functions.Function0) first;
                ModalSheetConfig idleCallback = (ModalSheetConfig) second;
                kotlin.jvm.functions.Function1 warmup = (kotlin.jvm.functions.Function1) third;
                // This branch returns the new ModalSheetState itself rather than kotlin.Unit.INSTANCE, so the
                // result type depends on the kind.
                return new ModalSheetState(flag, callback, finalize, idleCallback, warmup);
            }
        }
    }
}
