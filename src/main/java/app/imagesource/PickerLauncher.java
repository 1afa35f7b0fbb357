/*
 * Composable callback that opens a source-picker dialog and passes along the pick and dismiss
 * callbacks it was built with. The kind field chooses the dialog: 0 shows the image source dialog
 * and any other value shows the video source dialog. Both branches pass fixed changed flags to the
 * dialog and return Unit.
 */
package app.imagesource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.video.picker.VideoSourceKt;

public final class PickerLauncher implements Function2 {
    public final int kind;

    public final Function0 onPick;
    public final Function0 onDismiss;

    public PickerLauncher(Function0 function0, Function0 function02, int x, int kind) {
        this.kind    = kind;
        this.onPick    = function0;
        this.onDismiss = function02;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();

                // The flags are built from the constant 1, not from the incoming p2 value.
                int $dirty = ComposeRuntime.updateChangedFlags(1);

                ImageSourceKt.showImageSourceDialog(this.onPick, this.onDismiss, $composer, $dirty);

                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();

                int $dirty = ComposeRuntime.updateChangedFlags(1);

                VideoSourceKt.VideoSourceDialog(this.onPick, this.onDismiss, $composer, $dirty);

                return Unit.INSTANCE;
            }
        }
    }
}
