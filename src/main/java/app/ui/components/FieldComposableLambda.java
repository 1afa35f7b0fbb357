/*
 * Stores fifteen values for one BasicOutlinedFieldWithSupport call and replays it when invoked
 * with a Composer, ignoring the integer argument and returning Unit. Unlike the other replay
 * classes here, it keeps no flag fields. The mask it passes is always updateChangedFlags(1),
 * whatever the original call used, and no default mask is sent.
 */
package app.ui.components;

import app.adapters.TaggedWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.ContentPadding;
import layoutparams.LayoutParams;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.data.remote.TextFieldColors;
import theme.ShapeStyle;
import theme.TypographyStyle;

public final class FieldComposableLambda implements Function2 {

    public final String text;

    public final Function1 onClick;

    public final Modifier theme;

    public final TaggedWrapper colors;

    public final String label;

    public final Function2 leadingIcon;

    public final Function2 trailingIcon;

    public final boolean enabled;

    public final Function1 onTextChange;

    public final ShapeStyle shape;

    public final TypographyStyle typography;

    public final ContentPadding contentPadding;

    /**
     * An int forwarded as the thirteenth argument, taken from the constructor parameter i.
     */
    public final int maxLines;

    public final TextFieldColors keyboardOptions;

    public final LayoutParams textStyle;

    /**
     * Parameters are assigned to fields by position, so colorScheme fills theme and
     * interactionSource fills colors.
     */
    public FieldComposableLambda(String str, Function1 function1, Modifier colorScheme, TaggedWrapper interactionSource, String str2, Function2 function2, Function2 function22, boolean z, Function1 function12, ShapeStyle shapeStyle, TypographyStyle typographyStyle, ContentPadding contentPadding, int i, TextFieldColors colors, LayoutParams layoutParams, int i2) {
        this.text = str;
        this.onClick = function1;
        this.theme = colorScheme;
        this.colors = interactionSource;
        this.label = str2;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.enabled = z;
        this.onTextChange = function12;
        this.shape = shapeStyle;
        this.typography = typographyStyle;
        this.contentPadding = contentPadding;
        this.maxLines = i;
        this.keyboardOptions = colors;
        this.textStyle = layoutParams;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask given to updateChangedFlags has only bit 0 set, so no per-parameter bits from
        // the first call carry over into the replay.
        ComponentsKt.BasicOutlinedFieldWithSupport(this.text, this.onClick, this.theme, this.colors, this.label, this.leadingIcon, this.trailingIcon, this.enabled, this.onTextChange, this.shape, this.typography, this.contentPadding, this.maxLines, this.keyboardOptions, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
