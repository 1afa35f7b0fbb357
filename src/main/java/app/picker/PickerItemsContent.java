/*
 * Compose body that draws one grid cell for the item at a given index of pickerItems. It computes
 * dirty flags from the item scope and index, skips when neither changed, and otherwise builds a
 * width-limited modifier with a remembered shown callback. It then draws UploadedImage or
 * UploadedVideo according to mode. Every callback is a PickerItemCallback kept in the composer's
 * remembered slots and rebuilt only when onItemClick or the media item changes.
 */
package app.picker;

import ai.leonardo.core.presentation.navigation.ElmeNiaMode;

import app.callbacks.HashUtils;

import app.dialog.GenerateComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PickerItemsContent implements Function4 {
    public final float $itemWidth;
    public final Function1 $onItemClick;
    public final ElmeNiaMode mode;
    public final List pickerItems;

    public PickerItemsContent(List pickerItems, float itemWidth, Function1 onItemClick, ElmeNiaMode mode) {
        this.pickerItems = pickerItems;
        this.$itemWidth = itemWidth;
        this.$onItemClick = onItemClick;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object $this$item, Object index, Object $composer, Object $changed) {
        o8.j_2 itemScope = (o8.j_2)$this$item;
        int i = ((Number)index).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)$composer;
        int changed = ((Number)$changed).intValue();
        // Compose change flags: 4/2 for the item scope, 32/16 for the index
        int $dirty;
        // Asks the composer only when the caller left both scope bits (mask 6) empty; otherwise
        // the caller's bits are trusted.
        if ((changed & 6) == 0) {
            $dirty = (((n9.s_2)composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // Same for the index bits (mask 48): 32 when the index changed, 16 when not.
        if ((changed & 48) == 0) {
            $dirty |= ((n9.s_2)composer).changed(i) ? 32 : 16;
        }
        // Work can be skipped only when masked flags equal 146 (2 + 16 + 128, bit 0 clear); for
        // example 4 | 16 | 128 = 148 means the scope changed, so the body runs.
        boolean shouldCompose = ($dirty & 147) != 146;
        int forceFlag = $dirty & 1;
        n9.s_2 composerImpl = (n9.s_2)composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            // List.get throws when the index is outside pickerItems, so the caller must keep the
            // index below the list size.
            UploadedMediaItem mediaItem = (UploadedMediaItem)this.pickerItems.get(i);
            // Opens the outer replace group that the endReplaceGroup after the mode switch closes;
            // the two must stay paired.
            composerImpl.startReplaceGroup(922230839);
            // Nests the Sentry-tagged modifiers and limits the cell to $itemWidth through d_2.l
            // inside the item scope.
            androidx.compose.ui.Modifier itemModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>")
                    .e(o8.j_2.a(itemScope,
                    io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>")
                    .e(androidx.compose.foundation.layout.d_2.l(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(androidx.compose.ui.Modifier.Companion),
                    this.$itemWidth))));
            Function1 onItemClick = this.$onItemClick;
            // Remembered slots are read in call order, so this callback and the two in each branch
            // must keep their order for each one to read back its own slot.
            boolean invalid = composerImpl.changed(onItemClick) | composerImpl.changedInstance(mediaItem);
            Object shownCallback = composerImpl.rememberedValue();
            n9.v0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The empty marker means first composition, so a callback is created even when nothing
            // is reported changed.
            if (invalid || shownCallback == empty) {
                shownCallback = new PickerItemCallback(onItemClick, mediaItem, 4);
                composerImpl.updateRememberedValue(shownCallback);
            }
            // Hands the id-4 callback, which sends OnIxdaVikIdShownEvent, to a_2.d together with
            // the cell modifier.
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.layout.a_2.d(itemModifier, (Function0)shownCallback);
            switch (this.mode) {
                // Each mode runs in its own replace group, so a change of mode replaces the cell
                // contents instead of reusing the other branch's slots.
                case Image: {
                    composerImpl.startReplaceGroup(-1909878314);
                    androidx.compose.ui.Modifier imageModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(modifier);
                    String url = mediaItem.item.url;
                    boolean showLoading = mediaItem.showLoading;
                    boolean invalidClick = composerImpl.changed(onItemClick) | composerImpl.changedInstance(mediaItem);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalidClick || onClick == empty) {
                        // Image cells take click then delete (ids 2 and 3); video cells take
                        // delete then click (ids 0 and 1).
                        onClick = new PickerItemCallback(onItemClick, mediaItem, 2);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Function0 onClickCallback = (Function0)onClick;
                    boolean invalidDelete = composerImpl.changed(onItemClick) | composerImpl.changedInstance(mediaItem);
                    Object onDelete = composerImpl.rememberedValue();
                    if (invalidDelete || onDelete == empty) {
                        onDelete = new PickerItemCallback(onItemClick, mediaItem, 3);
                        composerImpl.updateRememberedValue(onDelete);
                    }
                    Function0 onDeleteCallback = (Function0)onDelete;
                    GenerateComposablesKt.UploadedImage(imageModifier, url, showLoading, this.$itemWidth, onClickCallback, onDeleteCallback, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case Video: {
                    composerImpl.startReplaceGroup(922543814);
                    String url = mediaItem.item.url;
                    String label = mediaItem.label;
                    boolean showLoading = mediaItem.showLoading;
                    // May be null; it is passed to UploadedVideo as is.
                    Double durationSeconds = mediaItem.durationSeconds;
                    boolean invalidDelete = composerImpl.changed(onItemClick) | composerImpl.changedInstance(mediaItem);
                    Object onDelete = composerImpl.rememberedValue();
                    if (invalidDelete || onDelete == empty) {
                        onDelete = new PickerItemCallback(onItemClick, mediaItem, 0);
                        composerImpl.updateRememberedValue(onDelete);
                    }
                    Function0 onDeleteCallback = (Function0)onDelete;
                    boolean invalidClick = composerImpl.changed(onItemClick) | composerImpl.changedInstance(mediaItem);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalidClick || onClick == empty) {
                        onClick = new PickerItemCallback(onItemClick, mediaItem, 1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    GenerateComposablesKt.UploadedVideo(url, label, showLoading, onDeleteCallback, (Function0)onClick, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(modifier), durationSeconds, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
                default:
                    // Any mode other than Image or Video ends in the exception returned by
                    // HashUtils.unmatchedBranch.
                    throw HashUtils.unmatchedBranch(composerImpl, -1909904464, false);
            }
            composerImpl.endReplaceGroup();
        } else {
            // Keeps the previously composed cell when the flags allowed skipping.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
