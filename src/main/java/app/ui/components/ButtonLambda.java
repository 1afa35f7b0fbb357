/*
 * Replays one of four button-related composables, chosen by kind. Kind 0 is a self-skipping body
 * that picks a label from two flags, keeps an invoke callback in the composer's remembered slot
 * and shows a confirm dialog. Kinds 1 to 3 forward the stored values to a top-up option, a
 * visibility menu entry or a group prompt block. first, second and third are untyped, so each
 * constructor must fill them in the layout its case casts from.
 */
package app.ui.components;

import ai.leonardo.leonardo.R;
import app.elmelin.TopUpItem;
import app.elmelin.TopUpScreenKt;
import app.blueprint.BlueprintHelpers;
import app.dialogs.AlertDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.generate.groups.GenerateScreenKt;
import app.generation3.GenerationGroup;
import app.generation.ui.DropdownMenuItem;
import java.util.List;

public final class ButtonLambda implements functions.Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final boolean otherFlag;

    public ButtonLambda(TopUpItem first, String second, boolean flag, functions.Function0 third, boolean otherFlag, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.otherFlag = otherFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = core.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                if (composerImpl.shouldExecute(z, i2)) {
                    boolean z1 = this.flag;
                    boolean z2 = this.otherFlag;
                    // Only flag and otherFlag both true select the first key and the top-up action
                    // string. Any other pair selects the second key and the subscription manage
                    // string.
                    int i3 = z1 ? z2 ? 1399609179 : 1399721678 : 1399721678;
                    int i4 = z1 ? z2 ? R.string.unlimited_relaxed_dialog_top_up_action : R.string.subscription_manage : R.string.subscription_manage;
                    String label = BlueprintHelpers.stringResource(composerImpl, i3, i4, (Composer) obj, false);
                    Object obj4 = this.third;
                    Object obj5 = this.first;
                    Object obj6 = this.second;
                    // Uses | rather than || so every changed call runs on each pass, not only
                    // until the first true one.
                    boolean changed = composerImpl.changed(obj4) | composerImpl.changed(z1) | composerImpl.changed(z2) | composerImpl.changed(obj5) | composerImpl.changed(obj6);
                    Object remembered = composerImpl.rememberedValue();
                    // The callback is rebuilt when any of the five inputs changed or the slot is
                    // still empty. Otherwise the remembered one is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The three Function0 values and both flags are handed over. The order
                        // third, first, second follows the kind 0 constructor.
                        remembered = new SequentialInvokeLambda((functions.Function0) obj4, (functions.Function0) obj5, (functions.Function0) obj6, z1, z2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    AlertDialogDefaults.INSTANCE.ConfirmDialog(label, 0L, (functions.Function0) remembered, (Composer) obj, 3072, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return obj3;
            case 1:
                TopUpScreenKt.TopUpOption((TopUpItem) this.first, (String) this.second, this.flag, (functions.Function0) this.third, this.otherFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return obj3;
            case 2:
                ((DropdownMenuItem) this.first).VisibilityItems(this.flag, (List) this.second, this.otherFlag, (functions.Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return obj3;
            default:
                // The modifier sits in first and the Function1 in second, as the kind 3
                // constructor stores them.
                GenerateScreenKt.groupPrompts(this.flag, (GenerationGroup) this.third, this.otherFlag, (modifiers.Modifier2) this.first, (functions.Function1) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return obj3;
        }
    }

    /**
     * Kind 0: three callbacks plus two flags and no mask, because this body does its own skip
     * check.
     */
    public ButtonLambda(functions.Function0 third, functions.Function0 first, functions.Function0 second, boolean flag, boolean otherFlag) {
        this.kind = 0;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public ButtonLambda(DropdownMenuItem first, boolean flag, List second, boolean otherFlag, functions.Function0 third, int changed) {
        this.kind = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.otherFlag = otherFlag;
        this.third = third;
    }

    public ButtonLambda(boolean flag, GenerationGroup third, boolean otherFlag, modifiers.Modifier2 first, functions.Function1 second, int changed) {
        this.kind = 3;
        this.flag = flag;
        this.third = third;
        this.otherFlag = otherFlag;
        this.first = first;
        this.second = second;
    }
}
