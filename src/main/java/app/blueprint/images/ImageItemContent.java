/*
 * Renders one entry of a list as a composable content lambda that receives a scope, an index, the
 * composer and incoming changed flags. kind chooses the layout: 0 treats the items as images and
 * draws a selected-image tile, while the other kinds treat them as generations and draw a grid
 * item whose click and action callbacks wrap onSelect. Each branch first works out Compose dirty
 * flags and skips when allowed; otherwise it opens a replace group, remembers its callbacks keyed
 * on onSelect and the item, renders, and closes the group.
 */
package app.blueprint.images;

import app.adapters.ColumnScope;
import app.compose.lambda.SemanticsModifier;
import app.functions.FourArgFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.generation.ui.GenerationScreensKt;
import app.generation2.Generation;
import app.generation3.ViewEventDispatcher;
import app.lazy.UnitValue;
import app.lazylist.LazyItemScope;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.selection.SelectItemLambda;
import snapshot.DispatchingFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.EmptyValue;
import app.ui3.UiHelpers;
import app.ui5.ColorToken;
import io.sentry.compose.SentryComposeTags;
import java.util.List;

public final class ImageItemContent implements FourArgFunction {

    /**
     * Chooses the branch in invoke: 0, 1, 2, or any other value for the default branch.
     */
    public final int kind;
    /**
     * Read by position, so the index given to invoke must lie inside the list or List.get throws;
     * elements must be ImageItem for kind 0 and Generation for every other kind, or the cast
     * fails.
     */
    public final List items;
    /**
     * Wrapped into every remembered callback; when this reference changes, each remembered
     * callback is rebuilt on the next pass.
     */
    public final Function1 onSelect;

    public ImageItemContent(List list, Function1 function1, int i, boolean z) {
        this.kind = i;
        this.items = list;
        this.onSelect = function1;
    }

