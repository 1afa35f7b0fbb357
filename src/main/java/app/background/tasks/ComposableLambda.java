/*
 * Stores up to three arguments and two int masks for one of eleven composable calls, and replays
 * that call when invoked with a Composer. The constructors fill the fields and fix caseId. invoke
 * switches on caseId, casts the stored objects back to the types that branch expects, and passes
 * on the Composer from its first argument. In branches 0 to 9, firstFlags is the change mask and
 * secondFlags the last int argument; the default branch swaps these roles. The second argument of
 * invoke is never read, and every branch returns the Unit instance.
 */
package app.background.tasks;

import app.gartetix.ui.GenerateOption;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import badge.HeaderBadge;
import buttons.ButtonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gallery.GalleryKt;
import gallery.GalleryState;
import header.HeaderAction;
import layout.Spacing;
import options.OptionsKt;
import overlay.LoadingOverlayKt;
import overlay.OverlayState;
import panels.Footer;
import panels.PanelItem;
import panels.PanelListState;
import panels.PanelStyle;
import panels.PanelsKt;
import panels.Section;
import prompt.PromptSheetItem;
import prompt.PromptSheetState;
import ui.Modifier;

import java.util.List;

/// Restart lambda that re-invokes the composable selected by caseId with updated change flags.
public final class ComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 9, such as the 10 set by the overlay
     * constructor, takes the default branch.
     */
    public final int caseId;
    /**
     * The three object slots have no fixed meaning: each branch casts them differently, so a slot
     * that doesn't fit its caseId throws ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Change mask in branches 0 to 9, but forwarded as a plain int argument to LoadingOverlay in
     * the default branch.
     */
    public final int firstFlags;
    /**
     * Passed unchanged as the trailing int in branches 0 to 9; in the default branch it becomes
     * the change mask instead.
     */
    public final int secondFlags;

    /**
     * Nothing here checks that first, second and third fit the branch caseId selects; the caller
     * must match them.
     */
    public ComposableLambda(int firstFlags, int secondFlags, int caseId, Object first, Object second, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Argument order into each callee differs by branch, e.g. case 2 passes third before first
        // and second, so a slot's meaning must be read per case.
        switch (caseId) {
            case 0: {
                RequestData requestData = (RequestData) first;
                Function1 function1 = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                // ORing 1 in sets the lowest bit of the mask before Compose's updateChangedFlags
                // converts it for the restarted call; firstFlags 6 becomes 7 before conversion.
                BlueprintsScreenKt.BlueprintsScreenContent(requestData, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), secondFlags);
                break;
            }
            case 1: {
                HeaderAction headerAction = (HeaderAction) first;
                HeaderBadge badge = (HeaderBadge) second;
                Function0 onClick = (Function0) third;
                Composer composer = (Composer) composerArg;
                headerAction.Content(badge, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), secondFlags);
                break;
            }
            case 2: {
                // Here the Modifier in third is the leading argument, followed by Spacing and
                // GalleryState from first and second.
                Modifier modifier = (Modifier) third;
                Spacing spacing = (Spacing) first;
                GalleryState galleryState = (GalleryState) second;
                Composer composer = (Composer) composerArg;
                GalleryKt.Gallery(modifier, spacing, galleryState, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), secondFlags);
                break;
            }
            case 3: {
                Modifier modifier = (Modifier) third;
                String text = (String) first;
                Function0 onClick = (Function0) second;
                Composer composer = (Composer) composerArg;
                ButtonsKt.TextButton(modifier, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), secondFlags);
                break;
            }
            case 4: {
                Modifier modifier = (Modifier) third;
                GenerateOption option = (GenerateOption) first;
                Function1 onSelect = (Function1) second;
                Composer composer = (Composer) composerArg;
                OptionsKt.OptionSelector(modifier, option, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), secondFlags);
                break;
            }
            case 5: {
                Section section = (Section) first;
                String title = (String) second;
                composable.ComposableLambda content = (composable.ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                section.Content(title, content, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), secondFlags);
                break;
            }
            case 6: {
                Modifier modifier = (Modifier) third;
                PanelItem item = (PanelItem) first;
                PanelStyle style = (PanelStyle) second;
                Composer composer = (Composer) composerArg;
                PanelsKt.Panel(modifier, item, style, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), secondFlags);
                break;
            }
            case 7: {
                PanelListState listState = (PanelListState) first;
                Modifier modifier = (Modifier) third;
                // The list sits in second although it is PanelList's third parameter, matching
                // where the caseId 7 constructor stores it.
                List items = (List) second;
                Composer composer = (Composer) composerArg;
                PanelsKt.PanelList(listState, modifier, items, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), secondFlags);
                break;
            }
            case 8: {
                PromptSheetState sheetState = (PromptSheetState) first;
                PromptSheetItem sheetItem = (PromptSheetItem) second;
                Function0 onDismiss = (Function0) third;
                Composer composer = (Composer) composerArg;
                PanelsKt.PromptPanel(sheetState, sheetItem, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), secondFlags);
                break;
            }
            case 9: {
                Footer footer = (Footer) first;
                String text = (String) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                footer.Content(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(firstFlags | 1), secondFlags);
                break;
            }
            // Reached by caseId 10 and any other unmatched id; first is forwarded without a cast.
            default: {
                OverlayState overlayState = (OverlayState) second;
                composable.ComposableLambda content = (composable.ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                // Unlike branches 0 to 9, secondFlags supplies the change mask here and firstFlags
                // goes to LoadingOverlay as an ordinary argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(secondFlags | 1);
                LoadingOverlayKt.LoadingOverlay(first, firstFlags, overlayState, content, composer, changed);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same effect as the general constructor; only the declared type of the third parameter
     * differs.
     */
    public ComposableLambda(int firstFlags, int secondFlags, int caseId, Object first, Object second, Modifier modifier) {
        this.caseId = caseId;
        this.third = modifier;
        this.first = first;
        this.second = second;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes caseId at 10 so invoke takes the LoadingOverlay branch, where the two stored ints are
     * read with swapped roles.
     */
    public ComposableLambda(Object first, int firstFlags, OverlayState overlayState, composable.ComposableLambda content, int secondFlags) {
        this.caseId = 10;
        this.first = first;
        this.firstFlags = firstFlags;
        this.second = overlayState;
        this.third = content;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes caseId 7, placing items in second and the modifier in third, the slots branch 7 reads.
     */
    public ComposableLambda(PanelListState listState, Modifier modifier, List items, int firstFlags, int secondFlags) {
        this.caseId = 7;
        this.first = listState;
        this.third = modifier;
        this.second = items;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
}
