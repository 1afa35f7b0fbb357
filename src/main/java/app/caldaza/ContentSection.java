/*
 * Composable lambda that reads the video generation state and shows MediaMenuKt.MediaMenuPopup
 * with the captured image source state, menu state, dismiss callback and three strings. Both kind
 * branches follow the same steps: ask the composer whether to run, work out three booleans from
 * state (whether the drop-down state is the kind's preset type, whether adding is available, and
 * whether the user has premium access), then call the popup. They differ only in the preset type
 * they test. When the composer says to skip, the branch only calls skipToGroupEnd, so nothing is
 * recomputed or redrawn.
 */
package app.caldaza;

import app.editor.CarouselPreset;
import app.editor.GenerateScreenKt;
import app.editor.StartAlignedOffsetProvider;
import app.editor.TextFieldPreset;
import app.generation3.GarteTixContentUiState;
import app.generation3.NotAvailable;
import app.generation3.ParcelableState;
import app.mediamenu.MediaMenuKt;
import app.model2.UserDetails;
import app.videosource.VideoSourceMenuState;
import androidx.compose.runtime.Composer;
import compose.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import imagesource.ImageSourceState;

/**
 * Composable media menu popup; {@code kind} 0 checks for the text field preset,
 * any other kind for the carousel preset.
 */
public final class ContentSection implements Function2 {
    /**
     * Picks the branch in invoke: 0 tests for TextFieldPreset, any other value tests for
     * CarouselPreset.
     */
    public final int kind;
    public final VideoGenerationContent state;
    public final ImageSourceState style;
    public final VideoSourceMenuState mode;
    public final Function0 onDismiss;
    public final String title;
    public final String subtitle;
    public final String footer;

    public ContentSection(VideoGenerationContent state, ImageSourceState style, VideoSourceMenuState mode,
                   Function0 onDismiss, String title, String subtitle, String footer, int kind) {
        this.kind = kind;
        this.state = state;
        this.style = style;
        this.mode = mode;
        this.onDismiss = onDismiss;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                // The low two bits of the composer flags decide whether this call may be skipped;
                // the value 2 in those bits is the only case treated as unchanged.
                boolean changed = (i & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // If the composer reports nothing to do, the else branch skips the whole group
                // instead of rebuilding the popup.
                if (composerImpl.shouldExecute(i & 1, changed)) {
                    VideoGenerationContent p = state;
                    GarteTixContentUiState commonState = p.garteTixState;
                    Function0 capturedOnDismiss = this.onDismiss;
                    // True only when the drop-down state is exactly a TextFieldPreset (or a
                    // subtype); a null state gives false.
                    boolean addVideoAvailable = p.showModelModifierDropDownState instanceof TextFieldPreset;
                    StartAlignedOffsetProvider screenDimens = GenerateScreenKt.rememberWindowSize(composerImpl);
                    long offset = GenerateScreenKt.originOffset;
                    ParcelableState addVideoAvailabilityState = p.addVideoAvailabilityState;
                    // Reading the class forces a NullPointerException here if the availability
                    // state is null, before any instanceof test.
                    addVideoAvailabilityState.getClass();
                    // Available unless the state is NotAvailable with a null reason; for example
                    // NotAvailable with a non-null reason still counts as available, and any state
                    // that is not NotAvailable is available.
                    boolean isAddVideoAvailable = !(addVideoAvailabilityState instanceof NotAvailable && ((NotAvailable) addVideoAvailabilityState).reason == null);
                    UserDetails userDetails = commonState.userDetails;
                    // Defaults to false when no user details are loaded yet, so a signed-out or
                    // loading user is treated as non-premium.
                    boolean premiumAccess = userDetails != null && userDetails.featureAccess.premiumAccess;
                    MediaMenuKt.MediaMenuPopup(addVideoAvailable, style, mode, capturedOnDismiss, screenDimens, offset, isAddVideoAvailable, premiumAccess, this.title, this.subtitle, this.footer, composerImpl, 12804096, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p1;
                int i2 = ((Integer) p2).intValue();
                boolean changed = (i2 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(i2 & 1, changed)) {
                    VideoGenerationContent p = this.state;

                    GarteTixContentUiState commonState = p.garteTixState;
                    // Same test as the kind 0 branch but for CarouselPreset; any other drop-down
                    // state, including null, gives false.
                    boolean addImageAvailable = p.showModelModifierDropDownState instanceof CarouselPreset;
                    StartAlignedOffsetProvider screenDimens = GenerateScreenKt.rememberWindowSize(composerImpl);
                    long offset = GenerateScreenKt.originOffset;
                    ParcelableState addImageAvailabilityState = p.addVideoAvailabilityState;
                    addImageAvailabilityState.getClass();
                    // Same availability rule as the other branch: only NotAvailable with a null
                    // reason yields false.
                    boolean isAddImageAvailable = !(addImageAvailabilityState instanceof NotAvailable && ((NotAvailable) addImageAvailabilityState).reason == null);
                    UserDetails userDetails = commonState.userDetails;
                    boolean premiumAccess = userDetails != null && userDetails.featureAccess.premiumAccess;
                    MediaMenuKt.MediaMenuPopup(addImageAvailable, style, mode, onDismiss, screenDimens, offset, isAddImageAvailable, premiumAccess, title, subtitle, footer, composerImpl, 12804096, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
