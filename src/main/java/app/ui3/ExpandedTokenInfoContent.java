/*
 * Draws the parts of an expanded token-info view as Compose content lambdas. One class serves six
 * variants picked by $r8$classId, and all of them read the same TokenInfoState. The variants show
 * fast tokens against the plan allowance, rollover tokens, top-up tokens, plan-tinted icons, or an
 * upgrade badge and subscription note. Every variant first asks the composer whether its inputs
 * changed and skips drawing when they did not.
 */
package app.ui3;

import ai.leonardo.leonardo.R;
import components.ComponentsKt;
import helpers.ComposeHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.generation.model.BasicPlan;
import app.generation.model.FreePlan;
import app.generation.model.FreePlusPlan;
import plans.FreeVariantPlan;
import plans.Plan;
import app.generation.model.ProPlan;
import app.generation.model.StandardPlan;
import app.theme.ThemeAccessors;
import v8.b2_2;
import v8.d2_2;
import app.ui5.CommonComponentsKt;

public final class ExpandedTokenInfoContent implements Function2 {
    /**
     * Chooses the branch that invoke runs. The values 0 to 4 have their own cases, and any other
     * value falls to the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The only data source for every branch; it is assigned once in the constructor.
     */
    public final TokenInfoState state;

    public /* synthetic */ ExpandedTokenInfoContent(TokenInfoState tokenInfoState, int i) {
        this.$r8$classId = i;
        this.state = tokenInfoState;
    }

