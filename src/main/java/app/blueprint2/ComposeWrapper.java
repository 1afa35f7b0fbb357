/*
 * Restarts one of five composables from a single class whose fields are typed Object and shared
 * between variants. Each constructor fixes variant and decides which argument goes into which
 * slot, and invoke casts every slot back to the type that its variant's target expects, so a
 * constructor's layout and its case in invoke must be changed together. Variants 0, 2 and 3 treat
 * firstInt as the caller's flags and pass secondInt through untouched; variants 1 and 4 do the
 * reverse.
 */
package app.blueprint2;

import app.adapters.SyncState;
import app.config.StoragePermission;
import app.generation5.GenerationDetailsComposablesKt;
import app.generation5.PrireRoState;
import app.permission.PermissionDialogs;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * The Object slots carry different things per variant: $chips, for example, holds the x8.s_2
     * state in variant 0, the first Function0 in variant 1 and the SyncState in variant 4, so read
     * the constructors rather than the field names.
     */
    public final Object $chips;
    public final Object $content;
    /** Selects which composable is restarted. */
    public final int variant;
    public final Object $recipes;
    public final Object $this_Image;
    public final Object $trailing;
    /**
     * Flags for variants 0, 2 and 3, where invoke ORs in 1 (6 becomes 7) before
     * updateChangedFlags; for variants 1 and 4 it is a plain argument to the target.
     */
    public final int firstInt;
    /**
     * The mirror of firstInt: flags with bit 0 forced on for variants 1 and 4, and passed
     * unchanged as the last argument for variants 0, 2 and 3.
     */
    public final int secondInt;
    public final boolean flag;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Integer changed = (Integer) changedArg;
                // Dereferencing the changed value makes a null argument throw a
                // NullPointerException; its number is otherwise unused, since the stored flags are
                // passed instead.
                changed.getClass();
                BlueprintExploreContentKt.dynamicContentLoadingState((Content) this.$recipes, this.flag, (kotlin.jvm.functions.Function1) this.$trailing, (x8.s_2) this.$chips, (y8.t_2) this.$content, (na.q_2) this.$this_Image, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                // RequestPermission receives firstInt as its leading argument and the three
                // Function0 slots in the order $chips, $content, $this_Image, matching the
                // constructor's first, second and third callbacks.
                PermissionDialogs.RequestPermission(this.firstInt, (StoragePermission) this.$recipes, this.flag, (ComposableLambda) this.$trailing, (kotlin.jvm.functions.Function0) this.$chips, (kotlin.jvm.functions.Function0) this.$content, (kotlin.jvm.functions.Function0) this.$this_Image, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                s9.r_2.e((kotlin.jvm.functions.Function0) this.$recipes, (na.q_2) this.$this_Image, this.flag, (s9.r1_2) this.$trailing, (ta.s0_2) this.$chips, (ComposableLambda) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                s9.p8_2.b((nc.g0_2) this.$recipes, (ComposableLambda) this.$trailing, (s9.s8_2) this.$chips, (na.q_2) this.$this_Image, this.flag, (ComposableLambda) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                // PrireRoTextField takes firstInt between flag and the SyncState slot, and its
                // flags, built from secondInt, come last with no further int after them.
                GenerationDetailsComposablesKt.PrireRoTextField((PrireRoState) this.$recipes, (kotlin.jvm.functions.Function1) this.$trailing, this.flag, this.firstInt, (SyncState) this.$chips, (zt.p_2) this.$content, (na.q_2) this.$this_Image, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 0 stores content, callback and the two states in $recipes, $trailing, $chips and
     * $content, and the modifier in $this_Image.
     */
    public ComposeWrapper(Content content, boolean flag, kotlin.jvm.functions.Function1 callback, x8.s_2 state, y8.t_2 secondState, na.q_2 modifier, int firstInt, int secondInt) {
        this.variant = 0;
        this.$recipes = content;
        this.flag = flag;
        this.$trailing = callback;
        this.$chips = state;
        this.$content = secondState;
        this.$this_Image = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * This is variant 4 although it is declared second; the stored variant number, not constructor
     * position, picks the case in invoke.
     */
    public ComposeWrapper(PrireRoState state, kotlin.jvm.functions.Function1 onChange, boolean flag, int firstInt, SyncState syncState, zt.p_2 fieldOptions, na.q_2 modifier, int secondInt) {
        this.variant = 4;
        this.$recipes = state;
        this.$trailing = onChange;
        this.flag = flag;
        this.firstInt = firstInt;
        this.$chips = syncState;
        this.$content = fieldOptions;
        this.$this_Image = modifier;
        this.secondInt = secondInt;
    }

    public ComposeWrapper(kotlin.jvm.functions.Function0 callback, na.q_2 modifier, boolean flag, s9.r1_2 colors, ta.s0_2 state, ComposableLambda content, int firstInt, int secondInt) {
        this.variant = 2;
        this.$recipes = callback;
        this.$this_Image = modifier;
        this.flag = flag;
        this.$trailing = colors;
        this.$chips = state;
        this.$content = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public ComposeWrapper(nc.g0_2 provider, ComposableLambda popupContent, s9.s8_2 state, na.q_2 modifier, boolean flag, ComposableLambda content, int firstInt, int secondInt) {
        this.variant = 3;
        this.$recipes = provider;
        this.$trailing = popupContent;
        this.$chips = state;
        this.$this_Image = modifier;
        this.flag = flag;
        this.$content = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant 1 keeps the composable content in $trailing and the three callbacks in $chips,
     * $content and $this_Image.
     */
    public ComposeWrapper(int firstInt, StoragePermission storagePermission, boolean flag, ComposableLambda content, kotlin.jvm.functions.Function0 firstCallback, kotlin.jvm.functions.Function0 secondCallback, kotlin.jvm.functions.Function0 thirdCallback, int secondInt) {
        this.variant = 1;
        this.firstInt = firstInt;
        this.$recipes = storagePermission;
        this.flag = flag;
        this.$trailing = content;
        this.$chips = firstCallback;
        this.$content = secondCallback;
        this.$this_Image = thirdCallback;
        this.secondInt = secondInt;
    }
}
