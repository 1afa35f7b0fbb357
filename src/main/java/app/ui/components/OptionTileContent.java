/*
 * Captures the arguments of one TextFieldComposables.optionTile call, including its OptionTileSize
 * and both callbacks, and replays them with the composer passed to invoke.
 */
package app.ui.components;

public final class OptionTileContent implements ux.f_2 {
    public final String text;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Integer iconRes;
    public final String contentDescription;
    public final String tag;
    /**
     * Passed through as is; OptionTileSize.equals compares such values field by field.
     */
    public final OptionTileSize size;
    public final ux.a_2 onDismiss;
    public final ux.a_2 onRemove;
    public final int flags;

    public OptionTileContent(String text, boolean enabled, androidx.compose.ui.Modifier modifier, Integer iconRes,
                     String contentDescription, String tag, OptionTileSize size,
                     ux.a_2 onDismiss, ux.a_2 onRemove, int unused, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.tag = tag;
        this.size = size;
        this.onDismiss = onDismiss;
        this.onRemove = onRemove;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Number)o1).intValue();
        // The changed flags come from the constant androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), and the stored flags go in as the
        // final argument. This is the same split as in SegmentedControlContent.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TextFieldComposables.optionTile(text, enabled, modifier, iconRes, contentDescription, tag, size, onDismiss, onRemove, composer, changed, flags);

        return kotlin.Unit.INSTANCE;
    }
}
