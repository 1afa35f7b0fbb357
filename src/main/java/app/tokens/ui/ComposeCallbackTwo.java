/*
 * Repeats a LeoPullToRefreshIndicator call with the captured indicator scope, enabled flag, float
 * provider, modifier and threshold, using the Composer passed to invoke. The stored changed bits
 * are sent with bit 0 ORed in through changedFlags. The second invoke argument is ignored.
 */
package app.tokens.ui;

import composition.Composer;
import composition.ComposerHelpers;
import functions.Function2;
import kotlin.Unit;
import layout.IndicatorScope;
import androidx.compose.ui.Modifier;
import providers.FloatProvider;

public final class ComposeCallbackTwo implements Function2 {
    public final IndicatorScope $scope;
    public final boolean $enabled;
    public final FloatProvider $floatProvider;
    public final Modifier $modifier;
    public final float $threshold;
    public final int $changed;

    public ComposeCallbackTwo(IndicatorScope scope, boolean enabled, FloatProvider floatProvider, Modifier modifier, float threshold, int changed) {
        this.$scope = scope;
        this.$enabled = enabled;
        this.$floatProvider = floatProvider;
        this.$modifier = modifier;
        this.$threshold = threshold;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments follow LeoPullToRefreshIndicator's order, with the Composer and flags last.
        TokenUiHelpers.LeoPullToRefreshIndicator(this.$scope, this.$enabled, this.$floatProvider, this.$modifier, this.$threshold, (Composer) obj, ComposerHelpers.changedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
