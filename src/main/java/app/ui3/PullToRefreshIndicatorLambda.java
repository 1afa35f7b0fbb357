package app.ui3;

/**
 * Holds the PullToRefreshIndicator arguments so invoke can repeat the call with them. (Its
 * decompiled name, ComposerImpl, hid Compose's ComposerImpl from every file of this package.)
 */
public final class PullToRefreshIndicatorLambda implements vx.f_2 {
    public final int $$changed;
    public final na.q_2 $indicatorModifier;
    public final u9.q_2 $modifier;
    public final v8.s_2 $scope;
    public final float $threshold;
    public final boolean enabled;

    public PullToRefreshIndicatorLambda(v8.s_2 scope, boolean enabled, u9.q_2 modifier, na.q_2 indicatorModifier, float threshold, int changed) {
        this.$scope = scope;
        this.enabled = enabled;
        this.$modifier = modifier;
        this.$indicatorModifier = indicatorModifier;
        this.$threshold = threshold;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object $force) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) $force).intValue();
        int $changed = this.$$changed;
        // The flags are the stored $$changed with the low bit set, passed through updateChangedFlags. For
        // example, 6 becomes 7.
        UiHelpers.PullToRefreshIndicator(this.$scope, this.enabled, this.$modifier, this.$indicatorModifier, this.$threshold, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
