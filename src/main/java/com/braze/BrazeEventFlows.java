/*
 * Exposes four Flows of Braze events, one per event class. Each Flow comes from kh_2.a, which is
 * given the IBraze instance, the event class and the matching value from h2_2, i2_2, j2_2 or k2_2.
 */
package com.braze;

import bo.app.h2_2;
import bo.app.i2_2;
import bo.app.j2_2;
import bo.app.k2_2;
import bo.app.kh_2;

import com.braze.events.BannersEvent;
import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.ContentCardsEvent;
import com.braze.events.FeatureFlagsEvent;

import app.velvevio.Flow;

public final class BrazeEventFlows {
    public static final Flow bannersEventsFlow(IBraze iBraze) {
        // getClass runs only to throw NullPointerException at once when iBraze is null, before any
        // flow is built.
        iBraze.getClass();
        return kh_2.a(iBraze, BannersEvent.class, h2_2.a);
    }

    public static final Flow changeUserEventsFlow(IBraze iBraze) {
        iBraze.getClass();
        return kh_2.a(iBraze, BrazeUserChangeEvent.class, i2_2.a);
    }

    public static final Flow contentCardsEventsFlow(IBraze iBraze) {
        iBraze.getClass();
        return kh_2.a(iBraze, ContentCardsEvent.class, j2_2.a);
    }

    public static final Flow featureFlagsEventsFlow(IBraze iBraze) {
        iBraze.getClass();
        return kh_2.a(iBraze, FeatureFlagsEvent.class, k2_2.a);
    }
}
