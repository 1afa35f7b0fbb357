/*
 * Re-runs one of five composables from stored arguments when called with a composer, choosing the
 * target by kind. Three generic object slots and two flags carry the arguments, and what each slot
 * holds depends on kind. Kind 0 draws guidance text, 1 a billing item, 2 a dropdown selector, 3
 * the relaxed upsell dialog, and any other value an upscale button. The shorter constructors fix
 * kind to 0, 1 or 3, so kinds 2 and higher come only from the seven-argument constructor.
 */
package app.guidance;

import androidx.compose.runtime.Composer;
import app.billing4.BillingItem;
import app.billing4.ContentRequest;
import app.generation5.GenerationDetailsComposablesKt;
import app.generation5.ImageSelectable;
import app.lazy.UnitValue;
import app.model4.AlriRenDomain;
import app.ui.components.ComponentsKt;
import app.ui.components.ComponentsKt2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ComposeAction implements f_2 {
    /**
     * Selects the branch in invoke. It must match the types stored in the object slots, or the
     * casts there throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Changed-flags mask from the original call. Each branch sets bit 0 on it before passing it
     * through updateChangedFlags.
     */
    public final int changed;

    /**
     * Parameters run first, second, third, both flags, the changed mask, then kind, so callers
     * must pass kind last.
     */
    public ComposeAction(Object obj, Object obj2, Object obj3, boolean z, boolean z2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iK = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GuidanceTilesKt.guidanceText((AlriRenDomain) this.first, this.firstFlag, this.secondFlag, (String) this.second, (q_2) this.third, composer, iK);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iK2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentRequest.render(this.firstFlag, (d_2) this.first, (q_2) this.third, this.secondFlag, (BillingItem) this.second, composer2, iK2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the second and third slots both hold strings, unlike the other branches,
                // where third holds a q_2 or a callback.
                ComponentsKt.DropdownSelectorContent((f_2) this.first, (String) this.second, (String) this.third, this.firstFlag, this.secondFlag, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iK3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt2.showRelaxedUpsellDialog(this.firstFlag, this.secondFlag, (a_2) this.first, (a_2) this.second, (a_2) this.third, composer4, iK3);
                break;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iK4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GenerationDetailsComposablesKt.UpscaleButton((ImageSelectable) this.first, (a_2) this.second, (q_2) this.third, this.firstFlag, this.secondFlag, composer5, iK4);
                break;
        }
        // Every branch returns the unit value, so callers get nothing back from the composable
        // itself.
        return UnitValue.VALUE;
    }

    public ComposeAction(AlriRenDomain alriRenDomain, boolean z, boolean z2, String str, q_2 modifier, int i) {
        this.kind = 0;
        this.first = alriRenDomain;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.second = str;
        this.third = modifier;
        this.changed = i;
    }

    public ComposeAction(boolean z, d_2 function1, q_2 modifier, boolean z2, BillingItem billingItem, int i) {
        this.kind = 1;
        this.firstFlag = z;
        this.first = function1;
        this.third = modifier;
        this.secondFlag = z2;
        this.second = billingItem;
        this.changed = i;
    }

    /**
     * Used for the upsell dialog, where all three slots hold no-argument callbacks.
     */
    public ComposeAction(boolean z, boolean z2, a_2 function0, a_2 function02, a_2 function03, int i) {
        this.kind = 3;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.changed = i;
    }
}
