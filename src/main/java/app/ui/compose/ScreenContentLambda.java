/*
 * Captures the arguments for one of four header or motion-control composables and calls it when
 * Compose invokes the lambda with a Composer and a change mask. Each constructor fixes caseId: 0
 * for header buttons, 3 for the generate header, while the motion constructor takes caseId from
 * its caller, 1 reading a Set of modes and 2 a List. Branches 0 to 2 forward the fields with a
 * fixed mask of 1. The default branch is a full composable body: it may skip, restores saveable
 * state, remembers its callbacks in a fixed slot order and then calls GenerateHeader.
 */
package app.ui.compose;

import app.gartetix.ui.GarteTixContentUiState;
import app.lazy.BaseFunction;
import app.lazy.UnitValue;
import app.saver.RememberSaveableKt;
import androidx.compose.runtime.Composer;
import app.state8.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import badge.HeaderBadge;
import callbacks.ValueCallbackLambda;
import composable.ComposableCache;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import controls.ActionLambda;
import controls.HeaderBadgeLambda;
import controls.MotionControlsKt;
import defaults.InitialValueLambda;
import events.EventLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import handlers.StateCallbackLambda;
import header.GenerateHeaderKt;
import layout.SizeModifiers;
import motion.MotionMode;
import prompt.PromptText;
import style.HeaderStyle;
import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ScreenContentLambda implements Function2 {

    /**
     * Any value other than 0, 1 or 2 falls through to the GenerateHeader branch, as the 3 from the
     * uiState constructor does.
     */
    public final int caseId;
    /**
     * Holds HeaderButtons, a Set or List of motion modes, or the content UI state, depending on
     * caseId.
     */
    public final Object payload;
    public final boolean expanded;
    public final boolean visible;
    /**
     * Typed as BaseFunction, so each constructor casts its Function argument and throws
     * ClassCastException if the lambda given is not a BaseFunction.
     */
    public final BaseFunction callback;
    /**
     * A Function0 in branch 0, the selected MotionMode in 1 and 2, the header text in the default
     * branch.
     */
    public final Object slot;
    /**
     * A Function0, the mode-change Function1, or the MutableState read for header visibility, per
     * caseId.
     */
    public final Object sink;

    public ScreenContentLambda(HeaderButtons payload, boolean expanded, boolean visible, Function0 callback, Function0 slot, Function0 sink, int defaultFlags) {
        this.caseId = 0;
        this.payload = payload;
        this.expanded = expanded;
        this.visible = visible;
        this.callback = (BaseFunction) callback;
        this.slot = slot;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseId) {
            case 0: {
                HeaderButtons buttons = (HeaderButtons) payload;
                Function0 callback = (Function0) this.callback;
                Function0 slot = (Function0) this.slot;
                Function0 sink = (Function0) this.sink;
                Composer composer = (Composer) p0;
                // Branches 0 to 2 ignore p1; updateChangedFlags(1) starts from a mask with only
                // the lowest bit set.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                buttons.Content(expanded, visible, callback, slot, sink, composer, flags);
                break;
            }
            case 1: {
                // Same fields as branch 2, but payload is read as a Set for MotionModeSelector; a
                // List stored with caseId 1 fails this cast.
                Set motionModes = (Set) payload;
                MotionMode selectedMode = (MotionMode) this.slot;
                Function0 callback = (Function0) this.callback;
                Function1 sink = (Function1) this.sink;
                Composer composer = (Composer) p0;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MotionControlsKt.MotionModeSelector(expanded, motionModes, selectedMode, visible, callback, sink, composer, flags);
                break;
            }
            case 2: {
                List motionModes = (List) payload;
                MotionMode selectedMode = (MotionMode) this.slot;
                Function0 callback = (Function0) this.callback;
                Function1 sink = (Function1) this.sink;
                Composer composer = (Composer) p0;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MotionControlsKt.MotionModeList(expanded, motionModes, selectedMode, visible, callback, sink, composer, flags);
                break;
            }
            default: {
                GarteTixContentUiState uiState = (GarteTixContentUiState) payload;
                Function1 onEvent = (Function1) this.callback;
                String text = (String) this.slot;
                // Its value becomes isVisible below; reading it during composition ties this body
                // to that state's changes.
                State visibleState = (MutableState) this.sink;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The two low bits equal 2 when nothing changed: changed 6 gives 6 & 3 = 2, so
                // shouldRun is false and the body may skip, while changed 1 gives shouldRun true
                // with forceFlag 1.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    Object[] inputs = new Object[0];
                    // rememberedValue yields the EMPTY sentinel on first composition, so the
                    // initializer is made once and cached in this slot.
                    Object initializer = composerImpl.rememberedValue();
                    Object empty = ComposerDefaults.EMPTY;
                    if (initializer == empty) {
                        initializer = new InitialValueLambda(16);
                        composerImpl.updateRememberedValue(initializer);
                    }
                    // rememberSaveable gets no keys, so this state isn't reset by input changes;
                    // both the text and submit callbacks capture the same instance.
                    MutableState savedState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initializer, composer, 48);
                    PromptText title = uiState.title;
                    Modifier widthModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                    HeaderStyle style = uiState.style;
                    boolean isVisible = (Boolean) visibleState.getValue();
                    HeaderBadge badge = uiState.badge;
                    ComposableLambda badgeContent;
                    // Separate replace-group keys for the null and non-null badge paths keep later
                    // slots aligned when the badge appears or disappears.
                    if (badge == null) {
                        composerImpl.startReplaceGroup(2049950050);
                        composerImpl.endGroup(false);
                        badgeContent = null;
                    } else {
                        composerImpl.startReplaceGroup(2049950051);
                        badgeContent = ComposableCache.remember(-404105643, new HeaderBadgeLambda(3, badge, onEvent), composer);
                        composerImpl.endGroup(false);
                    }
                    // Tags the header for Sentry as GenerateHeader, then applies full width.
                    Modifier headerModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "GenerateHeader").then(widthModifier);
                    // Each callback is rebuilt only when a captured input changed or its slot is
                    // still EMPTY; these reads consume slots in order, so adding, removing or
                    // reordering one shifts every later slot.
                    boolean stateChanged = composerImpl.changed(onEvent) | composerImpl.changed(savedState);
                    Object onValueChange = composerImpl.rememberedValue();
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new StateCallbackLambda(onEvent, savedState, 14);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    Function1 onValueChangeAction = (Function1) onValueChange;
                    // changedInstance compares uiState by identity, so a new but equal state
                    // object still rebuilds the submit callback.
                    boolean eventChanged = composerImpl.changed(savedState) | composerImpl.changedInstance(uiState) | composerImpl.changed(onEvent);
                    Object onSubmit = composerImpl.rememberedValue();
                    if (eventChanged || onSubmit == empty) {
                        onSubmit = new EventLambda(uiState, onEvent, savedState, 9);
                        composerImpl.updateRememberedValue(onSubmit);
                    }
                    Function1 onSubmitAction = (Function1) onSubmit;
                    // The four ActionLambda callbacks differ only by id, 11 to 14, and capture
                    // only onEvent, so all four are rebuilt together when it changes.
                    boolean firstChanged = composerImpl.changed(onEvent);
                    Object first = composerImpl.rememberedValue();
                    if (firstChanged || first == empty) {
                        first = new ActionLambda(11, onEvent);
                        composerImpl.updateRememberedValue(first);
                    }
                    Function0 firstAction = (Function0) first;
                    boolean secondChanged = composerImpl.changed(onEvent);
                    Object second = composerImpl.rememberedValue();
                    if (secondChanged || second == empty) {
                        second = new ActionLambda(12, onEvent);
                        composerImpl.updateRememberedValue(second);
                    }
                    Function0 secondAction = (Function0) second;
                    boolean thirdChanged = composerImpl.changed(onEvent);
                    Object third = composerImpl.rememberedValue();
                    if (thirdChanged || third == empty) {
                        third = new ActionLambda(13, onEvent);
                        composerImpl.updateRememberedValue(third);
                    }
                    Function0 thirdAction = (Function0) third;
                    boolean fourthChanged = composerImpl.changed(onEvent);
                    Object fourth = composerImpl.rememberedValue();
                    if (fourthChanged || fourth == empty) {
                        fourth = new ActionLambda(14, onEvent);
                        composerImpl.updateRememberedValue(fourth);
                    }
                    Function0 fourthAction = (Function0) fourth;
                    boolean valueChanged = composerImpl.changed(onEvent);
                    Object value = composerImpl.rememberedValue();
                    if (valueChanged || value == empty) {
                        value = new ValueCallbackLambda(24, onEvent);
                        composerImpl.updateRememberedValue(value);
                    }
                    Function1 valueAction = (Function1) value;
                    // expanded, visible and text come from the constructor fields; the trailing
                    // ints are masks tied to GenerateHeader's parameter list and must change with
                    // it.
                    GenerateHeaderKt.GenerateHeader(title, headerModifier, onValueChangeAction, onSubmitAction, firstAction, secondAction, thirdAction, null, style, isVisible, expanded, text, null, false, null, null,
                            null, fourthAction, valueAction, visible, false, null, badgeContent, false, null, false, composer, 1186988080, 24576, 24576,
                            107192320);
                } else {
                    // Skipping keeps the previous output and slot contents.
                    composerImpl.skipToGroupEnd();
                }
                // Returns here, so the shared return below serves only branches 0 to 2.
                return UnitValue.INSTANCE;
            }
        }

        return UnitValue.INSTANCE;
    }

    /**
     * Fixes caseId 3, storing isFolderImport in expanded and the MutableState in sink, where the
     * default branch reads them.
     */
    public ScreenContentLambda(GarteTixContentUiState uiState, Function1 type, boolean isFolderImport, String str, boolean isVisible, MutableState isVideoMode) {
        this.caseId = 3;
        this.payload = uiState;
        this.callback = (BaseFunction) type;
        this.expanded = isFolderImport;
        this.slot = str;
        this.visible = isVisible;
        this.sink = isVideoMode;
    }

    /**
     * invoke reads payload as a Set for caseId 1 and a List for 2, so the collection passed must
     * match.
     */
    public ScreenContentLambda(boolean isMotionControlExpanded, Collection motionModes, MotionMode selectedMode, boolean isVisible, Function0 onMotionModeToggle, Function1 onMotionModeChange, int defaultFlags, int caseId) {
        this.caseId = caseId;
        this.expanded = isMotionControlExpanded;
        this.payload = motionModes;
        this.slot = selectedMode;
        this.visible = isVisible;
        this.callback = (BaseFunction) onMotionModeToggle;
        this.sink = onMotionModeChange;
    }
}
