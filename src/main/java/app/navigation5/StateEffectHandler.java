/*
 * Two-argument composable body that draws one of two verify-code views from a LoadingState and a
 * ScreenRoute. The constructor picks the kind: the two-argument form gives 0, which renders
 * VerifyCodeContent, and the three-argument form gives 1, which renders LoadingView. Both branches
 * unbox obj2 as an Integer, so a null obj2 throws NullPointerException.
 */
package app.navigation5;

import app.flags.ProviderFunction;
import app.mapping.ValueMapper;
import ux.a_2;
import ux.d_2;
import ux.f_2;

public final class StateEffectHandler implements f_2 {
    public final int kind;
    public final LoadingState contentRoute;
    public final ScreenRoute uiRoute;

    public StateEffectHandler(LoadingState contentRoute, ScreenRoute uiRoute) {
        this.kind = 0;
        this.contentRoute = contentRoute;
        this.uiRoute = uiRoute;
    }

    /**
     * The variant value is not stored; calling this overload is what selects kind 1.
     */
    public StateEffectHandler(LoadingState contentRoute, ScreenRoute uiRoute, int variant) {
        this.kind = 1;
        this.contentRoute = contentRoute;
        this.uiRoute = uiRoute;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 is the change mask. When its low two bits equal 2, for example 6 & 3 = 2,
                // shouldCompose becomes false; for 0, 1 or 3 it stays true.
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = true;
                if ((changed & 3) == 2) {
                    shouldCompose = false;
                }
                int forceFlag = changed & 1;
                ea.j0_2 composerImpl = (ea.j0_2) composer;
                // When composerImpl.O returns true the content is built below. Otherwise only
                // composerImpl.R runs and no view is drawn by this call.
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    FrameReader content = this.contentRoute.content;
                    // Each callback comes from composerImpl.rememberedValue(). Only when that returns Composer.Empty
                    // is a new one built and handed to h0; any other value is cast and used as is.
                    Object screenTitleSlot = composerImpl.rememberedValue();
                    ea.e_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (screenTitleSlot == empty) {
                        screenTitleSlot = new ValueMapper(4);
                        composerImpl.updateRememberedValue(screenTitleSlot);
                    }
                    d_2 screenTitle = (d_2) screenTitleSlot;
                    Object actionButtonTitleSlot = composerImpl.rememberedValue();
                    if (actionButtonTitleSlot == empty) {
                        actionButtonTitleSlot = new ValueMapper(5);
                        composerImpl.updateRememberedValue(actionButtonTitleSlot);
                    }
                    d_2 actionButtonTitle = (d_2) actionButtonTitleSlot;
                    Object emailAddressSlot = composerImpl.rememberedValue();
                    if (emailAddressSlot == empty) {
                        // ProviderFunction(29) is built for four of the slots: email address,
                        // snakBarHostState, call support and paste email. Each one is a separate
                        // object.
                        emailAddressSlot = new ProviderFunction(29);
                        composerImpl.updateRememberedValue(emailAddressSlot);
                    }
                    a_2 emailAddress = (a_2) emailAddressSlot;
                    Object codeFieldStateSlot = composerImpl.rememberedValue();
                    if (codeFieldStateSlot == empty) {
                        codeFieldStateSlot = new ValueMapper(6);
                        composerImpl.updateRememberedValue(codeFieldStateSlot);
                    }
                    d_2 codeFieldState = (d_2) codeFieldStateSlot;
                    Object snakBarHostStateSlot = composerImpl.rememberedValue();
                    if (snakBarHostStateSlot == empty) {
                        snakBarHostStateSlot = new ProviderFunction(29);
                        composerImpl.updateRememberedValue(snakBarHostStateSlot);
                    }
                    a_2 snakBarHostState = (a_2) snakBarHostStateSlot;
                    Object callSupportSlot = composerImpl.rememberedValue();
                    if (callSupportSlot == empty) {
                        callSupportSlot = new ProviderFunction(29);
                        composerImpl.updateRememberedValue(callSupportSlot);
                    }
                    a_2 callSupport = (a_2) callSupportSlot;
                    Object showPasteEmailClickedSlot = composerImpl.rememberedValue();
                    if (showPasteEmailClickedSlot == empty) {
                        showPasteEmailClickedSlot = new ProviderFunction(29);
                        composerImpl.updateRememberedValue(showPasteEmailClickedSlot);
                    }
                    a_2 showPasteEmailClicked = (a_2) showPasteEmailClickedSlot;
                    // The final argument is a fixed int passed alongside composer, not the
                    // incoming change mask.
                    VerifyCodeScreen.VerifyCodeContent(
                            content, this.uiRoute, screenTitle, actionButtonTitle, emailAddress, codeFieldState,
                            snakBarHostState, callSupport, showPasteEmailClicked, composer,
                            115043712
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Kind 1 unboxes obj2 but does not use the value. It passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as the
                // flags to LoadingView.
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VerifyCodeScreen.LoadingView(this.contentRoute, this.uiRoute, composer2, dirty);
                return kotlin.Unit.INSTANCE;
        }
    }
}
