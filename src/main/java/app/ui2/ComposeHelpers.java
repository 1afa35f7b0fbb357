/*
 * Composable helpers that follow the Compose restart-group pattern: each starts a restart group,
 * folds per-parameter change flags into an int, runs its body only when shouldExecute allows, and
 * stores a restart block holding its arguments. Remembered values such as lambdas, resource ids,
 * color filters and controllers are rebuilt only when the parameters they depend on report a
 * change or nothing was stored yet. DisplayWithContext and TitledSection hand their content to a
 * container and an overlay. DrawStyledResource paints a drawable resolved from an attribute, and
 * WrapContent provides the section local.
 */
package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.account.delete.ScreenLambda;
import app.async.ActionDispatcher;
import androidx.compose.ui.Modifier;
import app.core.util.DeleteDialogState;
import app.screen.ScreenActions;
import app.screen.ScreenState;
import app.sections.SectionContent;
import app.sections.SectionLocals;
import app.ui.contextmenu.ContainerComposables;
import app.ui.contextmenu.FeatureItem;
import app.ui.contextmenu.Sizes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import ui.composable.ComposableLambdas;
import ui.graphics.BlendModeColorFilter;
import ui.graphics.ColorFilter;
import ui.layout.BoxComposables;
import ui.local.LocalProviders;
import ui.overlay.BlueprintItemUiModel;
import ui.overlay.OverlayHost;
import ui.paint.Painter;
import androidx.compose.runtime.Composer;
import ui.runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import ui.runtime.EmptyMarker;
import ui.runtime.LocalValue;
import ui.runtime.RecomposeScope;
import ui.scale.ContentScaleCompanion;

public abstract class ComposeHelpers {

    /**
     * One shared instance is handed to every Overlay call in TitledSection, so no new one is built
     * per recomposition.
     */
    public static final BlueprintItemUiModel defaultInvalidator;

    static {
        defaultInvalidator = new BlueprintItemUiModel(14, true);
    }

    /**
     * Shows the screen content; the current context is passed along on API 28 and above.
     */
    public static void DisplayWithContext(final ScreenState modifier, final ScreenActions content, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1904307118);
        // Each parameter gets a change flag: 4 or 32 when changed, 2 or 16 when not. If neither
        // changed, the masked value is 2 | 16 = 18 and the body may be skipped; a changed modifier
        // gives 4 | 16 = 20, and 20 & 19 = 16, so the body runs.
        int i2 = (composerImpl.changed(modifier) ? 4 : 2) | i | (composerImpl.changedInstance(content) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Context context = null;
            // Below API 28 no context is read and the lambda receives null; the two replace groups
            // use separate keys so each branch keeps its own slot layout.
            if (Build.VERSION.SDK_INT < 28) {
                composerImpl.startReplaceGroup(-1009413640);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1009462744);
                context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                composerImpl.end(false);
            }
            Context context1 = context;
            Object obj = composerImpl.rememberedValue();

            // The lambda is rebuilt when content, the modifier flag or the context changes, or
            // when nothing has been remembered yet.
            if (composerImpl.changedInstance(content) | ((i2 & 14) == 4 ? true : false) | composerImpl.changedInstance(context1) || obj == ComposerCompanion.Empty) {
                obj = new SwitchLambda(content, context1, modifier, 0);
                composerImpl.updateRememberedValue(obj);
            }
            Object modifier_2 = obj;
            ContainerComposables.Container(null, null, (Function2) modifier_2, composerImpl, 0, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope modifierComposerImpl1 = composerImpl.endRestartGroup();
        if (modifierComposerImpl1 == null) {
            return;
        }
        // The scope's restart block is a ScreenLambda holding the same state, actions and flags.
        modifierComposerImpl1.block = new ScreenLambda(modifier, content, i, 1);
    }

