/*
 * Composable callback that forwards stored arguments to one of two renderers. In mode 0 it calls
 * ImageSourceMenuPopup.ImageSourceMenu with the visibility flag, picker state, dismiss callback,
 * tag string, setup holder and timeout. In mode 1 it asks a panel content object to render with an
 * interaction source, modifier and options. Both modes pass the stored flags and changed values to
 * the callee and return Unit.
 */
package app.imagesource;

import app.collect.InteractionSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.panel.OptionsHolder;
import panel.PanelContent;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import setup.SetupHolder;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ImageSourceMenuInvoker implements Function2 {
    /**
     * Set by the constructor chosen: the picker-state constructor gives 0 and the panel-content
     * constructor gives 1. state, onDismiss, tag and setup hold different types per mode, so the
     * casts in invoke hold only for the matching mode.
     */
    public final int mode;

    public final boolean visible;
    public final Object state;
    public final Object onDismiss;
    public final Object tag;
    public final Object setup;
    public final long timeoutMs;
    public final int flags;
    public final int changed;

    public ImageSourceMenuInvoker(PanelContent panelContent, InteractionSource interactionSource, Modifier modifier, OptionsHolder optionsHolder, boolean visible, long timeoutMs, int flags, int changed) {
        this.mode = 1;
        this.state     = panelContent;
        this.onDismiss = interactionSource;
        this.tag       = modifier;
        this.setup     = optionsHolder;
        this.visible   = visible;
        this.timeoutMs = timeoutMs;
        this.flags     = flags;
        this.changed   = changed;
    }

    public ImageSourceMenuInvoker(boolean visible, PickerState pickerState, Function0 function0, String str, SetupHolder setupHolder, long timeoutMs, int flags, int changed) {
        this.mode = 0;
        this.visible   = visible;
        this.state     = pickerState;
        this.onDismiss = function0;
        this.tag       = str;
        this.setup     = setupHolder;
        this.timeoutMs = timeoutMs;
        this.flags     = flags;
        this.changed   = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                PickerState pickerState = (PickerState) this.state;
                Function0 function0 = (Function0) this.onDismiss;
                String str = (String) this.tag;
                SetupHolder setupHolder = (SetupHolder) this.setup;

                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Sets the low bit of the stored flags before passing them on. For example, flags
                // 6 becomes 6 | 1 = 7, and odd flags stay the same. The flags come from the stored
                // field, not from p2.
                int $dirty = ComposeRuntime.updateChangedFlags(this.flags | 1);

                ImageSourceMenuPopup.ImageSourceMenu(this.visible, pickerState, function0, str, setupHolder, this.timeoutMs, $composer, $dirty, this.changed);
                return Unit.INSTANCE;
            }
            default: {
                PanelContent panelContent = (PanelContent) this.state;
                InteractionSource interactionSource = (InteractionSource) this.onDismiss;
                Modifier modifier = (Modifier) this.tag;
                OptionsHolder optionsHolder = (OptionsHolder) this.setup;

                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int $dirty = ComposeRuntime.updateChangedFlags(this.flags | 1);

                // Same flag handling as mode 0, with changed passed through as stored.
                panelContent.render(interactionSource, modifier, optionsHolder, this.visible, this.timeoutMs, $composer, $dirty, this.changed);
                return Unit.INSTANCE;
            }
        }
    }
}
