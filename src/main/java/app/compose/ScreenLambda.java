/*
 * Restart lambda for VeltaVanBottomSheet that captures the sheet's enabled flag, title, item list,
 * current request, selection flag, click and change callbacks and a changed mask, and each invoke
 * replays the sheet with them. invoke does not read kind, so every instance renders the same
 * composable whatever kind it holds.
 */
package app.compose;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenLambda implements Function2<Composer, Integer, UnitValue> {
    public final int kind;
    public final Function0<UnitValue> $onClick;
    public final Function1<? super RequestData, UnitValue> $onChange;
    public final RequestData $request;
    public final boolean $selected;
    public final ArrayList $items$inlined;
    public final String $title$inlined;
    public final boolean $enabled$inlined;
    public final int $$changed;

    public ScreenLambda(boolean enabled, String title, ArrayList $items, RequestData $request, boolean $selected, Function0<UnitValue> $onClick, Function1<? super RequestData, UnitValue> $onChange, int $$changed, int kind) {
        this.kind = kind;
        this.$enabled$inlined = enabled;
        this.$title$inlined = title;
        this.$items$inlined = $items;
        this.$request = $request;
        this.$selected = $selected;
        this.$onClick = $onClick;
        this.$onChange = $onChange;
        this.$$changed = $$changed;
    }

    @Override
    public UnitValue invoke(Composer composer, Integer num) {
        Composer $composer = composer;
        // The $force argument is ignored. Instead the call is forced by ORing 1 into the stored
        // mask before updateChangedFlags.
        VeltaVanComposablesKt.VeltaVanBottomSheet(this.$enabled$inlined, this.$title$inlined, this.$items$inlined, this.$request, this.$selected, this.$onClick, this.$onChange, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
