/*
 * Zero-argument supplier that returns one default value per kind: a network request, fixed message
 * strings, service-loader style lists, values from Braze model classes, a fresh Compose boolean
 * state, Unit or null. Kinds 0, 2, 3 and 14 construct new objects, so each invoke returns a new
 * instance for them.
 */
package app.async;

import android.net.NetworkRequest;


import com.braze.models.cards.Card;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.outgoing.BrazeLocation;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.models.push.BrazeNotificationPayload;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n9.c0_2;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Builds a request that requires two network capabilities, given by their numeric
                // constants. A fresh NetworkRequest is returned on each call.
                return new NetworkRequest.Builder().addCapability(12).addCapability(16).build();
            case 1:
                return "request cancelled";
            case 2: {
                Iterator iterator;
                try {
                    // Wraps one newly created instance in a one-element list iterator. Any failure
                    // while creating it is rethrown as ServiceConfigurationError, the error type
                    // ServiceLoader uses for provider failures.
                    iterator = Arrays.asList(new tl.c_2[]{new tl.c_2()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return lw.a_2.U(qw.k_2.O(qw.k_2.I(iterator)));
            }
            case 3: {
                Iterator iterator;
                try {
                    // Same pattern as kind 2, with a different single element.
                    iterator = Arrays.asList(new xl.a_2[]{new xl.a_2()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return lw.a_2.U(qw.k_2.O(qw.k_2.I(iterator)));
            }
            case 4:
                return Card.j();
            case 5:
                return Card.g();
            case 6:
                return Card.k();
            case 7:
                return Card.b();
            // Kind 8 (the terms dialog's close action) stands in TermsDialogCloseAction.
            case 9:
                // Kind 9 returns the shared Unit.INSTANCE and builds nothing.
                return unit;
            case 10:
                return BrazeLocation.b();
            case 11:
                return BrazeProperties.d();
            case 12:
                return BrazeProperties.b();
            case 13:
                return BrazeProperties.c();
            case 14:
                // A new MutableState starting at false on every call. Under structural equality,
                // writing an equal value does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 15: {
                c0_2 current = c9.g_2.a;
                return null;
            }
            case 16:
                return "request failed with non-retryable error";
            case 17:
                return BrazeNotificationPayload.Companion.h();
            case 18:
                return BrazeNotificationPayload.Companion.e();
            case 19:
                return InAppMessageBase.g();
            case 20:
                return InAppMessageBase.h();
            case 21:
                return InAppMessageBase.k();
            case 22:
                return InAppMessageBase.j();
            case 23:
                return InAppMessageBase.e();
            case 24:
                return InAppMessageBase.i();
            case 25:
                return InAppMessageBase.b();
            case 26:
                return InAppMessageBase.f();
            case 27:
                return InAppMessageBase.c();
            case 28:
                return InAppMessageControl.n();
            // Kind 8, kinds 29 and above, and negative kinds all reach this branch.
            default:
                return InAppMessageControl.m();
        }
    }
}
