/*
 * Composable content that renders a banner through BannerScaffold.render from the parameters
 * captured at construction. invoke either skips or renders. When rendering, it builds a modifier
 * chain from the caller's modifier, optional label padding, an extra step when isError, and fixed
 * padding. It then picks the error or default color from the theme and wraps the slots in a
 * remembered ErrorBannerLambda. The instance holds no mutable state; remembered values live in the
 * composer.
 */
package app.billing4;

import ai.leonardo.leonardo.R;
import com.braze.ui.e_2;
import app.lazy.UnitValue;
import app.moderation.codes.ConfigLambda;
import fields.BannerColors;
import fields.BannerScaffold;
import fields.BannerTypography;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.BottomBarState;
import graphics.ErrorWrapper;
import input.BannerShape;
import app.flow4.SharedFlowHolder;
import lambdas.ComposableCache;
import lambdas.ComposableLambda;
import layout.ModifierBuilder;
import layout.PaddingModifier;
import material.DimensionValues;
import material.StringResources;
import modifier.Modifier;
import modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import semantics.ClickableModifier;
import text.ScrollStateHolder;

public final class ErrorBannerContent implements Function2 {
    /**
     * Applied first in the chain, ahead of any label padding.
     */
    public final Modifier modifier;
    /**
     * When non-null, the label both adds top padding to the chain and is passed into
     * ErrorBannerLambda.
     */
    public final Function2 label;
    public final boolean isError;
    public final BannerTheme theme;
    public final String text;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final BannerShape shape;
    public final BannerColors bannerColors;
    public final BannerTypography typography;
    public final boolean compact;
    /**
     * maxLines and minLines go straight to render without checks.
     */
    public final int maxLines;
    public final int minLines;
    public final ScrollStateHolder scrollState;
    public final SharedFlowHolder flowHolder;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final Function2 supportingSlot;
    public final Function2 placeholderSlot;
    public final BottomBarState barState;

    public ErrorBannerContent(Modifier modifier, Function2 label, boolean isError, BannerTheme theme, String text, Function1 onValueChange, boolean enabled, BannerShape shape, BannerColors bannerColors, BannerTypography typography, boolean compact, int maxLines, int minLines, ScrollStateHolder scrollState, SharedFlowHolder flowHolder, Function2 leadingSlot, Function2 trailingSlot, Function2 supportingSlot, Function2 placeholderSlot, BottomBarState barState) {
        this.modifier = modifier;
        this.label = label;
        this.isError = isError;
        this.theme = theme;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.shape = shape;
        this.bannerColors = bannerColors;
        this.typography = typography;
        this.compact = compact;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.scrollState = scrollState;
        this.flowHolder = flowHolder;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.supportingSlot = supportingSlot;
        this.placeholderSlot = placeholderSlot;
        this.barState = barState;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) i).intValue();
        // shouldExecute gets whether the low two bits of $changed differ from 2, plus bit 0 on its
        // own. When it returns false the whole body is skipped.
        boolean shouldRun = ($changed & 3) != 2;
        int skipFlag = $changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
            Function2 mSource = this.label;
            Modifier currentPathName = ModifierCompanion.INSTANCE;
            if (mSource != null) {
                // Each branch opens its own keyed group, even the empty one, so the slot layout
                // stays consistent when label switches between null and non-null.
                composerImpl.startReplaceGroup(-903490605);
                Object b = composerImpl.rememberedValue();
                // The ConfigLambda is created only on the first composition, then read back from
                // the slot table, so later passes reuse the same instance.
                if (b == Composer.Companion.getEmpty()) {
                    b = new ConfigLambda(8);
                    composerImpl.updateRememberedValue(b);
                }
                // Leave room at the top for the label slot.
                currentPathName = ModifierBuilder.padding(ClickableModifier.apply(currentPathName, true, (Function1) b), 0.0f, DimensionValues.topPadding($composer), 0.0f, 0.0f, 13);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-903106918);
                composerImpl.endReplaceGroup(false);
            }
            // The caller's modifier comes first, then the label padding.
            Modifier composed = this.modifier.then(currentPathName);
            // Read from resources on every composition; it is only attached when isError is set.
            String bannerText = StringResources.getString($composer, R.string.default_error_message);
            float padding = DimensionValues.spacing;
            // The error branch adds one more ClickableModifier.apply carrying the message through
            // e_2. Both branches then get ResultWrapper's horizontal and vertical padding.
            Modifier modifier = PaddingModifier.padding(this.isError ? ClickableModifier.apply(composed, false, new e_2(bannerText, 24)) : composed, ResultWrapper.horizontalPadding, ResultWrapper.verticalPadding);
            BannerTheme bannerTheme = this.theme;
            boolean isError = this.isError;
            // The container color depends on isError; the flag itself is also passed on to the
            // inner lambda.
            long currentFocusIndex = isError ? bannerTheme.errorColor : bannerTheme.defaultColor;
            ErrorWrapper colors = new ErrorWrapper(currentFocusIndex);
            Function2 actions = this.placeholderSlot;
            BottomBarState style = this.barState;
            String title = this.text;
            boolean grayDark = this.enabled;
            boolean shape = this.compact;
            ScrollStateHolder style2 = this.scrollState;
            SharedFlowHolder shadowTheme = this.flowHolder;
            Function2 icon = this.label;
            Function2 onCloseClick = this.leadingSlot;
            Function2 footer = this.trailingSlot;
            Function2 header = this.supportingSlot;
            // Keyed by a fixed integer, so this call site keeps one ComposableLambda across
            // compositions, fed with the current captures.
            ComposableLambda b2 = ComposableCache.rememberLambda(-1189274459, new ErrorBannerLambda(title, grayDark, shape, style2, shadowTheme, isError, icon, onCloseClick, footer, header, actions, bannerTheme, style), $composer);
            // The trailing integers are flag masks read by render. The colors chosen above go in
            // as the ErrorWrapper.
            BannerScaffold.render(title, this.onValueChange, modifier, grayDark, this.shape, this.bannerColors, this.typography, shape, this.maxLines, this.minLines, style2, null, shadowTheme, colors, b2, $composer, 0, 196608, 4096);
        } else {
            // Nothing is emitted, and the earlier output of this group stays as it was.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
