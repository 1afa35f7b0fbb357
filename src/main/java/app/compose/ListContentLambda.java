/*
 * One restart-lambda class serves three composables, chosen by a kind that each constructor fixes:
 * 0 for PaginatedGrid, 1 for AdvancedSettingOption and 2 for playPauseButton. The Object fields
 * primary, secondary and tertiary hold differently typed values for each kind, and invoke casts
 * them back to the types that kind's constructor accepted, so those fields must only be read
 * through the matching case. invoke forwards the composer it receives and ignores $force.
 */
package app.compose;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lazy.UnitValue;

import app.coroutines2.GenerateComposablesKt;
import app.ui.components.ComponentsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import drawing.DrawingPainter;

public final class ListContentLambda implements Function2<Composer, Integer, UnitValue> {
	public final int kind;
    public final int changed;
	public final Object primary;
    public final boolean enabled;
	public final Object tertiary;
    public final Modifier modifier;
	public final Object secondary;
    public final int flags;
    public final boolean visible;

    /**
     * Kind 2: flags holds the first changed mask, which gets bit 0 set in invoke, and changed is
     * passed as the second mask.
     */
    public ListContentLambda(boolean enabled, boolean visible, Function0 primary, Modifier modifier,
            DrawingPainter secondary, String tertiary, int flags, int changed) {
        this.kind = 2;
		this.enabled = enabled;
        this.visible = visible;
		this.primary = primary;
        this.modifier = modifier;
		this.secondary = secondary;
		this.tertiary = tertiary;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 1: flags is an ordinary AdvancedSettingOption argument and the unused parameter is
     * dropped. changed becomes the second mask.
     */
    public ListContentLambda(Modifier modifier, int flags, Integer primary, String secondary, boolean enabled, boolean visible,
            Function1 tertiary, int unused, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.flags = flags;
		this.primary = primary;
		this.secondary = secondary;
        this.enabled = enabled;
        this.visible = visible;
		this.tertiary = tertiary;
        this.changed = changed;
    }

    /**
     * Kind 0: flags carries $selectedSurface, and changed is the only mask, receiving bit 0 in
     * invoke.
     */
    public ListContentLambda(List $context, Modifier modifier, RequestData data, boolean $isGenerating, boolean visible,
            int $selectedSurface, Function1 onDismiss, int changed) {
        this.kind = 0;
		this.primary = $context;
        this.modifier = modifier;
		this.secondary = data;
        this.enabled = $isGenerating;
        this.visible = visible;
        this.flags = $selectedSurface;
		this.tertiary = onDismiss;
        this.changed = changed;
    }

    @Override
    public UnitValue invoke(Composer $composer, Integer $force) {
        switch (this.kind) {
            case 0: {
                VeltaVanComposablesKt.PaginatedGrid((List) this.primary, this.modifier, (RequestData) this.secondary, this.enabled, this.visible, this.flags, (Function1) this.tertiary, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 1: {
                // Kind 1 keeps no first mask, so this call builds it from 1 alone and passes the
                // stored changed value as the second mask.
                GenerateComposablesKt.AdvancedSettingOption(this.modifier, this.flags, (Integer) this.primary, (String) this.secondary, this.enabled, this.visible, (Function1) this.tertiary, $composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                break;
            }
            default: {
                ComponentsKt.playPauseButton(this.enabled, this.visible, (Function0) this.primary, this.modifier, (DrawingPainter) this.secondary, (String) this.tertiary, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
