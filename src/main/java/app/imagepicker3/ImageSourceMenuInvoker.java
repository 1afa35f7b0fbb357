/*
 * Composable restart lambda with two variants chosen by $r8$classId. Variant 0 calls
 * ImageMenus.showMenu again and variant 1 calls Dimens.layout again, each with the captured
 * arguments. Both pass the stored changed flags with bit 0 set, plus the stored second int.
 */
package app.imagepicker3;

import app.billing4.Dimens;
import app.billing4.LayoutMeasurer;
import app.flow4.SharedFlowHolder;
import app.ui.lambdas.PickerOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ImageSourceMenuInvoker implements Function2 {
    /**
     * The Dimens constructor sets 1 and the boolean-first constructor sets 0, which decides the
     * branch invoke takes.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * f$0 to f$3 are cast back to different types per variant, so a field must hold what its
     * branch expects.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ boolean f$5;
    public final /* synthetic */ long f$6;
    public final /* synthetic */ int f$7;
    public final /* synthetic */ int f$8;

    public /* synthetic */ ImageSourceMenuInvoker(Dimens obj, SharedFlowHolder obj2, androidx.compose.ui.Modifier obj3, LayoutMeasurer obj4, boolean z, long j, int i, int i2) {
        this.$r8$classId = 1;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$5 = z;
        this.f$6 = j;
        this.f$7 = i;
        this.f$8 = i2;
    }

    @Override // vx.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // f$7 | 1 sets bit 0 before updateChangedFlags, so 6 becomes 7 and 7 stays 7. f$8
                // is passed through unchanged.
                ImageMenus.showMenu(this.f$5, (ImageSourceMenuState) this.f$0, (kotlin.jvm.functions.Function0) this.f$1, (String) this.f$2, (PickerOptions) this.f$3, this.f$6, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), this.f$8);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                ((Dimens) this.f$0).layout((SharedFlowHolder) this.f$1, (androidx.compose.ui.Modifier) this.f$2, (LayoutMeasurer) this.f$3, this.f$5, this.f$6, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), this.f$8);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the other constructor, but f$0 to f$3 hold the menu state,
     * callback, string and PickerOptions.
     */
    public /* synthetic */ ImageSourceMenuInvoker(boolean z, ImageSourceMenuState obj, kotlin.jvm.functions.Function0 obj2, String obj3, PickerOptions obj4, long j, int i, int i2) {
        this.$r8$classId = 0;
        this.f$5 = z;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$6 = j;
        this.f$7 = i;
        this.f$8 = i2;
    }
}
