/*
 * Captures one OutlinedTextFieldWithLabel call, fourteen values plus three masks, and replays it
 * through invoke with the Composer it receives, discarding the integer argument and returning
 * Unit. The three masks are treated differently. changedFlags gets bit 0 set and passes through
 * updateChangedFlags, defaultFlags passes through updateChangedFlags unchanged, and extraFlags is
 * forwarded raw.
 */
package app.ui.components;

import app.adapters.TaggedWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.ContentPadding;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.data.remote.TextFieldColors;
import theme.ShapeStyle;
import theme.TypographyStyle;

public final class PanelComposableLambda implements Function2 {

    public final String text;

    public final Function1 onClick;

    public final Modifier theme;

    public final TaggedWrapper colors;

    public final String label;

    public final String contentDescription;

    public final Function2 content;

    public final boolean enabled;

    public final ShapeStyle shape;

    public final TypographyStyle typography;

    public final ContentPadding contentPadding;

    /**
     * Filled from the constructor parameter named lazyListState and passed as the twelfth
     * argument.
     */
    public final int minWidth;

    public final int minHeight;

    public final TextFieldColors icon;

    public final int changedFlags;

    public final int defaultFlags;

    public final int extraFlags;

    /**
     * Assignment is purely positional. The last three ints become changedFlags, defaultFlags and
     * extraFlags, in that order.
     */
    public PanelComposableLambda(String str, Function1 function1, Modifier colorScheme, TaggedWrapper interactionSource, String str2, String str3, Function2 function2, boolean z, ShapeStyle shapeStyle, TypographyStyle typographyStyle, ContentPadding contentPadding, int lazyListState, int i, TextFieldColors colors, int i2, int i3, int i4) {
        this.text = str;
        this.onClick = function1;
        this.theme = colorScheme;
        this.colors = interactionSource;
        this.label = str2;
        this.contentDescription = str3;
        this.content = function2;
        this.enabled = z;
        this.shape = shapeStyle;
        this.typography = typographyStyle;
        this.contentPadding = contentPadding;
        this.minWidth = lazyListState;
        this.minHeight = i;
        this.icon = colors;
        this.changedFlags = i2;
        this.defaultFlags = i3;
        this.extraFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Example: changedFlags 0b110 and defaultFlags 0b100 reach updateChangedFlags as 0b111 and
        // 0b100; only the first gains bit 0.
        ComponentsKt.OutlinedTextFieldWithLabel(this.text, this.onClick, this.theme, this.colors, this.label, this.contentDescription, this.content, this.enabled, this.shape, this.typography, this.contentPadding, this.minWidth, this.minHeight, this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), this.extraFlags);
        return Unit.INSTANCE;
    }
}
