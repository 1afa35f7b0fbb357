/*
 * Acts as a deferred Compose call for two different composables that share one set of fields. The
 * eleven-argument constructor makes variant 0, which renders TileComponents.ActionTile. The
 * ten-argument constructor makes variant 1, which renders
 * GenerateComposablesKt.RecentGenerationsGrid. Some fields hold different types in each variant,
 * and invoke casts them back according to the variant.
 */
package app.fenvelia;

import app.composables.ComposableContent;
import app.coroutines2.GenerateComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lazy.FunctionType;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;

public final class RenderLambda implements Function2 {
    public final int variant;
    /**
     * Variant 0 passes this as ActionTile's first argument; variant 1 uses it as the changed bits,
     * with bit 0 set.
     */
    public final int flags;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Holds a Function0 in variant 0 and a ComposableContent in variant 1.
     */
    public final FunctionType onClick;
    /**
     * Holds a Modifier in variant 0 and the onSelect Function1 in variant 1.
     */
    public final Object modifier;
    /**
     * Holds a String in variant 0 and a Map in variant 1; the casts in invoke rely on this pairing
     * with variant.
     */
    public final Object extras;
    public final boolean selected;
    public final boolean expanded;
    public final int mask;

    public RenderLambda(int flags, String label, boolean enabled, boolean visible, Function0 onClick, Modifier modifier, String extras, boolean selected, boolean expanded, int changed, int mask) {
        this.variant = 0;
        this.flags = flags;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.modifier = modifier;
        this.extras = extras;
        this.selected = selected;
        this.expanded = expanded;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // Here the recomposition flags come from 1 alone, because flags is an ordinary
                // argument of ActionTile.
                TileComponents.ActionTile(this.flags, this.label, this.enabled, this.visible, (Function0) this.onClick, (Modifier) this.modifier, (String) this.extras, this.selected, this.expanded, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.mask);
                break;
            default:
                GenerateComposablesKt.RecentGenerationsGrid((Map) this.extras, this.enabled, this.visible, this.selected, this.expanded, (ComposableContent) this.onClick, (Function1) this.modifier, this.label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
                break;
        }
        return UnitValue.INSTANCE;
    }

    public RenderLambda(Map extras, boolean enabled, boolean visible, boolean selected, boolean expanded, ComposableContent content, Function1 onSelect, String label, int flags, int mask) {
        this.variant = 1;
        this.extras = extras;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.expanded = expanded;
        this.onClick = content;
        this.modifier = onSelect;
        this.label = label;
        this.flags = flags;
        this.mask = mask;
    }
}
