/*
 * Renders the AddMoreButton with the captured title, a click callback built from onAction, and
 * sheet content supplied by an UpsellSheetContent in its Carousel-checking mode. The incoming
 * flags decide whether the body runs or the group is skipped. The click callback is cached in the
 * composer's remembered slot and rebuilt only when onAction differs from the previous composition
 * or nothing was stored yet.
 */
package app.presets;

import app.events.EventForwarder;
import app.generation.GenerateScreenKt;
import app.guidance.menu.FenveLiaHostState;
import app.imagepicker3.ImageSourceMenuState;
import app.videosource.VideoSourceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class UpsellContentLambda implements Function2 {
    public final String title;
    public final Function1 onAction;
    public final FenveLiaHostState uiState;
    public final CaldaZaContent viewModel;
    public final Function0 onDismiss;
    public final ImageSourceMenuState theme;
    public final VideoSourceState config;
    public final String description;
    public final String tag;
    public final String source;

    public UpsellContentLambda(String str, Function1 function1, FenveLiaHostState fenveLiaHostState, CaldaZaContent caldaZaContent, Function0 function0, ImageSourceMenuState themeExtension, VideoSourceState referenceItemConfig, String str2, String str3, String str4) {
        this.title = str;
        this.onAction = function1;
        this.uiState = fenveLiaHostState;
        this.viewModel = caldaZaContent;
        this.onDismiss = function0;
        this.theme = themeExtension;
        this.config = referenceItemConfig;
        this.description = str2;
        this.tag = str3;
        this.source = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        int $dirty = (Integer) obj2;
        // A low flag pair of exactly 2 reads as unchanged; any other value reads as changed.
        boolean changed = ($dirty & 3) != 2;
        int flags = $dirty & 1;
        x9.g0_2 composer = (x9.g0_2) $composer;
        if (composer.shouldExecute(changed, flags)) {
            Function1 onAction = this.onAction;
            boolean actionChanged = composer.changed(onAction);
            Object callback = composer.rememberedValue();
            // Remember the click callback until the action handler changes
            if (actionChanged || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // EventForwarder kind 27 wraps onAction; the cast to Function0 below relies on it
                // being callable with no arguments.
                callback = new EventForwarder(27, onAction);
                composer.updateRememberedValue(callback);
            }
            // The trailing 1 selects UpsellSheetContent's default branch, which tests for
            // Carousel; the other captured values pass through unchanged, and onAction is
            // forwarded as is rather than the remembered callback.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(507722549, true, new UpsellSheetContent(this.uiState, this.viewModel, onAction, this.onDismiss, this.theme, this.config, this.description, this.tag, this.source, 1), $composer, 0);
            GenerateScreenKt.AddMoreButton(this.title, (Function0) callback, content, $composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
