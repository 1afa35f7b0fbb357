/*
 * Restart lambda shared by three composables: kind 0 replays StrippedTextField, kind 1 replays
 * ShareTargetPicker and any other kind replays TextSwitch. The fields typed Object or FunctionBase
 * are cast back in each case, so an instance must be built with the argument types its kind's call
 * expects. Each invoke forwards the given composer and ignores $force.
 */
package app.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lazy.FunctionBase;
import app.lazy.Pair2;
import app.lazy.UnitValue;

import androidx.compose.runtime.internal.ComposableLambda;
import app.layout.LayoutComposables;

import app.billing4.ShareTarget;
import app.theme.ThemeMode;
import app.ui.components.ComponentsKt;
import app.ui.lambdas.PickerOptions;
import androidx.compose.ui.Modifier;
import app.ui5.FieldState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenCallback implements Function2<Composer, Integer, UnitValue> {
	public final int kind;
    public final int changed;
	public final Object target;
    public final Modifier modifier;
	public final Object option;
	public final Object label;
    public final boolean visible;
    public final boolean enabled;
	public final FunctionBase handler;

    /**
     * Always builds kind 2, for TextSwitch. The flags parameter is accepted but not stored, and
     * handler is narrowed to FunctionBase, so a Function1 that does not extend FunctionBase throws
     * ClassCastException here.
     */
    public ScreenCallback(Pair2 target, Modifier modifier, String label, boolean enabled, boolean visible,
            Function1 handler, ThemeMode option, int flags, int changed) {
        this.kind = 2;
		this.target = target;
        this.modifier = modifier;
		this.label = label;
        this.enabled = enabled;
        this.visible = visible;
		this.handler = (FunctionBase) handler;
		this.option = option;
        this.changed = changed;
    }

    /**
     * The caller supplies kind. For kinds 0 and 1, target, handler, label and option must be the
     * field-state, picker, share-target and content types that invoke casts them to.
     */
    public ScreenCallback(Object target, FunctionBase handler, Object label, Modifier modifier, boolean enabled, boolean visible,
            Function2 option, int changed, int kind) {
        this.kind = kind;
		this.target = target;
		this.handler = handler;
		this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
		this.option = option;
        this.changed = changed;
    }

    @Override
    public UnitValue invoke(Composer $composer, Integer $force) {
        switch (this.kind) {
            case 0: {
                VeltaVanComposablesKt.StrippedTextField((FieldState) this.target, (Function1) this.handler, (Function1) this.label, this.modifier, this.enabled, this.visible, (Function2) this.option, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 1: {
                LayoutComposables.ShareTargetPicker((PickerOptions) this.target, (ComposableLambda) this.handler, (ShareTarget) this.label, this.modifier, this.enabled, this.visible, (ComposableLambda) this.option, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            default: {
                // TextSwitch takes the bare force bit as its first mask and the stored changed
                // value as its second mask.
                ComponentsKt.TextSwitch((Pair2) this.target, this.modifier, (String) this.label, this.enabled, this.visible, (Function1) this.handler, (ThemeMode) this.option, $composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
