/*
 * Composable content for a bottom navigation tab. kind 0 draws the tab's icon, and any other kind
 * draws the tab's label as auto-sized text. Both paths tint with the theme's navigation selected
 * or unselected color, chosen by selected. Both paths also check the composer's O first, so
 * unchanged input can skip drawing entirely.
 */
package app.fentatra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

import app.blueprints.ScriptUtils;

import app.navigation2.BottomNavTab;

import app.theme.AppTheme;
import app.theme.ThemeAccessors;

import app.ui.components.TextFieldComposables;

import app.ui.panel.LocalHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NavIconLambda implements Function2 {
    public final boolean selected;
    public final BottomNavTab tab;
    /**
     * 0 selects the icon path, and every other value selects the text path.
     */
    public final int kind;

    public NavIconLambda(boolean selected, BottomNavTab tab, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object composerObj, Object keyInt) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int h = (Integer) keyInt;
                // Same flags as elsewhere: h = 2 gives paramsChanged false and i = 0, which lets O
                // allow the skip branch.
                boolean paramsChanged = (h & 3) != 2;
                int i = h & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(paramsChanged, i)) {
                    boolean selected = this.selected;
                    long color;
                    if (selected) {
                        // The two branches pass different constants to X and then meet at the same
                        // p(false) call. The sequence of calls differs only in that constant and
                        // in which color is read.
                        composerImpl.startReplaceGroup(925625680);
                        AppTheme.Companion.getClass();
                        color = ThemeAccessors.getMainColors(composer).navigation.selected;
                    } else {
                        composerImpl.startReplaceGroup(925626962);
                        AppTheme.Companion.getClass();
                        color = ThemeAccessors.getMainColors(composer).navigation.unselected;
                    }
                    composerImpl.endReplaceGroup();
                    BottomNavTab tab = this.tab;
                    // The icon comes from the tab, filled or outlined according to selected. The
                    // trailing integer arguments are passed through as given.
                    TextFieldComposables.icon(selected ? tab.getIconSelected() : tab.getIconUnselected(), color, null,
                            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"), composer, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int h = (Integer) keyInt;
                boolean paramsChanged = (h & 3) != 2;
                int i = h & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(paramsChanged, i)) {
                    long color;
                    if (this.selected) {
                        // These constants differ from those in the icon path, so the two kinds
                        // never share them.
                        composerImpl.startReplaceGroup(1526714739);
                        AppTheme.Companion.getClass();
                        color = ThemeAccessors.getMainColors(composer).navigation.selected;
                    } else {
                        composerImpl.startReplaceGroup(1526716021);
                        AppTheme.Companion.getClass();
                        color = ThemeAccessors.getMainColors(composer).navigation.unselected;
                    }
                    composerImpl.endReplaceGroup();
                    // Resolves the label text from the tab's string resource id through the
                    // current composer.
                    String string = ScriptUtils.getStringRes(composer, this.tab.getIconTextId());
                    boolean changed = composerImpl.changed(color);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new ColorValueProvider is built only when color changed since the last
                    // pass, or when the remembered slot still holds Composer.Empty. Otherwise the
                    // earlier instance is reused.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ColorValueProvider(color);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ab.a0_2 colorProducer = (ab.a0_2) rememberedValue;
                    ea.v_2 textStyleLocal = LocalHolder.LOCAL;
                    // The upper bound for auto-sizing is the size field of the text style supplied
                    // by LocalHolder.LOCAL. The lower bound is the theme's small label style, so
                    // text shrinks from the ambient size down to that floor.
                    long maxFontSize = ((TextStyle) composerImpl.consume(textStyleLocal)).a.b;
                    AppTheme.Companion.getClass();
                    long minFontSize = ((TextStyle) ThemeAccessors.getSurfaceColors(composer).typography.label.small.style).a.b;
                    long stepSize = qj.x_2.D(0.25d);
                    // m9.f_2 receives minimum, maximum and step in that order. If the ambient
                    // style is already no larger than the small label style, the range is empty or
                    // a single size.
                    m9.f_2 autoSize = new m9.f_2(minFontSize, maxFontSize, stepSize);
                    // The text is drawn with the same ambient style that supplied the maximum
                    // size, colored through colorProducer and sized within autoSize.
                    m9.t0_2.b(string, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"), (TextStyle) composerImpl.consume(textStyleLocal), null, 0, false, 1, 0, colorProducer, autoSize, composer,
                            1572864, 186);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
