/*
 * Composable body for the editor's source options popup, in two near-identical variants chosen by
 * kind: kind 0 tests for text-field mode and wraps selections with EventMapper kind 1, any other
 * kind tests for carousel mode and uses EventMapper kind 3. In both, an enabled host state shows
 * the guidance-type menu built from its items, otherwise the media source popup is shown with
 * availability and feature-access flags drawn from the Content. The selection callback is
 * remembered so it keeps its identity until onSelect changes.
 */
package app.generation.ui2;

import app.generation.CarouselMode;
import app.generation.GenerateScreenKt;
import app.generation.StartAlignedPositionProvider;
import app.generation.TextFieldMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import app.billing2.UserDetails;
import app.fenvelia.DaldaZaMenu;
import app.fenvelia.FenveLiaHostState;
import app.imagesource.PickerState;
import app.mediasource.ui.MediaSourceMenus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.genai.ui.AvailabilityStatus;
import app.genai.ui.NotAvailable;
import app.video.picker.SourceViewState;

import java.util.List;

public final class EditorOptionsContent implements Function2 {
    /**
     * 0 picks the text-field variant; any other value picks the carousel variant.
     */
    public final int kind;
    public final FenveLiaHostState options;
    public final Content state;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final PickerState theme;
    public final SourceViewState colors;
    public final String label;
    public final String subtitle;
    public final String caption;

    public EditorOptionsContent(FenveLiaHostState options, Content state, Function1 onSelect, Function0 onBack, PickerState theme, SourceViewState colors, String label, String subtitle, String caption, int kind) {
        this.kind = kind;
        this.options = options;
        this.state = state;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.theme = theme;
        this.colors = colors;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The two branches differ only in the mode checked, the EventMapper kind and the group
        // keys.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg0;
                int intValue = ((Integer) arg1).intValue();
                // The low two bits of the flags tell the composer whether skipping is allowed.
                boolean shouldExecute = (intValue & 3) != 2;
                int bit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldExecute, bit)) {
                    FenveLiaHostState hostState = this.options;
                    // Chooses between the guidance menu and the media source popup.
                    boolean isEnabled = hostState.isEnabled;
                    Content content = this.state;
                    Function0 backHandler = this.onBack;
                    if (isEnabled) {
                        // Separate replace groups with distinct keys make a switch between the two
                        // popups replace content rather than reuse the other's slots.
                        composerImpl.startReplaceGroup(53173921);
                        boolean isTextField = content.mode instanceof TextFieldMode;
                        List hostItems = hostState.menuItems;
                        Function1 onSelectFn = this.onSelect;
                        boolean changedFlag = composerImpl.changed(onSelectFn);
                        // Remember pattern: a new EventMapper is stored only when onSelect changed
                        // or none was stored yet.
                        Object value = composerImpl.rememberedValue();
                        if (changedFlag || value == Composer.Companion.getEmpty()) {
                            value = new EventMapper(1, onSelectFn);
                            composerImpl.updateRememberedValue(value);
                        }
                        // The mode flag, host menu items, remembered mapper and back handler feed
                        // the menu, placed with the shared vertical padding and zero offset.
                        DaldaZaMenu.DaldaZaMenuPopup(isTextField, hostItems, (Function1) value, backHandler, GenerateScreenKt.rememberVerticalPadding(composer), GenerateScreenKt.zeroOffset, composer, 196608);
                        composerImpl.endGroup(false);
                    } else {
                        // Different key from the menu group so the two alternatives never share
                        // composition state.
                        composerImpl.startReplaceGroup(53722280);
                        boolean isTextField = content.mode instanceof TextFieldMode;
                        StartAlignedPositionProvider position = GenerateScreenKt.rememberVerticalPadding(composer);
                        long zeroOffset = GenerateScreenKt.zeroOffset;
                        AvailabilityStatus parcelable = content.parcelable;
                        // Fails right here with NullPointerException if parcelable is null, before
                        // the flags below read it.
                        parcelable.getClass();
                        UserDetails user;
                        // Availability flag is false only for NotAvailable with a null reason:
                        // NotAvailable with a reason gives true, and any other parcelable type
                        // gives true; feature access is true only when a user exists and its
                        // featureAccess is enabled.
                        MediaSourceMenus.MediaSourcePopup(isTextField, this.theme, this.colors, backHandler, position, zeroOffset, (parcelable instanceof NotAvailable && ((NotAvailable) parcelable).reason == null) ? false : true, (user = content.uiState.user) != null && user.featureAccess.enabled, this.label, this.subtitle, this.caption, composer, 12804096, 0);
                        composerImpl.endGroup(false);
                    }
                } else {
                    // Leaves this group's earlier output as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Carousel variant; the same rules as the branch above apply.
            default:
                Composer composer2 = (Composer) arg0;
                int intValue2 = ((Integer) arg1).intValue();
                boolean shouldExecute2 = (intValue2 & 3) != 2;
                int bit2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldExecute2, bit2)) {
                    FenveLiaHostState hostState2 = this.options;
                    boolean isEnabled2 = hostState2.isEnabled;
                    Content content2 = this.state;
                    Function0 backHandler2 = this.onBack;
                    if (isEnabled2) {
                        composerImpl2.startReplaceGroup(-1312287982);
                        // Here the mode test is CarouselMode instead of TextFieldMode.
                        boolean isCarousel = content2.mode instanceof CarouselMode;
                        List hostItems2 = hostState2.menuItems;
                        Function1 onSelectFn2 = this.onSelect;
                        boolean changedFlag2 = composerImpl2.changed(onSelectFn2);
                        Object value2 = composerImpl2.rememberedValue();
                        if (changedFlag2 || value2 == Composer.Companion.getEmpty()) {
                            // EventMapper kind 3 here versus kind 1 in the text-field variant.
                            value2 = new EventMapper(3, onSelectFn2);
                            composerImpl2.updateRememberedValue(value2);
                        }
                        DaldaZaMenu.DaldaZaMenuPopup(isCarousel, hostItems2, (Function1) value2, backHandler2, GenerateScreenKt.rememberVerticalPadding(composer2), GenerateScreenKt.zeroOffset, composer2, 196608);
                        composerImpl2.endGroup(false);
                    } else {
                        // Own group key, distinct from the menu group just above.
                        composerImpl2.startReplaceGroup(-1311667455);
                        boolean isCarousel = content2.mode instanceof CarouselMode;
                        StartAlignedPositionProvider position2 = GenerateScreenKt.rememberVerticalPadding(composer2);
                        long zeroOffset2 = GenerateScreenKt.zeroOffset;
                        AvailabilityStatus parcelable2 = content2.parcelable;
                        parcelable2.getClass();
                        UserDetails user2;
                        // Same flags as the text-field branch: false only for NotAvailable with a
                        // null reason, and feature access needs a non-null user with access
                        // enabled.
                        MediaSourceMenus.MediaSourcePopup(isCarousel, this.theme, this.colors, backHandler2, position2, zeroOffset2, (parcelable2 instanceof NotAvailable && ((NotAvailable) parcelable2).reason == null) ? false : true, (user2 = content2.uiState.user) != null && user2.featureAccess.enabled, this.label, this.subtitle, this.caption, composer2, 12804096, 0);
                        composerImpl2.endGroup(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
