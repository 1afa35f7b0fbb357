/*
 * Captures the arguments of textWithIcons on one UiComponents instance and replays that call with
 * the composer passed to invoke, so the same text, icons and color are drawn again on restart.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemLambda2 implements functions.Function2 {

    public final UiComponents components;
    public final String text;
    public final Integer icon;
    public final String secondaryText;
    public final Integer secondaryIcon;
    public final long color;
    public final int changed;
    public final int defaults;

    public ItemLambda2(UiComponents components, String text, Integer icon, String secondaryText, Integer secondaryIcon, long color, int changed, int defaults) {
        this.components = components;
        this.text = text;
        this.icon = icon;
        this.secondaryText = secondaryText;
        this.secondaryIcon = secondaryIcon;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets bit 0 of changed before updateChangedFlags. Defaults and the nullable icon Integers
        // are passed exactly as captured.
        this.components.textWithIcons(text, icon, secondaryText, secondaryIcon, color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return core.Unit.INSTANCE;
    }
}
