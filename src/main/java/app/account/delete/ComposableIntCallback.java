/*
 * Function2 that re-invokes one screen-level composable taking only a callback, the Composer and
 * changed flags, chosen by kind across nine branches in several feature packages. The Composer
 * comes in as the first argument. The Integer second argument is dereferenced through intValue or
 * getClass, so a null throws NullPointerException, and its value is otherwise ignored. Each branch
 * computes the same flags, so only kind decides which screen is drawn.
 */
package app.account.delete;

import app.element.edit.EditElementScreens;
import app.features.UpgradeAppScreenKt;
import app.flow5.ImagesStepComposables;
import app.getstarted.GetStartedScreenKt;
import app.guidance3.QuasaLorContent;
import app.more.ui.MoreScreenKt;
import app.subscription3.SubscriptionScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableIntCallback implements Function2 {
    /**
     * kind selects the screen: 0 Actions, 1 UpgradeAppScreen, 2 UpgradeAppContent, 3 ImagesStep, 4
     * GetStartedScreen, 5 EditElementScreen, 6 QuasaLor, 7 SubscriptionScreen, anything else
     * MoreScreen.
     */
    public final int kind;
    /**
     * Passed untouched as the first argument to whichever screen kind picks; no branch checks its
     * type.
     */
    public final Function1 callback;
    public final int changed;

    /**
     * The constructor takes changed first and the callback last, unlike the field order. For
     * example, new ComposableIntCallback(0, 3, cb) redraws ImagesStep with updateChangedFlags(1).
     */
    public ComposableIntCallback(int changed, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The cast alone does not reject null; the later intValue or getClass call in each branch
        // does.
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0: {
                integer.intValue();
                // Every case passes this.changed with the low bit set through updateChangedFlags. The
                // original value is never reused directly.
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeleteAccountScreens.Actions(this.callback, composer, updated);
                break;
            }
            case 1: {
                integer.getClass();
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UpgradeAppScreenKt.UpgradeAppScreen(this.callback, composer, updated);
                break;
            }
            case 2: {
                integer.getClass();
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UpgradeAppScreenKt.UpgradeAppContent(this.callback, composer, updated);
                break;
            }
            case 3: {
                integer.intValue();
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImagesStepComposables.ImagesStep(this.callback, composer, updated);
                break;
            }
            case 4: {
                integer.intValue();
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GetStartedScreenKt.GetStartedScreen(this.callback, composer, updated);
                break;
            }
            case 5: {
                integer.intValue();
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditElementScreens.EditElementScreen(this.callback, composer, updated);
                break;
            }
            case 6: {
                integer.intValue();
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuasaLorContent.QuasaLor(this.callback, composer, updated);
                break;
            }
            case 7: {
                integer.intValue();
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SubscriptionScreens.SubscriptionScreen(this.callback, composer, updated);
                break;
            }
            // Kinds 8 and above, and negative kinds, all land here and draw MoreScreen.
            default: {
                integer.intValue();
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MoreScreenKt.MoreScreen(this.callback, composer, updated);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
