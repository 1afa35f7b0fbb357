/*
 * Adapts CaldaZaPromptSection into a two-argument composable callback that takes a Composer and
 * an int of change flags. Both modes pass the same five captured values to the section, and mode
 * only decides how the call is made. Mode 0 ignores the incoming flags and calls the section with
 * freshly computed ones. Mode 1 first asks the composer whether to run at all, and skips the whole
 * group when it should not.
 */
package app.generation.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import app.imagesource.PickerState;
import app.video.picker.SourceViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredRenderLambda implements Function2 {
    public final int mode;
    public final Content navigator;
    public final Function1 onConfirm;
    public final Function1 onDismiss;
    public final PickerState settings;
    public final SourceViewState dataSource;

    /**
     * Content-lambda variant: sets mode to 1, which invoke handles in its default branch together
     * with the skip check.
     */
    public DeferredRenderLambda(Content content, PickerState pickerState, SourceViewState sourceViewState, Function1 function1, Function1 function12) {
        this.mode = 1;
        this.navigator = content;
        this.settings = pickerState;
        this.dataSource = sourceViewState;
        this.onConfirm = function1;
        this.onDismiss = function12;
    }

    // Restart variant: the trailing int only selects this mode and is not stored.
    public DeferredRenderLambda(Content content, PickerState pickerState, SourceViewState sourceViewState, Function1 function1, Function1 function12, int i) {
        this.mode = 0;
        this.navigator = content;
        this.settings = pickerState;
        this.dataSource = sourceViewState;
        this.onConfirm = function1;
        this.onDismiss = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags are rebuilt from 1 rather than taken from obj2, so bit 0 is always set and
                // the section is made to execute.
                int updateChangedFlags = ComposerKt.updateChangedFlags(1);
                CaldaZaControlBarKt.CaldaZaPromptSection(this.navigator, this.settings, this.dataSource, this.onConfirm, this.onDismiss, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Bit 0 forces execution; (flags & 3) == 2 means nothing changed.
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Content content = this.navigator;
                    PickerState pickerState = this.settings;
                    SourceViewState sourceViewState = this.dataSource;
                    Function1 function1 = this.onConfirm;
                    Function1 function12 = this.onDismiss;
                    // Passes 0 as the flags, unlike mode 0, which passes updateChangedFlags(1).
                    CaldaZaControlBarKt.CaldaZaPromptSection(content, pickerState, sourceViewState, function1, function12, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
