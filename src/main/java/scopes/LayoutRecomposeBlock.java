/*
 * Restart lambda that re-invokes QuasaLorContent.GuidanceContent with the same captured arguments
 * when Compose recomposes that scope.
 */
package scopes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.imagesource.PickerState;
import app.quasalor.QuasaLorContent;
import app.quasalor.QuasaLorState;
import app.video.picker.SourceViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument GuidanceContent was called with, so the runtime can later call this object
 * and replay the same call with a fresh composer. The fields are passed back in the order
 * GuidanceContent declares its parameters.
 */
public final class LayoutRecomposeBlock implements Function2<Composer, Integer, Unit> {
    public final QuasaLorState state;
    public final Function1 onConfirm;
    public final PickerState imageSource;
    public final SourceViewState videoSource;
    public final boolean isEnabled;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onDismiss;
    /**
     * The change flags of the original call, reused unchanged on every replay.
     */
    public final int changed;

    public LayoutRecomposeBlock(QuasaLorState state, Function1 onConfirm, PickerState imageSource, SourceViewState videoSource, boolean isEnabled, Function0<Unit> onCancel, Function0<Unit> onDismiss, int changed) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.imageSource = imageSource;
        this.videoSource = videoSource;
        this.isEnabled = isEnabled;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * The Integer the runtime passes is not used; only the composer differs between replays.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit is set on the stored flags before updateChangedFlags adjusts them, so every
        // replay starts from the same flag value however often it runs.
        QuasaLorContent.GuidanceContent(this.state, this.onConfirm, this.imageSource, this.videoSource, this.isEnabled, this.onCancel, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
