/*
 * A deferred composable call that stores a text, a composable content lambda and the caller's
 * changed mask, and re-runs a composable with them when Compose invokes it with a composer. Kind 0
 * replays DisabledAddGuidanceButton and any other kind replays DisabledTooltipWrapper.
 */
package app.compose;

import android.support.v4.media.session.ComposableUtilsKt;

import kotlin.jvm.functions.Function2;

import app.lazy.UnitValue;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLambda implements Function2<Composer, Integer, UnitValue> {
	public final int kind;
	public final String text;
    public final ComposableLambda content;
    public final int $$changed;

    public ActionLambda(String heading, ComposableLambda $content, int $$changed, int kind) {
        this.kind = kind;
		this.text = heading;
		this.content = $content;
        this.$$changed = $$changed;
    }

    @Override
    public UnitValue invoke(Composer $composer, Integer $force) {
        switch (this.kind) {
            case 0: {
                // ORing 1 into the stored mask before updateChangedFlags sets the low force bit,
                // and the $force argument passed to invoke is not read.
                VeltaVanComposablesKt.DisabledAddGuidanceButton(this.text, this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            }
            default: {
                ComposableUtilsKt.DisabledTooltipWrapper(this.text, this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
