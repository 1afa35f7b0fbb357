/*
 * Draws one cell per index for four layouts, chosen by kind. Each invoke call receives a receiver,
 * an index, a Composer and an int bit set, reads the item at that index from items, builds or
 * reuses the callbacks that feed onClick, and then calls a tile function. Kind 0 shows a
 * Generation tile and kind 1 a SelectedImage tile. Kind 2 and every other kind show Generation
 * tiles with medium spacing and a third callback. Each callback object is kept through L and h0,
 * so the same instance is reused as long as the checks on onClick and the item return false.
 */
package garvinia;

import app.api.Spacing;
import app.core2.SharedComposablesKt;
import app.generation.ui.GenerationComposablesKt;
import app.generation3.Generation;
import app.http2.tasks.DispatchTask2;
import app.images.step.ImagesStepViewsKt;
import app.images.step.SelectedImage;
import app.modifiers.StringResources;
import java.util.List;

public final class ComposableItemContent implements ux.h_2 {
    /**
     * Picks the branch in invoke, and any value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    public final List items;
    /**
     * Receives every event built by the tile callbacks. UploadedMediaContinuation turns it into
     * one of the generation events, and DispatchTask2 and ea.w0_2 are also given it.
     */
    public final kotlin.jvm.functions.Function1 onClick;

