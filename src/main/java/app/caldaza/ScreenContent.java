/*
 * Composable lambda that draws the add-more button and gives it the media menu as its content. On
 * each run it first asks the composer whether work is needed, and it skips the group when not. It
 * keeps one callback that wraps onAction in a PickerCallbackRunner and rebuilds that callback only
 * when onAction changes. The menu content is a remembered composable lambda around ContentSection
 * with kind 1, so the popup inside the button takes the carousel preset branch. The button
 * receives the screen id, the remembered callback and that content.
 */
package app.caldaza;

import app.editor.GenerateScreenKt;
import app.picker.PickerCallbackRunner;
import app.videosource.VideoSourceMenuState;
import androidx.compose.runtime.Composer;
import compose.ComposerEmpty;
import compose.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import imagesource.ImageSourceState;
import lambdas.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable content that shows the add-more button and, inside it, the media menu.
 */
public final class ScreenContent implements Function2 {
    public final String screenId;
    public final Function1 onAction;
    public final VideoGenerationContent state;
    public final ImageSourceState style;
    public final VideoSourceMenuState mode;
    public final Function0 onDismiss;
    public final String title;
    public final String subtitle;
    public final String footer;

    public ScreenContent(String screenId, Function1 onAction, VideoGenerationContent state,
                  ImageSourceState style, VideoSourceMenuState mode, Function0 onDismiss, String title,
                  String subtitle, String footer) {
        this.screenId = screenId;
        this.onAction = onAction;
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
        Composer composer2 = (Composer) p1;
        int changedFlags = ((Integer) p2).intValue();
        // The low two bits of the incoming flags decide whether this call may be skipped; only the
        // value 2 counts as unchanged.
        boolean changed = (changedFlags & 3) != 2;
        ComposerImpl i = (ComposerImpl) composer2;
        if (i.shouldExecute(changedFlags & 1, changed)) {
            Function1 onAction = this.onAction;
            boolean actionChanged = i.changed(onAction);
            Object remembered = i.rememberedValue();
            // Builds the runner only when onAction differs from the last composition or nothing is
            // stored yet, so the same callback instance survives recompositions with an unchanged
            // action.
            if (actionChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new PickerCallbackRunner(29, onAction);
                i.updateRememberedValue(remembered);
            }
            Function0 callback = (Function0) remembered;
            // The fixed integer keys this remembered lambda; changing it makes the composer treat
            // the content as a new lambda. Kind 1 selects the CarouselPreset branch of
            // ContentSection.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(507722549, true, new ContentSection(state, style, mode, onDismiss, title, subtitle, footer, 1), i, 0);
            GenerateScreenKt.addMoreButton(screenId, callback, content, i, 384);
        } else {
            i.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
