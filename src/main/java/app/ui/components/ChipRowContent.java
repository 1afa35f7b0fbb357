/*
 * Function object that, given a composer, calls textWithIcons on the stored MessageComponents. It
 * passes the captured label, icons, description, color and padding.
 */
package app.ui.components;

public final class ChipRowContent implements vx.f_2 {
    public final MessageComponents renderer;
    public final String label;
    /**
     * Both icon fields are boxed, so either one may be null. The value is forwarded as is.
     */
    public final Integer leadingIcon;
    public final String contentDescription;
    public final Integer trailingIcon;
    public final long color;
    public final int flags;
    /**
     * Passed to textWithIcons after the converted flags; it does not go through
     * updateChangedFlags.
     */
    public final int padding;

    public ChipRowContent(MessageComponents renderer, String label, Integer leadingIcon,
                          String contentDescription, Integer trailingIcon, long color,
                          int flags, int padding) {
        this.renderer = renderer;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.contentDescription = contentDescription;
        this.trailingIcon = trailingIcon;
        this.color = color;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The low bit is always set on the stored flags before they pass through updateChangedFlags. The
        // incoming changed value is unboxed and not used.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // renderer is called as an instance, so a null renderer throws NullPointerException here.
        renderer.textWithIcons(label, this.leadingIcon, contentDescription, trailingIcon, color, composer, updated, padding);
        return kotlin.Unit.INSTANCE;
    }
}
