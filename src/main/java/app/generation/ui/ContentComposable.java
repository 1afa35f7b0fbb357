/*
 * Packs the arguments of one of two composable calls into a Compose content lambda, chosen by
 * kind. The ImagePickerEntry constructor sets kind 0, which draws a generation thumbnail. The
 * String constructor sets kind 1, which draws a play/pause icon. The value field holds either the
 * entry or the string, and invoke casts it back by kind, which relies on the constructors keeping
 * the two in step.
 */
package app.generation.ui;

import app.generation2.ImagePickerEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import app.ui.components.ComponentsKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int resId;
    public final int flags;
    public final Object value;

    public ContentComposable(int resId, int flags, String value, boolean enabled) {
        this.kind = 1;
        this.enabled = enabled;
        this.resId = resId;
        this.value = value;
        this.flags = flags;
    }

    public ContentComposable(ImagePickerEntry entry, int resId, int flags, boolean enabled) {
        this.kind = 0;
        this.value = entry;
        this.resId = resId;
        this.flags = flags;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object $composer, Object changedInt) {
        switch (this.kind) {
            case 0: {
                Composer $composer_ = (Composer) $composer;
                int changed = (Integer) changedInt;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; in that case skipToGroupEnd skips the whole group.
                if (((ComposerImpl) $composer_).shouldExecute((changed & 3) != 2, changed & 1)) {
                    GenerationScreensKt.GenerationThumbnail(
                            (ImagePickerEntry) this.value,
                            this.resId,
                            this.flags,
                            this.enabled,
                            false,
                            true,
                            $composer_,
                            0x36000
                    );
                } else {
                    ((ComposerImpl) $composer_).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                Composer $composer_ = (Composer) $composer;
                // Bit 0 is set in the stored flags before updateChangedFlags. For example, flags 4
                // becomes 5. playPauseIcon is then called again with the captured arguments.
                int entry = ComposerKt.updateChangedFlags(this.flags | 1);
                ComponentsKt2.playPauseIcon(this.enabled, this.resId, (String) this.value, $composer_, entry);
                return Unit.INSTANCE;
        }
    }
}