    public ImageItemContent(List items, Function1 onSelect, int kind) {
        this.kind = kind;
        // Both branches assign the same fields, so kind alone decides the behaviour later in
        // invoke.
        switch(kind) {
            case 2:
                float f = ColorToken.sizeSmall;
                this.items = items;
                this.onSelect = onSelect;
                break;
            default:
                float f2 = ColorToken.sizeSmall;
                this.items = items;
                this.onSelect = onSelect;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second argument is the list index and the fourth the incoming changed flags; both
        // arrive boxed as Numbers.
        int iIntValue = ((Number) obj2).intValue();
        int i = ((Number) obj4).intValue();
        switch (this.kind) {
            case 0:
                LazyItemScope $receiver = (LazyItemScope)obj;
                Composer $composer = (Composer)obj3;
                int $dirty = i;
                // Bits in mask 6 describe the scope receiver; only when the caller left them empty
                // is the composer asked, giving 4 for changed and 2 for unchanged.
                if (($dirty & 6) == 0) {
                    $dirty = $dirty | (((ComposerImpl)$composer).changed((Object)$receiver) ? 4 : 2);
                }
                // Mask 48 does the same for the index, with 32 meaning changed and 16 unchanged.
                if (($dirty & 48) == 0) {
                    $dirty = $dirty | (((ComposerImpl)$composer).changed(iIntValue) ? 32 : 16);
                }
                ComposerImpl $composer2 = (ComposerImpl)$composer;
                // With incoming flags 0 and nothing changed, dirty is 2 | 16 = 18 and 18 & 147 =
                // 18, not 146, so the body runs; only when the incoming flags already carry 128
                // can an unchanged receiver and index give 146 and let the composer skip to the
                // group end.
                if (!($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1))) {
                    $composer2.skipToGroupEnd();
                } else {
                    ImageItem item = (ImageItem)this.items.get(iIntValue);
                    // Keeps this branch's remembered slots under its own group key so they line up
                    // across recompositions.
                    $composer2.startReplaceGroup(-14997921);
                    String it = item.imageUrl;
                    // Uses | rather than || so both checks always run, since each changed call
                    // records its current value in the composer's slot table.
                    boolean lastInputQueue2 = $composer2.changed(this.onSelect) | $composer2.changedInstance(item);
                    Object it2 = $composer2.rememberedValue();
                    // A new click callback is built when onSelect or the item changed, or on first
                    // composition when the slot is still empty; otherwise the stored one is
                    // reused.
                    if (lastInputQueue2 || it2 == Composer.Companion.getEmpty()) {
                        it2 = new SelectItemLambda(5, this.onSelect, item);
                        $composer2.updateRememberedValue(it2);
                    }
                    Function0 function0 = (Function0)it2;
                    // Draws the tile with the item's image URL, a modifier tagged for Sentry, and
                    // the remembered click callback, passing 0 as its changed flags.
                    BlueprintImagesStepKt.SelectedImageTile(0, it, SentryComposeTags.tag("<anonymous>"), function0, $composer);
                    $composer2.endReplaceGroup(false);
                }
                // The shared unit value is returned whether the body ran or was skipped.
                return UnitValue.value;
            case 1:
                ColumnScope $receiver2 = (ColumnScope)obj;
                Composer $composer3 = (Composer)obj3;
                int $dirty3 = i;
                if (($dirty3 & 6) == 0) {
                    $dirty3 = $dirty3 | (((ComposerImpl)$composer3).changed((Object)$receiver2) ? 4 : 2);
                }
                if (($dirty3 & 48) == 0) {
                    $dirty3 = $dirty3 | (((ComposerImpl)$composer3).changed(iIntValue) ? 32 : 16);
                }
                ComposerImpl $composer4 = (ComposerImpl)$composer3;
                if (!($composer4.shouldExecute(($dirty3 & 147) != 146, $dirty3 & 1))) {
                    $composer4.skipToGroupEnd();
                } else {
                    Generation p0 = (Generation)this.items.get(iIntValue);
                    $composer4.startReplaceGroup(-710802658);
                    // The tile size is ColorToken.sizeLarge converted to pixels by dpToPx with the
                    // current composer.
                    float sizePx = UiHelpers.dpToPx(ColorToken.sizeLarge, $composer3);
                    Modifier modifierAdapters2 = SentryComposeTags.tag("<anonymous>");
                    // This first callback, ViewEventDispatcher variant 1, becomes the tap action
                    // of the whole tile through the onClick semantics below.
                    boolean lastInputQueue4 = $composer4.changed(this.onSelect) | $composer4.changedInstance(p0);
                    Object it3 = $composer4.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (lastInputQueue4 || it3 == empty) {
                        it3 = new ViewEventDispatcher(this.onSelect, p0, 1);
                        $composer4.updateRememberedValue(it3);
                    }
                    Function0 function02 = (Function0)it3;
                    // The Sentry tag modifier is extended with click semantics so a tap runs the
                    // first remembered callback.
                    Modifier $this$then$iv = modifierAdapters2.then(SemanticsModifier.onClick(ModifierCompanion.instance, function02));
                    boolean lastInputQueue5 = $composer4.changed(this.onSelect) | $composer4.changedInstance(p0);
                    Object obj5 = $composer4.rememberedValue();
                    if (lastInputQueue5 || obj5 == empty) {
                        // A second callback, variant 2, is remembered under the same keys and
                        // handed to the grid item separately from the tap action.
                        obj5 = new ViewEventDispatcher(this.onSelect, p0, 2);
                        $composer4.updateRememberedValue(obj5);
                    }
                    Function0 function03 = (Function0)obj5;
                    // This Function1 depends only on onSelect, so only that input is checked
                    // before reuse.
                    boolean selectChanged = $composer4.changed(this.onSelect);
                    Object obj6 = $composer4.rememberedValue();
                    if (selectChanged || obj6 == empty) {
                        obj6 = new DispatchingFunction(1, this.onSelect);
                        $composer4.updateRememberedValue(obj6);
                    }
                    // Hands the item, pixel size, clickable modifier, second callback and the
                    // onSelect-based Function1 to the grid item renderer, with both boolean flags
                    // false.
                    GenerationScreensKt.GridGenerationItem(p0, sizePx, $this$then$iv, false, false, function03, (Function1)obj6, $composer3, 0, 24);
                    $composer4.endReplaceGroup(false);
                }
                return UnitValue.value;
            case 2:
                ColumnScope $receiver3 = (ColumnScope)obj;
                Composer $composer5 = (Composer)obj3;
                int $dirty7 = i;
                if (($dirty7 & 6) == 0) {
                    $dirty7 = $dirty7 | (((ComposerImpl)$composer5).changed((Object)$receiver3) ? 4 : 2);
                }
                if (($dirty7 & 48) == 0) {
                    $dirty7 = $dirty7 | (((ComposerImpl)$composer5).changed(iIntValue) ? 32 : 16);
                }
                ComposerImpl $composer6 = (ComposerImpl)$composer5;
                if (!($composer6.shouldExecute(($dirty7 & 147) != 146, $dirty7 & 1))) {
                    $composer6.skipToGroupEnd();
                } else {
                    // Follows the same steps as kind 1, but its remembered callbacks use
                    // ViewEventDispatcher variants 3 and 4 and DispatchingFunction variant 2,
                    // under a group key of its own.
                    Generation p02 = (Generation)this.items.get(iIntValue);
                    $composer6.startReplaceGroup(-792614914);
                    float sizePx3 = UiHelpers.dpToPx(ColorToken.sizeLarge, $composer5);
                    Modifier modifierAdapters3 = SentryComposeTags.tag("<anonymous>");
                    boolean lastInputQueue6 = $composer6.changed(this.onSelect) | $composer6.changedInstance(p02);
                    Object it4 = $composer6.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (lastInputQueue6 || it4 == empty) {
                        it4 = new ViewEventDispatcher(this.onSelect, p02, 3);
                        $composer6.updateRememberedValue(it4);
                    }
                    Function0 function04 = (Function0)it4;
                    Modifier $this$then$iv2 = modifierAdapters3.then(SemanticsModifier.onClick(ModifierCompanion.instance, function04));
                    boolean lastInputQueue7 = $composer6.changed(this.onSelect) | $composer6.changedInstance(p02);
                    Object it5 = $composer6.rememberedValue();
                    if (lastInputQueue7 || it5 == empty) {
                        it5 = new ViewEventDispatcher(this.onSelect, p02, 4);
                        $composer6.updateRememberedValue(it5);
                    }
                    Function0 function05 = (Function0)it5;
                    boolean lastInputQueue8 = $composer6.changed(this.onSelect);
                    Object it6 = $composer6.rememberedValue();
                    if (lastInputQueue8 || it6 == empty) {
                        it6 = new DispatchingFunction(2, this.onSelect);
                        $composer6.updateRememberedValue(it6);
                    }
                    GenerationScreensKt.GridGenerationItem(p02, sizePx3, $this$then$iv2, false, false, function05, (Function1)it6, $composer5, 0, 24);
                    $composer6.endReplaceGroup(false);
                }
                return UnitValue.value;
            default:
                ColumnScope $receiver4 = (ColumnScope)obj;
                Composer $composer7 = (Composer)obj3;
                int $dirty11 = i;
                if (($dirty11 & 6) == 0) {
                    $dirty11 = $dirty11 | (((ComposerImpl)$composer7).changed((Object)$receiver4) ? 4 : 2);
                }
                if (($dirty11 & 48) == 0) {
                    $dirty11 = $dirty11 | (((ComposerImpl)$composer7).changed(iIntValue) ? 32 : 16);
                }
                ComposerImpl $composer8 = (ComposerImpl)$composer7;
                if (!($composer8.shouldExecute(($dirty11 & 147) != 146, $dirty11 & 1))) {
                    $composer8.skipToGroupEnd();
                } else {
                    // The default branch remembers ViewEventDispatcher variants 5 and 6, each
                    // keyed on onSelect and the item.
                    Generation p03 = (Generation)this.items.get(iIntValue);
                    $composer8.startReplaceGroup(-1470773861);
                    Modifier modifierAdapters4 = SentryComposeTags.tag("<anonymous>");
                    boolean lastInputQueue10 = $composer8.changed(this.onSelect) | $composer8.changedInstance(p03);
                    Object it7 = $composer8.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (lastInputQueue10 || it7 == empty) {
                        it7 = new ViewEventDispatcher(this.onSelect, p03, 5);
                        $composer8.updateRememberedValue(it7);
                    }
                    Function0 function06 = (Function0)it7;
                    Modifier $this$then$iv3 = modifierAdapters4.then(SemanticsModifier.onClick(ModifierCompanion.instance, function06));
                    // Unlike kinds 1 and 2, this branch passes a size of 0 instead of a converted
                    // token size.
                    float f3 = 0f;
                    boolean lastInputQueue11 = $composer8.changed(this.onSelect) | $composer8.changedInstance(p03);
                    Object it8 = $composer8.rememberedValue();
                    if (lastInputQueue11 || it8 == empty) {
                        it8 = new ViewEventDispatcher(this.onSelect, p03, 6);
                        $composer8.updateRememberedValue(it8);
                    }
                    Function0 onAltClick = (Function0)it8;
                    // Only the tap callback and the secondary callback are given here, with null
                    // for the Function1, and the trailing int arguments are 48 and 88 rather than
                    // 0 and 24.
                    GenerationScreensKt.GridGenerationItem(p03, f3, $this$then$iv3, false, false, onAltClick, null, $composer7, 48, 88);
                    $composer8.endReplaceGroup(false);
                }
                return UnitValue.value;
        }
    }
}
