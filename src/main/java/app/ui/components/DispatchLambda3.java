/*
 * Replays one of three composable calls, each taking an owner object, a second object and a long.
 * Kind 0 provides chip content, kind 1 calls title on a UiComponents, and any other kind shows a
 * banner through BrazeBridge.show. The long is passed through unchanged in every branch.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.braze.BrazeBridge;
import app.braze.banner.BrazeBanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DispatchLambda3 implements Function2 {
    public final int kind;
    public final long value;
    public final Object owner;
    public final Object data;

    public DispatchLambda3(Object owner, Object data, long value, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.value = value;
    }

    /**
     * Fixes kind 0 with the ChipSize as owner and the content lambda as data.
     */
    public DispatchLambda3(ChipSize chipSize, long value, ComposableLambda content, int flags) {
        this.kind = 0;
        this.owner = chipSize;
        this.value = value;
        this.data = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                ChipSize chipSize = (ChipSize) this.owner;
                ComposableLambda composableLambda = (ComposableLambda) this.data;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This branch passes a fixed constant through updateChangedFlags, while the other two pass
                // 1; no captured flags reach any of the three targets.
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                ChipComponents.ProvideChipContent(chipSize, this.value, composableLambda, composer, updateChangedFlags);
                break;
            case 1:
                UiComponents uiComponents = (UiComponents) this.owner;
                String str = (String) this.data;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                uiComponents.title(str, this.value, composer2, updateChangedFlags);
                break;
            default:
                // Any kind other than 0 and 1 reaches this branch, so owner must then be a
                // BrazeBanner and data a Modifier, or the casts throw.
                BrazeBanner brazeBanner = (BrazeBanner) this.owner;
                Modifier modifier = (Modifier) this.data;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BrazeBridge.show(brazeBanner, modifier, this.value, composer3, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
