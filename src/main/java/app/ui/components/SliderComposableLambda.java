/*
 * Captures one IconTextRow call, ten values and a changed mask, and replays it when invoked with a
 * Composer. It ignores the integer argument and returns Unit. No default mask is stored or passed.
 */
package app.ui.components;

import app.adapters.TaggedWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shape.Shape;

public final class SliderComposableLambda implements Function2 {

    public final Modifier theme;

    public final Shape shape;

    public final float width;

    public final float height;

    public final float paddingStart;

    public final float paddingEnd;

    public final float paddingTop;

    public final String label;

    public final TaggedWrapper colors;

    public final float alpha;

    public final int changedFlags;

    /**
     * The six float parameters fill width, height, paddingStart, paddingEnd, paddingTop and alpha
     * in that order. The Shape, String and TaggedWrapper between them are also taken by position.
     */
    public SliderComposableLambda(Modifier modifier2, Shape shape, float f, float f2, float f3, float f4, float f5, String str, TaggedWrapper colorGroup, float f6, int i) {
        this.theme = modifier2;
        this.shape = shape;
        this.width = f;
        this.height = f2;
        this.paddingStart = f3;
        this.paddingEnd = f4;
        this.paddingTop = f5;
        this.label = str;
        this.colors = colorGroup;
        this.alpha = f6;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags gets bit 0 set before updateChangedFlags, so 0 becomes 1.
        ComponentsKt.IconTextRow(this.theme, this.shape, this.width, this.height, this.paddingStart, this.paddingEnd, this.paddingTop, this.label, this.colors, this.alpha, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
