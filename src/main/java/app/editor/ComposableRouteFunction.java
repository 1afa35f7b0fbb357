/*
 * Draws one navigation destination, chosen by the index fixed at construction. invoke casts its
 * four arguments to the transition scope, the back-stack entry, the composer and the change flags.
 * It passes the flags, scope and entry, with their parameter names, to v0_2.y. It then calls the
 * matching screen function with a null first argument and zero flags, and returns Unit.
 */
package app.editor;

import android.support.v4.media.session.b_2;
import app.ui.transition.TransitionScope;
import androidx.navigation.NavBackStackEntry;
import com.google.crypto.tink.shaded.protobuf.v0_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.ItemRenderFunction;
import app.more.ui.MoreScreenKt;
import app.topup2.TopUpScreensKt;
import app.caldaza.CaldaZaComposablesKt;

public final class ComposableRouteFunction implements ItemRenderFunction {
    /**
     * Fixed selector read on every invoke. The switch below maps each value to a screen.
     */
    public final int index;

    public ComposableRouteFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = this.index;
        TransitionScope scope = (TransitionScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Integer changed = (Integer) obj4;
        // Values 0 to 3 pick specific screens. Any other value, including a negative one, falls to
        // the default and shows MoreScreen. Case 3 is the only one that labels the entry
        // backStackEntry instead of it.
        switch (index) {
            case 0:
                v0_2.y(changed, scope, "$this$composable", entry, "it");
                b_2.h(null, composer, 0);
                break;
            case 1:
                v0_2.y(changed, scope, "$this$composable", entry, "it");
                GenerateScreenKt.GenerateScreen(null, composer, 0);
                break;
            case 2:
                v0_2.y(changed, scope, "$this$composable", entry, "it");
                CaldaZaComposablesKt.CaldaZaScreen(null, composer, 0);
                break;
            case 3:
                v0_2.y(changed, scope, "$this$composable", entry, "backStackEntry");
                TopUpScreensKt.TopUpRoute(null, composer, 0);
                break;
            default:
                v0_2.y(changed, scope, "$this$composable", entry, "it");
                MoreScreenKt.MoreScreen(null, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
