/*
 * Stores the arguments of one LeoComponents.LeoSelectableRow call and replays it when invoke runs
 * with a composer, adding an alignment that is not stored but read from androidx.compose.ui.Alignment.Companion.getCenter() on every call.
 */
package app.ui.components;

public final class LeoSelectableItem implements ux.f_2 {
    public final int current;
    public final int limit;
    public final String text;
    public final String supportingText;
    public final boolean enabled;
    public final boolean selected;
    public final boolean singleLine;
    public final int changed;

    public LeoSelectableItem(int current, int limit, String text, String supportingText, boolean enabled,
            boolean selected, boolean singleLine, int changed) {
        this.current = current;
        this.limit = limit;
        this.text = text;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.selected = selected;
        this.singleLine = singleLine;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The alignment is fixed here and cannot be chosen by whoever creates this object.
        ua.i_2 alignment = androidx.compose.ui.Alignment.Companion.getCenter();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Bit 1 is set on the stored flags before updateChangedFlags, as in the other replay classes.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LeoComponents.LeoSelectableRow(this.current, this.limit, this.text, this.supportingText, this.enabled,
                this.selected, alignment, this.singleLine, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
