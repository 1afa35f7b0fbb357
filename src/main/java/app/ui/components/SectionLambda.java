/*
 * Holds the nineteen arguments of one VideoPlayer call and runs that call again with a Composer
 * when invoked. The arguments are forwarded in constructor order, not field declaration order. The
 * two flag masks are adjusted on each call.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import app.state8.RecomposeScopeImplKt;
import app.tint.ToolbarState;
import androidx.compose.ui.Modifier;
import drawing.DrawBrush;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final DrawBrush interaction;
    public final ComposableLambda leading;
    public final boolean visible;
    public final Modifier shape;
    public final ToolbarState trailing;
    public final boolean enabled;
    public final boolean pressed;
    public final boolean hovered;
    public final boolean dragged;
    public final boolean focused;
    public final boolean selected;
    public final String title;
    public final Function1 subtitle;
    public final Function1 icon;
    public final Modifier onClick;
    public final int flags;
    public final String changed;
    public final int changedFlags;
    public final int scope;

    /**
     * Parameter order here is the order VideoPlayer expects, so adding or moving an argument means
     * changing invoke at the same position.
     */
    public SectionLambda(String title, ComposableLambda leading, boolean visible, Modifier shape, Modifier onClick, boolean enabled, boolean pressed, boolean hovered, boolean dragged, boolean focused, boolean selected, ToolbarState trailing, DrawBrush interaction, String changed, Function1 subtitle, Function1 icon, int flags, int changedFlags, int scope) {
        this.title = title;
        this.leading = leading;
        this.visible = visible;
        this.shape = shape;
        this.onClick = onClick;
        this.enabled = enabled;
        this.pressed = pressed;
        this.hovered = hovered;
        this.dragged = dragged;
        this.focused = focused;
        this.selected = selected;
        this.trailing = trailing;
        this.interaction = interaction;
        this.changed = changed;
        this.subtitle = subtitle;
        this.icon = icon;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The first mask gets bit 0 set before updateChangedFlags; the second mask goes through
        // updateChangedFlags unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // scope is passed last, exactly as captured, with no adjustment.
        ComponentsKt2.VideoPlayer(this.title, this.leading, this.visible, this.shape, this.onClick, this.enabled, this.pressed, this.hovered, this.dragged, this.focused, this.selected, this.trailing, this.interaction, this.changed, this.subtitle, this.icon, composer, updateChangedFlags, updateChangedFlags2, this.scope);
        return UnitValue.a;
    }
}
