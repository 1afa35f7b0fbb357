/*
 * Kotlin Function0 that carries only a selector and dispatches to one of thirty helpers on
 * BrazeInAppMessageManager, DefaultInAppMessageViewWrapper and its animation-listener class,
 * InAppMessageManagerBase, and DefaultInAppMessageViewLifecycleListener. The selector ranges are
 * grouped by owner: 0 to 10 go to the manager, 11 to 22 to the view-wrapper side, 23 to 28 to the
 * manager base, and the default to the lifecycle listener. invoke returns whatever the chosen
 * helper returns.
 */
package com.braze.ui.inappmessage;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class ViewWrapperInvoker implements Function0 {
    /**
     * Final and the only field, so two instances with the same selector behave identically.
     */
    public final int selector;

    public ViewWrapperInvoker(int i) {
        this.selector = i;
    }

    @Override 
    public final Object invoke() {
        // Any selector above 28 or below 0 reaches the default branch rather than throwing.
        switch (this.selector) {
            case 0:
                return BrazeInAppMessageManager.r();
            case 1:
                return BrazeInAppMessageManager.v();
            case 2:
                return BrazeInAppMessageManager.F();
            case 3:
                return BrazeInAppMessageManager.H();
            case 4:
                return BrazeInAppMessageManager.k();
            case 5:
                return BrazeInAppMessageManager.R();
            case 6:
                return BrazeInAppMessageManager.O();
            case 7:
                return BrazeInAppMessageManager.k0();
            case 8:
                return BrazeInAppMessageManager.M();
            case 9:
                return BrazeInAppMessageManager.V();
            case 10:
                return BrazeInAppMessageManager.U();
            case 11:
                // Selectors 11 to 19 call DefaultInAppMessageViewWrapper statics, 20 and 21 go
                // through its Companion, and 22 goes to the animation-listener class.
                return DefaultInAppMessageViewWrapper.a();
            case 12:
                return DefaultInAppMessageViewWrapper.f();
            case 13:
                return DefaultInAppMessageViewWrapper.e();
            case 14:
                return DefaultInAppMessageViewWrapper.b();
            case 15:
                return DefaultInAppMessageViewWrapper.i();
            case 16:
                return DefaultInAppMessageViewWrapper.p();
            case 17:
                return DefaultInAppMessageViewWrapper.m();
            case 18:
                return DefaultInAppMessageViewWrapper.j();
            case 19:
                return DefaultInAppMessageViewWrapper.l();
            case 20:
                return ((DefaultInAppMessageViewWrapper.Companion) null).b();
            case 21:
                return ((DefaultInAppMessageViewWrapper.Companion) null).a();
            case 22:
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
            case 23:
                return InAppMessageManagerBase.g();
            case 24:
                return InAppMessageManagerBase.f();
            case 25:
                return InAppMessageManagerBase.c();
            case 26:
                return InAppMessageManagerBase.b();
            case 27:
                return InAppMessageManagerBase.h();
            case 28:
                return InAppMessageManagerBase.d();
            default:
                return DefaultInAppMessageViewLifecycleListener.d();
        }
    }
}
