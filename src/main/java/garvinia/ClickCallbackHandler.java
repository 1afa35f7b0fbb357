/*
 * Adapts a one-argument event handler: for every kind it calls a(0) on the callback as an ib.c_2,
 * then hands EmptyResult.INSTANCE to onResult and returns kotlin.Unit.INSTANCE.
 */
package garvinia;

import app.events.ComposeEventPayload;

public final class ClickCallbackHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ib.a_2 callback;
    public final kotlin.jvm.functions.Function1 onResult;

    public ClickCallbackHandler(ib.a_2 callback, kotlin.jvm.functions.Function1 onResult, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast below throws ClassCastException for any non-null argument that is not a
        // ComposeEventPayload, while null passes.
        int currentKind = kind;
        // The payload itself is not read; the cast only checks the argument type.
        ComposeEventPayload payload = (ComposeEventPayload) arg;
        switch (currentKind) {
            case 0: {
                ((ib.c_2) callback).a(0);
                EmptyResult result = EmptyResult.INSTANCE;
                onResult.invoke(result);
                break;
            }
            default: {
                ((ib.c_2) callback).a(0);
                EmptyResult altResult = EmptyResult.INSTANCE;
                onResult.invoke(altResult);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
