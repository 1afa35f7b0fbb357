/*
 * Draws the image source menu on the generate screen. The kind fixed at construction decides which
 * preset type turns on the menu's first flag: kind 0 checks for TextFieldPreset, and any other
 * kind checks for CarouselPreset. Both paths pass the same handler, callback, result key and
 * offset, and each fetches its style from GenerateScreenKt.
 */
package app.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import imagesource.ImageSourceMenuKt;
import imagesource.ImageSourceState;

public final class ImagePickedCallback implements Function2 {
    /**
     * 0 selects the TextFieldPreset check; every other value selects CarouselPreset.
     */
    public final int kind;
    public final ContentState state;
    public final ImageSourceState handler;
    public final Function0 callback;

    public ImagePickedCallback(ContentState contentState, ImageSourceState imageSourceState, Function0 function0, int i) {
        this.kind = i;
        this.state = contentState;
        this.handler = imageSourceState;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // (changed & 3) is 2 only when bit 1 is set and bit 0 is clear, for example
                // changed = 2. In that case the first argument is false.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean z = this.state.preset instanceof TextFieldPreset;
                    ImageSourceMenuStyle style = GenerateScreenKt.rememberImageSourceMenuStyle(composerImpl);
                    // The string literal is the key under which the picked image result is
                    // delivered. The trailing 199680 and 0 are passed unchanged as flag arguments.
                    ImageSourceMenuKt.ImageSourceMenu(z, this.handler, this.callback, "image_gen_picked_image_result_key", style, GenerateScreenKt.originOffset, composerImpl, 199680, 0);
                } else {
                    // Skipping the group still moves the composer past this content, so later
                    // groups stay aligned.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Uses the same skip test as kind 0; only the preset type being checked differs.
                if (composerImpl2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean z_7 = this.state.preset instanceof CarouselPreset;
                    ImageSourceMenuStyle style2 = GenerateScreenKt.rememberImageSourceMenuStyle(composerImpl2);
                    ImageSourceMenuKt.ImageSourceMenu(z_7, this.handler, this.callback, "image_gen_picked_image_result_key", style2, GenerateScreenKt.originOffset, composerImpl2, 199680, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
