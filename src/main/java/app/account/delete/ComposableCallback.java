/*
 * Function2 that re-invokes one of two delete-account composables with the content and callback it
 * captured. The Composer arrives as the first argument, and the Integer second argument is only
 * checked for null. kind 0 redraws Body and any other kind redraws Header, each with the saved
 * changed flags put through updateChangedFlags.
 */
package app.account.delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final int kind;
    public final Content content;
    public final Function1 callback;
    public final int changed;

    public ComposableCallback(Content content, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // With changed = 4 the call receives updateChangedFlags(5). kind 0 routes to Body, and
        // kind 1 or any other value routes to Header.
        switch (i) {
            case 0: {
                // The low bit is set on the saved flags before updateChangedFlags processes them.
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeleteAccountScreens.Body(this.content, this.callback, composer, updated);
                break;
            }
            default: {
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeleteAccountScreens.Header(this.content, this.callback, composer, updated);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
