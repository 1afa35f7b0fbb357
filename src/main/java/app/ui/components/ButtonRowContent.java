/*
 * Captures the arguments of one LeoComponents.GenerationImage call and replays them with the
 * composer passed to invoke, returning kotlin.Unit.INSTANCE.
 */
package app.ui.components;

public final class ButtonRowContent implements ux.f_2 {
    public final int count;
    public final int index;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final ua.d_2 icon;
    public final boolean visible;
    public final int flags;

    public ButtonRowContent(int count, int index, String title, String subtitle, boolean enabled,
                     boolean selected, ua.d_2 icon, boolean visible, int flags) {
        this.count = count;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.icon = icon;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Number)o1).intValue();
        // Bit 0 is forced on before the stored flags reach updateChangedFlags. For example, stored flags 4
        // become 5, while 1 and 5 stay as they are.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LeoComponents.GenerationImage(count, index, title, subtitle, enabled, selected, icon, visible, composer, changed);

        return kotlin.Unit.INSTANCE;
    }
}
