/*
 * Composable lambda that draws an aspect ratio option's label in a toolbar slot. Kind 0 renders
 * the label as a header; any other kind renders it as text with a top icon, whose slot content is
 * a remembered ComposeLambdaWrapper around the same option.
 */
package app.imagesettings;

import app.ui.components.WidgetLibrary;

import app.config.fields.AspectRatioOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerImpl;

import app.ui3.ComposeLambdaWrapper;

public final class ToolbarContent implements Function2 {
    public final int kind;
    public final AspectRatioOption state;

    public ToolbarContent(AspectRatioOption state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ComposerImpl $composer = (ComposerImpl)p1;
        // Both branches rely on this cast, so p2 must be a boxed Integer.
        int $changed = ((Integer) p2).intValue();
        switch (kind) {
            case 0: {
                // Skipping is possible only when the two low changed bits read 0b10 (arguments
                // unchanged) and the force bit is clear.
                if($composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
                    WidgetLibrary.SECONDARY.renderHeader(state.label, null, null, null, null, $composer, 0, 0b111110);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if($composer.shouldExecute(($changed & 0b11) != 0b10, $changed & 1)) {
                    WidgetLibrary.SECONDARY.renderTextWithTopIcon(state.label, ComposableLambdaKt.rememberComposableLambda(40319670, true, new ComposeLambdaWrapper(29, state), $composer, 0), $composer, 384, 2);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
