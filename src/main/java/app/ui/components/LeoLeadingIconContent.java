/*
 * Holds all arguments of one TextFieldComposables.LeoTopAppBar call whose title and navigation
 * icon are composable lambdas, and replays that call each time invoke runs with a composer.
 * Actions, insets, colours, divider, scroll behaviour, glass flag and the top and bottom slots are
 * forwarded exactly as stored; only the two change-flag words are adjusted, and the second invoke
 * argument is ignored.
 */
package app.ui.components;

import app.ui.panel.a8_2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LeoLeadingIconContent implements ux.f_2 {
    public final ux.f_2 title;
    public final ComposableLambda navigationIcon;
    public final androidx.compose.ui.Modifier modifier;
    public final ux.g_2 actions;
    public final androidx.compose.foundation.layout.WindowInsets windowInsets;
    public final a8_2 colors;
    public final long dividerColor;
    public final float dividerThickness;
    public final z9.v3_2 scrollBehavior;
    public final boolean glassEffectEnabled;
    public final ux.g_2 bottomContent;
    public final ComposableLambda topContent;
    /**
     * First change-flag word; bit 1 is set on it before updateChangedFlags.
     */
    public final int changed;
    /**
     * Second change-flag word, passed through updateChangedFlags without any bit being set.
     */
    public final int changed1;
    /**
     * Forwarded after both change words, untouched.
     */
    public final int defaultFlags;

    public LeoLeadingIconContent(ux.f_2 title, ComposableLambda navigationIcon, androidx.compose.ui.Modifier modifier, ux.g_2 actions,
            androidx.compose.foundation.layout.WindowInsets windowInsets, a8_2 colors, long dividerColor, float dividerThickness, z9.v3_2 scrollBehavior,
            boolean glassEffectEnabled, ux.g_2 bottomContent, ComposableLambda topContent, int changed, int changed1,
            int defaultFlags) {
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.modifier = modifier;
        this.actions = actions;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.dividerColor = dividerColor;
        this.dividerThickness = dividerThickness;
        this.scrollBehavior = scrollBehavior;
        this.glassEffectEnabled = glassEffectEnabled;
        this.bottomContent = bottomContent;
        this.topContent = topContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        TextFieldComposables.LeoTopAppBar(this.title, this.navigationIcon, this.modifier, this.actions,
                this.windowInsets, this.colors, this.dividerColor, this.dividerThickness, this.scrollBehavior,
                this.glassEffectEnabled, this.bottomContent, this.topContent, composer, updatedChanged,
                updatedChanged1, this.defaultFlags);
        // The bar call's outcome is not returned; invoke always yields kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
