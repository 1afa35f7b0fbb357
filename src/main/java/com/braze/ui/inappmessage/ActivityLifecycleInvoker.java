/*
 * Packs an Activity and an integer selector into a Kotlin Function0, so one class can serve as
 * several zero-argument callbacks that each hand the same activity to a different static helper on
 * the in-app message manager, a core helper or the lifecycle callback listener. Both fields are
 * final, so an instance always runs the same branch.
 */
package com.braze.ui.inappmessage;

import android.app.Activity;

import app.core.l1_2;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.jvm.functions.Function0;

public final class ActivityLifecycleInvoker implements Function0 {
    public final Activity activity;
    public final int selector;

    public ActivityLifecycleInvoker(int i, Activity activity) {
        this.selector = i;
        this.activity = activity;
    }

    @Override 
    public final Object invoke() {
        // Values 0 through 8 pick a named case, and every other value, negatives included, runs
        // the default branch.
        switch (this.selector) {
            case 0:
                return BrazeInAppMessageManager.i0(this.activity);
            case 1:
                return BrazeInAppMessageManager.P(this.activity);
            case 2:
                return BrazeInAppMessageManager.W(this.activity);
            case 3:
                return l1_2.b(this.activity);
            case 4:
                return l1_2.d(this.activity);
            case 5:
                return BrazeActivityLifecycleCallbackListener.a(this.activity);
            case 6:
                return BrazeActivityLifecycleCallbackListener.c(this.activity);
            case 7:
                return BrazeActivityLifecycleCallbackListener.f(this.activity);
            case 8:
                return BrazeActivityLifecycleCallbackListener.d(this.activity);
            default:
                return BrazeActivityLifecycleCallbackListener.b(this.activity);
        }
    }
}
