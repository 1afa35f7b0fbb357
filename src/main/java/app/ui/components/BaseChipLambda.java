/*
 * Either lays out chip content in a column node or replays ThemeKt.ThemedContent, depending on
 * kind. Kind 0 opens a reusable node, creating it on first insertion and reusing it afterwards. It
 * then sets the node's measure policy, composition locals, key hash and modifier, and emits the
 * content, placed between two weight modifiers when enabled. Start and end calls on the
 * ComposerImpl must stay paired: each replace group is closed before the next one opens, and the
 * node opened by startReusableNode is closed by the final endGroup(true).
 */
package app.ui.components;

import app.api.ThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.ComposerKt;
import ea.LoweredComposeCalls;
import app.dispatch.CompositionLocalMap;
import checks.PreconditionChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import layout.ArrangementVertical;
import layout.ColumnKt;
import layout.ColumnState;
import layout.LayoutModifiersKt;
import layout.SpacingKt;
import layout.WeightModifier;
import node.ComposeNodeConstructor;
import node.ComposeNodeFactories;
import node.UiNode;
import ui.Alignment;
import ui.AlignmentHorizontal;
import androidx.compose.ui.Modifier;
import ui.ModifierHelpers;

/**
 * Composable lambda: kind 0 emits the chip layout node with the content, padded by weighted
 * spacers when enabled; kind 1 re-invokes ThemeKt.ThemedContent on recomposition.
 */
public final class BaseChipLambda implements Function2 {

    public final int kind;

    public final boolean enabled;
    public final ComposableLambda content;

    /**
     * Always kind 1, which hands enabled and state to ThemedContent with a fixed flags value.
     */
    public BaseChipLambda(boolean enabled, ComposableLambda state, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = state;
    }

    /**
     * Always kind 0, the column layout.
     */
    public BaseChipLambda(boolean enabled, ComposableLambda content) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind)
        {
            default:
                changed.getClass();
                // The flags are a constant, and the incoming value is only checked to be a
                // non-null Integer.
                int c1 = RecomposeScopeImplKt.updateChangedFlags(385);

                ThemeKt.ThemedContent(enabled, content, composer, c1);
                return Unit.INSTANCE;
            case 0: {
                int intValue = changed;
                // For example, incoming 2 skips through shouldExecute(false, 0), while incoming 3
                // runs through shouldExecute(true, 1).
                boolean shouldSkip = (intValue & 3) == 2;
                ComposerImpl composerState = (ComposerImpl) composer;
                if (composerState.shouldExecute(!shouldSkip, intValue & 1)) {
                    AlignmentHorizontal alignment = Alignment.centerHorizontally;
                    ArrangementVertical arrangement = SpacingKt.top;
                    io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                    // Children are centred horizontally and stacked from the top.
                    ColumnState measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 54);
                    // Long.hashCode folds the 64-bit key into an int by XORing its two halves; for
                    // example, 0x100000002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerState.compoundKeyHash);
                    CompositionLocalMap localMap = composerState.currentCompositionLocalMap();
                    Modifier materialized = ModifierHelpers.materialize(composer, Modifier.Companion);
                    UiNode.Companion.getClass();
                    ComposeNodeConstructor constructor = ComposeNodeFactories.constructor;
                    composerState.startReusableNode();
                    // A new node is created only while inserting, and on later passes the existing
                    // node is reused, so the setters below run in both cases.
                    if (composerState.inserting) {
                        composerState.createNode(constructor);
                    } else {
                        composerState.useNode();
                    }
                    // The setters run in this order on every pass, with the applyDeferred update
                    // coming between the key hash and the modifier.
                    LoweredComposeCalls.setNode(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
                    LoweredComposeCalls.setNode(composer, localMap, ComposeNodeFactories.setCompositionLocals);
                    LoweredComposeCalls.setNode(composer, keyHash, ComposeNodeFactories.setCompositeKeyHash);
                    ComposerKt.update(composer, ComposeNodeFactories.applyDeferred);
                    LoweredComposeCalls.setNode(composer, materialized, ComposeNodeFactories.setModifier);
                    float maxWeight = Float.MAX_VALUE;
                    boolean fill = this.enabled;
                    if (fill) {
                        // Both branches open and close a group with their own key, so the same
                        // number of groups precedes the content whether or not enabled is set.
                        composerState.startReplaceGroup(-1803957535);
                        Modifier contentDescription = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                        if (!(1.0F > 0.0)) {
                            PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weight is always 1.0, because 1.0 never exceeds Float.MAX_VALUE. The
                        // trailing weight is also 1.0, so the content sits between equal weights.
                        LayoutModifiersKt.applyModifier(composer, contentDescription.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)));
                        composerState.endGroup(false);
                    } else {
                        composerState.startReplaceGroup(-1803859513);
                        composerState.endGroup(false);
                    }

                    Integer uiState = 0;
                    // The content lambda is invoked with flags 0 inside the open node, between the
                    // two weight groups.
                    content.invoke(composer, uiState);
                    if (fill) {
                        composerState.startReplaceGroup(-1803772031);
                        Modifier containerColor = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                        if (!(1.0F > 0.0)) {
                            PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Mirrors the leading weight with the clamp written the other way round;
                        // both expressions evaluate to 1.0.
                        LayoutModifiersKt.applyModifier(composer, containerColor.then(new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true)));
                        composerState.endGroup(false);
                    } else {
                        composerState.startReplaceGroup(-1803674009);
                        composerState.endGroup(false);
                    }
                    // Closes the node opened by startReusableNode, passing true here where the
                    // replace groups pass false.
                    composerState.endGroup(true);
                } else {
                    composerState.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
