/*
 * A two-argument composable lambda that, by variant, renders a CustomResolutionSetting's Content,
 * a Set-based or List-based options row, or the generation header. Every constructor fills the
 * same six generic fields, and invoke casts them back according to variant, so what a field holds
 * depends on which constructor ran. invoke gets the composer and an Integer of changed flags.
 * Variants 0 to 2 ignore those flags, while the header branch uses them to decide whether to skip
 * its body. Every branch returns Unit.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import actions.UiActionHandler;

import app.compose.dispatch.GenerationScreensKt;

import app.generation.ui2.EventMapper;
import app.generation.ui2.NavigationAction;
import app.generation.ui2.CaldaZaScreensKt;

import app.genai.ui.GenerateUiState;

import app.model3.Icon2;

import app.ui.components.StateUpdateHandler;


import content.ComposableContents;

import defaults.DefaultValueFactory;

import app.dispatch.s_2;
import app.dispatch.v2_2;

import garvinia.ParcelableModel;

import header.HeaderModel;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import options.HeaderOptions;

import app.dispatch5.n_2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class HeaderComposable implements Function2 {
    // Selects which composable content this lambda renders (0 to 3).
    public final int variant;
    /**
     * Main data, by variant: a CustomResolutionSetting (0), a Set (1), a List (2) or a
     * GenerateUiState (header branch).
     */
    public final Object subject;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Variant 0 stores its first Function0 here, variants 1 and 2 store the click Function0, and
     * the header branch stores its Function1 onAction.
     */
    public final Function callback;
    /**
     * Holds the second Function0, an Icon2 or the header text, by variant.
     */
    public final Object value;
    /**
     * Holds the third Function0, the Function1 select handler, or an MutableState whose Boolean value is
     * passed to the header.
     */
    public final Object handler;
    
    /**
     * Always builds variant 0; the trailing flags int is accepted but not stored.
     */
    public HeaderComposable(final CustomResolutionSetting customResolutionSetting, final boolean firstFlag, final boolean secondFlag, final Function0 firstAction, final Function0 secondAction, final Function0 thirdAction, final int flags) {
        variant = 0;
        subject = customResolutionSetting;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        callback = firstAction;
        value = secondAction;
        handler = thirdAction;
    }
    
    /**
     * The variant must fit the collection: invoke casts subject to Set for 1 and List for 2, while
     * 0 or any value above 2 sends it to a branch whose cast of subject fails with
     * ClassCastException. The flags int is not stored.
     */
    public HeaderComposable(final boolean firstFlag, final Collection items, final Icon2 icon, final boolean secondFlag, final Function0 onClick, final Function1 onSelect, final int flags, final int variant) {
        this.variant = variant;
        this.firstFlag = firstFlag;
        subject = items;
        value = icon;
        this.secondFlag = secondFlag;
        callback = onClick;
        handler = onSelect;
    }
    
    /**
     * Always builds variant 3; both flags and text are forwarded into GenerateHeader.
     */
    public HeaderComposable(final GenerateUiState uiState, final Function1 onAction, final boolean firstFlag, final String text, final boolean secondFlag, final MutableState state) {
        variant = 3;
        subject = uiState;
        callback = onAction;
        this.firstFlag = firstFlag;
        value = text;
        this.secondFlag = secondFlag;
        handler = state;
    }
    
    @Override
    public final Object invoke(final Object composerObject, final Object flagsObject) {
        switch (this.variant) {
            case 0:
                {
                    CustomResolutionSetting setting = (CustomResolutionSetting) subject;
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) value;
                    Function0 thirdAction = (Function0) handler;
                    Composer composer = (Composer) composerObject;
                    // The incoming flagsObject is ignored in variants 0 to 2, and each passes
                    // s_2.K(1) instead.
                    int changedFlags = s_2.K(1);
                    setting.Content(firstFlag, secondFlag, firstAction, secondAction, thirdAction, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    Set items = (Set) subject;
                    Icon2 icon = (Icon2) value;
                    Function0 onClick = (Function0) callback;
                    Function1 onSelect = (Function1) handler;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = s_2.K(1);
                    CaldaZaScreensKt.SetOptionsRow(firstFlag, items, icon, secondFlag, onClick, onSelect, composer, changedFlags);
                    break;
                }
            case 2:
                {
                    List items = (List) subject;
                    Icon2 icon = (Icon2) value;
                    Function0 onClick = (Function0) callback;
                    Function1 onSelect = (Function1) handler;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = s_2.K(1);
                    CaldaZaScreensKt.ListOptionsRow(firstFlag, items, icon, secondFlag, onClick, onSelect, composer, changedFlags);
                    break;
                }
            // Reached by variant 3 and by any other value not matched above.
            default:
                {
                    GenerateUiState uiState = (GenerateUiState) subject;
                    Function1 onAction = (Function1) callback;
                    String text = (String) value;
                    v2_2 state = (MutableState) handler;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    // A low-two-bit value of 2 counts as unchanged and anything else as changed,
                    // while skipBit keeps bit 0; for example flags 2 gives false and 0, and flags
                    // 3 gives true and 1.
                    boolean changed = (flags & 3) != 2;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When O(skipBit, changed) is false the body is skipped and R() runs instead,
                    // so none of the stored values below is read or written.
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        Object[] inputs = new Object[0];
                        // L() returns the stored slot value and Composer.Empty marks an empty slot, so a
                        // DefaultValueFactory(10) is created once and kept with h0 for later
                        // passes.
                        Object cachedInitial = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (cachedInitial == empty) {
                            cachedInitial = new DefaultValueFactory(10);
                            composerImpl.updateRememberedValue(cachedInitial);
                        }
                        // With an empty inputs array, none of uiState, onAction or the flags is
                        // passed into n_2.e.
                        MutableState savedState = (MutableState) n_2.e(inputs, (Function0) cachedInitial, composer, 48);
                        HeaderModel headerModel = uiState.headerModel;
                        q_2 fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                        HeaderOptions headerOptions = uiState.headerOptions;
                        boolean stateValue = (Boolean) state.getValue();
                        ParcelableModel parcelableModel = uiState.parcelableModel;
                        ComposableLambda modelContent;
                        // Both branches call X with their own key and then p(false), so the calls
                        // come in the same pair either way. Only the non-null branch builds
                        // ComposableContents(18, parcelableModel, onAction) through rememberComposableLambda.
                        if (parcelableModel == null) {
                            composerImpl.startReplaceGroup(2049950050);
                            composerImpl.endReplaceGroup();
                            modelContent = null;
                        } else {
                            composerImpl.startReplaceGroup(2049950051);
                            modelContent = ComposableLambdaKt.rememberComposableLambda(-404105643, true, new ComposableContents(18, parcelableModel, onAction), composer, 0);
                            composerImpl.endReplaceGroup();
                        }
                        // The fillMaxWidth result with 1.0F is chained after a Sentry Compose modifier
                        // named GenerateHeader.
                        q_2 headerModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "GenerateHeader").then(fillWidth);
                        // Each handler is rebuilt when any captured value reports a change through
                        // f or h, or when its slot still holds the empty marker, and the new one
                        // is kept with h0. Using | rather than || makes every check run.
                        boolean updateChanged = composerImpl.changed(onAction) | composerImpl.changed(savedState);
                        Object cachedUpdate = composerImpl.rememberedValue();
                        if (updateChanged || cachedUpdate == empty) {
                            cachedUpdate = new StateUpdateHandler(onAction, savedState, 17);
                            composerImpl.updateRememberedValue(cachedUpdate);
                        }
                        Function1 updateHandler = (Function1) cachedUpdate;
                        // uiState is checked with h, the other two with f.
                        boolean actionChanged = composerImpl.changed(savedState) | composerImpl.changedInstance(uiState) | composerImpl.changed(onAction);
                        Object cachedAction = composerImpl.rememberedValue();
                        if (actionChanged || cachedAction == empty) {
                            cachedAction = new UiActionHandler(uiState, onAction, savedState, 6);
                            composerImpl.updateRememberedValue(cachedAction);
                        }
                        Function1 actionHandler = (Function1) cachedAction;
                        // The four NavigationAction handlers differ only in their code, 15 to 18,
                        // and each is rebuilt only when onAction changes.
                        boolean firstChanged = composerImpl.changed(onAction);
                        Object cachedFirst = composerImpl.rememberedValue();
                        if (firstChanged || cachedFirst == empty) {
                            cachedFirst = new NavigationAction(15, onAction);
                            composerImpl.updateRememberedValue(cachedFirst);
                        }
                        Function0 firstNavigation = (Function0) cachedFirst;
                        boolean secondChanged = composerImpl.changed(onAction);
                        Object cachedSecond = composerImpl.rememberedValue();
                        if (secondChanged || cachedSecond == empty) {
                            cachedSecond = new NavigationAction(16, onAction);
                            composerImpl.updateRememberedValue(cachedSecond);
                        }
                        Function0 secondNavigation = (Function0) cachedSecond;
                        boolean thirdChanged = composerImpl.changed(onAction);
                        Object cachedThird = composerImpl.rememberedValue();
                        if (thirdChanged || cachedThird == empty) {
                            cachedThird = new NavigationAction(17, onAction);
                            composerImpl.updateRememberedValue(cachedThird);
                        }
                        Function0 thirdNavigation = (Function0) cachedThird;
                        boolean fourthChanged = composerImpl.changed(onAction);
                        Object cachedFourth = composerImpl.rememberedValue();
                        if (fourthChanged || cachedFourth == empty) {
                            cachedFourth = new NavigationAction(18, onAction);
                            composerImpl.updateRememberedValue(cachedFourth);
                        }
                        Function0 fourthNavigation = (Function0) cachedFourth;
                        boolean mapperChanged = composerImpl.changed(onAction);
                        Object cachedMapper = composerImpl.rememberedValue();
                        // EventMapper(6, onAction) follows the same rule, keyed on onAction alone.
                        if (mapperChanged || cachedMapper == empty) {
                            cachedMapper = new EventMapper(6, onAction);
                            composerImpl.updateRememberedValue(cachedMapper);
                        }
                        Function1 eventMapper = (Function1) cachedMapper;
                        // Only the cached handlers, the modifier, stateValue, both flags, text and
                        // modelContent vary here; every other slot gets null or false, and the
                        // trailing ints are fixed.
                        GenerationScreensKt.GenerateHeader(headerModel, headerModifier, updateHandler, actionHandler, firstNavigation, secondNavigation, thirdNavigation, null, headerOptions, stateValue, firstFlag, text, null, false, null, null,
                                null, fourthNavigation, eventMapper, secondFlag, false, null, modelContent, false, null, false, composer, 1186988080, 24576, 24576,
                                107192320);
                    } else {
                        // Taken when O reports nothing to do; GenerateHeader is not called and no
                        // handler is created.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
