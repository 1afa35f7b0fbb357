/*
 * Dispatches one Function2 to one of eight behaviours chosen by kind. Kinds 0 to 3 and 6 re-invoke
 * a composable with the stored payload and flag, kind 4 composes a dialog title, kind 5 composes a
 * close icon, and every other kind draws a circle. payload is typed Object and each kind casts it,
 * so a kind paired with the wrong payload fails at invoke. Kinds 0 to 6 read a Composer from the
 * first argument; the drawing kind reads a DrawScope and an event payload.
 */
package app.ui.components;

import ai.leonardo.leonardo.R;
import app.api.Spacing;
import app.blueprints.ScriptUtils;
import app.braze.bridge.ComposeInputRenderer;
import app.core2.CloseActionLambda;
import app.core2.LeoAlertDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.draw.DrawScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.imagesource.FabMenusKt;
import app.imagesource.ImageSourcePickerViewModel;
import app.input.ComposeInputData;
import app.interop.InteropComponents;
import app.layout.LayoutModifiersKt;
import app.payload.ComposeEventPayload;
import app.profile2.ProfileComposables;
import app.theme.ThemeAccessors;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui.panel.OptionsHolder;
import app.ui.panel.PanelDefaults;
import kotlin.Unit;
import io.sentry.compose.SentryModifier;

// One lambda class for several content and draw callbacks, chosen by kind.
public final class DialogLambda2 implements Function2 {
    /**
     * Any value above 6 takes the drawing branch; the OptionsHolder constructor fixes it at 7.
     */
    public final int kind;
    public final boolean flag;
    public final Object payload;

    public DialogLambda2(Object payload, boolean flag, int i, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Creates the drawing variant directly, without a kind argument.
     */
    public DialogLambda2(OptionsHolder payload, boolean flag) {
        this.kind = 7;
        this.payload = payload;
        this.flag = flag;
    }

    public DialogLambda2(boolean flag, Object v, int kind) {
        this.kind = kind;
        this.flag = flag;
        payload = v;
    }

    public DialogLambda2(boolean source, Object v, int i, int kind) {
        this.kind = kind;
        flag = source;
        payload = v;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only kinds 4 and 5 read changed flags from p1.
        switch (kind) {
            case 0 -> {
                Modifier2 modifier = (Modifier2) payload;
                Composer composer = (Composer) p0;
                ComponentsKt.showLinearLoadingOverlay(
                        RecomposeScopeImplKt.updateChangedFlags(1),
                        composer,
                        modifier,
                        flag
                );
            }
            case 1 -> {
                // Kinds 0 to 3 and 6 always pass updateChangedFlags(1) as their changed value.
                Function2 content = (Function2) payload;
                Composer composer = (Composer) p0;
                InteropComponents.wrap(
                        flag,
                        content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
            }
            case 2 -> {
                ComposeInputData inputData = (ComposeInputData) payload;
                Composer composer = (Composer) p0;
                ComposeInputRenderer.render(inputData, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
            case 3 -> {
                ImageSourcePickerViewModel viewModel = (ImageSourcePickerViewModel) payload;
                Composer composer = (Composer) p0;
                FabMenusKt.ImagePickerFab(flag, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
            case 4 -> {
                String source = (String) payload;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // flag picks the video or the image title resource, and both are formatted
                    // with source as the only argument.
                    String text = flag
                            ? ScriptUtils.getStringWithArgs(R.string.video_source_dialog_title, new Object[]{source}, composer)
                            : ScriptUtils.getStringWithArgs(R.string.image_source_dialog_title, new Object[]{source}, composer);
                    Modifier2 modifier2 = null;
                    LeoAlertDialogDefaults.INSTANCE.Title(text, modifier2, 0L, 3, composer, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
            }
            case 5 -> {
                Function0 onClose = (Function0) payload;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // When flag is true nothing is drawn, but a replace group is still opened and
                    // closed, so both branches keep the same group structure.
                    if (!flag) {
                        composerImpl.startReplaceGroup(-1601077398);
                        long iconColor = ThemeAccessors.colors(composer).main.secondary;
                        String closeLabel = ScriptUtils.getStringRes(composer, R.string.general_close);
                        Modifier2 tagged = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "EditTopAppBar");
                        // The click action is remembered until onClose changes.
                        boolean closeChanged = composerImpl.changed(onClose);
                        Object remembered = composerImpl.rememberedValue();
                        // A new click lambda is created on first composition, when nothing is
                        // remembered yet, or when onClose has changed. Otherwise the remembered
                        // lambda is reused.
                        if (closeChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new CloseActionLambda(17, onClose);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The cancel icon uses the secondary main colour and the localized close
                        // label. b_2.c receives onClick, and its result is padded by
                        // Spacing.medium.
                        ComponentsKt.icon(R.drawable.ic_cancel_01, iconColor, closeLabel,
                                tagged.then(LayoutModifiersKt.padding(androidx.compose.foundation.b_2.c(ModifierCompanion.INSTANCE, false, null, null, onClick,
                                15), Spacing.medium)), composer, 0, 0);
                        // Each startReplaceGroup must be matched by end(false) on the same path,
                        // or the composer's group nesting breaks.
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1600640143);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
            }
            case 6 -> {
                Function1 onChange = (Function1) payload;
                Composer composer = (Composer) p0;
                ProfileComposables.Toggle(flag, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
            default -> {
                OptionsHolder holder = (OptionsHolder) payload;
                DrawScope drawScope = (DrawScope) p0;
                ComposeEventPayload composeEventPayload = (ComposeEventPayload) p1;
                PanelDefaults defaults = PanelDefaults.INSTANCE;
                // The colour comes from the holder for the current flag. The radius is half of
                // PanelDefaults.radiusDp in pixels; for example, 20 dp at density 2 is 40 px,
                // giving a 20 px radius. The payload's color field supplies the centre.
                long color = holder.colorFor(flag, true);
                float radius = PanelDefaults.radiusDp;
                long center = composeEventPayload.color;
                DrawScope.drawCircle(drawScope, color, drawScope.toPx(radius) / 2.0F, center, null, 120);
            }
        }
        return Unit.INSTANCE;
    }
}
