/*
 * Stores thirteen captured arguments for AspectRatioOption.render and replays them each time the
 * composable lambda is invoked. The constructor only stores values. invoke ignores the incoming
 * changed value, derives the flag word from the stored galleryDescription and passes cameraIcon
 * unchanged as the final argument.
 */
package app.media.ui;

import androidx.compose.runtime.Composer;
import app.imagepicker3.ImageSourceMenuState;
import app.lazy.UnitValue;
import app.ui.lambdas.PickerOptions;
import app.videosource.VideoSourceState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.state8.q_2;

/**
 * Composable lambda that renders {@link AspectRatioOption#render} with the
 * captured values, passing {@code galleryDescription} as changed flags and
 * {@code cameraIcon} as default flags.
 */
public final class MediaSourceContent implements f_2 {

    public final boolean isFilled;
    public final ImageSourceMenuState contentState;
    public final VideoSourceState selected;
    public final a_2 onSelected;
    public final PickerOptions options;
    public final long delayMs;
    public final boolean showCamera;
    public final boolean showGallery;
    public final String cameraTitle;
    public final String cameraDescription;
    public final String galleryTitle;
    public final int galleryDescription;
    public final int cameraIcon;

    /**
     * Arguments arrive in field order, and the last two ints reach render as flag arguments rather
     * than as content.
     */
    public MediaSourceContent(
            boolean isFilled,
            ImageSourceMenuState contentState,
            VideoSourceState selected,
            a_2 onSelected,
            PickerOptions options,
            long delayMs,
            boolean showCamera,
            boolean showGallery,
            String cameraTitle,
            String cameraDescription,
            String galleryTitle,
            int galleryDescription,
            int cameraIcon
    ) {
        this.isFilled = isFilled;
        this.contentState = contentState;
        this.selected = selected;
        this.onSelected = onSelected;
        this.options = options;
        this.delayMs = delayMs;
        this.showCamera = showCamera;
        this.showGallery = showGallery;
        this.cameraTitle = cameraTitle;
        this.cameraDescription = cameraDescription;
        this.galleryTitle = galleryTitle;
        this.galleryDescription = galleryDescription;
        this.cameraIcon = cameraIcon;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Sets the low bit before the word goes through q_2.K, so a stored 0x30 becomes 0x31.
        int flags = q_2.K(this.galleryDescription | 1);
        // Only the first eleven stored values are content arguments. The composer and the derived
        // flags follow galleryTitle, and cameraIcon goes last.
        AspectRatioOption.render(isFilled, contentState, selected, onSelected, options, delayMs, showCamera
        , showGallery, cameraTitle, cameraDescription, galleryTitle, composer2, flags, cameraIcon);
        return UnitValue.INSTANCE;
    }

}
