/*
 * Packs three suspend bodies into one class, chosen by routeIndex. Route 0 decides whether a
 * FlagMapEmission is usable, route 1 tests an ObjectBody for null, and route 2 inspects an un.a_2,
 * picks one of the un.x_2 results, reports it through the client and returns it. As with the other
 * lambdas, invoke binds a new copy to its first argument through create and runs the body at once
 * with Unit. Unlike them, it returns the body's value: a Boolean from routes 0 and 1, and the
 * chosen un.c_2 from route 2.
 */
package app.remoteconfig;

import app.flags.CacheSource;
import app.http2.ObjectBody;
import app.util5.CompatUtils;
import com.google.android.gms.internal.play_billing_eap.a3_2;
import com.google.android.gms.internal.play_billing_eap.c3_2;
import com.google.android.gms.internal.play_billing_eap.d3_2;
import com.google.android.gms.internal.play_billing_eap.e3_2;
import com.google.android.gms.internal.play_billing_eap.f3_2;
import com.google.android.gms.internal.play_billing_eap.g3_2;
import com.google.android.gms.internal.play_billing_eap.i3_2;
import com.google.android.gms.internal.play_billing_eap.o3_2;
import com.google.android.gms.internal.play_billing_eap.s1_2;
import com.google.android.gms.internal.play_billing_eap.z2_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Suspend lambda with three routes: flag emission check, presence check, and billing readiness result with logging
public final class BillingLogLambda extends SuspendLambda implements Function2 {
    /**
     * Holds the argument bound by create: a FlagMapEmission, an ObjectBody or an un.a_2, according
     * to routeIndex.
     */
    public Object savedScope;

    /**
     * 0 and 1 select their own routes. Any other value runs route 2, and create always gives such
     * copies the index 2.
     */
    public final int routeIndex;

    /**
     * arity goes straight to SuspendLambda; copies made by create always pass 2.
     */
    public BillingLogLambda(int arity, Continuation continuation, int routeIndex) {
        super(arity, continuation);
        this.routeIndex = routeIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int i = this.routeIndex;
        switch (i) {
            case 0: {
                BillingLogLambda f2 = new BillingLogLambda(2, completion, 0);
                f2.savedScope = obj;
                return f2;
            }
            case 1: {
                BillingLogLambda g2 = new BillingLogLambda(2, completion, 1);
                g2.savedScope = obj;
                return g2;
            }
            default: {
                BillingLogLambda h2 = new BillingLogLambda(2, completion, 2);
                h2.savedScope = obj;
                return h2;
            }
        }
    }

