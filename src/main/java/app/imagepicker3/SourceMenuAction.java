package app.imagepicker3;

import app.videosource.VideoSourceDialogsKt;
import app.lazy.Unit;
import vx.Function2;

/**
 * f$2 picks the dialog: 0 shows the image source dialog, and any other value shows the video
 * source dialog.
 */
public final /* synthetic */ class SourceMenuAction implements Function2 {
    public final vx.a_2 f$0;
    public final vx.a_2 f$1;
    public final /* synthetic */ int f$2;

    /**
     * The int i is not stored. Only i2 selects the branch.
     */
    public /* synthetic */ SourceMenuAction(vx.a_2 function0, vx.a_2 function02, int i, int i2) {
        this.f$2 = i2;
        this.f$0 = function0;
        this.f$1 = function02;
    }

    @Override // vx.Function2
    public final Object invoke(Object obj, Object obj2) {
        x9.k_2 composer = (x9.k_2) obj;
        ((Number) obj2).intValue();
        switch (this.f$2) {
            case 0:
                ImageSourceScreens.ImageSourceDialog(this.f$0, this.f$1, composer, x9.q_2.K(1));
                break;
            default:
                VideoSourceDialogsKt.videoSourceDialog(this.f$0, this.f$1, composer, x9.q_2.K(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
