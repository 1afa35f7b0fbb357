/*
 * Captures every argument of one LeoPullToRefreshBox call and repeats that call when invoked with
 * a Composer; the second invoke argument is ignored. The stored changed mask is sent again with
 * bit 0 ORed in through changedFlags, and the default mask passes through untouched. All fields
 * are final, so each call uses the values captured at construction.
 */
package app.tokens.ui;

import kotlinx.coroutines.CoroutineScope;
import composables.ComposableLambda;
import composition.Composer;
import composition.ComposerHelpers;
import functions.Function0;
import functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import modifiers.PullRefreshState;
import providers.FloatProvider;

public final class ComposeCallback implements Function2 {
    public final FloatProvider $floatProvider;
    public final Function0 $onRefresh;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final CoroutineScope $coroutineScope;
    public final PullRefreshState $state;
    public final float $threshold;
    public final ComposableLambda $indicator;
    /**
     * The caller's changed bits. invoke ORs in 1 on every call rather than updating this field.
     */
    public final int $changed;
    /**
     * Mask of which arguments take their defaults. It goes to LeoPullToRefreshBox exactly as
     * captured, after the changed flags.
     */
    public final int $changedDefault;

    public ComposeCallback(FloatProvider floatProvider, Function0 onRefresh, Modifier modifier, boolean enabled, CoroutineScope coroutineScope, PullRefreshState state, float threshold, ComposableLambda indicator, int changed, int changedDefault) {
        this.$floatProvider = floatProvider;
        this.$onRefresh = onRefresh;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$coroutineScope = coroutineScope;
        this.$state = state;
        this.$threshold = threshold;
        this.$indicator = indicator;
        this.$changed = changed;
        this.$changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the first argument; the argument order must match
        // LeoPullToRefreshBox's parameter order.
        TokenUiHelpers.LeoPullToRefreshBox(this.$floatProvider, this.$onRefresh, this.$modifier, this.$enabled, this.$coroutineScope, this.$state, this.$threshold, this.$indicator, (Composer) obj, ComposerHelpers.changedFlags(this.$changed | 1), this.$changedDefault);
        return Unit.INSTANCE;
    }
}
