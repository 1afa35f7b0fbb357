/*
 * One class replays three unrelated calls by storing their arguments in untyped slots, first,
 * second and third, and casting them back according to variant. Variant 0 calls AnnotatedContent
 * on a LeoAlertDialogDefaults, variant 1 calls SharedComposablesKt.leoTextButton, and any other
 * variant calls PanelComponentsKt.LabeledIcon. The meaning of firstFlags and secondFlags also
 * changes with the variant, so the slot contents must match the variant or invoke fails.
 */
package app.core2;

import kotlin.Unit;
import app.callbacks.Function0;
import app.callbacks.Function2;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.shared.CoroutineDispatchers;
import app.ui.panel.PanelComponentsKt;
import app.uikit.Modifier2;
import app.vector.VectorImage;

public final class TokenGroupLambda implements Function2 {
    public final int variant;
    /**
     * Holds a LeoAlertDialogDefaults, a String or a VectorImage depending on variant; a mismatched
     * type fails with ClassCastException when invoke casts it.
     */
    public final Object first;
    /**
     * Holds an AnnotatedString, a Function0 or a String. The general constructor types this
     * parameter as CharSequence, so variant 1 depends on the second constructor to store a
     * Function0 here.
     */
    public final Object second;
    /**
     * A CoroutineDispatchers for variants 0 and 1, and a Modifier2 otherwise.
     */
    public final Object third;
    public final long color;
    public final int firstFlags;
    public final int secondFlags;

    public TokenGroupLambda(Object obj, CharSequence charSequence, Object obj2, long j, int i, int i2, int i3) {
        this.variant = i3;
        this.first = obj;
        this.second = charSequence;
        this.third = obj2;
        this.color = j;
        this.firstFlags = i;
        this.secondFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                LeoAlertDialogDefaults leoAlertDialogDefaults = (LeoAlertDialogDefaults) this.first;
                AnnotatedString annotatedText = (AnnotatedString) this.second;
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.third;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // In this case firstFlags is a plain fourth argument and secondFlags is the change
                // mask that gets bit 0 set; AnnotatedContent takes no default mask.
                leoAlertDialogDefaults.AnnotatedContent(annotatedText, coroutineDispatchers, this.color, this.firstFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondFlags | 1));
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.first;
                CoroutineDispatchers coroutineDispatchers2 = (CoroutineDispatchers) this.third;
                Function0 function0 = (Function0) this.second;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // For the button, firstFlags is the change mask with bit 0 set and secondFlags is
                // forwarded as the default mask.
                SharedComposablesKt.leoTextButton(str, coroutineDispatchers2, this.color, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1), this.secondFlags);
                return Unit.INSTANCE;
            default:
                VectorImage vectorImage = (VectorImage) this.first;
                String str2 = (String) this.second;
                Modifier2 modifier2 = (Modifier2) this.third;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // LabeledIcon uses the same flag layout as the button: firstFlags with bit 0 set,
                // then secondFlags unchanged.
                PanelComponentsKt.LabeledIcon(vectorImage, str2, modifier2, this.color, composer3, RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1), this.secondFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant at 1 and stores the click handler in second and the dispatchers in third,
     * matching the casts in case 1.
     */
    public TokenGroupLambda(String str, CoroutineDispatchers coroutineDispatchers, long j, Function0 function0, int i, int i2) {
        this.variant = 1;
        this.first = str;
        this.third = coroutineDispatchers;
        this.color = j;
        this.second = function0;
        this.firstFlags = i;
        this.secondFlags = i2;
    }
}
