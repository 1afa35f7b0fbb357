/*
 * Restart lambda that re-invokes QuasaLorContent.ScreenBody with the same captured arguments when
 * Compose recomposes that scope.
 */
package uikit;

import androidx.compose.foundation.layout.PaddingValues;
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
 * Captures every argument ScreenBody was called with, so that invoking this object later with a
 * fresh composer redraws the same body; the fields are set once in the constructor.
 */
public final class ContentRecomposeBlock implements Function2<Composer, Integer, Unit> {
    public final QuasaLorState state;
    public final Function1 onConfirm;
    public final boolean showDaldaZaEdit;
    public final PickerState imageSource;
    public final SourceViewState videoSource;
    public final boolean isEnabled;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onDismiss;
    public final PaddingValues padding;
    /**
     * The caller's first changed-flags word; only this one passes through updateChangedFlags
     * before ScreenBody sees it.
     */
    public final int changed;
    /**
     * The second changed-flags word, handed to ScreenBody as it was captured.
     */
    public final int changed2;

    public ContentRecomposeBlock(QuasaLorState state, Function1 onConfirm, boolean showDaldaZaEdit, PickerState imageSource, SourceViewState videoSource, boolean isEnabled, Function0<Unit> onCancel, Function0<Unit> onDismiss, PaddingValues padding, int changed, int changed2) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.showDaldaZaEdit = showDaldaZaEdit;
        this.imageSource = imageSource;
        this.videoSource = videoSource;
        this.isEnabled = isEnabled;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.padding = padding;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * The Integer argument is not read; the flags come from the captured words.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing in 1 sets the low force bit, so ScreenBody runs its body on this restart instead
        // of skipping it as unchanged.
        QuasaLorContent.ScreenBody(this.state, this.onConfirm, this.showDaldaZaEdit, this.imageSource, this.videoSource, this.isEnabled, this.onCancel, this.onDismiss, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
        return Unit.INSTANCE;
    }
}
