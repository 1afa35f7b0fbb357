/*
 * Captures every argument of one TextFieldComposables.LeoTopAppBarWithTitleRes call, which takes a
 * title string resource id instead of a title composable, and replays that call each time invoke
 * runs with a composer. The second invoke argument is never read, the stored change flags are
 * adjusted before the call, and defaultFlags is forwarded unchanged.
 */
package app.ui.components;

import app.ui.panel.a8_2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LeoTextComposable implements ux.f_2 {
    public final int titleRes;
    public final ux.a_2 onNavigationClick;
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
     * Change flags captured from the original call; invoke always sets bit 1 on them before
     * passing them on.
     */
    public final int changed;
    /**
     * Forwarded as the last argument exactly as stored, with no adjustment.
     */
    public final int defaultFlags;

    public LeoTextComposable(int titleRes, ux.a_2 onNavigationClick, androidx.compose.ui.Modifier modifier, ux.g_2 actions, androidx.compose.foundation.layout.WindowInsets windowInsets,
            a8_2 colors, long dividerColor, float dividerThickness, z9.v3_2 scrollBehavior, boolean glassEffectEnabled,
            ux.g_2 bottomContent, ComposableLambda topContent, int changed, int defaultFlags) {
        this.titleRes = titleRes;
        this.onNavigationClick = onNavigationClick;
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
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Bit 1 is ORed in before updateChangedFlags, so a stored value of 0 reaches K as 1.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextFieldComposables.LeoTopAppBarWithTitleRes(this.titleRes, this.onNavigationClick, this.modifier, this.actions,
                this.windowInsets, this.colors, this.dividerColor, this.dividerThickness, this.scrollBehavior,
                this.glassEffectEnabled, this.bottomContent, this.topContent, composer, updatedChanged, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
