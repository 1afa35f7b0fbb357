/*
 * Captures the full argument list of a UiHelpers.PullToRefreshBox call: the refreshing flag,
 * threshold, scope, state and content lambda, plus the changed and default bitmasks. It repeats
 * that call each time it is invoked with a Composer.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;

public final class DowngradeInfo implements vx.f_2 {
    public final float $threshold;
    public final int $$changed;
    public final int $$default;
    public final ComposableLambda $content;
    public final boolean $refreshing;
    public final na.q_2 $contentModifier;
    public final u9.q_2 $modifier;
    public final py.b0_2 $scope;
    public final vx.a_2 $onRefresh;
    public final na.d_2 $state;

    /**
     * The constructor's parameter order differs from the order of the field declarations but
     * matches the argument order that invoke passes to PullToRefreshBox.
     */
    public DowngradeInfo(u9.q_2 modifier, vx.a_2 onRefresh, na.q_2 contentModifier, boolean refreshing, py.b0_2 scope, na.d_2 state, float threshold, ComposableLambda content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$onRefresh = onRefresh;
        this.$contentModifier = contentModifier;
        this.$refreshing = refreshing;
        this.$scope = scope;
        this.$state = state;
        this.$threshold = threshold;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object $force) {
        // composerArg must be a Composer and $force an Integer; otherwise these casts throw
        // ClassCastException.
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) $force).intValue();
        int $changed = this.$$changed;
        // Sets the low bit of the stored flags before passing them through updateChangedFlags. For example,
        // 4 becomes 5. $$default is passed through unchanged.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        UiHelpers.PullToRefreshBox(this.$modifier, this.$onRefresh, this.$contentModifier, this.$refreshing, this.$scope, this.$state, this.$threshold, this.$content, $composer, updatedChanged, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
