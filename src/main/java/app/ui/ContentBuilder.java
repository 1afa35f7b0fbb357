/*
 * Builds one of four Compose content blocks from values captured at construction, chosen by kind
 * when the runtime calls invoke with a composer and a changed-flags integer. The three
 * constructors fill the same six generic fields with different types, so invoke casts each field
 * back to what its branch expects. Kinds 0 to 2 forward their captured values straight to an
 * existing composable. The remaining kind builds a prompt header itself and keeps its state and
 * callbacks in the composer's slot table.
 */
package app.ui;

import app.domain.models.ElementDomain;

import app.generation3.GarteTixContentUiState;

import app.generation4.GenerationParcelable;

import app.designsystem.state.DefaultFieldState;

import app.dispatch4.ComposableLambdaWrapper;

import app.ui2.SwitchLambda;

import app.ui3.GeneratorComposables;
import app.ui3.PromptStateCallback;

import app.caldaza.CaldaZaComposablesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import initializers.InitialStateFactory;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import runtime.EmptyMarker;
import runtime.ImageSource;
import runtime.StateProvider;

import onboarding.OnboardingState;

import lang.Function;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import saveable.RememberSaveableKt;

import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import verifycode.BannedAccountUiState;

import app.caldaza.ActionDispatcher;

public final class ContentBuilder implements Function2 {
    // 0: config record content, 1: motion control section, 2: motion elements section, 3: generate header.
    public final int kind;
    public final Object source;
    public final boolean flag;
    public final boolean collapsed;
    public final Function callback;
    public final Object label;
    public final Object extra;

    /**
     * Stores collection in source. The caller must pass a Set with kind 1 or a List with kind 2,
     * because invoke casts to exactly those types. Any other kind with this constructor would fail
     * the casts in invoke.
     */
    public ContentBuilder(boolean flag, Collection collection, ElementDomain elementDomain, boolean collapsed, Function0 action, Function1 handler, int flags, int kind) {
        this.kind = kind;
        this.source = collection;
        this.flag = flag;
        this.label = elementDomain;
        this.collapsed = collapsed;
        this.callback = action;
        this.extra = handler;
    }

    /**
     * Always sets kind 0 and puts the three actions in callback, label and extra, in that order.
     * The kind 0 branch reads them back in the same order.
     */
    public ContentBuilder(ConfigRecord configRecord, boolean flag, boolean collapsed, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int flags) {
        this.kind = 0;
        this.source = configRecord;
        this.flag = flag;
        this.collapsed = collapsed;
        this.callback = firstAction;
        this.label = secondAction;
        this.extra = thirdAction;
    }

