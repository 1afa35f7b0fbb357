/*
 * Two-argument callback that keeps every argument of MediaPickerKt.fenveLia and, when
 * invoked with a composer and an integer, calls fenveLia again with those values. The
 * second argument is cast to Integer, which throws if it is anything else, and its value is not
 * otherwise read. The stored changed flags get bit 0 set and are passed through updateChangedFlags.
 * defaultFlags is passed on as given.
 */
package app.filter;

public final class BlueprintContent implements kotlin.jvm.functions.Function2 {
    public final Detail detail;
    public final kotlin.jvm.functions.Function1 onPick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final float elevation;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final FenveLiaViewModel viewModel;
    public final int changed;
    public final int defaultFlags;

    public BlueprintContent(Detail detail, kotlin.jvm.functions.Function1 onPick, androidx.compose.ui.Modifier modifier, boolean z, kotlin.jvm.functions.Function0 function0, float f, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, FenveLiaViewModel fenveLiaViewModel, int i, int i2) {
        this.detail = detail;
        this.onPick = onPick;
        this.modifier = modifier;
        this.enabled = z;
        this.onDismiss = function0;
        this.elevation = f;
        this.onClose = function02;
        this.onItemClick = function1;
        this.onRetry = function12;
        this.viewModel = fenveLiaViewModel;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on every invocation whatever changed already holds, so changed 4 becomes 5
        // before K.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MediaPickerKt.fenveLia(this.detail, this.onPick, this.modifier, this.enabled, this.onDismiss, this.elevation, this.onClose, this.onItemClick, this.onRetry, this.viewModel, composer, updateChangedFlags, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
