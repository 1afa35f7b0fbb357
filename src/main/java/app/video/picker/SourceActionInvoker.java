/*
 * A two-argument callable that calls VideoSourceMenuPopup again with arguments captured at
 * construction. The first argument is passed through as the composer, and the second is only
 * checked for null, not read. The captured timeoutSeconds, with its low bit forced on, becomes the
 * flags argument.
 */
package app.video.picker;

import uc.f0_2;

public final class SourceActionInvoker implements kotlin.jvm.functions.Function2 {
    public final boolean dismissOnConfirm;
    public final f0_2 onConfirm$delegate;
    public final long offset;
    public final kotlin.jvm.functions.Function0 onPermissionDenied;
    public final boolean persistableUri;
    public final int timeoutSeconds;
    public final SourceViewState viewState;

    public SourceActionInvoker(boolean dismissOnConfirm, SourceViewState viewState, kotlin.jvm.functions.Function0 onPermissionDenied, f0_2 onConfirm$delegate, long offset, boolean persistableUri, int timeoutSeconds) {
        this.dismissOnConfirm = dismissOnConfirm;
        this.viewState = viewState;
        this.onPermissionDenied = onPermissionDenied;
        this.onConfirm$delegate = onConfirm$delegate;
        this.offset = offset;
        this.persistableUri = persistableUri;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The untyped first argument is cast to androidx.compose.runtime.Composer and passed on as the popup's composer.
        androidx.compose.runtime.Composer current = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // The captured int always has bit 0 set before conversion by updateChangedFlags; for example, a
        // stored 4 becomes 5 and a stored 5 stays 5.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.timeoutSeconds | 1);
        VideoSourceMenuPopupKt.VideoSourceMenuPopup(this.dismissOnConfirm, this.viewState, this.onPermissionDenied, this.onConfirm$delegate, this.offset, this.persistableUri, current, changedFlags);
        // The same kotlin.Unit.INSTANCE is returned no matter what the popup call does.
        return kotlin.Unit.INSTANCE;
    }
}
