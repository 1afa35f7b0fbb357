/*
 * Composable content with two modes that share one set of fields. Mode 0 lays out the image source
 * menu popup in a Scaffold driven by a top bar state. It uses spring animations built from
 * maxWidth and an inner lambda that draws the picker contents. Mode 1 renders a shared info row
 * from a content lambda, a tag string, a long value, resource text and a second lambda.
 */
package app.imagesource;

import app.ui.components.FabComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.graphics.ScaffoldKt;

import internal.ComposableLambda;
import internal.ComposableLambdas;

import popup.TopBarState;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.core2.ResourceText;
import app.core2.SharedComposablesKt;

import stdlib.Function;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ImageSourceMenuContent implements Function2 {
    /**
     * Fixed by the constructor used: the five-argument constructor sets 0 and the six-argument one
     * sets 1. The fields hold different types per mode, so the casts in invoke hold only for the
     * mode that set them.
     */
    public final int mode;
    public final Object state;
    public final Function onSelect;
    public final String tag;
    public final long maxWidth;
    public final Object viewModel;

    /**
     * Feeds the info-row branch: anchor is stored in maxWidth, the resource text in viewModel and
     * the second lambda in onSelect.
     */
    public ImageSourceMenuContent(ComposableLambda menuTipDelegate, String searchParam, long anchor, ResourceText resQuantityString, ComposableLambda composer, int mode) {
        this.mode = 1;
        this.state    = menuTipDelegate;
        this.tag      = searchParam;
        this.maxWidth = anchor;
        this.viewModel = resQuantityString;
        this.onSelect  = composer;
    }

    public ImageSourceMenuContent(TopBarState topBarState, long maxWidth, PickerState pickerState, Function0 function0, String str) {
        this.mode = 0;
        this.state     = topBarState;
        this.maxWidth  = maxWidth;
        this.viewModel = pickerState;
        this.onSelect  = function0;
        this.tag       = str;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                TopBarState topBarState = (TopBarState) this.state;
                PickerState pickerState = (PickerState) this.viewModel;
                Function0 function0 = (Function0) this.onSelect;

                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                // shouldRender is false only when ($changed & 3) equals 2. For example, $changed 6
                // gives 6 & 3 = 2, so it is false, while $changed 5 gives 1, so it is true.
                // skipFlag keeps just the low bit.
                boolean shouldRender = ($changed & 3) != 2;
                int skipFlag = $changed & 1;

                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // The result of O decides between drawing the Scaffold and calling R.
                if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                    Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ImageSourceMenuPopup");
                    // The popup modifier is tagged with the fixed string ImageSourceMenuPopup.
                    // Both spring specs come from the same maxWidth. The picker content lambda
                    // receives pickerState, the callback and tag.
                    ScaffoldKt.Scaffold(topBarState, modifier, FabComponentsKt.createFastSpringSpec(this.maxWidth), FabComponentsKt.createSlowSpringSpec(this.maxWidth), null, ComposableLambdas.composableLambda(663174279, new ImageSourceMenuLambda(pickerState, function0, this.tag, 0), $composer), $composer, 196608);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambda content = (ComposableLambda) this.state;
                ResourceText resourceText = (ResourceText) this.viewModel;
                ComposableLambda onDismiss = (ComposableLambda) this.onSelect;

                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Uses fixed flags for infoRow instead of the incoming $changed.
                int $dirty = ComposeRuntime.updateChangedFlags(196615);

                SharedComposablesKt.infoRow(content, this.tag, this.maxWidth, resourceText, onDismiss, $composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