    /**
     * The argument is cast to the type its route expects before create runs, so an argument of the
     * wrong type fails with ClassCastException and no copy is made.
     */
    @Override
    public final Object invoke(Object obj0, Object obj1) {
        int i = this.routeIndex;
        Continuation continuation = (Continuation) obj1;
        switch (i) {
            case 0: {
                return ((BillingLogLambda) create((FlagMapEmission) obj0, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((BillingLogLambda) create((ObjectBody) obj0, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }
            default:
                return ((BillingLogLambda) create((un.a_2) obj0, continuation))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        un.c_2 results;
        int i = this.routeIndex;
        switch (i) {
            case 0: {
                FlagMapEmission flagMapEmission = (FlagMapEmission) this.savedScope;
                CoroutineSingletons coroutineSingletons0 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                // A REMOTE emission always passes, and a cached one passes only if it has at least
                // one flag. For example, an empty map from REMOTE gives true, an empty map from
                // any other source gives false, and a one-flag map gives true from any source.
                boolean isUsable = flagMapEmission.source == CacheSource.REMOTE || !flagMapEmission.flags.isEmpty();
                return isUsable;
            }
            case 1: {
                ObjectBody t = (ObjectBody) this.savedScope;
                CoroutineSingletons coroutineSingletons1 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                // Returns false only when the bound ObjectBody is null.
                boolean isPresent = t != null;
                return isPresent;
            }
            default: {
                un.a_2 client = (un.a_2) this.savedScope;
                CoroutineSingletons coroutineSingletons2 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                // When s() returns false, the result is un.x_2.h. If its a is nonzero, x receives
                // SERVICE_CONNECTION_NOT_READY, 5 and that result. Otherwise n receives the value
                // of un.v_2.c, and any throwable from building or sending it is logged under the
                // BillingClient tag without being rethrown.
                if (!client.s()) {
                    results = un.x_2.h;
                    f3_2 reason = f3_2.SERVICE_CONNECTION_NOT_READY;
                    if (results.a != 0) {
                        client.x(reason, 5, results);
                    } else {
                        try {
                            int loggerId = un.v_2.a;
                            client.n(un.v_2.c(5, i3_2.BROADCAST_ACTION_UNSPECIFIED));
                        } catch (Throwable th) {
                            com.google.android.gms.internal.play_billing_eap.d1_2.i("BillingClient", "Unable to log.", th);
                        }
                    }
                } else {
                    // When s() returns true, field w decides the result: un.x_2.g when w is set,
                    // un.x_2.o when it is not.
                    results = un.x_2.a;
                    if (client.w) {
                        results = un.x_2.g;
                    } else {
                        results = un.x_2.o;
                    }
                    f3_2 reason = f3_2.AUTO_PAY_NOT_SUPPORTED;
                    int responseCode = results.a;
                    a3_2 failurePayload = null;
                    d3_2 successPayload = null;
                    // A nonzero a takes the first branch. It builds an a3_2 payload that carries
                    // the result's a and c and the reason AUTO_PAY_NOT_SUPPORTED, adds 5 and an
                    // o3_2 set with 20, and passes it to m. When a is zero, a smaller d3_2 payload
                    // with only 5 and the same o3_2 goes to n.
                    if (responseCode != 0) {
                        int loggerId = un.v_2.a;
                        try {
                            z2_2 payloadBuilder = a3_2.s();
                            e3_2 resultBuilder = g3_2.q();
                            resultBuilder.e(results.a);
                            String debugMessage = results.c;
                            resultBuilder.c();
                            g3_2.s((g3_2) resultBuilder.b, debugMessage);
                            resultBuilder.d(reason);
                            payloadBuilder.d(resultBuilder);
                            payloadBuilder.f(5);
                            s1_2 clientInfoBuilder = o3_2.p();
                            clientInfoBuilder.c();
                            o3_2.q((o3_2) clientInfoBuilder.b, 20);
                            o3_2 clientInfo = (o3_2) clientInfoBuilder.a();
                            payloadBuilder.c();
                            a3_2.x((a3_2) payloadBuilder.b, clientInfo);
                            failurePayload = (a3_2) payloadBuilder.a();
                        } catch (Exception e2) {
                            com.google.android.gms.internal.play_billing_eap.d1_2.i("BillingLogger",
                                    "Unable to create logging payload", e2);
                        }
                        client.m(failurePayload);
                    } else {
                        int loggerId = un.v_2.a;
                        try {
                            c3_2 payloadBuilder = d3_2.q();
                            payloadBuilder.d(5);
                            s1_2 clientInfoBuilder = o3_2.p();
                            clientInfoBuilder.c();
                            o3_2.q((o3_2) clientInfoBuilder.b, 20);
                            o3_2 clientInfo = (o3_2) clientInfoBuilder.a();
                            payloadBuilder.c();
                            d3_2.t((d3_2) payloadBuilder.b, clientInfo);
                            successPayload = (d3_2) payloadBuilder.a();
                        } catch (Exception e2) {
                            com.google.android.gms.internal.play_billing_eap.d1_2.i("BillingLogger",
                                    "Unable to create logging payload", e2);
                        }
                        client.n(successPayload);
                    }
                }
                // Every route-2 path returns the chosen un.c_2, whether or not building or sending
                // the payload succeeded.
                return results;
            }
        }
    }
}
