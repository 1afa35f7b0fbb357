/*
 * Renders the title row for a DefaultEnumOption through MessageComponents.titledItem, using the
 * option's label and description. Kind 0 also adds a leaf icon for limitless options, the theme's
 * icon tint and the small spacing value. Any other kind shows only the title and description. In
 * both kinds the ComposerImpl first decides whether to execute; otherwise the group is skipped to
 * its end.
 */
package app.camera.ui;

import ai.leonardo.leonardo.R;

import app.fieldconfig.DefaultEnumOption;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;


import app.theme.ThemeAccessors;

import app.ui.components.MessageComponents;

import text.StringUtils;

import tint.IconTint;

import units.DpValue;

import kotlin.jvm.functions.Function2;

public final class ButtonLabelLambda implements Function2 {
    public final int kind;
    public final DefaultEnumOption item;

    public ButtonLabelLambda(DefaultEnumOption defaultEnumOption, int i) {
        this.kind = i;
        this.item = defaultEnumOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        switch (i) {
            case 0: {
                // A low two-bit value of exactly 2 is treated as unchanged, and any other value
                // counts as changed; for example, 2 gives false and 3 gives true. The lowest bit
                // is passed separately as the force flag.
                boolean changed = (iIntValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // skipped when the composer reports nothing to recompose
                if (composerImpl.shouldExecute(changed, iIntValue & 1)) {
                    MessageComponents messageComponents = MessageComponents.loadingPreset;
                    DefaultEnumOption option = item;
                    String str = option.label;
                    // A null label becomes an empty title, so titledItem always receives a
                    // non-null string.
                    if (str == null) {
                        str = "";
                    }
                    String description = option.description;
                    // Whitespace-only or null descriptions are replaced with null, so titledItem
                    // gets null rather than a blank string.
                    if (description == null || StringUtils.isBlank(description)) {
                        description = null;
                    }
                    // Only limitless options get the leaf drawable; every other option passes null
                    // for the icon.
                    Integer num = option.limitless ? Integer.valueOf(R.drawable.ic_leaf) : null;
                    // The tint is read from the current theme mode on each execution, not captured
                    // at construction.
                    long jS = ThemeAccessors.getMode(composer).colors.icon.tint.value;
                    float smallSpacing = VideoSettingsComposeKt.smallSpacing;
                    messageComponents.titledItem(str, num, description, new IconTint(jS), new DpValue(smallSpacing), composer, 196608, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                boolean changed2 = (iIntValue & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(changed2, iIntValue & 1)) {
                    MessageComponents messageComponents2 = MessageComponents.loadingPreset;
                    DefaultEnumOption defaultEnumOption = item;
                    String str2 = defaultEnumOption.label;
                    if (str2 == null) {
                        str2 = "";
                    }
                    String description2 = defaultEnumOption.description;
                    // Uses the same label and description handling as kind 0, but icon, tint and
                    // spacing are all passed as null.
                    messageComponents2.titledItem(str2, null, (description2 == null || StringUtils.isBlank(description2)) ? null : description2, null, null, composer, 0, 54);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

}
