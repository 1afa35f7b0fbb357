/*
 * Repeats a LeoTextWithTooltip call with the captured text, tooltip, modifier, wrapper, duration
 * and three tooltip placement ints, using the Composer passed to invoke. The stored changed bits
 * are sent with bit 0 ORed in through changedFlags. The second invoke argument is ignored.
 */
package app.tokens.ui;

import app.adapters.TaggedWrapper;
import composition.Composer;
import composition.ComposerHelpers;
import functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeCallbackSix implements Function2 {
    public final String $text;
    public final String $tooltip;
    public final Modifier $modifier;
    public final TaggedWrapper $wrapper;
    public final long $duration;
    /**
     * The three placement ints are forwarded in order: anchor relation, layout anchor point, then
     * visible-region relation. Because they share a type, swapped constructor arguments would
     * compile unnoticed.
     */
    public final int $tooltipAnchorRelation;
    public final int $tooltipLayoutAnchorPoint;
    public final int $tooltipVisibleRegionRelation;
    /**
     * The caller's changed bits. invoke merges in bit 0 on each call.
     */
    public final int $changed;

    public ComposeCallbackSix(String text, String tooltip, Modifier modifier, TaggedWrapper wrapper, long duration, int tooltipAnchorRelation, int tooltipLayoutAnchorPoint, int tooltipVisibleRegionRelation, int changed) {
        this.$text = text;
        this.$tooltip = tooltip;
        this.$modifier = modifier;
        this.$wrapper = wrapper;
        this.$duration = duration;
        this.$tooltipAnchorRelation = tooltipAnchorRelation;
        this.$tooltipLayoutAnchorPoint = tooltipLayoutAnchorPoint;
        this.$tooltipVisibleRegionRelation = tooltipVisibleRegionRelation;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forwards the fields in the same order as the constructor parameters.
        TokenUiHelpers.LeoTextWithTooltip(this.$text, this.$tooltip, this.$modifier, this.$wrapper, this.$duration, this.$tooltipAnchorRelation, this.$tooltipLayoutAnchorPoint, this.$tooltipVisibleRegionRelation, (Composer) obj, ComposerHelpers.changedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
