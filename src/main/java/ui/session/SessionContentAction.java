/*
 * Callback the composer invokes to rerun ContentSession.renderContent with the stored owner and
 * content. Both variant values take the same path, and the flags passed on come from
 * updateChangedFlags(7) rather than from the call's second argument.
 */
package ui.session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SessionContentAction implements Function2 {
    public final int variant;
    public final ContentSession owner;
    public final Function0 content;

    public SessionContentAction(ContentSession owner, Function0 content, int changed, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int selected = variant;
        Composer currentComposer = (Composer) composer;
        switch (selected) {
            case 0:
                {
                    // Each invocation passes the composer it was given, so renderContent opens a
                    // new restart group on that composer.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    owner.renderContent(content, currentComposer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    owner.renderContent(content, currentComposer, flags);
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
