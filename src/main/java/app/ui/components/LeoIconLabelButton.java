/*
 * Keeps the arguments of one TextFieldComposables.LeoIconLabel call, covering painter, sizes,
 * padding, spacing, corner radius, label, text style and height, and repeats that call whenever
 * invoke runs with a composer. The second invoke argument is ignored.
 */
package app.ui.components;

public final class LeoIconLabelButton implements ux.f_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final l9.d_2 painter;
    public final float iconSize;
    public final float paddingHorizontal;
    public final float paddingVertical;
    public final float spacing;
    public final float cornerRadius;
    public final String label;
    public final zp.i_2 textStyle;
    public final float height;
    /**
     * Change flags from the original call; invoke sets bit 1 before passing them through updateChangedFlags.
     */
    public final int changed;

    public LeoIconLabelButton(androidx.compose.ui.Modifier modifier, l9.d_2 painter, float iconSize, float paddingHorizontal,
            float paddingVertical, float spacing, float cornerRadius, String label, zp.i_2 textStyle, float height,
            int changed) {
        this.modifier = modifier;
        this.painter = painter;
        this.iconSize = iconSize;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.spacing = spacing;
        this.cornerRadius = cornerRadius;
        this.label = label;
        this.textStyle = textStyle;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextFieldComposables.LeoIconLabel(this.modifier, this.painter, this.iconSize, this.paddingHorizontal,
                this.paddingVertical, this.spacing, this.cornerRadius, this.label, this.textStyle, this.height, composer,
                updatedChanged);
        // The call's own result is not used; invoke always returns kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
