/*
 * Callback bound to one uploaded media item that turns a tap, delete or display into an event for
 * onEvent. PickerItemsContent creates one per id and action, and the item's id and url are read
 * from mediaItem at invoke time, not when the callback is built.
 */
package app.picker;

import app.domain.models.UploadedImageDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickerItemCallback implements Function0 {
    public final int actionId;
    public final Function1 onEvent;
    public final UploadedMediaItem mediaItem;

    public PickerItemCallback(Function1 onEvent, UploadedMediaItem mediaItem, int actionId) {
        this.actionId = actionId;
        this.onEvent = onEvent;
        this.mediaItem = mediaItem;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 3 both delete and ids 1 and 2 both open; the grid body uses 0 and 1 for
        // videos, 2 and 3 for images, and 4 for the shown event.
        switch (this.actionId) {
            case 0:
                String id = this.mediaItem.item.id;
                this.onEvent.invoke(new OnDeleteUploadedMediaClickedEvent(id));
                return Unit.INSTANCE;
            case 1:
                UploadedImageDomain image = this.mediaItem.item;
                // Sends the url first and the id second, both from the same UploadedImageDomain.
                this.onEvent.invoke(new OnIxdaVikClickedEvent(image.url, image.id));
                return Unit.INSTANCE;
            case 2:
                UploadedImageDomain image2 = this.mediaItem.item;
                this.onEvent.invoke(new OnIxdaVikClickedEvent(image2.url, image2.id));
                return Unit.INSTANCE;
            case 3:
                String id2 = this.mediaItem.item.id;
                this.onEvent.invoke(new OnDeleteUploadedMediaClickedEvent(id2));
                return Unit.INSTANCE;
            // Id 4 and any unlisted id report the item as shown.
            default:
                String id3 = this.mediaItem.item.id;
                this.onEvent.invoke(new OnIxdaVikIdShownEvent(id3));
                return Unit.INSTANCE;
        }
    }
}