    /**
     * Always sets kind 3. Every kind above 2 takes the default branch, so 3 simply reaches it.
     */
    public ContentBuilder(GarteTixContentUiState message, Function1 callback, boolean anySelected, String label, boolean collapsed, ImageSource selectionSource) {
        this.kind = 3;
        this.source = message;
        this.callback = callback;
        this.flag = anySelected;
        this.label = label;
        this.collapsed = collapsed;
        this.extra = selectionSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ConfigRecord configRecord = (ConfigRecord) this.source;
                Function0 firstAction = (Function0) this.callback;
                Function0 secondAction = (Function0) this.label;
                Function0 thirdAction = (Function0) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kinds 0 to 2 never skip. They pass the runtime-adjusted value of 1 to the child
                // as its changed word, and the low bit 1 is the force flag, so the child
                // recomposes instead of skipping.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                configRecord.render(this.flag, this.collapsed, firstAction, secondAction, thirdAction, composer, updatedFlags);
                break;
            case 1:
                Set set = (Set) this.source;
                ElementDomain elementDomain = (ElementDomain) this.label;
                Function0 controlAction = (Function0) this.callback;
                Function1 controlHandler = (Function1) this.extra;
                Composer controlComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int controlFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Forwards captured values the same way as kind 0, reading label as the element
                // and extra as a one-argument handler.
                CaldaZaComposablesKt.MotionControlSection(this.flag, set, elementDomain, this.collapsed, controlAction, controlHandler, controlComposer, controlFlags);
                break;
            case 2:
                List list = (List) this.source;
                ElementDomain elementDomain2 = (ElementDomain) this.label;
                Function0 elementsAction = (Function0) this.callback;
                Function1 elementsHandler = (Function1) this.extra;
                Composer elementsComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int elementsFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CaldaZaComposablesKt.MotionElementsSection(this.flag, list, elementDomain2, this.collapsed, elementsAction, elementsHandler, elementsComposer, elementsFlags);
                break;
            default:
                GarteTixContentUiState garteTixContentUiState = (GarteTixContentUiState) this.source;
                Function1 onEvent = (Function1) this.callback;
                String labelText = (String) this.label;
                StateProvider selectionState = (ImageSource) this.extra;
                Composer contentComposer = (Composer) composerArg;
                // The low two bits carry the change state. Changed 2 gives shouldCompose false and
                // lets the runtime skip, while 0, 1 or 3 make it true.
                int intValue = ((Integer) changedArg).intValue();
                boolean shouldCompose = false;
                if ((intValue & 3) != 2) {
                    shouldCompose = true;
                }
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) contentComposer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    EmptyMarker emptyMarker = Composer.Companion.getEmpty();
                    // rememberedValue returns the empty marker only on the first composition at
                    // this slot. The factory is stored then, so later passes reuse the same
                    // instance.
                    Object stateFactory = composerImpl.rememberedValue();
                    if (stateFactory == emptyMarker) {
                        stateFactory = new InitialStateFactory(16);
                        composerImpl.updateRememberedValue(stateFactory);
                    }
                    // Creates saveable state from the remembered factory with no input keys, so it
                    // outlives recompositions and restored instances. The two callbacks built
                    // below both depend on it.
                    ImageSource savedState = (ImageSource) RememberSaveableKt.rememberSaveableDefault(new Object[0], (Function0) stateFactory, composerImpl, 48);
                    DefaultFieldState defaultFieldState = garteTixContentUiState.promptFieldState;
                    Modifier baseModifier = com.google.crypto.tink.shaded.protobuf.v0_2.r("GenerateHeader", Modifier.Companion, 1.0f);
                    OnboardingState onboardingState = garteTixContentUiState.onboardingState;
                    boolean booleanValue = ((Boolean) selectionState.getValue()).booleanValue();
                    GenerationParcelable generationParcelable = garteTixContentUiState.tokenCostInfoButton;
                    ComposableLambda tokenCostButton;
                    // Distinct replace-group keys keep the slot layouts of the null and non-null
                    // branches apart. Switching between them then replaces the slots instead of
                    // misreading them.
                    if (generationParcelable == null) {
                        composerImpl.startReplaceGroup(2049950050);
                        composerImpl.end(false);
                        tokenCostButton = null;
                    } else {
                        composerImpl.startReplaceGroup(2049950051);
                        // The token-cost button lambda captures the parcelable and the event
                        // callback and is remembered under a fixed key.
                        tokenCostButton = ComposableLambdaKt.rememberComposableLambda(-404105643, true, new ComposableLambdaWrapper(24, generationParcelable, onEvent), composerImpl, 0);
                        composerImpl.end(false);
                    }
                    Modifier headerModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "GenerateHeader").then(baseModifier);
                    // Plain | rather than || makes both changed calls run every time. Each call
                    // consumes a slot, so short-circuiting would shift every remembered value
                    // after it.
                    boolean stateCallbackChanged = composerImpl.changed(onEvent) | composerImpl.changed(savedState);
                    Object stateCallback = composerImpl.rememberedValue();
                    if (stateCallbackChanged || stateCallback == emptyMarker) {
                        stateCallback = new PromptStateCallback(onEvent, savedState, 12);
                        composerImpl.updateRememberedValue(stateCallback);
                    }
                    Function1 stateUpdater = (Function1) stateCallback;
                    // The switch callback is rebuilt whenever the saved state, the UI state
                    // instance or the event callback differs from the last pass.
                    boolean switchChanged = composerImpl.changed(savedState) | composerImpl.changedInstance(garteTixContentUiState) | composerImpl.changed(onEvent);
                    Object switchCallback = composerImpl.rememberedValue();
                    if (switchChanged || switchCallback == emptyMarker) {
                        switchCallback = new SwitchLambda(garteTixContentUiState, onEvent, savedState, 25);
                        composerImpl.updateRememberedValue(switchCallback);
                    }
                    Function1 switchHandler = (Function1) switchCallback;
                    // The next five callbacks depend only on onEvent, so each is rebuilt just when
                    // the event callback changes. They differ only in the class and the integer
                    // each is constructed with.
                    boolean changed5 = composerImpl.changed(onEvent);
                    Object cached5 = composerImpl.rememberedValue();
                    if (changed5 || cached5 == emptyMarker) {
                        cached5 = new BannedAccountUiState(5, onEvent);
                        composerImpl.updateRememberedValue(cached5);
                    }
                    Function0 action5 = (Function0) cached5;
                    boolean changed6 = composerImpl.changed(onEvent);
                    Object cached6 = composerImpl.rememberedValue();
                    if (changed6 || cached6 == emptyMarker) {
                        cached6 = new BannedAccountUiState(6, onEvent);
                        composerImpl.updateRememberedValue(cached6);
                    }
                    Function0 action6 = (Function0) cached6;
                    boolean changed7 = composerImpl.changed(onEvent);
                    Object cached7 = composerImpl.rememberedValue();
                    if (changed7 || cached7 == emptyMarker) {
                        cached7 = new BannedAccountUiState(7, onEvent);
                        composerImpl.updateRememberedValue(cached7);
                    }
                    Function0 action7 = (Function0) cached7;
                    boolean changed8 = composerImpl.changed(onEvent);
                    Object cached8 = composerImpl.rememberedValue();
                    if (changed8 || cached8 == emptyMarker) {
                        cached8 = new BannedAccountUiState(8, onEvent);
                        composerImpl.updateRememberedValue(cached8);
                    }
                    Function0 action8 = (Function0) cached8;
                    boolean changed26 = composerImpl.changed(onEvent);
                    Object cached26 = composerImpl.rememberedValue();
                    if (changed26 || cached26 == emptyMarker) {
                        cached26 = new ActionDispatcher(26, onEvent);
                        composerImpl.updateRememberedValue(cached26);
                    }
                    // Remembered values must be read in this same order on every pass, because
                    // slots are matched by position. flag and collapsed come from the constructor,
                    // not from remembered state.
                    GeneratorComposables.promptTextField(defaultFieldState, headerModifier, stateUpdater, switchHandler, action5, action6, action7, null, onboardingState, booleanValue, this.flag, labelText, null, false, null, null, null, action8, (Function1) cached26, this.collapsed, false, null, tokenCostButton, false, null, false, composerImpl, 1186988080, 24576, 24576, 107192320);
                    break;
                } else {
                    // When the runtime allows a skip, the whole group is left as it was and
                    // nothing is recomposed.
                    composerImpl.skipToGroupEnd();
                    break;
                }
        }
        // Every branch, including a skip, returns Unit.
        return Unit.INSTANCE;
    }
}
