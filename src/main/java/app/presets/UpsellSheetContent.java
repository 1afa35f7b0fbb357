/*
 * Draws the upsell sheet body in one of two modes chosen by kind: 0 tests the view model's
 * dropdown state for TextField, and any other kind tests for Carousel. In both modes, when the
 * host state says the popup is visible, it shows a dismissable popup over the option list with a
 * remembered action callback; otherwise it shows MediaActionSection.Content with availability and
 * feature-access flags taken from the view model. The incoming flags decide whether to render at
 * all or skip the group. The two modes differ only in that type test, the ActionCallback kind and
 * the group keys.
 */
package app.presets;

import app.gartetix.ui.NotAvailable;
import app.gartetix.ui.ParcelableState;
import app.generation.Carousel;
import app.generation.GenerateScreenKt;
import app.generation.StartAlignedPositioner;
import app.generation.TextField;
import app.guidance.menu.DaldaZaMenu;
import app.guidance.menu.FenveLiaHostState;
import app.imagepicker3.ImageSourceMenuState;
import app.media.ui.MediaActionSection;
import app.payment.UserDetails;
import app.purchase.ActionCallback;
import app.videosource.VideoSourceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class UpsellSheetContent implements Function2 {
    /**
     * 0 picks the TextField mode; every other value, such as the 1 that UpsellContentLambda
     * passes, picks the Carousel mode.
     */
    public final int kind;
    public final FenveLiaHostState uiState;
    public final CaldaZaContent viewModel;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final ImageSourceMenuState theme;
    public final VideoSourceState config;
    public final String description;
    public final String tag;
    public final String source;

    /**
     * Parameters map in order onto the fields, except the trailing int, which becomes kind.
     */
    public UpsellSheetContent(FenveLiaHostState fenveLiaHostState, CaldaZaContent caldaZaContent, Function1 function1, Function0 function0, ImageSourceMenuState themeExtension, VideoSourceState referenceItemConfig, String str, String str2, String str3, int i) {
        this.kind = i;
        this.uiState = fenveLiaHostState;
        this.viewModel = caldaZaContent;
        this.onAction = function1;
        this.onDismiss = function0;
        this.theme = themeExtension;
        this.config = referenceItemConfig;
        this.description = str;
        this.tag = str2;
        this.source = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                int $dirty = (Integer) obj2;
                // Flags whose low two bits equal 2 mean unchanged inputs; for example, 6 gives
                // changed false and 7 gives true.
                boolean changed = ($dirty & 3) != 2;
                int flags = $dirty & 1;
                x9.g0_2 composer = (x9.g0_2) $composer;
                if (composer.shouldExecute(changed, flags)) {
                    FenveLiaHostState uiState = this.uiState;
                    boolean z = uiState.popupVisible;
                    CaldaZaContent caldaZaContent = this.viewModel;
                    Function0 function0 = this.onDismiss;
                    if (z) {
                        // Each branch opens a replace group under its own key, so when
                        // popupVisible flips between compositions, one subtree replaces the other
                        // instead of being reused.
                        composer.startReplaceGroup(53173921);
                        boolean z3 = caldaZaContent.showModelModifierDropDownState instanceof TextField;
                        List list = uiState.options;
                        Function1 function1 = this.onAction;
                        // The ActionCallback is rebuilt only when onAction changed or nothing was
                        // remembered yet; otherwise the stored instance is reused and cast back to
                        // Function1.
                        boolean zF = composer.changed(function1);
                        Object objR22 = composer.rememberedValue();
                        if (zF || objR22 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // This mode uses ActionCallback kind 20; the Carousel mode uses 22.
                            objR22 = new ActionCallback(20, function1);
                            composer.updateRememberedValue(objR22);
                        }
                        Function1 function12 = (Function1) objR22;
                        DaldaZaMenu.showDismissablePopup(z3, list, function12, function0, GenerateScreenKt.rememberGridSpanConfig($composer), GenerateScreenKt.ZeroOffset, $composer, 196608);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(53722280);
                        boolean z4 = caldaZaContent.showModelModifierDropDownState instanceof TextField;
                        StartAlignedPositioner startAlignedPositioner = GenerateScreenKt.rememberGridSpanConfig($composer);
                        long l = GenerateScreenKt.ZeroOffset;
                        // Example: NotAvailable with reason null gives available false;
                        // NotAvailable with any reason, or any other state including null, gives
                        // true.
                        ParcelableState parcelableState = caldaZaContent.addVideoAvailabilityState;
                        // Only a NotAvailable state without a reason counts as unavailable
                        boolean available = !(parcelableState instanceof NotAvailable && ((NotAvailable) parcelableState).reason == null);
                        UserDetails userDetails = caldaZaContent.garteTixState.user;
                        // A missing user means no feature access; otherwise featureAccess.enabled
                        // decides, and featureAccess must be non-null whenever user is.
                        boolean z5 = userDetails != null && userDetails.featureAccess.enabled;
                        // description, tag and source go last and in that order; the two trailing
                        // ints pass through unchanged.
                        MediaActionSection.Content(z4, this.theme, this.config, function0, startAlignedPositioner, l, available, z5, this.description, this.tag, this.source, $composer, 12804096, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    // When nothing changed, the whole group is skipped, so neither the popup nor
                    // the section is recomposed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Carousel mode mirrors kind 0 step by step; keep the two in step when editing either,
            // since only the type test, callback kind 22 and the group keys differ.
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                int $dirty2 = (Integer) obj2;
                boolean changed2 = ($dirty2 & 3) != 2;
                int flags2 = $dirty2 & 1;
                x9.g0_2 composer = (x9.g0_2) $composer;
                if (composer.shouldExecute(changed2, flags2)) {
                    FenveLiaHostState uiState2 = this.uiState;
                    boolean z6 = uiState2.popupVisible;
                    CaldaZaContent caldaZaContent2 = this.viewModel;
                    Function0 function02 = this.onDismiss;
                    if (z6) {
                        // Keys -1312287982 and -1311667455 keep this mode's groups apart from
                        // those of kind 0.
                        composer.startReplaceGroup(-1312287982);
                        boolean z7 = caldaZaContent2.showModelModifierDropDownState instanceof Carousel;
                        List list2 = uiState2.options;
                        Function1 function13 = this.onAction;
                        boolean zF2 = composer.changed(function13);
                        Object objR23 = composer.rememberedValue();
                        if (zF2 || objR23 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objR23 = new ActionCallback(22, function13);
                            composer.updateRememberedValue(objR23);
                        }
                        Function1 function14 = (Function1) objR23;
                        DaldaZaMenu.showDismissablePopup(z7, list2, function14, function02, GenerateScreenKt.rememberGridSpanConfig($composer), GenerateScreenKt.ZeroOffset, $composer, 196608);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1311667455);
                        boolean z8 = caldaZaContent2.showModelModifierDropDownState instanceof Carousel;
                        StartAlignedPositioner startAlignedPositioner2 = GenerateScreenKt.rememberGridSpanConfig($composer);
                        long l2 = GenerateScreenKt.ZeroOffset;
                        ParcelableState parcelableState2 = caldaZaContent2.addVideoAvailabilityState;
                        // Only a NotAvailable state without a reason counts as unavailable
                        boolean available2 = !(parcelableState2 instanceof NotAvailable && ((NotAvailable) parcelableState2).reason == null);
                        UserDetails userDetails2 = caldaZaContent2.garteTixState.user;
                        // Same rule as in kind 0: a null user gives false.
                        boolean z9 = userDetails2 != null && userDetails2.featureAccess.enabled;
                        MediaActionSection.Content(z8, this.theme, this.config, function02, startAlignedPositioner2, l2, available2, z9, this.description, this.tag, this.source, $composer, 12804096, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