    /**
     * Resolves a drawable resource from a styled attribute and paints it into a sized box.
     *
     * @param attrResId   The attribute resource ID
     * @param tintColor   Tint as a packed color long; the value 16 means no tint
     */
    public static void DrawStyledResource(final int attrResId, long tintColor, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1240244237);
        int i1;
        // When the caller's bits for a parameter are zero, its change is checked here; otherwise
        // the caller's flags are used as given.
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(attrResId) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composerImpl.changed(tintColor) ? 32 : 16;
        }
        int i2 = i1;
        RecomposeScope modifierComposerImpl1;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // The resolved id is remembered per attribute and context, so obtainStyledAttributes
            // runs again only when either of them changes.
            boolean keyChanged = ((i2 & 14) == 4) | composerImpl.changed(context);
            Object key = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (keyChanged || key == empty) {
                TypedArray typedArray = context.obtainStyledAttributes(new int[]{attrResId});
                // getResourceId falls back to -1 when the attribute is missing or is not a
                // resource reference; the TypedArray is recycled straight after the read.
                key = typedArray.getResourceId(0, -1);
                typedArray.recycle();
                composerImpl.updateRememberedValue(key);
            }
            int resId = ((Number) key).intValue();
            if (resId == -1) {
                // The attribute does not point to a resource: nothing is drawn.
                modifierComposerImpl1 = composerImpl.endRestartGroup();
                // This path ends the restart group itself and returns before painterResource is
                // called, passing 0 to the restart block where the normal path passes 1.
                if (modifierComposerImpl1 != null) {
                    modifierComposerImpl1.block = new ClickableAnnotation(attrResId, i, 0, tintColor);
                }
                return;
            }
            Painter drawablePainter = DeleteDialogState.painterResource(resId, composerImpl, 0);
            Object tint = composerImpl.rememberedValue();
            // The filter is rebuilt only when tintColor's flag is 32 or nothing is stored;
            // otherwise the remembered filter is reused, even if the resource id changed.
            if ((i2 & 112) == 32 || tint == empty) {
                if (tintColor == 16L) {
                    tint = null;
                } else {
                    tint = new BlendModeColorFilter(tintColor, 5);
                }
                composerImpl.updateRememberedValue(tint);
            }
            ColorFilter tintColor2 = (ColorFilter) tint;
            // The painter fills a box sized to Sizes.iconSize, drawn with
            // ContentScaleCompanion.contentScale and the remembered filter, which is null when
            // there is no tint.
            BoxComposables.Box(androidx.compose.ui.draw.a_2.d(androidx.compose.foundation.layout.d_2.l(Modifier.Companion, Sizes.iconSize),
                    drawablePainter, ContentScaleCompanion.contentScale, 0.0f, tintColor2, 22), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        modifierComposerImpl1 = composerImpl.endRestartGroup();
        if (modifierComposerImpl1 == null) {
            return;
        }
        modifierComposerImpl1.block = new ClickableAnnotation(attrResId, i, 1, tintColor);
    }

    public static final void TitledSection(ScreenState state, SectionContent content, Function0 action, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2040393164);
        int i4;
        // When the caller left a parameter's flags open, bit 8 for state and bit 64 for content
        // select changedInstance over changed; action always uses changedInstance.
        if ((i & 6) == 0) {
            if ((i & 8) == 0) {
                i4 = i | (composerImpl.changed(state) ? 4 : 2);
            } else {
                i4 = i | (composerImpl.changedInstance(state) ? 4 : 2);
            }
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            boolean contentChanged = (i & 64) == 0 ? composerImpl.changed(content) : composerImpl.changedInstance(content);
            i4 |= contentChanged ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composerImpl.changedInstance(action) ? 256 : 128;
        }
        // Each of the three parameters has a 3-bit field. With all of them unchanged the flags are
        // 2 | 16 | 128 = 146, which masked by 147 stays 146, so the body may be skipped.
        if (composerImpl.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            // A change of content or action rebuilds the controller.
            boolean contentKeyChanged = (i4 & 112) == 32 || (i4 & 64) != 0 && composerImpl.changed(content) || (i4 & 896) == 256;
            Object objectA0 = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (contentKeyChanged || objectA0 == empty) {
                // The controller wraps content and action in an ActionDispatcher inside a
                // FeatureItem, so it is replaced whenever either of them changes.
                objectA0 = new SectionController(new FeatureItem(new ActionDispatcher(2, content, action)));
                composerImpl.updateRememberedValue(objectA0);
            }
            SectionController controller = (SectionController) objectA0;
            // stateAction is remembered separately and depends only on state, so a new state does
            // not rebuild the controller.
            boolean stateKeyChanged = (i4 & 14) == 4 || (i4 & 8) != 0 && composerImpl.changedInstance(state);
            Object objectA0_2 = composerImpl.rememberedValue();
            if (stateKeyChanged || objectA0_2 == empty) {
                objectA0_2 = new StateLambda(1, state);
                composerImpl.updateRememberedValue(objectA0_2);
            }
            Function0 stateAction = (Function0) objectA0_2;
            // The overlay body captures content and state through FlagContinuation.
            ComposableLambda composableLambdaD = ComposableLambdas.rememberComposableLambda(1315155414, new FlagContinuation(0, content, state), composerImpl);
            OverlayHost.Overlay(controller, stateAction, defaultInvalidator, composableLambdaD, composerImpl, 3456, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block holds state, content, action and the caller's flags.
        scope.block = new Dimens(state, content, action, i, 0);
    }

    /**
     * Provides the section local to the content laid out with the given modifier.
     */
    public static void WrapContent(Modifier modifier, ComposableLambda composableLambda,
                                   Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1392105195);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composerImpl.changedInstance(composableLambda) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i1 & 19) != 18, i1 & 1)) {
            LocalValue local = SectionLocals.LocalSection;
            ComposableLambda singletonLambda = ComposableSingletons.lambda1;
            // The shift and the 0x1c00 mask move the content's flags from bits 4–6 to bits 10–12.
            // The modifier's flags stay in bits 1–3, and 0x1b0 sets bits 4, 5, 7 and 8 for the two
            // arguments between them.
            LocalProviders.Provide(modifier, local, composableLambda, composerImpl, i1 << 6 & 0x1c00 | (i1 & 0xe | 0x1b0));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block holds the modifier, the content lambda and the caller's flags.
            scope.block = new RestartLambda(modifier, composableLambda, i, 2);
        }
    }
}
