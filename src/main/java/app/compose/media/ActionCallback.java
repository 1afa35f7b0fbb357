/*
 * Zero-argument callback that forwards stored data to a handler, with the shape chosen by class
 * id. Ids 0 and 1 call a Function2 with the boolean and the item; id 2 and every other id wrap the
 * item of an Image or Video in an upload-click command for a Function1.
 */
package app.compose.media;

import android.os.Parcelable;

import garvinia.ItemSpec;
import garvinia.MediaItem;

import app.imagepicker2.Image;
import app.imagepicker2.OnUploadedImageClicked;
import app.imagepicker2.OnUploadedVideoClicked;
import app.imagepicker2.ParcelableCommand;
import app.imagepicker2.Video;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionCallback implements Function0 {
    public final Function $callback;
    public final int $r8$classId;
    public final boolean $state;
    /**
     * Holds the MediaItem, ItemSpec, Image or Video the active id expects; a different type fails
     * its cast.
     */
    public final Parcelable $state2;

    /**
     * Pairs a one-argument handler with a command, as the branches for id 2 and higher cast them.
     */
    public ActionCallback(Function1 callback, ParcelableCommand state2, boolean state, int i) {
        this.$r8$classId = i;
        this.$callback = callback;
        this.$state2 = state2;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((Function2) this.$callback).invoke(Boolean.valueOf(this.$state), (MediaItem) this.$state2);
                break;
            case 1:
                ((Function2) this.$callback).invoke(Boolean.valueOf(this.$state), (ItemSpec) this.$state2);
                break;
            case 2:
                ((Function1) this.$callback).invoke(new OnUploadedImageClicked(((Image) this.$state2).getItem(), this.$state));
                break;
            default:
                ((Function1) this.$callback).invoke(new OnUploadedVideoClicked(((Video) this.$state2).getItem(), this.$state));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used with id 0 by ImageListRenderer, where state carries its optimizeImagesForApi flag.
     */
    public ActionCallback(Function2 callback, boolean state, MediaItem state2, int i) {
        this.$r8$classId = i;
        this.$callback = callback;
        this.$state = state;
        this.$state2 = state2;
    }
}
