/*
 * Composable bodies for the rows of an expanded token info view, all reading one TokenInfoState,
 * with caseIndex picking which element is drawn. Each case first asks shouldCompose with bit 0 of
 * the flags and whether the low two bits differ from 2, and calls skipGroup instead of drawing
 * when it says no. Colors and badges depend mainly on isFree: free accounts get muted icons or an
 * upgrade badge, others get primary colors and numbers. Each drawn element is tagged with
 * ExpandedTokenInfoView through SentryModifier, and branches that differ in content open keyed
 * groups that are closed before the draw call or at the branch end.
 */
package app.tokens.ui;

import ai.leonardo.leonardo.R;
import androidx.fragment.app.a0_2;
import app.callbacks.HashUtils;
import app.ui.components.AppComponentsKt;
import app.ui.components.ComponentsKt;
import core.UnitValue;
import io.sentry.compose.SentryModifier;
import lambdas.Lambda2;
import ai.leonardo.style.BasicPlan;
import ai.leonardo.style.FreePlan;
import ai.leonardo.style.FreePlusPlan;
import ai.leonardo.style.FuturePlan;
import ai.leonardo.style.ProPlan;
import ai.leonardo.style.StandardPlan;
import ai.leonardo.style.TimeoutPolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.adapters.TaggedWrapper;
import app.theme.ThemeAccessorsKt;
import util.StringFormatter;

public final class TokenInfoLambda implements Lambda2 {
    /**
     * Selects the drawn element: 0 to 5 name specific ones, and any other value, negative
     * included, falls to the relaxed-queue text.
     */
    public final int caseIndex;
    public final TokenInfoState state;

