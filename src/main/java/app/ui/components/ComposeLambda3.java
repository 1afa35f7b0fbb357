/*
 * Wraps one captured call to a composable as a function of (Composer, Integer), so the same call
 * can be replayed later with the values saved at construction. The kind field picks which of six
 * targets invoke runs. Each constructor fixes both the kind and which slot (first, second, third)
 * holds which argument, and invoke casts those slots back to the types its branch expects. The
 * incoming Integer is only unboxed, while the stored changed bits, with the lowest bit set, go
 * through updateChangedFlags; enabled and selected are always forwarded unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.daldaza.GuidanceTilesKt;
import app.model3.AlriRenDomain;
import garvinia.GarviNiaComposables;
import garvinia.ParcelableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 4 name specific targets and any other value falls to the
     * default branch. It must agree with how the constructor filled the slots, or a cast in invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Change bits captured from the caller; invoke ORs in 1 before passing them through updateChangedFlags,
     * so a stored 6 goes in as 7.
     */
    public final int changed;

    /**
     * The caller chooses both the kind and the slot contents here; this layout fits branches 0 and
     * 2, whose targets take first, second and third as their leading arguments in that order.
     */
    public ComposeLambda3(Object first, Object second, Object third, boolean enabled, boolean selected, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
    }

    /**
     * Fixes kind 3 with the domain in first, the text in second and the modifier in third,
     * matching the casts in case 3.
     */
    public ComposeLambda3(AlriRenDomain alriRenDomain, boolean enabled, boolean selected, String text, Modifier modifier, int changed) {
        this.kind = 3;
        this.first = alriRenDomain;
        this.enabled = enabled;
        this.selected = selected;
        this.second = text;
        this.third = modifier;
        this.changed = changed;
    }

    /**
     * Fixes kind 1 with the three Function0 callbacks kept in slot order.
     */
    public ComposeLambda3(boolean enabled, boolean selected, Function0 function0, Function0 function02, Function0 function03, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.selected = selected;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.changed = changed;
    }

    /**
     * Layout for kind 4 and the default branch: the Function1 goes in first, the Modifier in
     * second and the style object in third, while enabled and selected sit before and after the
     * Modifier at the call site.
     */
    public ComposeLambda3(boolean enabled, Function1 function1, Modifier modifier, boolean selected, Object colors, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = function1;
        this.second = modifier;
        this.selected = selected;
        this.third = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Only the captured bits feed the target; changedArg is unboxed just for the
                // check, so a null argument throws NullPointerException before any call.
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommonComponents.DropdownSelectorContent(function2, str, str2, this.enabled, this.selected, composer, updateChangedFlags);
                break;
            case 1:
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.relaxedUpsellDialog(this.enabled, this.selected, function0, function02, function03, composer2, updateChangedFlags);
                break;
            case 2:
                ParcelableItem parcelableItem = (ParcelableItem) this.first;
                Function0 function04 = (Function0) this.second;
                Modifier modifier2 = (Modifier) this.third;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GarviNiaComposables.UpscaleButton(parcelableItem, function04, modifier2, this.enabled, this.selected, composer3, updateChangedFlags);
                break;
            case 3:
                AlriRenDomain alriRenDomain = (AlriRenDomain) this.first;
                String str3 = (String) this.second;
                Modifier modifier22 = (Modifier) this.third;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GuidanceTilesKt.drawTypeText(alriRenDomain, this.enabled, this.selected, str3, modifier22, composer4, updateChangedFlags);
                break;
            case 4:
                Function1 function1 = (Function1) this.first;
                Modifier modifier23 = (Modifier) this.second;
                z9.c0_2 panelOptions = (z9.c0_2) this.third;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                z9.g0_2.a(this.enabled, function1, modifier23, this.selected, panelOptions, composer5, updateChangedFlags);
                break;
            // Every kind other than 0 to 4 lands here, so a stray kind given to a general
            // constructor is cast as a switch style and fails if third holds another type.
            default:
                Function1 function12 = (Function1) this.first;
                Modifier modifier24 = (Modifier) this.second;
                z9.p6_2 switchStyle = (z9.p6_2) this.third;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                z9.q6_2.a(this.enabled, function12, modifier24, this.selected, switchStyle, composer6, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
