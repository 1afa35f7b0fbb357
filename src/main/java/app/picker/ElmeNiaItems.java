/*
 * Draws one indexed cell: invoke receives an item scope, an index into items, the Composer and a
 * changed mask, and first decides from the mask whether to compose or skip. When it composes, it
 * fetches the UploadedMediaItem at that index, gives the cell a click modifier that reports
 * through onSelect, and draws a VideoTile or an ImageTile according to mode. Every callback it
 * hands out is a PickerActionLambda kept in a remembered slot and rebuilt only when onSelect or
 * the item changes.
 */
package app.picker;

import ai.leonardo.core.presentation.navigation.ElmeNiaMode;

import app.pickerui.PickerComponentsKt;

import java.util.List;

public final class ElmeNiaItems implements vx.h_2 {
    /**
     * Indexed directly by the index argument; an index outside 0 to size-1 makes get throw, and
     * each element must be an UploadedMediaItem.
     */
    public final List items;
    /**
     * Used twice: to build the cell modifier through v8.i2_2.l, and passed straight to ImageTile.
     */
    public final float itemSize;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Only Video and Image are drawn; any other value throws, and a null mode fails in the switch
     * itself.
     */
    public final ElmeNiaMode mode;

    public ElmeNiaItems(List list, float f, kotlin.jvm.functions.Function1 function1, ElmeNiaMode elmeNiaMode) {
        this.items = list;
        this.itemSize = f;
        this.onSelect = function1;
        this.mode = elmeNiaMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        y8.i_2 itemScope = (y8.i_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Collects which arguments changed since the last composition.
        int dirty;
        // Mask bits 2 and 4 describe itemScope: if the caller left both zero, the composer is
        // asked and 4 (changed) or 2 (same) is set.
        if ((changed & 6) == 0) {
            dirty = (((x9.g0_2) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 do the same for index: 32 if it changed, 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= ((x9.g0_2) composer).changed(index) ? 32 : 16;
        }
        // Skipping needs the masked bits to equal 146 exactly: 2 and 16 (both unchanged), 128 from
        // the incoming mask, and bit 0 clear. Example: changed 0 with nothing changed gives dirty
        // 18, 18 & 0x93 is 18, so the cell still composes.
        boolean mustCompose = (dirty & 0x93) != 146;
        x9.g0_2 composerImpl = (x9.g0_2) composer;
        if (composerImpl.shouldExecute(mustCompose, dirty & 1)) {
            UploadedMediaItem item = (UploadedMediaItem) this.items.get(index);
            // Matched by the endReplaceGroup after the mode switch; each mode branch opens its own
            // group with a distinct key, so the Video and Image slot layouts stay apart.
            composerImpl.startReplaceGroup(922230839);
            androidx.compose.ui.Modifier sizedModifier = y8.i_2.a(itemScope, v8.i2_2.l(androidx.compose.ui.Modifier.Companion, this.itemSize));
            kotlin.jvm.functions.Function1 onEvent = this.onSelect;
            boolean invalid = composerImpl.changed(onEvent) | composerImpl.changedInstance(item);
            // Remembered slots are read in call order, so the sequence of rememberedValue calls in
            // each branch must stay fixed; a new value is stored only on first composition (the
            // empty sentinel) or when onSelect or the item instance changed.
            Object onClick = composerImpl.rememberedValue();
            x9.c_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || onClick == empty) {
                // Code 4 is none of 0 to 3, so a click on the cell itself sends ItemClickedEvent.
                onClick = new PickerActionLambda(onEvent, item, 4);
                composerImpl.updateRememberedValue(onClick);
            }
            androidx.compose.ui.Modifier itemModifier = kb.h0_2.n(sizedModifier, (kotlin.jvm.functions.Function0) onClick);
            switch (this.mode) {
                case Video: {
                    composerImpl.startReplaceGroup(922543814);
                    String url = item.item.url;
                    String label = item.label;
                    boolean selected = item.selected;
                    Double duration = item.duration;
                    boolean invalidSelect = composerImpl.changed(onEvent) | composerImpl.changedInstance(item);
                    Object onSelectItem = composerImpl.rememberedValue();
                    if (invalidSelect || onSelectItem == empty) {
                        // Video uses codes 0 (select) and 1 (preview); the Image branch uses 2
                        // (preview) and 3 (select), remembered in the opposite order.
                        onSelectItem = new PickerActionLambda(onEvent, item, 0);
                        composerImpl.updateRememberedValue(onSelectItem);
                    }
                    kotlin.jvm.functions.Function0 selectAction = (kotlin.jvm.functions.Function0) onSelectItem;
                    boolean invalidPreview = composerImpl.changed(onEvent) | composerImpl.changedInstance(item);
                    Object onPreview = composerImpl.rememberedValue();
                    if (invalidPreview || onPreview == empty) {
                        onPreview = new PickerActionLambda(onEvent, item, 1);
                        composerImpl.updateRememberedValue(onPreview);
                    }
                    // The trailing 0 is VideoTile's mask; the modifier chain puts the Sentry tag
                    // first, then itemModifier with its size and click handling.
                    PickerComponentsKt.VideoTile(url, label, selected, selectAction, (kotlin.jvm.functions.Function0) onPreview, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(itemModifier), duration, composer, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case Image: {
                    composerImpl.startReplaceGroup(-1909878314);
                    androidx.compose.ui.Modifier taggedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(itemModifier);
                    String url = item.item.url;
                    boolean selected = item.selected;
                    boolean invalidPreview = composerImpl.changed(onEvent) | composerImpl.changedInstance(item);
                    Object onPreview = composerImpl.rememberedValue();
                    if (invalidPreview || onPreview == empty) {
                        onPreview = new PickerActionLambda(onEvent, item, 2);
                        composerImpl.updateRememberedValue(onPreview);
                    }
                    kotlin.jvm.functions.Function0 previewAction = (kotlin.jvm.functions.Function0) onPreview;
                    boolean invalidSelect = composerImpl.changed(onEvent) | composerImpl.changedInstance(item);
                    Object onSelectItem = composerImpl.rememberedValue();
                    if (invalidSelect || onSelectItem == empty) {
                        onSelectItem = new PickerActionLambda(onEvent, item, 3);
                        composerImpl.updateRememberedValue(onSelectItem);
                    }
                    kotlin.jvm.functions.Function0 selectAction = (kotlin.jvm.functions.Function0) onSelectItem;
                    PickerComponentsKt.ImageTile(taggedModifier, url, selected, this.itemSize, previewAction, selectAction, composer, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
                default:
                    throw a1.j_2.e(composerImpl, -1909904464, false);
            }
            composerImpl.endReplaceGroup();
        } else {
            // Taken when shouldExecute returns false: nothing is drawn and no remembered callbacks
            // are read or replaced.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
