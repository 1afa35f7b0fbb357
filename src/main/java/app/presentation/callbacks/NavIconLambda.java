/*
 * Composable content for one bottom navigation item, chosen by kind: kind 0 draws the tab's icon
 * and any other kind draws its text label. Both branches take the navigation bar's selected or
 * unselected color from the app theme according to selected. The label's color provider is
 * remembered across recompositions. Its size comes from an AutoSize built from the theme's small
 * label size, the current text style's size and a 0.25 sp step.
 */
package app.presentation.callbacks;

import app.billing4.LocalStyles;

import kotlin.jvm.functions.Function2;

import app.graphics.HttpStatusCode;

import app.lazy.UnitValue;

import app.media3.AutoSize;
import app.media3.TextKt;

import app.navigation2.BottomNavTab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.LocalKey;

import app.strings.StringResources;

import app.text.TextStyle;

import app.theme.AppTheme;
import app.theme.AppThemeKt;

import app.ui.components.ComponentsKt2;

import app.units.TextUnits;

public final class NavIconLambda implements Function2 {
    public final int kind;
    public final boolean selected;
    public final BottomNavTab icons;

    public NavIconLambda(boolean z, BottomNavTab bottomNavTab, int i) {
        this.kind = i;
        this.selected = z;
        this.icons = bottomNavTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Bits 0 and 1 of the changed mask give parametersChanged false only when they
                    // equal 2; for 0 or 3 it is true. Bit 0 is passed along so that shouldExecute
                    // can decide whether the body may be skipped.
                    boolean parametersChanged = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flag)) {
                        boolean selected = this.selected;
                        long tint;
                        if (selected) {
                            // Each branch opens a replace group with its own key, so the composer
                            // can tell the selected and unselected paths apart; the shared
                            // endGroup closes whichever group was opened.
                            composerImpl.startReplaceGroup(925625680);
                            AppTheme.Companion.getClass();
                            tint = AppThemeKt.colors(composer).navigationBar.selectedIcon;
                        } else {
                            composerImpl.startReplaceGroup(925626962);
                            AppTheme.Companion.getClass();
                            tint = AppThemeKt.colors(composer).navigationBar.unselectedIcon;
                        }
                        composerImpl.endGroup(false);
                        BottomNavTab tab = icons;
                        // The selected flag also chooses between the tab's selected and unselected
                        // icon.
                        ComponentsKt2.icon(selected ? tab.getIconSelected() : tab.getIconUnselected(), tint, null,
                                io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"), composer, 384, 8);
                    } else {
                        // When the body is skipped, the composer jumps to the group end and keeps
                        // the content it emitted before.
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Applies the same changed-mask test as the icon branch.
                    boolean parametersChanged = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flag)) {
                        long tint;
                        if (selected) {
                            composerImpl.startReplaceGroup(1526714739);
                            AppTheme.Companion.getClass();
                            tint = AppThemeKt.colors(composer).navigationBar.selectedIcon;
                        } else {
                            composerImpl.startReplaceGroup(1526716021);
                            AppTheme.Companion.getClass();
                            tint = AppThemeKt.colors(composer).navigationBar.unselectedIcon;
                        }
                        composerImpl.endGroup(false);
                        // The label text is read from the string resource id held by the tab.
                        String label = StringResources.stringResource(composer, icons.getIconTextId());
                        boolean tintChanged = composerImpl.changed(tint);
                        Object remembered = composerImpl.rememberedValue();
                        // The color provider is remembered until the tint changes
                        if (tintChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new FixedColorProvider(tint);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        HttpStatusCode color = (HttpStatusCode) remembered;
                        LocalKey localTextStyle = LocalStyles.TEXT_STYLE;
                        // The current style's font size and the theme's small label size bound the
                        // auto-sizing, which steps by 0.25 sp.
                        long styleFontSize = ((TextStyle) composerImpl.consume(localTextStyle)).spanStyle.fontSize;
                        AppTheme.Companion.getClass();
                        long themeFontSize = ((TextStyle) AppThemeKt.typography(composer).fonts.label.small.style).spanStyle.fontSize;
                        long stepSize = TextUnits.sp(0.25);
                        AutoSize autoSize = new AutoSize(themeFontSize, styleFontSize, stepSize);
                        TextStyle style = (TextStyle) composerImpl.consume(localTextStyle);
                        // The modifier is tagged "<anonymous>" for Sentry's Compose
                        // instrumentation.
                        TextKt.basicText(label, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"), style, null, 0, false, 1, 0, color,
                                autoSize, composer, 1572864, 186);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
