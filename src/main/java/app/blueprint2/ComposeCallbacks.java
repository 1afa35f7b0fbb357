/*
 * Compose callbacks that each capture up to five values and, when invoked with a composer, render
 * one screen part chosen by variant. Variants 0–3, 6 and the default forward the captured values,
 * cast to the callee's parameter types, to a single composable: blueprint list, dialog, picker,
 * settings panel, navigation bar or input row. Variant 4 builds a layout node inline and emits
 * caller content plus an action slot inside it. Variant 5 places a snackbar host at a computed
 * bottom offset. The field each value goes into must match the cast its case performs.
 */
package app.blueprint2;

import java.util.List;
import java.util.Set;

import dialogs.DialogAction;
import dialogs.DialogModel;

import dialogui.DialogContent;

import app.generation5.PrireRoSettings;

import editingui.EditingControls;

import inputs.InputRow;

import listing.ListingState;

import androidx.navigation.NavController;
import app.callbacks.NavRoute;

import picker.PickerState;

import pickerui.PickerContent;

import refs.RefHolder;

import slots.ActionSlot;

import styles.ItemStyle;

import uikit.SnackbarHosts;
import app.ui3.UiText;

import visibility.VisibilityState;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeCallbacks implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * This general constructor stores the five objects in order and uses the last int as variant.
     * If an object does not have the type its case casts it to, invoke throws ClassCastException.
     */
    public ComposeCallbacks(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0–3, 6 and the default ignore obj2. Each of them passes its callee a fixed flag
        // value converted by updateChangedFlags. Cases 4 and 5 read obj2 as the caller's change
        // flags and can skip.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The five captured values keep their positional order here. Only variants 6 and 4
                // store fields out of constructor order.
                BlueprintExploreContentKt.blueprintsList((Set) this.first, (ListingState) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (ComposableLambda) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                DialogContent.dialog((DialogModel) this.first, (DialogAction) this.second, (DialogAction) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                PickerContent.picker((PickerState) this.first, (List) this.second, (kotlin.jvm.functions.Function1) this.third, (s9.z5_2) this.fourth, (ItemStyle) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                EditingControls.settingsPanel((PrireRoSettings) this.first, (Integer) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // These fields are filled by the constructor for variant 4, which places content
                // in fifth, actionSlot in third and onClick in fourth.
                na.q_2 modifier = (na.q_2) this.first;
                androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) this.second;
                ComposableLambda content = (ComposableLambda) this.fifth;
                ActionSlot actionSlot = (ActionSlot) this.third;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                x9.g0_2 composerImpl = (x9.g0_2) composer;
                // When the low two change bits equal 2 and skipping is allowed, the node and its
                // children from the last pass are kept.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The size callback is created only when the stored slot holds Composer.Empty, and
                    // is then saved with h0, so later passes reuse the same instance.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new f9.r_2(8, sizeState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered callback is combined with the caller's modifier. Because the
                    // callback is remembered, the modifier chain gets the same instance on every
                    // pass.
                    na.q_2 observedModifier = kb.h0_2.o(modifier, (kotlin.jvm.functions.Function1) remembered);
                    kb.a1_2 measurePolicy = v8.q_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                    // The composite key hash, current composition locals and materialized modifier
                    // are gathered before the node starts, so they can be written into it below.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    x9.l1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
                    na.q_2 materialized = na.a_2.c(observedModifier, composer);
                    mb.f_2 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // createNode runs only while the composer is inserting this group for the
                    // first time. On later passes useNode reuses the existing node, so there is
                    // exactly one node per group.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are applied
                    // through the composer's update helpers after the node exists, then the
                    // deactivated-node assertion is applied.
                    x9.q_2.I(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    x9.q_2.I(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    x9.q_2.I(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    x9.q_2.E(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    x9.q_2.I(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // The content and then the action slot are emitted between startReusableNode
                    // and endNode, so both become children of this node, in that order.
                    content.invoke(composer, Integer.valueOf(0));
                    actionSlot.render(onClick, composer, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                VisibilityState visibilityState = (VisibilityState) this.first;
                v8.g0_2 insets = (v8.g0_2) this.second;
                jc.c_2 density = (jc.c_2) this.third;
                s9.s6_2 hostState = (s9.s6_2) this.fourth;
                androidx.compose.runtime.MutableIntState offsetState = (androidx.compose.runtime.MutableIntState) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                x9.g0_2 composerImpl = (x9.g0_2) composer;
                if (composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // While the visibility state reports visible, the larger of the stored offset
                    // and the inset value is used; otherwise only the inset value is used.
                    // Example: visible, offset 120 and inset 48 give 120; hidden gives 48 whatever
                    // the offset.
                    int bottomOffset = visibilityState.isVisible(composer) ? Math.max(offsetState.getIntValue(), insets.c(density)) : insets.c(density);
                    // The snackbar host receives the computed offset together with a Sentry-tagged
                    // modifier.
                    SnackbarHosts.snackbarHost(hostState, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "RootShell"), bottomOffset, composer, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The callback lives in third and the route in second, as the variant 6
                // constructor stores them. They are passed as list, callback, route to match
                // navigationBar's order.
                RefHolder.navigationBar((List) this.first, (kotlin.jvm.functions.Function1) this.third, (NavRoute) this.second, (NavController) this.fourth, (na.q_2) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            // Any variant outside 0–6 falls through to this input row.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                InputRow.inputRow((kotlin.jvm.functions.Function2) this.first, (UiText) this.second, (UiText) this.third, (String) this.fourth, (na.q_2) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 6 and keeps the callback in third and the route in second. The final int is not
     * stored.
     */
    public ComposeCallbacks(List list, kotlin.jvm.functions.Function1 function1, NavRoute navRoute, NavController navController, na.q_2 modifier, int i) {
        this.variant = 6;
        this.first = list;
        this.third = function1;
        this.second = navRoute;
        this.fourth = navController;
        this.fifth = modifier;
    }

    /**
     * Sets variant 4. Content goes to fifth, the action slot to third and the click handler to
     * fourth, which is where case 4 reads them.
     */
    public ComposeCallbacks(na.q_2 modifier, androidx.compose.runtime.MutableState sizeState, ComposableLambda content, ActionSlot actionSlot, kotlin.jvm.functions.Function0 onClick) {
        this.variant = 4;
        this.first = modifier;
        this.second = sizeState;
        this.fifth = content;
        this.third = actionSlot;
        this.fourth = onClick;
    }

    /**
     * Sets variant 5, storing the five values in order for the snackbar offset computation.
     */
    public ComposeCallbacks(VisibilityState visibilityState, v8.g0_2 insets, jc.c_2 density, s9.s6_2 hostState, androidx.compose.runtime.MutableIntState offsetState) {
        this.variant = 5;
        this.first = visibilityState;
        this.second = insets;
        this.third = density;
        this.fourth = hostState;
        this.fifth = offsetState;
    }
}
