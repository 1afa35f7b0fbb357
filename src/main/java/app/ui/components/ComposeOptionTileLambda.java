/*
 * Replays a ComponentsKt2.optionTile call with the title, selection state, modifier, optional
 * icon, subtitle, content description, size and two callbacks captured at construction. When
 * invoked with a Composer it ignores the second argument and passes flags built from the constant
 * 1, plus the stored defaults mask.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeOptionTileLambda implements Function2 {
    public final String title;
    public final boolean selected;
    public final Modifier modifier;
    /**
     * iconRes is a boxed Integer, so it may be null, and it is forwarded as is.
     */
    public final Integer iconRes;
    public final String subtitle;
    public final String contentDescription;
    public final OptionTileSize size;
    public final Function0 onClick;
    public final Function0 onRemove;
    public final int defaults;

    /**
     * The changed parameter is not stored, so it has no effect on later replays.
     */
    public ComposeOptionTileLambda(String title, boolean selected, Modifier modifier, Integer iconRes, String subtitle, String contentDescription, OptionTileSize size, Function0 onClick, Function0 onRemove, int changed, int defaults) {
        this.title = title;
        this.selected = selected;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
        this.size = size;
        this.onClick = onClick;
        this.onRemove = onRemove;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // updateChangedFlags(1) is given the same input on every invocation.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComponentsKt2.optionTile(this.title, this.selected, this.modifier, this.iconRes, this.subtitle, this.contentDescription, this.size, this.onClick, this.onRemove, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
