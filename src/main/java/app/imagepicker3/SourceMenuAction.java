/*
 * Composable body that shows one of two dialogs and passes both Function0 callbacks to it. f$2
 * picks ImageSourceScreens.ImageSourceDialog when 0 and VideoSourceDialogsKt.videoSourceDialog
 * otherwise. Both get changed flags from updateChangedFlags(1).
 */
package app.imagepicker3;

import app.videosource.VideoSourceDialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SourceMenuAction implements Function2 {
    public final kotlin.jvm.functions.Function0 f$0;
    public final kotlin.jvm.functions.Function0 f$1;
    public final /* synthetic */ int f$2;

    /**
     * The selector is taken from the last argument, i2; the third argument, i, is not stored.
     */
    public /* synthetic */ SourceMenuAction(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2) {
        this.f$2 = i2;
        this.f$0 = function0;
        this.f$1 = function02;
    }

    @Override // vx.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only 0 shows the image dialog, and any other value, such as 1 or 5, shows the video
        // dialog.
        switch (this.f$2) {
            case 0:
                ImageSourceScreens.ImageSourceDialog(this.f$0, this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                VideoSourceDialogsKt.videoSourceDialog(this.f$0, this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
