/*
 * Two-argument callback that keeps the arguments of MediaPickerKt.fenveLiaSheet and replays
 * them on invoke with the composer it receives. Variant 0 and all other variants run the same
 * code, so variant never changes the output. changed gets bit 0 set and passes through updateChangedFlags;
 * defaultFlags is passed on as given.
 */
package app.filter;

public final class GridContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Detail detail;
    public final kotlin.jvm.functions.Function1 onPick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final int changed;
    public final int defaultFlags;

    /**
     * changed, defaultFlags and variant are the last three parameters, in that order; swapping
     * them would send the wrong flags into the sheet call.
     */
    public GridContent(Detail detail, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, int i, int i2, int i3) {
        this.variant = i3;
        this.detail = detail;
        this.onPick = function1;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.onItemClick = function12;
        this.onRetry = function13;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MediaPickerKt.fenveLiaSheet(this.detail, this.onPick, this.onDismiss, this.modifier, this.onItemClick, this.onRetry, composer, updateChangedFlags, this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MediaPickerKt.fenveLiaSheet(this.detail, this.onPick, this.onDismiss, this.modifier, this.onItemClick, this.onRetry, composer2, updateChangedFlags2, this.defaultFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
