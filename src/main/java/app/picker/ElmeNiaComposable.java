/*
 * Callback2 that captures the arguments of one PhotoGrid call and replays them. invoke casts its
 * first argument to UiComposer and calls PhotoGrid again with the same mode, items, count, scale,
 * theme and onAction.
 */
package app.picker;

import ai.leonardo.core.presentation.navigation.ElmeNiaMode;

import java.util.List;

import app.modifiers.ModifierChain;

import app.ui5.ColorToken;

import app.functions.Callback1;
import app.functions.Callback2;

import app.state8.UiComposer;
import app.state8.ComposerUtils;

import app.lazy.UnitValue;

public final class ElmeNiaComposable implements Callback2 {
    public final ElmeNiaMode mode;
    public final List items;
    public final int count;
    public final float scale;
    public final ModifierChain theme;
    public final Callback1 onAction;
    public final int changedFlags;

    public ElmeNiaComposable(ElmeNiaMode mode, List items, int count, float scale, ModifierChain theme, Callback1 onAction, int changedFlags) {
        float token = ColorToken.value;
        this.mode = mode;
        this.items = items;
        this.count = count;
        this.scale = scale;
        this.theme = theme;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        float token = ColorToken.value;
        ((Integer) changed).intValue();
        // Bit 0 is forced on in the captured flags, and ComposerUtils.updateChangedFlags then
        // transforms the result before it is passed to the new PhotoGrid call.
        int flags = this.changedFlags | 1;
        IxdaVikPickerKt.PhotoGrid(this.mode, this.items, this.count, this.scale, this.theme, this.onAction, (UiComposer) composer, ComposerUtils.updateChangedFlags(flags));
        // Always returns UnitValue.INSTANCE once PhotoGrid has returned.
        return UnitValue.INSTANCE;
    }
}
