/*
 * Draws one generation's grid image at a stored width and height as a composable lambda, and skips
 * the work when Compose reports that nothing needs redrawing.
 */
package app.dropdown;

import app.generation5.Generation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class FrameContent implements Function2 {
    public final Generation state;
    public final int width;
    public final int height;
    public final boolean enabled;

    public FrameContent(Generation state, int width, int height, boolean enabled) {
        this.state = state;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        // The flags the runtime passes on each call, which decide below whether the body may be
        // skipped.
        int intValue = (Integer) flagsValue;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the low two bits equal 2 the inputs are reported unchanged, and shouldExecute may
        // return false if the composer is skipping. Example: flags 2 can skip, while flags 0 or 3
        // always compose.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            GenerationComposablesKt.gridItemImage(this.state, this.width, this.height, this.enabled, false, true, composerImpl, 221184);
            return Unit.INSTANCE;
        }
        // On a skip, the composer must be moved past this group so that the content drawn last
        // time stays in place.
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