    public ComposableItemContent(List items, kotlin.jvm.functions.Function1 onClick, int kind) {
        this.kind = kind;
        // Spacing.small is read but not used.
        switch (kind) {
            case 3: {
                float spacing = Spacing.small;
                this.items = items;
                this.onClick = onClick;
                return;
            }
            default: {
                float spacing = Spacing.small;
                this.items = items;
                this.onClick = onClick;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object indexObj, Object stateObj, Object flagsObj) {
        switch (kind) {
            case 0: {
                h9.f_2 spacer = (h9.f_2) receiver;
                int index = ((Number) indexObj).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) stateObj;
                int flags = ((Number) flagsObj).intValue();
                // When bits 2 and 4 (mask 6) are both clear, the receiver check fills them: 4 if f
                // returns true, otherwise 2. A caller that already set either bit skips the check.
                if ((flags & 6) == 0) {
                    flags = flags | (((ea.j0_2) composer).changed(spacer) ? 4 : 2);
                }
                // Bits 16 and 32 (mask 48) are filled the same way from the index check: 32 if d
                // returns true, otherwise 16.
                if ((flags & 48) == 0) {
                    flags = flags | (((ea.j0_2) composer).changed(index) ? 32 : 16);
                }
                // Mask 147 keeps bits 1, 2, 16 and 128, and the result equals 146 only when 2, 16
                // and 128 are set and bit 1 is clear. Example: flags 0 with both checks false
                // gives 2|16 = 18, and 18 & 147 = 18, so repeatable is true. Flags 128 with the
                // same checks gives 146, so repeatable is false.
                boolean repeatable = ((flags & 147) != 146);
                int skippable = flags & 1;
                ea.j0_2 composerImpl = (ea.j0_2) composer;
                // If O returns false, R is called and the item is neither read nor drawn.
                // Otherwise the index is used to read items, so an out-of-range index throws
                // there.
                if (!composerImpl.shouldExecute(repeatable, skippable)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Throws ClassCastException if the list holds anything other than a Generation
                    // at this index.
                    Generation generation = (Generation) items.get(index);
                    // Each drawn item makes exactly one X call here and one p(false) call at the
                    // end of the same block.
                    composerImpl.startReplaceGroup(-1470773861);
                    androidx.compose.ui.Modifier baseModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
                    boolean changedCallback = composerImpl.changed(onClick);
                    boolean changedItem = composerImpl.changedInstance(generation);
                    Object fragment = composerImpl.rememberedValue();
                    // The single | makes both checks run every time, even when the first already
                    // returns true. A new UploadedMediaContinuation of kind 0, which sends
                    // OnGenerationIdClicked with the id, is stored through h0 only when a check is
                    // true or L returns Composer.Empty. Otherwise the earlier object from L is reused.
                    if (changedCallback | changedItem || fragment == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        fragment = new UploadedMediaContinuation(onClick, generation, 0);
                        composerImpl.updateRememberedValue(fragment);
                    }
                    androidx.compose.ui.Modifier clickableModifier = baseModifier.c(StringResources.clickable(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function0) fragment));
                    boolean changedSecondCallback = composerImpl.changed(onClick);
                    boolean changedSecondItem = composerImpl.changedInstance(generation);
                    Object longClickVal = composerImpl.rememberedValue();
                    // Same caching as above, but kind 1 sends OnGenerationClicked with the whole
                    // Generation, and this callback goes to GridGenerationItem's sixth argument.
                    if (changedSecondCallback | changedSecondItem || longClickVal == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        longClickVal = new UploadedMediaContinuation(onClick, generation, 1);
                        composerImpl.updateRememberedValue(longClickVal);
                    }
                    // Spacing 0.0f and a null seventh argument set this tile apart from kind 2 and
                    // the default, which pass Spacing.medium in pixels and an ea.w0_2 callback.
                    GenerationComposablesKt.GridGenerationItem(generation, 0.0f, clickableModifier, false, false, (kotlin.jvm.functions.Function0) longClickVal, null, composer, 48, 88);
                    composerImpl.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                f9.h_2 scope = (f9.h_2) receiver;
                int idx = ((Number) indexObj).intValue();
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) stateObj;
                int flagsRaw = ((Number) flagsObj).intValue();
                if ((flagsRaw & 6) == 0) {
                    flagsRaw = flagsRaw | (((ea.j0_2) comp).changed(scope) ? 4 : 2);
                }
                if ((flagsRaw & 48) == 0) {
                    flagsRaw = flagsRaw | (((ea.j0_2) comp).changed(idx) ? 32 : 16);
                }
                boolean rep = ((flagsRaw & 147) != 146);
                int skip = flagsRaw & 1;
                ea.j0_2 compImpl = (ea.j0_2) comp;
                if (!compImpl.shouldExecute(rep, skip)) {
                    compImpl.skipToGroupEnd();
                } else {
                    // Items here must be SelectedImage. The image URL and a DispatchTask2 built
                    // with 3, onClick and the image are handed to selectedImageTile.
                    SelectedImage image = (SelectedImage) items.get(idx);
                    compImpl.startReplaceGroup(-14997921);
                    String url = image.imageUrl;
                    boolean changedFn = compImpl.changed(onClick);
                    boolean changedImg = compImpl.changedInstance(image);
                    Object handler = compImpl.rememberedValue();
                    // Both the onClick and image checks run before the cache test, so the handler
                    // is rebuilt whenever either returns true.
                    if (changedFn | changedImg || handler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        handler = new DispatchTask2(3, onClick, image);
                        compImpl.updateRememberedValue(handler);
                    }
                    ImagesStepViewsKt.selectedImageTile(
                            0,
                            comp,
                            url,
                            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"),
                            (kotlin.jvm.functions.Function0) handler);
                    compImpl.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                h9.f_2 specs = (h9.f_2) receiver;
                int pos = ((Number) indexObj).intValue();
                androidx.compose.runtime.Composer composerA = (androidx.compose.runtime.Composer) stateObj;
                int bitmask = ((Number) flagsObj).intValue();
                if ((bitmask & 6) == 0) {
                    bitmask = bitmask | (((ea.j0_2) composerA).changed(specs) ? 4 : 2);
                }
                if ((bitmask & 48) == 0) {
                    bitmask = bitmask | (((ea.j0_2) composerA).changed(pos) ? 32 : 16);
                }
                boolean recompose = ((bitmask & 147) != 146);
                int anchor = bitmask & 1;
                ea.j0_2 composerAImpl = (ea.j0_2) composerA;
                if (!composerAImpl.shouldExecute(recompose, anchor)) {
                    composerAImpl.skipToGroupEnd();
                } else {
                    Generation upscaleGen = (Generation) items.get(pos);
                    composerAImpl.startReplaceGroup(-710802658);
                    // Spacing.medium is converted by SharedComposablesKt.toPx with this composer,
                    // and the result becomes the tile's second argument.
                    float spacingPx = SharedComposablesKt.toPx(Spacing.medium, composerA);
                    androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
                    boolean cb1 = composerAImpl.changed(onClick);
                    boolean item1 = composerAImpl.changedInstance(upscaleGen);
                    Object clickCb = composerAImpl.rememberedValue();
                    if (cb1 | item1 || clickCb == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Kind 3 sends OnGenerationIdShownAction with the id and is wrapped by
                        // StringResources.clickable.
                        clickCb = new UploadedMediaContinuation(onClick, upscaleGen, 3);
                        composerAImpl.updateRememberedValue(clickCb);
                    }
                    androidx.compose.ui.Modifier clickable = modifier.c(StringResources.clickable(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function0) clickCb));
                    boolean cb2 = composerAImpl.changed(onClick);
                    boolean item2 = composerAImpl.changedInstance(upscaleGen);
                    Object longClickCb = composerAImpl.rememberedValue();
                    if (cb2 | item2 || longClickCb == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Kind 4 sends OnGenerationClickedAction with the whole Generation.
                        longClickCb = new UploadedMediaContinuation(onClick, upscaleGen, 4);
                        composerAImpl.updateRememberedValue(longClickCb);
                    }
                    boolean cb3 = composerAImpl.changed(onClick);
                    Object dismissCb = composerAImpl.rememberedValue();
                    // This callback depends on onClick alone, so a change of item never rebuilds
                    // it. ea.w0_2 gets 1 as its first argument here and 3 in the default branch.
                    if (cb3 || dismissCb == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        dismissCb = new ea.w0_2(1, onClick);
                        composerAImpl.updateRememberedValue(dismissCb);
                    }
                    GenerationComposablesKt.GridGenerationItem(
                            upscaleGen,
                            spacingPx,
                            clickable,
                            false,
                            false,
                            (kotlin.jvm.functions.Function0) longClickCb,
                            (kotlin.jvm.functions.Function1) dismissCb,
                            composerA,
                            0,
                            24);
                    composerAImpl.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0, 1 and 2, including 3, draws a Generation tile like kind 2,
            // but with kinds 5 and 6 (OnGenerationIdTapped and OnGenerationTapped) and ea.w0_2
            // built with 3.
            default: {
                h9.f_2 listState = (h9.f_2) receiver;
                int inst2 = ((Number) indexObj).intValue();
                androidx.compose.runtime.Composer cmp = (androidx.compose.runtime.Composer) stateObj;
                int force = ((Number) flagsObj).intValue();
                if ((force & 6) == 0) {
                    force = force | (((ea.j0_2) cmp).changed(listState) ? 4 : 2);
                }
                if ((force & 48) == 0) {
                    force = force | (((ea.j0_2) cmp).changed(inst2) ? 32 : 16);
                }
                boolean rerun = ((force & 147) != 146);
                int always = force & 1;
                ea.j0_2 cmpImpl = (ea.j0_2) cmp;
                if (!cmpImpl.shouldExecute(rerun, always)) {
                    cmpImpl.skipToGroupEnd();
                } else {
                    Generation upscaleGen = (Generation) items.get(inst2);
                    cmpImpl.startReplaceGroup(-792614914);
                    float spacingPx = SharedComposablesKt.toPx(Spacing.medium, cmp);
                    androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
                    boolean cb1 = cmpImpl.changed(onClick);
                    boolean item1 = cmpImpl.changedInstance(upscaleGen);
                    Object clickCb = cmpImpl.rememberedValue();
                    if (cb1 | item1 || clickCb == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        clickCb = new UploadedMediaContinuation(onClick, upscaleGen, 5);
                        cmpImpl.updateRememberedValue(clickCb);
                    }
                    androidx.compose.ui.Modifier clickable = modifier.c(StringResources.clickable(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function0) clickCb));
                    boolean cb2 = cmpImpl.changed(onClick);
                    boolean item2 = cmpImpl.changedInstance(upscaleGen);
                    Object longClickCb = cmpImpl.rememberedValue();
                    if (cb2 | item2 || longClickCb == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        longClickCb = new UploadedMediaContinuation(onClick, upscaleGen, 6);
                        cmpImpl.updateRememberedValue(longClickCb);
                    }
                    boolean cb3 = cmpImpl.changed(onClick);
                    Object dismissCb = cmpImpl.rememberedValue();
                    if (cb3 || dismissCb == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        dismissCb = new ea.w0_2(3, onClick);
                        cmpImpl.updateRememberedValue(dismissCb);
                    }
                    GenerationComposablesKt.GridGenerationItem(
                            upscaleGen,
                            spacingPx,
                            clickable,
                            false,
                            false,
                            (kotlin.jvm.functions.Function0) longClickCb,
                            (kotlin.jvm.functions.Function1) dismissCb,
                            cmp,
                            0,
                            24);
                    cmpImpl.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Assigns the three fields with no switch, giving the same object as the other constructor for
     * the same list, callback and kind.
     */
    public ComposableItemContent(List items, kotlin.jvm.functions.Function1 onClick, int kind, boolean direct) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }
}
