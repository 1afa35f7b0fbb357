/*
 * Draws one bottom navigation tab in a mode picked by $classId: id 0 draws a tinted icon and any
 * other id draws the tab's text label. Both modes take the navigation selected or unselected
 * colour from the semantic theme colours, depending on selected, inside a replace group. Both skip
 * their body when shouldExecute returns false.
 */
package app.pritazo;

import app.compose.lambda.FontSpec;
import app.core.util.MiscUtils;
import app.core.util.MiscUtils2;
import app.data.remote.LocalValues;
import app.navigation2.BottomNavTab;
import app.theme.ThemeAccessorsKt;
import app.theme.ThemeVariant;
import app.ui.components.AppComponentsKt;
import app.ui4.TextBreakUtil;
import app.ui4.TextColorSpec;

import graphics.ColorValue;

import n9.c0_2;
import androidx.compose.runtime.Composer;
import n9.s_2;

import uv.a0_2;

public final class TabContentLambda implements jw.f_2 {

    public final int $classId;
    public final boolean selected;
    public final BottomNavTab tab;

    /**
     * classId is stored as given. Only 0 draws the icon, and every other value draws the label.
     */
    public TabContentLambda(boolean selected, BottomNavTab tab, int classId) {
        $classId = classId;
        this.selected = selected;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.$classId) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    // As in the label branch, changed is false only when the low two bits are 2,
                    // for example flags 2 or 6, and bit 0 is passed as skipFlag.
                    boolean changed = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    ComposerScope:
                    {
                    }
                    s_2 impl = (s_2) composer;
                    if (impl.shouldExecute(changed, skipFlag)) {
                        boolean selected = this.selected;
                        long color;
                        if (selected) {
                            // The two colour reads use replace groups with different keys, so a
                            // change of selected replaces the group instead of reusing the other
                            // path's slots.
                            impl.startReplaceGroup(925625680);
                            ThemeVariant.Companion.getClass();
                            color = ThemeAccessorsKt.getSemanticColors(impl).navigation.selected;
                        } else {
                            impl.startReplaceGroup(925626962);
                            ThemeVariant.Companion.getClass();
                            color = ThemeAccessorsKt.getSemanticColors(impl).navigation.unselected;
                        }
                        // This closes whichever group was opened above. Both paths need it to keep
                        // group starts and ends balanced.
                        impl.endReplaceGroup();
                        BottomNavTab tab = this.tab;
                        // The icon also follows selected and is tinted with the colour just
                        // chosen. The modifier is Modifier tagged for Sentry with "<anonymous>".
                        AppComponentsKt.tintedIcon(selected ? tab.getIconSelected() : tab.getIconUnselected(), color, null,
                                io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"), impl, 384, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return a0_2.a;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    boolean changed = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    s_2 impl = (s_2) composer;
                    if (impl.shouldExecute(changed, skipFlag)) {
                        long color;
                        if (this.selected) {
                            impl.startReplaceGroup(1526714739);
                            ThemeVariant.Companion.getClass();
                            color = ThemeAccessorsKt.getSemanticColors(impl).navigation.selected;
                        } else {
                            impl.startReplaceGroup(1526716021);
                            ThemeVariant.Companion.getClass();
                            color = ThemeAccessorsKt.getSemanticColors(impl).navigation.unselected;
                        }
                        impl.endReplaceGroup();
                        // The label text is looked up from the tab's icon text id each time this
                        // runs, not remembered.
                        String label = MiscUtils.getResourceString(impl, tab.getIconTextId());
                        // the color producer is only rebuilt when the color changes
                        boolean colorChanged = impl.e(color);
                        Object cached = impl.rememberedValue();
                        // The producer is also built when the stored value is Composer.Empty. Otherwise the
                        // earlier ConstantColor is reused.
                        if (colorChanged || cached == Composer.Companion.getEmpty()) {
                            cached = new ConstantColor(color);
                            impl.updateRememberedValue(cached);
                        }
                        // colorValue always reports this run's colour, because a changed color
                        // rebuilds the ConstantColor before it is read.
                        ColorValue colorValue = (ColorValue) cached;
                        c0_2 textStyleLocal = LocalValues.key;
                        // textColor is the colour of the FontSpec provided through LocalValues.key
                        // here.
                        long textColor = ((FontSpec) impl.consume(textStyleLocal)).span.color;
                        ThemeVariant.Companion.getClass();
                        long labelColor = ((FontSpec) ThemeAccessorsKt.getThemeColors(impl).fonts.label.small.style).span.color;
                        long packed = MiscUtils2.packDoubleValue(0.25);
                        // TextColorSpec gets the theme's small label colour, the provided text
                        // colour and 0.25 packed by MiscUtils2.packDoubleValue, in that order.
                        TextColorSpec spec = new TextColorSpec(labelColor, textColor, packed);
                        FontSpec style = (FontSpec) impl.consume(textStyleLocal);
                        // The label is drawn with the provided style read again, colorValue and
                        // spec. The remaining literals are passed as given.
                        TextBreakUtil.renderText(label, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"), style, null, 0, false, 1, 0,
                                colorValue, spec, impl, 1572864, 186);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return a0_2.a;
                }
        }
    }
}
