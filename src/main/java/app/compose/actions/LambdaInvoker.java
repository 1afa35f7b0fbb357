/*
 * Captures every argument of one Logger2.Content call so it can be replayed through
 * invoke(composer, changedBits). Both switch branches run identical code, so variant never changes
 * what is called, and invoke always returns UnitValue.INSTANCE.
 */
package app.compose.actions;

import app.lazy.UnitValue;

import app.fenvelia.MediaType;

import app.state8.ComposeContext;
import app.state8.ComposeFlags;

import components.Logger2;

import modifiers.ItemModifier;

import functions.Callback1;
import functions.Callback2;

public final class LambdaInvoker implements Callback2 {
    public final int variant;
    public final String label;
    public final MediaType palette;
    public final Callback1 onClick;
    public final Callback1 onLongClick;
    public final SheetParams shape;
    public final ItemModifier gradient;
    public final int flags;

    /**
     * Argument order differs from field order: variant comes last here but is assigned first, so
     * callers must pass flags before variant.
     */
    public LambdaInvoker(String label, MediaType palette, Callback1 onClick, Callback1 onLongClick, SheetParams shape, ItemModifier gradient, int flags, int variant) {
        this.variant = variant;
        this.label = label;
        this.palette = palette;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.gradient = gradient;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedBits) {
        switch (variant) {
            case 0: {
                // composerObj must be a ComposeContext and changedBits an Integer; the casts throw
                // otherwise, and the Integer's value is not read.
                ComposeContext composer = (ComposeContext) composerObj;
                ((Integer) changedBits).getClass();
                // Bit 0 is forced on before updateFlags, so stored flags 6 become 7.
                int i = ComposeFlags.updateFlags(flags | 1);
                Logger2.Content(label, palette, onClick, onLongClick, shape, gradient, composer, i);
                break;
            }
            default: {
                ComposeContext composer = (ComposeContext) composerObj;
                ((Integer) changedBits).getClass();
                int i = ComposeFlags.updateFlags(flags | 1);
                Logger2.Content(label, palette, onClick, onLongClick, shape, gradient, composer, i);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
