/*
 * Zero-argument click handler that passes a stored callback, payload and enabled flag on to the
 * callback, choosing the shape of the call by kind. Kinds 0 and 1 call a two-argument callback
 * with the flag and an image item or element. Kind 2 wraps an uploaded image's item with the flag
 * in an event, and any other kind wraps an uploaded video's item, for a one-argument callback.
 * invoke always returns UnitValue.INSTANCE.
 */
package app.ui2;

import android.os.Parcelable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.generation5.ImageElement;
import app.generation5.ImageItem;
import app.imagepicker2.ClipboardParcelable;
import app.imagepicker2.Image;
import app.imagepicker2.OnUploadedImageClicked;
import app.imagepicker2.OnUploadedVideoClicked;
import app.imagepicker2.Video;
import app.lazy.FunctionType;
import app.lazy.UnitValue;

public final class ClickAction implements Function0 {

    public final int kind;

    public final FunctionType callback;

    public final Parcelable payload;

    public final boolean enabled;

    /**
     * invoke casts the callback and payload according to kind, so the kind must match what was
     * stored here; a mismatch fails with ClassCastException.
     */
    public ClickAction(Function1 callback, ClipboardParcelable payload, boolean enabled, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
        this.enabled = enabled;
    }

    public ClickAction(Function2 callback, boolean enabled, ImageItem payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function2) this.callback).invoke(this.enabled, (ImageItem) this.payload);
                break;
            case 1:
                ((Function2) this.callback).invoke(this.enabled, (ImageElement) this.payload);
                break;
            case 2:
                ((Function1) this.callback).invoke(new OnUploadedImageClicked(((Image) this.payload).item, this.enabled));
                break;
            default:
                ((Function1) this.callback).invoke(new OnUploadedVideoClicked(((Video) this.payload).item, this.enabled));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