    public TokenInfoLambda(TokenInfoState tokenInfoState, int i) {
        this.caseIndex = i;
        this.state = tokenInfoState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Raw changed flags from the caller; bits 0 and 1 feed the skip check in every case.
        int intValue = ((Integer) obj2).intValue();
        // Computed once for all cases; for flags 1 it is true, for flags 2 it is false.
        boolean z = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        TokenInfoState tokenInfoState = this.state;
        switch (this.caseIndex) {
            case 0: {
                if (composerImpl.shouldCompose(intValue & 1, z)) {
                    // Case 0 shows current fast tokens against the plan's cap, both through
                    // formatNumber and the token_format string.
                    String formatNumber = TokenUiHelpers.formatNumber(tokenInfoState.fastTokens);
                    TimeoutPolicy plan = tokenInfoState.plan;
                    String str;
                    // FuturePlan is matched by type and the others by equality with their
                    // singletons; Free and any FuturePlan share the cap of 150.
                    if (plan.equals(FreePlan.INSTANCE) || plan instanceof FuturePlan) {
                        // Example: fastTokens 40 on the free plan fills token_format with
                        // formatNumber(40) and formatNumber(150).
                        str = StringFormatter.format(R.string.token_format, new Object[]{formatNumber, TokenUiHelpers.formatNumber(150)}, composerImpl);
                    } else if (plan.equals(FreePlusPlan.INSTANCE)) {
                        // Caps for the other plans: FreePlus 8000, Basic 8500, Standard 25000, Pro
                        // 60000, each also passed through formatNumber.
                        str = StringFormatter.format(R.string.token_format, new Object[]{formatNumber, TokenUiHelpers.formatNumber(8000)}, composerImpl);
                    } else if (plan.equals(BasicPlan.INSTANCE)) {
                        str = StringFormatter.format(R.string.token_format, new Object[]{formatNumber, TokenUiHelpers.formatNumber(8500)}, composerImpl);
                    } else if (plan.equals(StandardPlan.INSTANCE)) {
                        str = StringFormatter.format(R.string.token_format, new Object[]{formatNumber, TokenUiHelpers.formatNumber(25000)}, composerImpl);
                    } else {
                        if (!plan.equals(ProPlan.INSTANCE)) {
                            // A plan matching none of the branches throws a0_2 while composing.
                            throw new a0_2();
                        }
                        str = StringFormatter.format(R.string.token_format, new Object[]{formatNumber, TokenUiHelpers.formatNumber(60000)}, composerImpl);
                    }
                    ComponentsKt.styledText(str, ThemeAccessorsKt.getThemeColors(composerImpl).text.body.regular, ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composerImpl, 0, 0, 2040);
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 1: {
                // Icon cases test the negated condition and break early, so no group is opened
                // when skipping.
                if (!composerImpl.shouldCompose(intValue & 1, z)) {
                    composerImpl.skipGroup();
                    break;
                }
                long color;
                // Bank icon color is muted for free accounts and primary otherwise; each branch
                // opens its own keyed group, closed right after the choice.
                if (tokenInfoState.isFree) {
                    composerImpl.startGroup(-1968610191);
                    color = ThemeAccessorsKt.getSemanticColors(composerImpl).content.muted;
                } else {
                    composerImpl.startGroup(-1968611473);
                    color = ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary;
                }
                composerImpl.endGroup(false);
                AppComponentsKt.tintedIcon(R.drawable.ic_bank, color, null, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), composerImpl, 384, 8);
                break;
            }
            case 2: {
                if (composerImpl.shouldCompose(intValue & 1, z)) {
                    // Free accounts see an upgrade badge in place of the rollover count; others
                    // see rolloverTokens over rolloverMax, e.g. 1200 and 5000 fill token_format
                    // with formatNumber(1200) and formatNumber(5000).
                    if (tokenInfoState.isFree) {
                        composerImpl.startGroup(-1803551706);
                        ComponentsKt.upgradeBadge(SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, false, null, composerImpl, 0, 15);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-1804002446);
                        // Both numbers go through formatNumber before reaching the string
                        // resource, so its arguments are strings.
                        String stringResource = StringFormatter.format(R.string.token_format, new Object[]{TokenUiHelpers.formatNumber(tokenInfoState.rolloverTokens), TokenUiHelpers.formatNumber(tokenInfoState.rolloverMax)}, composerImpl);
                        ComponentsKt.styledText(stringResource, ThemeAccessorsKt.getThemeColors(composerImpl).text.body.regular, ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composerImpl, 0, 0, 2040);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipGroup();
                }
                break;
            }
            case 3: {
                if (!composerImpl.shouldCompose(intValue & 1, z)) {
                    composerImpl.skipGroup();
                    break;
                }
                long color;
                // Top-up icon color has three outcomes: primary for paid accounts, accent for free
                // accounts holding top-up tokens, muted for free accounts at zero or below.
                if (!tokenInfoState.isFree) {
                    composerImpl.startGroup(-1169035760);
                    color = ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary;
                } else if (tokenInfoState.topUpTokens > 0) {
                    composerImpl.startGroup(-1169033071);
                    color = ThemeAccessorsKt.getSemanticColors(composerImpl).content.accent;
                } else {
                    composerImpl.startGroup(-1169030894);
                    color = ThemeAccessorsKt.getSemanticColors(composerImpl).content.muted;
                }
                composerImpl.endGroup(false);
                // Apart from the drawable and color, the arguments match the bank and leaf icon
                // calls.
                AppComponentsKt.tintedIcon(R.drawable.ic_token_top_up, color, null, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), composerImpl, 384, 8);
                break;
            }
            case 4: {
                if (!composerImpl.shouldCompose(intValue & 1, z)) {
                    composerImpl.skipGroup();
                    break;
                }
                // Badge only when free and out of top-up tokens: free with 0 gives the badge, free
                // with 500 shows formatNumber(500) in accent, paid with 0 shows formatNumber(0) in
                // primary.
                boolean z2 = tokenInfoState.topUpTokens <= 0 && tokenInfoState.isFree;
                if (z2) {
                    composerImpl.startGroup(1508323013);
                    ComponentsKt.upgradeBadge(SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, false, null, composerImpl, 0, 15);
                    composerImpl.endGroup(false);
                } else {
                    // Outer group for the count branch; the color choice below nests its own
                    // group, which must close before this one at the matching endGroup.
                    composerImpl.startGroup(1507992398);
                    String formatNumber2 = TokenUiHelpers.formatNumber(tokenInfoState.topUpTokens);
                    TaggedWrapper taggedWrapper = ThemeAccessorsKt.getThemeColors(composerImpl).text.body.regular;
                    long color;
                    if (tokenInfoState.isFree) {
                        composerImpl.startGroup(48652492);
                        color = ThemeAccessorsKt.getSemanticColors(composerImpl).content.accent;
                    } else {
                        composerImpl.startGroup(48653803);
                        color = ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary;
                    }
                    composerImpl.endGroup(false);
                    // Unlike the other text rows, the color here varies while the style stays body
                    // regular.
                    ComponentsKt.styledText(formatNumber2, taggedWrapper, color, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composerImpl, 0, 0, 2040);
                    composerImpl.endGroup(false);
                }
                break;
            }
            case 5: {
                if (!composerImpl.shouldCompose(intValue & 1, z)) {
                    composerImpl.skipGroup();
                    break;
                }
                long color;
                // Leaf icon follows the same muted-for-free, primary-otherwise rule as the bank
                // icon.
                if (tokenInfoState.isFree) {
                    composerImpl.startGroup(-369461133);
                    color = ThemeAccessorsKt.getSemanticColors(composerImpl).content.muted;
                } else {
                    composerImpl.startGroup(-369462415);
                    color = ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary;
                }
                composerImpl.endGroup(false);
                AppComponentsKt.tintedIcon(R.drawable.ic_leaf, color, null, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), composerImpl, 384, 8);
                break;
            }
            default: {
                if (!composerImpl.shouldCompose(intValue & 1, z)) {
                    composerImpl.skipGroup();
                    break;
                }
                // Default case: free accounts get the upgrade badge; paid ones get text whose
                // resource depends on canUseRelaxedQueue.
                if (tokenInfoState.isFree) {
                    composerImpl.startGroup(524964580);
                    // This badge call matches the ones in cases 2 and 4.
                    ComponentsKt.upgradeBadge(SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, false, null, composerImpl, 0, 15);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(525040778);
                    int groupKey;
                    int textRes;
                    // The group key and resource are chosen together and both passed to
                    // HashUtils.resourceString.
                    if (tokenInfoState.canUseRelaxedQueue) {
                        groupKey = 525120076;
                        textRes = R.string.subscription_unlimited_reference;
                    } else {
                        groupKey = 525237845;
                        textRes = R.string.subscription_no_relaxed;
                    }
                    String o = HashUtils.resourceString(composerImpl, groupKey, textRes, composerImpl, false);
                    ComponentsKt.styledText(o, ThemeAccessorsKt.getThemeColors(composerImpl).text.body.regular, ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExpandedTokenInfoView"), null, 0, 0, 0, null, composerImpl, 0, 0, 2040);
                    composerImpl.endGroup(false);
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
