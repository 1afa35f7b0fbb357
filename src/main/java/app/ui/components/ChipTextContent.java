/*
 * Function object that, given a composer, calls ComponentsKt2.showIconText again. It passes the
 * stored modifier, style, size, three paddings, text, font and alpha.
 */
package app.ui.components;

public final class ChipTextContent implements vx.f_2 {
    public final na.q_2 modifier;
    public final e9.d_2 textStyle;
    public final float width;
    public final float height;
    /**
     * Only start, top and end padding are stored, and all three go to showIconText in that order.
     */
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final String text;
    public final ub.l_2 textFont;
    public final float alpha;
    /**
     * The single flag word. Bit 0 is set on it before conversion, so for example 2 becomes 3, and
     * the changed value given to invoke is not read.
     */
    public final int changedFlags;

    public ChipTextContent(na.q_2 modifier, e9.d_2 textStyle, float width, float height,
                           float paddingStart, float paddingTop, float paddingEnd,
                           String text, ub.l_2 textFont, float alpha, int changedFlags) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.width = width;
        this.height = height;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.text = text;
        this.textFont = textFont;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComponentsKt2.showIconText(modifier, textStyle, width, height,
                paddingStart, paddingTop, paddingEnd, text, textFont, alpha, composer, updated);
        return kotlin.Unit.INSTANCE;
    }
}
