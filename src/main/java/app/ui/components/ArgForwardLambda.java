/*
 * Stores two untyped arguments, a boolean and two ints, and on invoke forwards them with a
 * composer to showItemList for kind 0, BlueprintGenerationsScreen for kind 1 and showErrors for
 * anything else. Each constructor fixes kind itself, so the parameter types of the chosen
 * constructor decide the branch. The two ints swap roles between branches: whichever one is sent
 * through updateChangedFlags varies, and the other goes to the target as an ordinary argument.
 */
package app.ui.components;

import app.blueprint4.BlueprintGenerationsViewModel;
import app.blueprint4.BlueprintGenerationsViews;
import app.blueprint4.ProviderHolder;
import app.interop.ErrorDisplayKt;
import java.util.ArrayList;
import java.util.List;

public final class ArgForwardLambda implements ux.f_2 {
    // Selects which composable this lambda forwards its arguments to.
    public final int kind;
    public final Object content1;
    public final Object content2;
    public final boolean enabled;
    public final int level;
    public final int flags;

    /**
     * Yields kind 1, where level, not flags, has its lowest bit set and goes through updateChangedFlags, and
     * flags goes last unchanged.
     */
    public ArgForwardLambda(ProviderHolder content1, BlueprintGenerationsViewModel content2, boolean enabled, int level, int flags) {
        kind = 1;
        this.content1 = content1;
        this.content2 = content2;
        this.enabled = enabled;
        this.level = level;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    ArrayList items = (ArrayList) this.content1;
                    ux.f_2 itemContent = (ux.f_2) this.content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Here flags is a plain argument, and the changed value is built from the
                    // constant 1 alone.
                    ButtonComponents.showItemList(enabled, items, this.level, itemContent, flags, composer, changed);
                    break;
                }
            case 1:
                {
                    ProviderHolder color = (ProviderHolder) this.content1;
                    BlueprintGenerationsViewModel range = (BlueprintGenerationsViewModel) this.content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.level | 1);
                    BlueprintGenerationsViews.BlueprintGenerationsScreen(color, range, enabled, composer, changed, flags);
                    break;
                }
            default:
                {
                    List items = (List) this.content1;
                    ux.d_2 onClick = (ux.d_2) this.content2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).intValue();
                    // Kind 2 sets the lowest bit of flags, so flags 4 gives 5, while level goes to
                    // showErrors as an ordinary argument.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ErrorDisplayKt.showErrors(items, this.level, enabled, onClick, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Yields kind 2, with the list in content1 and the callback in content2, which is how that
     * branch casts them.
     */
    public ArgForwardLambda(List content1, int level, boolean enabled, ux.d_2 content2, int flags) {
        kind = 2;
        this.content1 = content1;
        this.level = level;
        this.enabled = enabled;
        this.content2 = content2;
        this.flags = flags;
    }

    public ArgForwardLambda(boolean enabled, ArrayList content1, int level, ux.f_2 content2, int flags, int i) {
        kind = 0;
        this.enabled = enabled;
        this.content1 = content1;
        this.level = level;
        this.content2 = content2;
        this.flags = flags;
    }
}
