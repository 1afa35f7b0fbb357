/*
 * Composable body with two variants chosen by $r8$classId. Variant 0 opens a MediaPopupHost popup:
 * it uses the captured transition state, a Sentry-tagged modifier, enter and exit transitions
 * built from the same long, and remembered PopupMenuContent built from the menu state, callback
 * and string. Variant 1 forwards its captured values to UiHelpers.infoRow. Each constructor stores
 * its arguments in the shared f$ fields.
 */
package app.imagepicker3;

import androidx.compose.animation.core.MutableTransitionState;
import app.ui.components.FabComponents;
import app.ui3.Resource;
import app.ui3.UiHelpers;
import kotlin.Unit;
import ui.transition.MediaPopupHost;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final /* synthetic */ class ImagePopupContent implements Function2 {
    /**
     * 0 comes from the MutableTransitionState constructor and 1 from the ComposableLambdaImpl
     * constructor, and invoke branches on it.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    /**
     * f$1 and f$3 hold different types per variant: the menu state and a Function0 for 0, and a
     * Resource and a second lambda for 1.
     */
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ String f$4;

    public /* synthetic */ ImagePopupContent(MutableTransitionState popupScope, long j, ImageSourceMenuState imageSourceMenuState, kotlin.jvm.functions.Function0 function0, String str) {
        this.$r8$classId = 0;
        this.f$0 = popupScope;
        this.f$2 = j;
        this.f$1 = imageSourceMenuState;
        this.f$3 = function0;
        this.f$4 = str;
    }

    @Override // vx.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.$r8$classId) {
            case 0:
                int iIntValue = ((Number) obj2).intValue();
                x9.g0_2 composerImpl = (x9.g0_2) composer;
                // The body runs unless the low two bits of the changed int are exactly 2. For
                // example, 6 gives 6 & 3 = 2, so it may skip, while 7 gives 3, so it runs. Bit 0
                // is passed on as the second argument.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    long j = this.f$2;
                    // The popup content is built as a remembered composable lambda under a fixed
                    // key, so the PopupMenuContent lambda persists across recompositions. The
                    // Sentry tag labels this element "ImageSourceMenuPopup".
                    MediaPopupHost.show((MutableTransitionState) this.f$0, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ImageSourceMenuPopup"), FabComponents.enterTransition(j), FabComponents.exitTransition(j), null, ComposableLambdaKt.rememberComposableLambda(663174279, true, new PopupMenuContent((ImageSourceMenuState) this.f$1, (kotlin.jvm.functions.Function0) this.f$3, this.f$4, 0), composer, 0), composer, 196608);
                } else {
                    // When skipping, the composer jumps past this group and leaves the previous
                    // output in place.
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                ((Number) obj2).intValue();
                // The incoming int is read but the call always uses fixed flags passed through
                // updateChangedFlags, whatever the caller supplied.
                UiHelpers.infoRow((androidx.compose.runtime.internal.ComposableLambdaImpl) this.f$0, this.f$4, this.f$2, (Resource) this.f$1, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.f$3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196615));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The trailing int argument is not stored; only the five values end up in the fields.
     */
    public /* synthetic */ ImagePopupContent(androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda, String str, long j, Resource resource, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2, int i) {
        this.$r8$classId = 1;
        this.f$0 = composableLambda;
        this.f$4 = str;
        this.f$2 = j;
        this.f$1 = resource;
        this.f$3 = composableLambda2;
    }
}
