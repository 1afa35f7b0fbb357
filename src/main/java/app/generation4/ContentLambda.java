/*
 * Carries a loading state and a callback into Compose as a two-argument function whose behavior is
 * fixed by the constructor that built it. The two-argument constructor gives variant 0, which
 * draws the loaded content inside the current composition. The three-argument constructor gives
 * variant 1, which hands the whole loading view to LoadingView.
 */
package app.generation4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import n9.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final Loading loading;
    public final Function1 callback;

    public ContentLambda(Loading loading, Function1 callback) {
        this.variant = 0;
        this.loading = loading;
        this.callback = callback;
    }

    @Override // jw.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                int changed = (Integer) obj2;
                // Low two bits equal to 2 mean the caller reports no change, so changed = 2 gives
                // false and lets the composer skip, while changed = 0 or 1 gives true.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    Loading loading = this.loading;
                    // Both paths open and close a replace group with distinct keys, so the slot
                    // table keeps a stable group whether content is present or null; when content
                    // is null the group stays empty.
                    if (loading.content != null) {
                        composerImpl.startReplaceGroup(-883330421);
                        GarviNiaViewsKt.GenerationContent(loading.content, this.callback, composerImpl, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-883276605);
                        composerImpl.end(false);
                    }
                } else {
                    // Skipping still has to move past this group so the composer stays aligned
                    // with the slot table.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaViewsKt.LoadingView(this.loading, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public ContentLambda(Loading loading, Function1 callback, int i) {
        this.variant = 1;
        this.loading = loading;
        this.callback = callback;
    }
}