    /**
     * The first argument is the Composer and the second is the changed bitmask, and the result is
     * always Unit. Each branch passes (changed & 3) != 2 and the low bit to shouldExecute. When
     * that declines, skipToGroupEnd keeps the output from the last composition instead of drawing
     * again.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        int i = 0;
        int i2 = this.$r8$classId;
        TokenInfoState tokenInfoState = this.state;
        switch (i2) {
            // Shows fast tokens as an amount of an allowance through token_format. For example,
            // fastTokens 1200 on BasicPlan feeds formatNumber(1200) and formatNumber(8500) as the
            // two format arguments.
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                x9.g0_2 composerImpl = (x9.g0_2) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String formatNumber = UiHelpers.formatNumber(tokenInfoState.fastTokens);
                    Plan plan = tokenInfoState.plan;
                    // token allowance of the current plan
                    if (plan.equals(FreePlan.INSTANCE) || plan instanceof FreeVariantPlan) {
                        i = 150;
                    } else {
                        if (plan.equals(FreePlusPlan.INSTANCE)) {
                            i = 8000;
                        } else if (plan.equals(BasicPlan.INSTANCE)) {
                            i = 8500;
                        } else if (plan.equals(StandardPlan.INSTANCE)) {
                            i = 25000;
                        } else if (plan.equals(ProPlan.INSTANCE)) {
                            i = 60000;
                        } else {
                            // Any other Plan throws NoWhenBranchMatchedException during
                            // composition, so a new Plan type needs its own allowance branch here.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The text is drawn in the theme's primary color, and the sentryTag modifier
                    // labels the node for the Sentry Compose integration.
                    ComponentsKt.renderText(ey.k_2.J(R.string.token_format, new Object[]{formatNumber, UiHelpers.formatNumber(i)}, composer), ThemeAccessors.getContrast(composer).high.text.primary, ThemeAccessors.getMode(composer).colors.primary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composer, 0, 0, 2040);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                x9.g0_2 composerImpl2 = (x9.g0_2) composer2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    long j;
                    // The bank icon is primary when rollover tokens can be spent and secondary
                    // otherwise. Each color read sits in its own replace group with a distinct
                    // key, so Compose keeps the two branches apart.
                    if (tokenInfoState.canSpendRolloverTokens) {
                        composerImpl2.startReplaceGroup(-897423096);
                        j = ThemeAccessors.getMode(composer2).colors.primary;
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(-897335738);
                        j = ThemeAccessors.getMode(composer2).colors.secondary;
                        composerImpl2.endReplaceGroup();
                    }
                    ComponentsKt.icon(R.drawable.ic_bank, j, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), composer2, 384, 8);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            // Has three outcomes. Spendable rollover tokens show a count. Tokens that are shown
            // but not spendable show the count next to an upgrade badge. Otherwise only the badge
            // appears.
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed3 = (Integer) obj2;
                x9.g0_2 composerImpl3 = (x9.g0_2) composer3;
                if (composerImpl3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    TokenInfoState tokenInfoState2 = this.state;
                    boolean canSpend = tokenInfoState2.canSpendRolloverTokens;
                    int i3 = tokenInfoState2.rolloverTokens;
                    if (canSpend) {
                        composerImpl3.startReplaceGroup(-750928766);
                        String stringResource;
                        // Free users see the bare rollover count. Others see it against
                        // rolloverMax: for example, 300 and 1000 become the two token_format
                        // arguments.
                        if (tokenInfoState2.isFree) {
                            composerImpl3.startReplaceGroup(-1803828443);
                            composerImpl3.endReplaceGroup();
                            stringResource = UiHelpers.formatNumber(i3);
                        } else {
                            composerImpl3.startReplaceGroup(-1803726887);
                            stringResource = ey.k_2.J(R.string.token_format, new Object[]{UiHelpers.formatNumber(i3), UiHelpers.formatNumber(tokenInfoState2.rolloverMax)}, composer3);
                            composerImpl3.endReplaceGroup();
                        }
                        ComponentsKt.renderText(stringResource, ThemeAccessors.getContrast(composer3).high.text.primary, ThemeAccessors.getMode(composer3).colors.primary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composer3, 0, 0, 2040);
                        composerImpl3.endReplaceGroup();
                    } else if (tokenInfoState2.showRolloverTokens) {
                        composerImpl3.startReplaceGroup(-750904885);
                        io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView");
                        na.h_2 alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Emits a layout node directly. The measure policy, composition locals,
                        // key hash and modifier are written into the node before its children are
                        // emitted.
                        d2_2 measurePolicy = b2_2.a(v8.k_2.a, alignment, composer3, 48);
                        int compoundKeyHash = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                        x9.l1_2 localMap = composerImpl3.getCurrentCompositionLocalMap();
                        na.q_2 modifier = na.a_2.c(androidx.compose.ui.Modifier.Companion, composer3);
                        mb.h_2.T.getClass();
                        mb.f_2 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl3.startReusableNode();
                        // On the first composition a new node is created; on later recompositions
                        // useNode reuses the existing one.
                        if (composerImpl3.getInserting()) {
                            composerImpl3.createNode(constructor);
                        } else {
                            composerImpl3.useNode();
                        }
                        x9.q_2.I(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer3);
                        x9.q_2.I(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3);
                        x9.q_2.I(compoundKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3);
                        x9.q_2.E(composer3, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        x9.q_2.I(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer3);
                        String formatNumber2 = UiHelpers.formatNumber(i3);
                        // The count uses the tertiary color here, unlike the primary color used
                        // when the tokens are spendable.
                        ComponentsKt.renderText(formatNumber2, ThemeAccessors.getContrast(composer3).high.text.primary, ThemeAccessors.getMode(composer3).colors.tertiary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composer3, 0, 0, 2040);
                        CommonComponentsKt.spacerXXSmall(composer3, 0);
                        ComponentsKt.upgradeBadge(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, false, null, composer3, 384, 11);
                        // Must pair with startReusableNode above, and it closes before the replace
                        // group does, so the groups stay nested.
                        composerImpl3.endNode();
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(-750889804);
                        // Drawn when rollover tokens are neither spendable nor shown.
                        ComponentsKt.upgradeBadge(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, false, null, composer3, 0, 15);
                        composerImpl3.endReplaceGroup();
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            // Top-up tokens appear as a bare formatted number, with no allowance beside it.
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int changed4 = (Integer) obj2;
                x9.g0_2 composerImpl4 = (x9.g0_2) composer4;
                if (composerImpl4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    ComponentsKt.renderText(UiHelpers.formatNumber(tokenInfoState.topUpTokens), ThemeAccessors.getContrast(composer4).high.text.primary, ThemeAccessors.getMode(composer4).colors.primary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composer4, 0, 0, 2040);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int changed5 = (Integer) obj2;
                x9.g0_2 composerImpl5 = (x9.g0_2) composer5;
                if (composerImpl5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    long j2;
                    // The leaf icon is primary for paid users and secondary for free ones. Unlike
                    // case 1, both branches share the single endReplaceGroup after the if.
                    if (!tokenInfoState.isFree) {
                        composerImpl5.startReplaceGroup(-369462415);
                        j2 = ThemeAccessors.getMode(composer5).colors.primary;
                    } else {
                        composerImpl5.startReplaceGroup(-369461133);
                        j2 = ThemeAccessors.getMode(composer5).colors.secondary;
                    }
                    composerImpl5.endReplaceGroup();
                    ComponentsKt.icon(R.drawable.ic_leaf, j2, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), composer5, 384, 8);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            // Any classId other than 0 to 4 ends up here. Free users get the upgrade badge, and
            // paid users get a note chosen by hasCreditGrant.
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int changed6 = (Integer) obj2;
                x9.g0_2 composerImpl6 = (x9.g0_2) composer6;
                if (composerImpl6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    TokenInfoState tokenInfoState3 = this.state;
                    if (tokenInfoState3.isFree) {
                        composerImpl6.startReplaceGroup(524964580);
                        ComponentsKt.upgradeBadge(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, false, null, composer6, 0, 15);
                        composerImpl6.endReplaceGroup();
                    } else {
                        composerImpl6.startReplaceGroup(525040778);
                        int groupKey;
                        int resId;
                        // Each resource is paired with its own group key for
                        // stringResourceInGroup, so switching hasCreditGrant swaps groups instead
                        // of reusing the other string's slot.
                        if (tokenInfoState3.hasCreditGrant) {
                            groupKey = 525120076;
                            resId = R.string.subscription_unlimited_reference;
                        } else {
                            groupKey = 525237845;
                            resId = R.string.subscription_no_relaxed;
                        }
                        String stringResource2 = ComposeHelpers.stringResourceInGroup(composerImpl6, groupKey, resId, composer6, false);
                        ComponentsKt.renderText(stringResource2, ThemeAccessors.getContrast(composer6).high.text.primary, ThemeAccessors.getMode(composer6).colors.primary, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composer6, 0, 0, 2040);
                        composerImpl6.endReplaceGroup();
                    }
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
