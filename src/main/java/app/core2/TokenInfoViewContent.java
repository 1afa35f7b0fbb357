/*
 * Renders one small piece of an expanded token info view, chosen by variant, from the
 * TokenInfoState captured at construction. Each invoke call receives a composer and a boxed
 * change-flags int. It asks shouldExecute whether any work is needed and otherwise calls
 * skipToGroupEnd, so the earlier output stays in place. Branches that can differ between
 * compositions are each wrapped in a replaceable group with its own key, and every group or node
 * that is started is ended before returning. Every variant returns Unit; the variant that maps a
 * plan to a token allowance throws IllegalStateError for a plan it does not list.
 */
package app.core2;

import ai.leonardo.leonardo.R;
import app.api.UiComponentsKt;
import app.base.IllegalStateError;
import kotlin.Unit;
import app.blueprint.BlueprintHelpers;
import app.blueprints.ScriptUtils;
import app.callbacks.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.ComposerKt;
import ea.LoweredComposeCalls;
import app.dispatch.CompositionContext;
import app.layout.ColumnKt;
import app.layout.ColumnState;
import app.layout.SpacingKt;
import app.model.BasicPlan;
import app.model.FreePlan;
import app.model.FreePlusPlan;
import app.model.PremiumPlan;
import app.model.ProPlan;
import app.model.StandardPlan;
import app.model.SubscriptionPlan;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeConstructor;
import app.node.ComposeNodeFactories;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import app.ui.components.ComponentsKt;
import app.uikit.Alignment;
import app.uikit.AlignmentHorizontal;
import app.uikit.Modifier2;
import app.uikit.ModifierCompanion;
import app.uikit.ModifierHelpers;
import io.sentry.compose.SentryModifier;

/**
 * A two-argument callback invoked with a Composer and an int of change flags; the int arrives
 * boxed as a Number and is unboxed in every branch.
 */
public final class TokenInfoViewContent implements Function2 {
    /**
     * Picks what invoke emits: 0 the fast-token count against the plan allowance, 1 the bank icon,
     * 2 the rollover token cell, 3 the top-up count, 4 the leaf icon; any other value emits the
     * relaxed-queue text.
     */
    public final int variant;
    /**
     * Read by every variant and final, so one instance always draws from the same state object.
     */
    public final TokenInfoState params;

