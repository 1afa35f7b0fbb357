/*
 * Item content for lazy lists. invoke receives an item scope, an index, a Composer and a changed
 * mask, asks shouldExecute whether to compose, and then draws items.get(index) in the form kind
 * selects. Kind 0 draws a DisplayBlueprint with both callbacks. Kind 1 draws a String as a prompt
 * history chip whose two click actions are remembered. Any other kind draws a
 * SelectionDisplayItemHolder either as a header or as a selectable detail row. Each branch closes
 * its replace groups in reverse order of opening, or calls skipToGroupEnd when execution is
 * skipped.
 */
package app.blueprint;

import java.util.List;

import app.blueprint.images.LoadingAction;
import app.blueprint.prompt.StepTextComposablesKt;
import app.core.util.MiscUtils;
import app.dropdown.SelectionDetailKt;
import app.dropdown.SelectionSheetsKt;
import app.parcel3.DisplayItemData;
import app.parcel3.HeaderItem;
import app.parcel3.SelectionDisplayItem;
import app.parcel3.SelectionDisplayItemHolder;
import app.support.ComposeFailures;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemListRenderer implements Function4 {
    public final int kind;
    /**
     * The element type depends on kind: DisplayBlueprint, String or SelectionDisplayItemHolder. An
     * index outside the list makes get throw.
     */
    public final List items;
    /**
     * For kinds 0 and 1 this is passed on as a click callback. For the selection kind it must
     * return a Boolean, the selected state of a SelectionDisplayItem.
     */
    public final Function1 onItem;
    public final Function1 onAltItem;

    public ItemListRenderer(List list, Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.items = list;
        this.onItem = function1;
        this.onAltItem = function12;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Changed flags: 4/2 for the item scope, 32/16 for the index
                int i;
                // Bits 2 and 4 are filled in only when the caller left both unset. For example, a
                // caller mask of 0 with an unchanged scope gives i = 2.
                if ((intValue2 & 6) == 0) {
                    i = (((n9.s_2) composer).changed(obj) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 0x30) == 0) {
                    i |= ((n9.s_2) composer).changed(intValue) ? 32 : 16;
                }
                // z is false only when the masked bits equal 146: bit 128 set, both parameters
                // reported unchanged (2 and 16), and bit 1 clear. For example, a caller mask of
                // 128 with scope and index unchanged gives 128|2|16 = 146, so z is false and
                // shouldExecute may skip the body.
                boolean z = (i & 0x93) != 146;
                int i2 = i & 1;
                n9.s_2 composerImpl = (n9.s_2) composer;
                // When shouldExecute returns false, skipToGroupEnd keeps the content composed
                // earlier instead of drawing it again.
                if (composerImpl.shouldExecute(z, i2)) {
                    DisplayBlueprint displayBlueprint = (DisplayBlueprint) this.items.get(intValue);
                    // The fixed group keys tell the branches apart, and each startReplaceGroup
                    // must reach its endReplaceGroup before invoke returns.
                    composerImpl.startReplaceGroup(-801076204);
                    androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
                    BlueprintExploreContentKt.BlueprintItem(displayBlueprint, this.onItem, this.onAltItem, modifier, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i;
                if ((intValue2 & 6) == 0) {
                    i = (((n9.s_2) composer).changed(obj) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 0x30) == 0) {
                    i |= ((n9.s_2) composer).changed(intValue) ? 32 : 16;
                }
                boolean z = (i & 0x93) != 146;
                int i2 = i & 1;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute(z, i2)) {
                    String str = (String) this.items.get(intValue);
                    composerImpl.startReplaceGroup(-1313488204);
                    Function1 function1 = this.onItem;
                    // The non-short-circuit | makes both changed calls run every time, so the text
                    // is still compared even when the callback has changed.
                    boolean z2 = composerImpl.changed(function1) | composerImpl.changed(str);
                    Object remembered = composerImpl.rememberedValue();
                    n9.v0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Lambdas are remembered and recreated only when their inputs change
                    if (z2 || remembered == empty) {
                        // The first action pairs LoadingAction kind 1 with onItem, and the second
                        // below pairs kind 2 with onAltItem, both capturing the same text.
                        remembered = new LoadingAction(1, str, function1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    Function1 function12 = this.onAltItem;
                    boolean z3 = composerImpl.changed(function12) | composerImpl.changed(str);
                    // Remembered values are read in a fixed order, so this second read returns the
                    // second action's slot. Reordering the two reads would swap the actions
                    // between compositions.
                    Object remembered2 = composerImpl.rememberedValue();
                    if (z3 || remembered2 == empty) {
                        remembered2 = new LoadingAction(2, str, function12);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    StepTextComposablesKt.PromptHistoryChip(str, function0, (Function0) remembered2, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i;
                if ((intValue2 & 6) == 0) {
                    i = (((n9.s_2) composer).changed(obj) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 0x30) == 0) {
                    i |= ((n9.s_2) composer).changed(intValue) ? 32 : 16;
                }
                boolean z = (i & 0x93) != 146;
                int i2 = i & 1;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute(z, i2)) {
                    SelectionDisplayItemHolder selectionDisplayItemHolder = (SelectionDisplayItemHolder) this.items.get(intValue);
                    composerImpl.startReplaceGroup(-2075908271);
                    // A HeaderItem shows the resource string looked up from its text, and a
                    // DisplayItemData shows a selectable detail row.
                    if (selectionDisplayItemHolder instanceof HeaderItem) {
                        composerImpl.startReplaceGroup(-2075865709);
                        SelectionSheetsKt.selectionHeaderItem(MiscUtils.getResourceString(composerImpl, ((HeaderItem) selectionDisplayItemHolder).text), io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        if (!(selectionDisplayItemHolder instanceof DisplayItemData)) {
                            // Any other SelectionDisplayItemHolder subtype throws here, while the
                            // outer group is still open.
                            throw ComposeFailures.unexpectedBranch(composerImpl, 1041413874, false);
                        }
                        composerImpl.startReplaceGroup(-2075703610);
                        androidx.compose.ui.Modifier modifier = com.google.crypto.tink.shaded.protobuf.v0_2.r("<anonymous>", androidx.compose.ui.Modifier.Companion, 1.0F);
                        SelectionDisplayItem selectionDisplayItem = ((DisplayItemData) selectionDisplayItemHolder).displayItem;
                        // The selected flag comes from calling onItem on every composition of this
                        // row; it is not remembered.
                        boolean booleanValue = (Boolean) this.onItem.invoke(selectionDisplayItem);
                        androidx.compose.ui.Modifier modifier2 = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(modifier);
                        SelectionDetailKt.SelectionDetailItem(selectionDisplayItem, booleanValue, this.onAltItem, modifier2, composerImpl, 3072);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
