/*
 * Composable body that shows the add-more button with a stable select callback and, as its
 * content, the options popup built by EditorOptionsContent in its carousel variant. The select
 * callback is wrapped once and reused until onSelect itself changes, and the popup content is kept
 * as a remembered composable lambda, so recompositions do not rebuild either.
 */
package app.generation.ui2;

import app.generation.GenerateScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import app.fenvelia.FenveLiaHostState;
import app.imagesource.PickerState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.video.picker.SourceViewState;

public final class EditorContent implements Function2 {
    public final String title;
    public final Function1 onSelect;
    public final FenveLiaHostState options;
    public final Content state;
    public final Function0 onBack;
    public final PickerState theme;
    public final SourceViewState colors;
    public final String label;
    public final String subtitle;
    public final String caption;

    public EditorContent(String title, Function1 onSelect, FenveLiaHostState options, Content state, Function0 onBack, PickerState theme, SourceViewState colors, String label, String subtitle, String caption) {
        this.title = title;
        this.onSelect = onSelect;
        this.options = options;
        this.state = state;
        this.onBack = onBack;
        this.theme = theme;
        this.colors = colors;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int intValue = ((Integer) arg1).intValue();
        // The low two bits of the change flags decide whether this call may be skipped.
        boolean shouldExecute = (intValue & 3) != 2;
        int bit = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the composer reports nothing to do, the else branch skips the whole group.
        if (composerImpl.shouldExecute(shouldExecute, bit)) {
            Function1 onSelectFn = this.onSelect;
            boolean changedFlag = composerImpl.changed(onSelectFn);
            // Remember pattern: reuse the stored NavigationAction unless onSelect changed or
            // nothing was stored yet, keeping the callback identity stable.
            Object value = composerImpl.rememberedValue();
            if (changedFlag || value == Composer.Companion.getEmpty()) {
                value = new NavigationAction(1, onSelectFn);
                composerImpl.updateRememberedValue(value);
            }
            // The remembered NavigationAction is passed as the button's click handler.
            Function0 backHandler = (Function0) value;
            // Kind 1 makes EditorOptionsContent take its default branch; the fixed key lets the
            // composer match this lambda across recompositions.
            GenerateScreenKt.AddMoreButton(this.title, backHandler, ComposableLambdaKt.rememberComposableLambda(507722549, new EditorOptionsContent(this.options, this.state, this.onSelect, this.onBack, this.theme, this.colors, this.label, this.subtitle, this.caption, 1), composer), composer, 384);
        } else {
            // Keeps the previous output of this group untouched.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