    public TokenInfoViewContent(TokenInfoState tokenInfoState, int i) {
        this.variant = i;
        this.params = tokenInfoState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        TokenInfoState tokenInfoState = this.params;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of changed is passed along with whether the low two bits differ from 2;
                // when shouldExecute returns false nothing is emitted and the composer jumps to
                // the end of the group, and the other variants follow the same pattern.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The fast-token count becomes the first argument of token_format below.
                    String formatNumber = SharedComposablesKt.formatNumber(tokenInfoState.fastTokens);
                    SubscriptionPlan plan = tokenInfoState.plan;
                    // Token allowance of the current plan
                    int i3;
                    // FreePlan and any FreePlusPlan instance get 150; FreePlusPlan is matched by
                    // type, while the others are compared with equals against their singletons.
                    // Example: with ProPlan and fastTokens 1200, token_format receives
                    // formatNumber(1200) and formatNumber(25000).
                    if (!plan.equals(FreePlan.INSTANCE) && !(plan instanceof FreePlusPlan)) {
                        if (plan.equals(BasicPlan.INSTANCE)) {
                            i3 = 8000;
                        } else if (plan.equals(StandardPlan.INSTANCE)) {
                            i3 = 8500;
                        } else if (plan.equals(ProPlan.INSTANCE)) {
                            i3 = 25000;
                        } else {
                            if (!plan.equals(PremiumPlan.INSTANCE)) {
                                // A SubscriptionPlan other than the six handled here stops
                                // composition with this error, so each new plan type needs its own
                                // branch.
                                throw new IllegalStateError();
                            }
                            i3 = 60000;
                        }
                    } else {
                        i3 = 150;
                    }
                    // token_format takes two arguments in order, the current count and then the
                    // allowance, both passed through formatNumber.
                    String stringWithArgs = ScriptUtils.getStringWithArgs(R.string.token_format, new Object[]{formatNumber, SharedComposablesKt.formatNumber(i3)}, composer);
                    AppTheme.Companion.getClass();
                    // Uses the primary surface text style and the main foreground color, the same
                    // pair the other plain-count variants use.
                    ComponentsKt.Text(stringWithArgs, ThemeAccessors.getSurfaceColors(composer).text.primary.style, ThemeAccessors.getMainColors(composer).content.foreground, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composer, 0, 0, 2040);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long color;
                    // When rollover tokens can be spent, the bank icon uses the normal foreground
                    // color; otherwise it uses the disabled color. Each branch opens and closes
                    // its own keyed group, so the composer can tell the two apart when
                    // canSpendRolloverTokens flips.
                    if (tokenInfoState.canSpendRolloverTokens) {
                        composerImpl.startReplaceableGroup(-897423096);
                        AppTheme.Companion.getClass();
                        color = ThemeAccessors.getMainColors(composer2).content.foreground;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-897335738);
                        AppTheme.Companion.getClass();
                        color = ThemeAccessors.getMainColors(composer2).content.foregroundDisabled;
                        composerImpl.endGroup(false);
                    }
                    ComponentsKt.Icon(R.drawable.ic_bank, color, null, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), composer2, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Three outcomes: spendable rollover shows a text count; rollover that can be
                    // used but not spent shows a column with a dimmed count, a gap and a
                    // placeholder; anything else shows only a placeholder.
                    boolean z = tokenInfoState.canSpendRolloverTokens;
                    int i4 = tokenInfoState.rolloverTokens;
                    if (z) {
                        composerImpl.startReplaceableGroup(-750928766);
                        String str;
                        // Free users see only the bare rollover count, and everyone else sees it
                        // against rolloverMax. For example, 300 out of 1000 becomes token_format
                        // with formatNumber(300) and formatNumber(1000). The free branch closes
                        // its group before formatting because formatNumber is not given the
                        // composer.
                        if (tokenInfoState.isFree) {
                            composerImpl.startReplaceableGroup(-1803828443);
                            composerImpl.endGroup(false);
                            str = SharedComposablesKt.formatNumber(i4);
                        } else {
                            composerImpl.startReplaceableGroup(-1803726887);
                            str = ScriptUtils.getStringWithArgs(R.string.token_format, new Object[]{SharedComposablesKt.formatNumber(i4), SharedComposablesKt.formatNumber(tokenInfoState.rolloverMax)}, composer3);
                            composerImpl.endGroup(false);
                        }
                        AppTheme.Companion.getClass();
                        ComponentsKt.Text(str, ThemeAccessors.getSurfaceColors(composer3).text.primary.style, ThemeAccessors.getMainColors(composer3).content.foreground, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composer3, 0, 0, 2040);
                        composerImpl.endGroup(false);
                    } else if (tokenInfoState.canUseRollover) {
                        composerImpl.startReplaceableGroup(-750904885);
                        SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView");
                        AlignmentHorizontal alignmentHorizontal = Alignment.Start;
                        // The column places its children from the top and aligns them to the start
                        // edge.
                        ColumnState columnMeasurePolicy = ColumnKt.columnMeasurePolicy(SpacingKt.Top, alignmentHorizontal, composer3, 48);
                        // Read before startNode, so the node records the compound key of the
                        // surrounding group.
                        int hashCode = Long.hashCode(composerImpl.compoundKey);
                        CompositionContext compositionContext = composerImpl.compositionContext();
                        Modifier2 materialize = ModifierHelpers.materialize(composer3, ModifierCompanion.INSTANCE);
                        ComposeNodeCompanion.Companion.getClass();
                        ComposeNodeConstructor composeNodeConstructor = ComposeNodeFactories.Constructor;
                        // A new layout node is created only while the composer is inserting; on
                        // later compositions the existing node is reused, and the values below are
                        // then applied to it.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(composeNodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, composition context, key hash, update block and modifier
                        // are applied right after the node is obtained and before any of its
                        // children are emitted.
                        LoweredComposeCalls.setNode(composer3, columnMeasurePolicy, ComposeNodeFactories.SetMeasurePolicy);
                        LoweredComposeCalls.setNode(composer3, compositionContext, ComposeNodeFactories.SetCompositionContext);
                        LoweredComposeCalls.setNode(composer3, hashCode, ComposeNodeFactories.SetCompoundKeyHash);
                        ComposerKt.setBlock(composer3, ComposeNodeFactories.Update);
                        LoweredComposeCalls.setNode(composer3, materialize, ComposeNodeFactories.SetModifier);
                        String formatNumber2 = SharedComposablesKt.formatNumber(i4);
                        AppTheme.Companion.getClass();
                        // Inside the column the count uses the secondary foreground color, unlike
                        // the count in the spendable case.
                        ComponentsKt.Text(formatNumber2, ThemeAccessors.getSurfaceColors(composer3).text.primary.style, ThemeAccessors.getMainColors(composer3).content.foregroundSecondary, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composer3, 0, 0, 2040);
                        UiComponentsKt.HorizontalGap(composer3, 0);
                        ComponentsKt.Placeholder(SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, false, null, composer3, 384, 11);
                        // endGroup(true) closes the node opened by startNode and must come before
                        // endGroup(false), which closes the replaceable group opened earlier;
                        // swapping them would leave the composer's groups unbalanced.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-750889804);
                        ComponentsKt.Placeholder(SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, false, null, composer3, 0, 15);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer4;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows only the formatted top-up token count, with no allowance.
                    String formatNumber3 = SharedComposablesKt.formatNumber(tokenInfoState.topUpTokens);
                    AppTheme.Companion.getClass();
                    ComponentsKt.Text(formatNumber3, ThemeAccessors.getSurfaceColors(composer4).text.primary.style, ThemeAccessors.getMainColors(composer4).content.foreground, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composer4, 0, 0, 2040);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer5;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long color;
                    // Free plans get the leaf icon in the disabled color and paid plans in the
                    // normal foreground color. Both branches open a group, so the single endGroup
                    // after the if closes whichever one ran.
                    if (tokenInfoState.isFree) {
                        composerImpl.startReplaceableGroup(-369461133);
                        AppTheme.Companion.getClass();
                        color = ThemeAccessors.getMainColors(composer5).content.foregroundDisabled;
                    } else {
                        composerImpl.startReplaceableGroup(-369462415);
                        AppTheme.Companion.getClass();
                        color = ThemeAccessors.getMainColors(composer5).content.foreground;
                    }
                    composerImpl.endGroup(false);
                    ComponentsKt.Icon(R.drawable.ic_leaf, color, null, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), composer5, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for variant 5 and for any other value not listed above, including negative
            // ones.
            default: {
                Composer composer6 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer6;
                if (composerImpl2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Free plans get only a placeholder. For paid plans, canUseRelaxedQueue picks
                    // both the group key and the text: subscription_unlimited_reference when true,
                    // subscription_no_relaxed when false.
                    if (tokenInfoState.isFree) {
                        composerImpl2.startReplaceableGroup(524964580);
                        ComponentsKt.Placeholder(SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, false, null, composer6, 0, 15);
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startReplaceableGroup(525040778);
                        String formatValueWithFlag = BlueprintHelpers.formatValueWithFlag(composerImpl2, tokenInfoState.canUseRelaxedQueue ? 525120076 : 525237845, tokenInfoState.canUseRelaxedQueue ? R.string.subscription_unlimited_reference : R.string.subscription_no_relaxed, composer6, false);
                        AppTheme.Companion.getClass();
                        ComponentsKt.Text(formatValueWithFlag, ThemeAccessors.getSurfaceColors(composer6).text.primary.style, ThemeAccessors.getMainColors(composer6).content.foreground, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composer6, 0, 0, 2040);
                        composerImpl2.endGroup(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
