/*
 * Packs a callback, a Parcelable and a boolean into a no-argument Function0 that makes one call
 * chosen by kind. Kinds 0 and 1 wrap the image or video item in a click event and pass it to a
 * one-argument function. Kind 2 and any other kind pass the boolean and the Parcelable straight to
 * a two-argument function.
 */
package app.dispatch3;

import android.os.Parcelable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.generation4.Element;
import app.generation4.SelectableImage;
import app.lang.Function;
import kotlin.Unit;

public final class ActionCallback implements Function0 {
    /**
     * Picks the branch in invoke: 0 means an image click, 1 a video click, 2 a SelectableImage and
     * anything else an Element. It must match the constructor used, because each branch casts
     * controlFlow and second.
     */
    public final int kind;
    public final Function controlFlow;
    public final Parcelable second;
    public final boolean isAtLeastMedium;

    /**
     * Meant for kinds 0 and 1. With kind 0, parcelableState must be an ImageItemState; with kind
     * 1, a VideoItemState. Otherwise the cast in invoke throws ClassCastException.
     */
    public ActionCallback(Function1 function1, ParcelableState parcelableState, boolean z, int i) {
        this.kind = i;
        this.controlFlow = function1;
        this.second = parcelableState;
        this.isAtLeastMedium = z;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.controlFlow;
        Parcelable parcelable = this.second;
        boolean z = this.isAtLeastMedium;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(new UploadedImageClicked(((ImageItemState) parcelable).item, z));
                return Unit.INSTANCE;
            case 1:
                ((Function1) obj).invoke(new UploadedVideoClicked(((VideoItemState) parcelable).item, z));
                return Unit.INSTANCE;
            case 2:
                ((Function2) obj).invoke(Boolean.valueOf(z), (SelectableImage) parcelable);
                return Unit.INSTANCE;
            default:
                ((Function2) obj).invoke(Boolean.valueOf(z), (Element) parcelable);
                return Unit.INSTANCE;
        }
    }

    /**
     * Pairs with kind 2, where second is read back as a SelectableImage and the flag is boxed as
     * the first argument.
     */
    public ActionCallback(Function2 function2, boolean z, SelectableImage selectableImage, int i) {
        this.kind = i;
        this.controlFlow = function2;
        this.isAtLeastMedium = z;
        this.second = selectableImage;
    }
}
