/*
 * Bundles several small actions on an AutofillTextFieldNode into one Function0, with the integer
 * kind choosing the branch that invoke runs. Kinds 0 and 4 ask the platform autofill manager to
 * fill the node's layout node. Kinds 1, 2, 3 and 5 forward to the node's focusRequester for
 * selection mode, copy, cut and paste. Kind 6 runs the configured IME action, and any other kind
 * focuses the field or shows the keyboard. The autofill kinds return UnitValue.INSTANCE and the
 * rest return Boolean.TRUE; applySemantics wraps these objects in accessibility actions.
 */
package ai.leonardo.coroutines;

import androidx.compose.ui.autofill.AndroidAutofillManager;

import app.focus.FeaturedCollector;

import kotlin.jvm.functions.Function0;

import app.lazy.UnitValue;

import app.layout.LayoutNode;
import app.layout.NodeUtils;
import app.layout.OwnerLookup;

import app.media3.MediaEvent;
import app.media3.ViewModelState;

import upload.KeyboardControllerImpl;
import upload.Loading;
import upload.OwnerView;

public final class AutofillRequestAction implements Function0 {
    /**
     * Chooses the branch in invoke: values 0 to 6 each have their own case, and every other value,
     * such as the 7 that applySemantics uses for clicks, takes the default branch.
     */
    public final int kind;
    public final AutofillTextFieldNode owner;

    public AutofillRequestAction(AutofillTextFieldNode autofillTextFieldNode, int i) {
        this.kind = i;
        this.owner = autofillTextFieldNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Autofill is requested only when the layout node is still active, the owner view
                // reports autofill support and it has an autofill manager; if any check fails
                // nothing happens, and Unit is still returned.
                LayoutNode layoutNode = NodeUtils.requireLayoutNode(this.owner);
                if (!layoutNode.isDeactivated) {
                    OwnerView ownerView = (OwnerView) OwnerLookup.requireOwner(layoutNode);
                    if (OwnerView.isAutofillSupported()) {
                        AndroidAutofillManager androidAutofillManager = ownerView.autofillManager;
                        if (androidAutofillManager != null) {
                            androidAutofillManager.requestAutofill$ui(layoutNode);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                // The true argument is passed straight to focusRequester, and the action reports
                // success whatever that call does.
                this.owner.focusRequester.enterSelectionMode(true);
                return Boolean.TRUE;
            case 2:
                this.owner.focusRequester.copy(true);
                return Boolean.TRUE;
            case 3:
                this.owner.focusRequester.cut();
                return Boolean.TRUE;
            case 4:
                // Performs the same guarded autofill request as kind 0.
                LayoutNode layoutNode2 = NodeUtils.requireLayoutNode(this.owner);
                if (!layoutNode2.isDeactivated) {
                    OwnerView ownerView2 = (OwnerView) OwnerLookup.requireOwner(layoutNode2);
                    if (OwnerView.isAutofillSupported()) {
                        AndroidAutofillManager androidAutofillManager2 = ownerView2.autofillManager;
                        if (androidAutofillManager2 != null) {
                            androidAutofillManager2.requestAutofill$ui(layoutNode2);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                this.owner.focusRequester.paste();
                return Boolean.TRUE;
            case 6:
                AutofillTextFieldNode autofillTextFieldNode = this.owner;
                // The IME action code comes from the field's imeOptions, so the action run depends
                // on the field's configuration and not on the caller.
                MediaEvent mediaEvent = autofillTextFieldNode.editState.imeActionHandler;
                int imeAction = autofillTextFieldNode.imeOptions.imeAction;
                mediaEvent.owner.actionRunner.run(imeAction);
                return Boolean.TRUE;
            default:
                AutofillTextFieldNode autofillTextFieldNode2 = this.owner;
                ViewModelState viewModelState = autofillTextFieldNode2.editState;
                FeaturedCollector featuredCollector = autofillTextFieldNode2.textLayout;
                // Without focus the field asks for it, otherwise the keyboard is shown
                if (!viewModelState.hasFocus()) {
                    FeaturedCollector.requestFocus(featuredCollector);
                } else {
                    Loading loading = viewModelState.keyboardController;
                    if (loading != null) {
                        ((KeyboardControllerImpl) loading).show();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
