/*
 * Captures the values of one LeoTextField call so the call can be replayed inside composition.
 * invoke takes a Composer and drops the integer argument. It passes the twelve stored values in
 * constructor order, followed by the two masks, and returns Unit.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.ContentPadding;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.designsystem.state.TextFieldItem;
import theme.ShapeStyle;
import theme.TypographyStyle;

public final class DropdownComposableLambda implements Function2 {

    public final TextFieldItem icon;

    public final Modifier theme;

    public final Function1 onClick;

    public final Function0 onDismiss;

    public final String label;

    public final String contentDescription;

    /**
     * A boxed Integer, so it may be null. It is forwarded as is.
     */
    public final Integer badgeCount;

    public final Function0 trailingContent;

    public final boolean enabled;

    public final ShapeStyle shape;

    public final TypographyStyle typography;

    public final ContentPadding contentPadding;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Each parameter lands in the field at the same position, whatever the parameter's name, and
     * invoke reads them back in that same order.
     */
    public DropdownComposableLambda(TextFieldItem accessibilityData, Modifier function0, Function1 function1, Function0 function02, String str, String str2, Integer num, Function0 function03, boolean z, ShapeStyle shapeStyle, TypographyStyle typographyStyle, ContentPadding contentPadding, int i, int i2) {
        this.icon = accessibilityData;
        this.theme = function0;
        this.onClick = function1;
        this.onDismiss = function02;
        this.label = str;
        this.contentDescription = str2;
        this.badgeCount = num;
        this.trailingContent = function03;
        this.enabled = z;
        this.shape = shapeStyle;
        this.typography = typographyStyle;
        this.contentPadding = contentPadding;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags gets bit 0 set before updateChangedFlags, so 2 becomes 3. defaultFlags goes
        // through untouched.
        ComponentsKt.LeoTextField(this.icon, this.theme, this.onClick, this.onDismiss, this.label, this.contentDescription, this.badgeCount, this.trailingContent, this.enabled, this.shape, this.typography, this.contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
