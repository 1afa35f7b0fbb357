/*
 * Restarts GenerateSettingsKt.ElementsSection with every argument it captured, so the section can
 * be recomposed alone with the same list, flags, modifier and callbacks.
 */
package app.compose.screen;

import java.util.List;

public final class ComposableCallback implements vx.f_2 {
    public final boolean enabled;
    public final boolean selected;
    public final vx.a_2 onClick;
    public final vx.f_2 content;
    public final vx.d_2 onSelect;
    public final vx.a_2 onLongClick;
    public final na.q_2 modifier;
    public final List items;
    public final int flags;

    public ComposableCallback(List items, boolean enabled, boolean selected, vx.a_2 onClick, vx.f_2 content, vx.d_2 onSelect, vx.a_2 onLongClick, na.q_2 modifier, int flags) {
        this.items = items;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.onSelect = onSelect;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the low bit that forces this call. updateChangedFlags then turns the
        // rest of the captured change bits into the form a restarted call expects.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        GenerateSettingsKt.ElementsSection(this.items, this.enabled, this.selected, this.onClick, this.content, this.onSelect, this.onLongClick, this.modifier, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
