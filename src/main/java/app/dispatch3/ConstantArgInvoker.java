/*
 * Builds a no-argument action that passes one fixed value to a stored one-argument callback, so a
 * Function0 can emit a chosen event. The selector picks the value. Most values are INSTANCE
 * objects; cases 21 to 24 pass SocialProvider constants and cases 25 and 26 pass FocusedField
 * constants. The callback's return value is discarded, and invoke returns Unit.
 */
package app.dispatch3;

import app.auth.flow.AuthEventA;
import app.auth.flow.AuthEventB;
import app.auth.flow.AuthEventC;
import app.auth.flow.FocusedField;
import app.flow2.OnCloseClicked;
import app.flow2.StepEventA;
import app.flow2.StepEventB;
import app.flow2.StepEventC;
import app.flow2.StepEventD;
import app.flow2.StepEventE;
import app.flow2.StepEventF;
import app.flow2.StepEventG;
import app.flow2.StepEventH;
import app.flow2.StepEventI;
import app.flow2.StepEventJ;
import app.flow2.StepEventK;
import app.flow2.StepEventL;
import app.flow2.StepEventM;
import app.tokens.ui.SocialProvider;
import imagesource.ImageSourceEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls the callback with a fixed event constant chosen by the selector.
 */
public final class ConstantArgInvoker implements Function0 {
    /**
     * Values 0 to 28 each have a case. Any other value, such as 29 or -1, falls to the default,
     * which sends the same AuthEventB as case 27.
     */
    public final int selector;
    /**
     * Called once per invoke with the value the selected case picks. A null callback throws
     * NullPointerException only when invoke runs.
     */
    public final Function1 callback;

    /**
     * Nothing checks the selector's range here, so an unlisted value shows up only as the default
     * event at invoke time.
     */
    public ConstantArgInvoker(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
        case 0:
            this.callback.invoke(BlueprintItemUiModel.INSTANCE);
            break;

        case 1:
            this.callback.invoke(PresetTab.INSTANCE);
            break;

        case 2:
            this.callback.invoke(KeyRecord.INSTANCE);
            break;

        case 3:
            this.callback.invoke(KeyPairRecord.INSTANCE);
            break;

        case 4:
            this.callback.invoke(ContextImage.INSTANCE);
            break;

        case 5:
            this.callback.invoke(StepEventA.INSTANCE);
            break;

        case 6:
            this.callback.invoke(StepEventB.INSTANCE);
            break;

        case 7:
            this.callback.invoke(StepEventC.INSTANCE);
            break;

        case 8:
            this.callback.invoke(StepEventD.INSTANCE);
            break;

        case 9:
            this.callback.invoke(StepEventE.INSTANCE);
            break;

        case 10:
            this.callback.invoke(StepEventF.INSTANCE);
            break;

        case 11:
            this.callback.invoke(StepEventG.INSTANCE);
            break;

        // Case 12 sends OnCloseClicked and case 13 sends StepEventM. From here on, the StepEvent
        // letters no longer follow selector order.
        case 12:
            this.callback.invoke(OnCloseClicked.INSTANCE);
            break;

        case 13:
            this.callback.invoke(StepEventM.INSTANCE);
            break;

        case 14:
            this.callback.invoke(StepEventH.INSTANCE);
            break;

        case 15:
            this.callback.invoke(StepEventI.INSTANCE);
            break;

        case 16:
            this.callback.invoke(StepEventJ.INSTANCE);
            break;

        case 17:
            this.callback.invoke(StepEventK.INSTANCE);
            break;

        case 18:
            this.callback.invoke(StepEventL.INSTANCE);
            break;

        case 19:
            this.callback.invoke(ImageSourceEvent.INSTANCE);
            break;

        case 20:
            this.callback.invoke(AuthEventA.INSTANCE);
            break;

        case 21:
            // Cases 21 to 24 each pass one SocialProvider constant, so a single callback receives
            // all four and tells them apart by the value.
            this.callback.invoke(SocialProvider.Canva);
            break;

        case 22:
            this.callback.invoke(SocialProvider.Apple);
            break;

        case 23:
            this.callback.invoke(SocialProvider.Google);
            break;

        case 24:
            this.callback.invoke(SocialProvider.Microsoft);
            break;

        case 25:
            // Cases 25 and 26 report which FocusedField was chosen, Email or Password.
            this.callback.invoke(FocusedField.Email);
            break;

        case 26:
            this.callback.invoke(FocusedField.Password);
            break;

        case 27:
            this.callback.invoke(AuthEventB.INSTANCE);
            break;

        case 28:
            this.callback.invoke(AuthEventC.INSTANCE);
            break;

        default:
            this.callback.invoke(AuthEventB.INSTANCE);
            break;
        }
        return Unit.INSTANCE;
    }
}
