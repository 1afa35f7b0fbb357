/*
 * Turns captured values into a composable body that takes a Composer and changed flags, and invoke
 * chooses the body by variant. Variant 0 shows the captured transition state in MediaPopupHost,
 * times the enter and exit transitions from startTime, and fills the popup with DaldaZaMenuContent
 * built from options and onSelect. Variant 1 passes its four captured values straight to
 * VeltaVanComposablesKt.DetailRow. The casts in each body assume the fields were set by the
 * matching constructor.
 */
package app.guidance.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.compose.VeltaVanComposablesKt;
import androidx.compose.animation.core.MutableTransitionState;
import app.ui.components.FabComponents;
import ui.transition.MediaPopupHost;
import app.ui3.UiText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two composable bodies share one class. The variant is fixed by the constructor and picks the
 * body that runs. Fields change type with the variant: daldaZa is a MutableTransitionState or a UiText,
 * options a List or an Integer, onSelect a kotlin.jvm.functions.Function1 or a UiText.
 */
public final class DaldaZaMenuLambda implements Function2 {
    public final int variant;
    public final Object daldaZa;
    public final long startTime;
    public final Object options;
    public final Object onSelect;

    /**
     * Sets variant 0, the popup body, whose casts need options to be a List and onSelect a
     * Function1.
     */
    public DaldaZaMenuLambda(MutableTransitionState daldaZa, long startTime, List options, kotlin.jvm.functions.Function1 onSelect) {
        this.variant = 0;
        this.daldaZa = daldaZa;
        this.startTime = startTime;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Only the two constructors set variant, to 0 or 1, so the default branch is the DetailRow
        // path.
        switch (this.variant) {
            case 0:
                return InvokePopupHost4((Composer) obj, (Integer) obj2);
            default:
                return PickerDetailOverlay((Composer) obj, (Integer) obj2);
        }
    }

    private final Unit InvokePopupHost4(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Skips the body only when the low two bits of $changed are 2 and the composer agrees, and
        // skipToGroupEnd then closes the group so composition stays in step.
        if (composerImpl.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The content lambda is remembered under a fixed key, so recompositions reuse one
            // lambda holder instead of building a new one.
            MediaPopupHost.show((MutableTransitionState) this.daldaZa, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "DaldaZaMenuPopup"), FabComponents.enterTransition(this.startTime), FabComponents.exitTransition(this.startTime), null, ComposableLambdaKt.rememberComposableLambda(-870319956, true, new DaldaZaMenuContent((List) this.options, (kotlin.jvm.functions.Function1) this.onSelect, 0), $composer, 0), $composer, 196608);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit PickerDetailOverlay(Composer $composer, int $changed) {
        // No skip check: this body always calls DetailRow and passes updateChangedFlags(1) instead
        // of the incoming $changed.
        VeltaVanComposablesKt.DetailRow((UiText) this.daldaZa, (Integer) this.options, this.startTime, (UiText) this.onSelect, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 1; the trailing int is not read, and options holds an Integer here.
     */
    public DaldaZaMenuLambda(UiText daldaZa, Integer options, long startTime, UiText onSelect, int i) {
        this.variant = 1;
        this.daldaZa = daldaZa;
        this.options = options;
        this.startTime = startTime;
        this.onSelect = onSelect;
    }
}
