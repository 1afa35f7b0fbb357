/*
 * Composable containers that provide a toolbar controller and, in some variants, tooltip state to
 * their content. SlotContainerWithTheme checks which of the two t9.g_2 locals are already present.
 * It then emits the content in a plain box, or routes to the container that supplies what is
 * missing. Each container remembers a boolean-like state and a toggle for it, and gets its
 * controller from rememberController. rememberController recreates the controller when the hosting
 * View changes and registers a kind 3 adapter as an effect keyed on it. Every function
 * re-registers itself in the restart scope with its original arguments.
 */
package app.menu;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.ui.components.f7;
import app.ui.components.i1_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dispatch.n1_2;
import app.dispatch.s1_2;
import app.dispatch.s_2;
import app.dispatch.w1_2;
import app.dispatch.w2_2;
import app.dispatch.x1_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uc.g0_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SelectionComposablesKt {
    public static final ComposableLambda fallbackSlot;
    public static final ComposableLambda defaultSlot;

    static {
        // Both slots wrap an n9.a_2, built with 1 or 2, as non-restartable composable lambdas with
        // fixed keys.
        n9.a_2 startText = new n9.a_2(1);

        defaultSlot = ComposableLambdaKt.composableLambdaInstance(636288403, false, startText);

        n9.a_2 startTextLight = new n9.a_2(2);

        fallbackSlot = ComposableLambdaKt.composableLambdaInstance(-1357803046, false, startTextLight);
    }

    public static final void SlotContainer(androidx.compose.ui.Modifier modifier, ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(790527681);

        int dirty = changed;

        // Two bits per parameter. When the caller left the modifier's bits empty, it is compared
        // here, setting 4 if it changed and 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }

        // 19 covers both parameters' unchanged bits plus the force bit. With changed 0 and nothing
        // different, dirty is 2 or 16, which is 18, and O gets false so the body is skipped. A
        // changed modifier gives 4 or 16, which is 20, and 20 & 19 is 16, which is not 18, so the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            ea.e_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // L returns the value stored at this slot. The empty sentinel means first composition,
            // so a new state is stored with h0 and reused afterwards.
            if (remembered == empty) {
                n1_2 booleanState = new n1_2(null, ea.e_2.d);

                composerImpl.updateRememberedValue(booleanState);

                remembered = booleanState;
            }

            MutableState mutableState = (MutableState) remembered;

            Object rememberedToggle = composerImpl.rememberedValue();

            if (rememberedToggle == empty) {
                // The toggle closes over the same remembered state, so it and the content act on
                // one value.
                rememberedToggle = new h1.f_2(17, mutableState);
                composerImpl.updateRememberedValue(rememberedToggle);
            }

            w1_2[] providedValues = new w1_2[2];

            ux.a_2 function0 = (ux.a_2) rememberedToggle;

            g0_2 uiState = Permissions.sharedState;

            // The tooltip state is built from fallbackSlot. The controller's callback is the
            // remembered toggle.
            t9.c_2 tooltipState = mk.a_2.h(fallbackSlot, composerImpl, 6);

            ActionModeController controller = rememberController(function0, composerImpl, 2);

            // Provide both the toolbar controller and the tooltip state to the content
            providedValues[0] = t9.g_2.b.a(controller);
            providedValues[1] = t9.g_2.a.a(tooltipState);

            // Both values are provided at once around the content lambda, which receives the
            // modifier, state, content, tooltip state and toggle.
            s_2.b(providedValues, ComposableLambdaKt.rememberComposableLambda(1070596993, true, new f0.e_2(modifier, mutableState, content, tooltipState, function0), composerImpl, 0), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }

        x1_2 restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {
            // Registers an f7 holding the same modifier, content and original changed value, so
            // this function can be re-run when its scope is invalidated.
            restartScope.updateScope(new f7(modifier, content, changed, 6));
        }
    }

    public static final void SlotContainerDefault(androidx.compose.ui.Modifier modifier, ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2064964257);

        int dirty = changed;

        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }

        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The content's bits move three places up into the third parameter's slot, and the
            // modifier's bits stay. 48 is put into the null middle parameter's slot. For example,
            // dirty 20 becomes 128 or 4 or 48, which is 180.
            SlotContainerWithEffect(modifier, content, composerImpl, ((dirty << 3) & 896) | ((dirty & 14) | 48));
        } else {
            composerImpl.skipToGroupEnd();
        }

        x1_2 restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {
            restartScope.updateScope(new f7(modifier, content, changed, 2));
        }
    }

    public static final void SlotContainerWithEffect(androidx.compose.ui.Modifier modifier, ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(771959668);

        int dirty = changed;

        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            // The middle parameter is always null, yet it still gets its own changed or unchanged
            // bits (16 or 32).
            dirty |= composerImpl.changedInstance(null) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }

        // 147 is each parameter's unchanged bit plus the force bit. The body is skipped only when
        // all three read unchanged, as in 146, and forcing is off.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            ea.e_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            if (remembered == empty) {
                n1_2 booleanState = new n1_2(null, ea.e_2.d);

                composerImpl.updateRememberedValue(booleanState);

                remembered = booleanState;
            }

            MutableState mutableState = (MutableState) remembered;

            Object rememberedToggle = composerImpl.rememberedValue();

            if (rememberedToggle == empty) {
                rememberedToggle = new h1.f_2(16, mutableState);
                composerImpl.updateRememberedValue(rememberedToggle);
            }

            ActionModeController controller = rememberController((ux.a_2) rememberedToggle, composerImpl, 0);

            // Only the controller local is provided here, not the tooltip state.
            s_2.a(t9.g_2.b.a(controller), ComposableLambdaKt.rememberComposableLambda(-291176396, true, new i1_2(modifier, mutableState, content, 28), composerImpl, 0), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }

        x1_2 restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {
            restartScope.updateScope(new f7(modifier, content, changed, 3));
        }
    }

    public static final void SlotContainerWithTheme(androidx.compose.ui.Modifier modifier, ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(155925518);

        int dirty = changed;

        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }

        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The two flags record whether each t9.g_2 local already has a non-null value in this
            // composition.
            boolean z = composerImpl.consume(t9.g_2.a) != null;
            boolean z2 = composerImpl.consume(t9.g_2.b) != null;

            if (z && z2) {
                // Both locals are already provided: emit the content in a plain box
                composerImpl.startReplaceGroup(-1977187922);

                z0_2 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);

                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                s1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);

                tb.h_2.k0.getClass();

                tb.f_2 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // S true means the node is being inserted, so the node is constructed. Otherwise
                // k0 reuses the existing node, then its policy, locals, key hash and modifier are
                // set.
                composerImpl.startReusableNode();

                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }

                s_2.I(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                s_2.I(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                s_2.I(composerImpl, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                s_2.E(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                s_2.I(composerImpl, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

                // Content receives dirty shifted down three and masked with 14. A changed content
                // bit of 32 becomes 4.
                content.invoke(composerImpl, Integer.valueOf((dirty >> 3) & 14));

                // The first p closes the node and the second closes the group opened by X.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (z) {
                composerImpl.startReplaceGroup(-1976997706);

                // dirty & 126 keeps both parameters' bits but drops bit 1, the force flag.
                SlotContainerDefault(modifier, content, composerImpl, dirty & 126);

                composerImpl.endReplaceGroup();
            } else if (z2) {
                composerImpl.startReplaceGroup(-1976846922);

                Permissions.SlotContainerWithToolbar(modifier, content, composerImpl, dirty & 126);

                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1976716505);

                SlotContainer(modifier, content, composerImpl, dirty & 126);

                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        x1_2 restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {
            restartScope.updateScope(new f7(modifier, content, changed, 5));
        }
    }

    public static final ActionModeController rememberController(ux.a_2 function0, androidx.compose.runtime.Composer composer, int changed) {
        w2_2 compositionLocal = AndroidCompositionLocals_androidKt.f;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        View view = (View) composerImpl.consume(compositionLocal);

        // f compares the view with the one recorded at this slot, so a different View invalidates
        // the remembered controller.
        boolean viewChanged = composerImpl.changed(view);

        Object remembered = composerImpl.rememberedValue();

        ea.e_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();

        // A new controller is created whenever the hosting view changes
        if (viewChanged || remembered == empty) {
            // The controller's host callback is null, and its invoke callback is the caller's
            // toggle.
            remembered = new ActionModeController(view, null, function0);

            composerImpl.updateRememberedValue(remembered);
        }

        ActionModeController controller = (ActionModeController) remembered;

        boolean controllerChanged = composerImpl.changedInstance(controller);

        Object rememberedEffect = composerImpl.rememberedValue();

        // The effect adapter is keyed on the controller instance, so a new controller gets a new
        // kind 3 adapter.
        if (controllerChanged || rememberedEffect == empty) {
            rememberedEffect = new SelectionCallbackAdapter(controller, 3);

            composerImpl.updateRememberedValue(rememberedEffect);
        }

        // The effect is tied to the controller key, so it restarts whenever the controller is
        // replaced.
        s_2.e(controller, (ux.d_2) rememberedEffect, composer);

        return controller;
    }
}
