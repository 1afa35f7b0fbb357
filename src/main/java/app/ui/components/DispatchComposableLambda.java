/*
 * Serves as a replayable Compose body for one of two calls, chosen by which constructor built it.
 * Each constructor stores its arguments in the shared target, payload and flag fields and fixes
 * kind. invoke casts them back and makes the call with the Composer it receives, ignores the
 * integer argument, and returns Unit.
 */
package app.ui.components;

import app.model2.UserDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.more.ui.MoreScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchComposableLambda implements Function2 {

    // 0 renders a LinkLabel, any other value renders the e-mail text.
    public final int kind;

    /**
     * Holds a LinkLabel for kind 0 and a Modifier for kind 1. payload holds a String or a
     * UserDetails to match.
     */
    public final Object target;

    public final int changedFlags;

    public final Object payload;

    public final int defaultFlags;

    /**
     * For kind 0 the changedFlags field carries the first argument to render, and defaultFlags
     * serves as the mask.
     */
    public DispatchComposableLambda(LinkLabel target, int changedFlags, String payload, int defaultFlags) {
        this.kind = 0;
        this.target = target;
        this.changedFlags = changedFlags;
        this.payload = payload;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                LinkLabel linkLabel = (LinkLabel) this.target;
                String str = (String) this.payload;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Here defaultFlags, not changedFlags, gets bit 0 set and becomes the mask; for
                // example, 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                linkLabel.render(this.changedFlags, str, composer, updateChangedFlags);
                break;
            }
            default: {
                Modifier modifier2 = (Modifier) this.target;
                UserDetails userDetails = (UserDetails) this.payload;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 1 uses the two fields the other way round: changedFlags with bit 0 set is
                // the mask, and defaultFlags goes last unchanged.
                MoreScreenKt.EmailText(modifier2, userDetails, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * kind 1 requires target to be a Modifier and payload a UserDetails. The casts in invoke
     * depend on this pairing.
     */
    public DispatchComposableLambda(Modifier modifier2, UserDetails userDetails, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.target = modifier2;
        this.payload = userDetails;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
