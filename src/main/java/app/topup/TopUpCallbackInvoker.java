/*
 * Zero-argument callback that feeds one fixed object to a captured one-argument function, choosing
 * the object by variant from top-up, auth, social provider, credential, generation and account
 * objects. One class serves many call sites, each building it with its own variant number. invoke
 * returns Unit and drops whatever the callback returns.
 */
package app.topup;

import app.account2.AccountFeature;
import app.account2.AccountSection;
import app.account2.AccountTab;

import app.auth.AuthActive;
import app.auth.AuthDivider;
import app.auth.AuthError;
import app.auth.AuthFeatured;
import app.auth.AuthIdle;
import app.auth.CredentialType;

import app.generation3.GenerationBanner;
import app.generation3.GenerationCard;
import app.generation3.GenerationPanel;
import app.generation3.GenerationSheet;

import app.calrorel.CalroRel;

import app.ui3.SocialProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopUpCallbackInvoker implements Function0 {
    // Selects which event is passed to the callback.
    public final int variant;
    /**
     * Receives the selected object. Its return value is dropped, and any exception it throws
     * propagates out of invoke.
     */
    public final Function1 callback;

    public TopUpCallbackInvoker(int variant, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        int i10 = this.variant;
        Function1 function1 = this.callback;
        // Each case calls the callback exactly once with a singleton or enum constant and reads no
        // other state, so the same variant always produces the same argument.
        switch (i10) {
            // Variants 0, 1, 3 and 6 all pass ImageQueryMapperState.INSTANCE, so changing the
            // object for one of them means editing only that case.
            case 0:
                function1.invoke(ImageQueryMapperState.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(ImageQueryMapperState.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(FeaturedCollector.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(ImageQueryMapperState.INSTANCE);
                return Unit.INSTANCE;
            // Variants 2, 4 and 5 each pass a different top-up object, and variant 7 passes
            // AuthError.INSTANCE.
            case 4:
                function1.invoke(ButtonColors.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                function1.invoke(HttpStatusCode.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                function1.invoke(ImageQueryMapperState.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(AuthError.INSTANCE);
                return Unit.INSTANCE;
            // Variants 8 through 11 pass four different SocialProvider constants, and variants 12
            // and 13 pass the two CredentialType constants used here.
            case 8:
                function1.invoke(SocialProvider.Canva);
                return Unit.INSTANCE;
            case 9:
                function1.invoke(SocialProvider.Apple);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(SocialProvider.Google);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(SocialProvider.Microsoft);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(CredentialType.Email);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(CredentialType.Password);
                return Unit.INSTANCE;
            // Variants 14 and 16 both pass AuthIdle.INSTANCE, with 15 between them passing
            // AuthDivider; variants 17 to 19 pass one object each.
            case 14:
                function1.invoke(AuthIdle.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                function1.invoke(AuthDivider.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(AuthIdle.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                function1.invoke(AuthFeatured.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                function1.invoke(AuthActive.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(CalroRel.INSTANCE);
                return Unit.INSTANCE;
            // Variants 20 to 26 pass generation objects: 20 and 24 pass GenerationPanel, 22, 23
            // and 25 pass GenerationCard, 21 passes the sheet and 26 the banner.
            case 20:
                function1.invoke(GenerationPanel.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(GenerationSheet.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                function1.invoke(GenerationCard.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                function1.invoke(GenerationCard.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                function1.invoke(GenerationPanel.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                function1.invoke(GenerationCard.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                function1.invoke(GenerationBanner.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                function1.invoke(AccountFeature.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                function1.invoke(AccountTab.INSTANCE);
                return Unit.INSTANCE;
            // Catches variant 29 and every unlisted value, negatives included, so any variant
            // outside 0 to 28 passes AccountSection.INSTANCE rather than throwing.
            default:
                function1.invoke(AccountSection.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
