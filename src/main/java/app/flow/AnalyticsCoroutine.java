/*
 * Runs one of twenty-nine small coroutine bodies, chosen by classId. Most of them log a
 * FailureException through Timber. Several test a single value (an Outcome, FlowEvent, Payload,
 * LifecycleState or List) and return a Boolean. One copies the current user's plan, subscription
 * source and experiment into Heap, or resets Heap when there is no user, and one picks a result
 * from billingClient state while sending a logging payload. create copies classId and stores the
 * argument in input, and invoke calls create and then invokeSuspend, so input is set before any
 * body reads it. No body returns the suspended marker, so each run finishes inside a single
 * invokeSuspend call.
 */
package app.flow;

import app.model2.ParcelableItem;
import app.model2.UserDetails;
import app.config.domain.RemoteValuesDomain;
import app.error2.FailureException;
import events.FlowEvent;
import lifecycle.LifecycleState;
import outcome.Failure;
import outcome.Outcome;
import payload.Payload;
import ai.leonardo.style.TimeoutPolicy;
import app.support3.CommonUtilsKt;
import app.analytics.TextUtils2;
import app.core.util.MiscUtils;

import com.google.android.gms.internal.play_billing_eap.d3_2;
import com.google.android.gms.internal.play_billing_eap.e3_2;
import com.google.android.gms.internal.play_billing_eap.g3_2;
import com.google.android.gms.internal.play_billing_eap.h3_2;
import com.google.android.gms.internal.play_billing_eap.i3_2;
import com.google.android.gms.internal.play_billing_eap.j3_2;
import com.google.android.gms.internal.play_billing_eap.k3_2;
import com.google.android.gms.internal.play_billing_eap.m3_2;
import com.google.android.gms.internal.play_billing_eap.s3_2;

import io.heap.core.Heap;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

// Several suspend lambdas share this class; classId selects which body runs.
public final class AnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument of the current run and is written only by create. Each body casts it back
     * to the type that its invoke branch cast the argument to. If a classId is paired with the
     * wrong argument type, the cast in invoke throws ClassCastException before the body starts.
     */
    public Object input;
    /**
     * Set once at construction and passed unchanged to every instance that create returns, so a
     * run keeps the body it started with. Any value above 27 behaves as 28 in create, invoke and
     * invokeSuspend, which means the List body runs.
     */
    public final int classId;

    /**
     * i is the arity handed to SuspendLambda, and every create branch passes 2 to match the
     * two-argument invoke. continuation is the completion that receives the body's final result.
     */
    public AnalyticsCoroutine(int i, Continuation continuation, int classId) {
        super(i, continuation);
        this.classId = classId;
    }

    /**
     * Each call returns a new instance instead of changing this one, so every run has its own
     * input and leaves this object reusable. For example, classId 19 called with an Outcome gives
     * a new instance whose classId is 19 and whose input is that Outcome.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        switch (this.classId) {
            case 0:
                AnalyticsCoroutine analyticsCoroutine = new AnalyticsCoroutine(2, completion, 0);
                analyticsCoroutine.input = value;
                return analyticsCoroutine;
            case 1:
                AnalyticsCoroutine analyticsCoroutine2 = new AnalyticsCoroutine(2, completion, 1);
                analyticsCoroutine2.input = value;
                return analyticsCoroutine2;
            case 2:
                AnalyticsCoroutine analyticsCoroutine3 = new AnalyticsCoroutine(2, completion, 2);
                analyticsCoroutine3.input = value;
                return analyticsCoroutine3;
            case 3:
                AnalyticsCoroutine analyticsCoroutine4 = new AnalyticsCoroutine(2, completion, 3);
                analyticsCoroutine4.input = value;
                return analyticsCoroutine4;
            case 4:
                AnalyticsCoroutine analyticsCoroutine5 = new AnalyticsCoroutine(2, completion, 4);
                analyticsCoroutine5.input = value;
                return analyticsCoroutine5;
            case 5:
                AnalyticsCoroutine analyticsCoroutine6 = new AnalyticsCoroutine(2, completion, 5);
                analyticsCoroutine6.input = value;
                return analyticsCoroutine6;
            case 6:
                AnalyticsCoroutine analyticsCoroutine7 = new AnalyticsCoroutine(2, completion, 6);
                analyticsCoroutine7.input = value;
                return analyticsCoroutine7;
            case 7:
                AnalyticsCoroutine analyticsCoroutine8 = new AnalyticsCoroutine(2, completion, 7);
                analyticsCoroutine8.input = value;
                return analyticsCoroutine8;
            case 8:
                AnalyticsCoroutine analyticsCoroutine9 = new AnalyticsCoroutine(2, completion, 8);
                analyticsCoroutine9.input = value;
                return analyticsCoroutine9;
            case 9:
                AnalyticsCoroutine analyticsCoroutine10 = new AnalyticsCoroutine(2, completion, 9);
                analyticsCoroutine10.input = value;
                return analyticsCoroutine10;
            case 10:
                AnalyticsCoroutine analyticsCoroutine11 = new AnalyticsCoroutine(2, completion, 10);
                analyticsCoroutine11.input = value;
                return analyticsCoroutine11;
            case 11:
                AnalyticsCoroutine analyticsCoroutine12 = new AnalyticsCoroutine(2, completion, 11);
                analyticsCoroutine12.input = value;
                return analyticsCoroutine12;
            case 12:
                AnalyticsCoroutine analyticsCoroutine13 = new AnalyticsCoroutine(2, completion, 12);
                analyticsCoroutine13.input = value;
                return analyticsCoroutine13;
            case 13:
                AnalyticsCoroutine analyticsCoroutine14 = new AnalyticsCoroutine(2, completion, 13);
                analyticsCoroutine14.input = value;
                return analyticsCoroutine14;
            case 14:
                AnalyticsCoroutine analyticsCoroutine15 = new AnalyticsCoroutine(2, completion, 14);
                analyticsCoroutine15.input = value;
                return analyticsCoroutine15;
            case 15:
                AnalyticsCoroutine analyticsCoroutine16 = new AnalyticsCoroutine(2, completion, 15);
                analyticsCoroutine16.input = value;
                return analyticsCoroutine16;
            case 16:
                AnalyticsCoroutine analyticsCoroutine17 = new AnalyticsCoroutine(2, completion, 16);
                analyticsCoroutine17.input = value;
                return analyticsCoroutine17;
            case 17:
                AnalyticsCoroutine analyticsCoroutine18 = new AnalyticsCoroutine(2, completion, 17);
                analyticsCoroutine18.input = value;
                return analyticsCoroutine18;
            case 18:
                AnalyticsCoroutine analyticsCoroutine19 = new AnalyticsCoroutine(2, completion, 18);
                analyticsCoroutine19.input = value;
                return analyticsCoroutine19;
            case 19:
                AnalyticsCoroutine analyticsCoroutine20 = new AnalyticsCoroutine(2, completion, 19);
                analyticsCoroutine20.input = value;
                return analyticsCoroutine20;
            case 20:
                AnalyticsCoroutine analyticsCoroutine21 = new AnalyticsCoroutine(2, completion, 20);
                analyticsCoroutine21.input = value;
                return analyticsCoroutine21;
            case 21:
                AnalyticsCoroutine analyticsCoroutine22 = new AnalyticsCoroutine(2, completion, 21);
                analyticsCoroutine22.input = value;
                return analyticsCoroutine22;
            case 22:
                AnalyticsCoroutine analyticsCoroutine23 = new AnalyticsCoroutine(2, completion, 22);
                analyticsCoroutine23.input = value;
                return analyticsCoroutine23;
            case 23:
                AnalyticsCoroutine analyticsCoroutine24 = new AnalyticsCoroutine(2, completion, 23);
                analyticsCoroutine24.input = value;
                return analyticsCoroutine24;
            case 24:
                AnalyticsCoroutine analyticsCoroutine25 = new AnalyticsCoroutine(2, completion, 24);
                analyticsCoroutine25.input = value;
                return analyticsCoroutine25;
            case 25:
                AnalyticsCoroutine analyticsCoroutine26 = new AnalyticsCoroutine(2, completion, 25);
                analyticsCoroutine26.input = value;
                return analyticsCoroutine26;
            case 26:
                AnalyticsCoroutine analyticsCoroutine27 = new AnalyticsCoroutine(2, completion, 26);
                analyticsCoroutine27.input = value;
                return analyticsCoroutine27;
            case 27:
                AnalyticsCoroutine analyticsCoroutine28 = new AnalyticsCoroutine(2, completion, 27);
                analyticsCoroutine28.input = value;
                return analyticsCoroutine28;
            // Every classId outside 0 to 27 lands here and becomes 28, so an unexpected id still
            // gets the List body instead of failing.
            default:
                AnalyticsCoroutine analyticsCoroutine29 = new AnalyticsCoroutine(2, completion, 28);
                analyticsCoroutine29.input = value;
                return analyticsCoroutine29;
        }
    }

    /**
     * Casts the first argument to the type its body expects, then starts the body at once, passing
     * Unit as the resume value. The logging bodies (0 to 16, 21, 22, 25) and the Heap body (17)
     * return Unit from here and ignore what the body returned. Most other branches pass the body's
     * result straight through.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                AnalyticsCoroutine analyticsCoroutine = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                analyticsCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                AnalyticsCoroutine analyticsCoroutine2 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                analyticsCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                AnalyticsCoroutine analyticsCoroutine3 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                analyticsCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                AnalyticsCoroutine analyticsCoroutine4 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                analyticsCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                AnalyticsCoroutine analyticsCoroutine5 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                analyticsCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 5:
                AnalyticsCoroutine analyticsCoroutine6 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                analyticsCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 6:
                AnalyticsCoroutine analyticsCoroutine7 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                analyticsCoroutine7.invokeSuspend(unit7);
                return unit7;
            case 7:
                AnalyticsCoroutine analyticsCoroutine8 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                analyticsCoroutine8.invokeSuspend(unit8);
                return unit8;
            case 8:
                AnalyticsCoroutine analyticsCoroutine9 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                analyticsCoroutine9.invokeSuspend(unit9);
                return unit9;
            case 9:
                AnalyticsCoroutine analyticsCoroutine10 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                analyticsCoroutine10.invokeSuspend(unit10);
                return unit10;
            case 10:
                AnalyticsCoroutine analyticsCoroutine11 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                analyticsCoroutine11.invokeSuspend(unit11);
                return unit11;
            case 11:
                AnalyticsCoroutine analyticsCoroutine12 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit12 = Unit.INSTANCE;
                analyticsCoroutine12.invokeSuspend(unit12);
                return unit12;
            case 12:
                AnalyticsCoroutine analyticsCoroutine13 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit13 = Unit.INSTANCE;
                analyticsCoroutine13.invokeSuspend(unit13);
                return unit13;
            case 13:
                AnalyticsCoroutine analyticsCoroutine14 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit14 = Unit.INSTANCE;
                analyticsCoroutine14.invokeSuspend(unit14);
                return unit14;
            case 14:
                AnalyticsCoroutine analyticsCoroutine15 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit15 = Unit.INSTANCE;
                analyticsCoroutine15.invokeSuspend(unit15);
                return unit15;
            case 15:
                AnalyticsCoroutine analyticsCoroutine16 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit16 = Unit.INSTANCE;
                analyticsCoroutine16.invokeSuspend(unit16);
                return unit16;
            case 16:
                AnalyticsCoroutine analyticsCoroutine17 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit17 = Unit.INSTANCE;
                analyticsCoroutine17.invokeSuspend(unit17);
                return unit17;
            case 17:
                // Case 17 takes a kotlin Pair of user details and remote values, not an exception.
                AnalyticsCoroutine analyticsCoroutine18 = (AnalyticsCoroutine) create((Pair) obj, (Continuation) obj2);
                Unit unit18 = Unit.INSTANCE;
                analyticsCoroutine18.invokeSuspend(unit18);
                return unit18;
            case 18:
                // Case 18 accepts an argument of any type and returns whatever its body returns,
                // which is the argument itself.
                return ((AnalyticsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                // Cases 19, 20, 23, 24 and the default return the Boolean that their body computes
                // from the cast argument.
                return ((AnalyticsCoroutine) create((Outcome) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((AnalyticsCoroutine) create((FlowEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                AnalyticsCoroutine analyticsCoroutine19 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit19 = Unit.INSTANCE;
                analyticsCoroutine19.invokeSuspend(unit19);
                return unit19;
            case 22:
                AnalyticsCoroutine analyticsCoroutine20 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit20 = Unit.INSTANCE;
                analyticsCoroutine20.invokeSuspend(unit20);
                return unit20;
            case 23:
                return ((AnalyticsCoroutine) create((Payload) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((AnalyticsCoroutine) create((LifecycleState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                AnalyticsCoroutine analyticsCoroutine21 = (AnalyticsCoroutine) create((FailureException) obj, (Continuation) obj2);
                Unit unit21 = Unit.INSTANCE;
                analyticsCoroutine21.invokeSuspend(unit21);
                return unit21;
            case 26:
                // Case 26 returns the billingResult object chosen by its body, not Unit.
                return ((AnalyticsCoroutine) create((dm.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Case 27 throws the body's result away and returns null. The body itself either
            // returns null or throws.
            case 27:
                ((AnalyticsCoroutine) create((nu.h_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return null;
            default:
                return ((AnalyticsCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * obj is the resume value, and every branch calls throwOnFailure on it first. When called
     * through invoke, obj is always Unit, so that check passes and the branch goes on to its work.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                FailureException failureException = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Cases 0 to 4 and 7 to 11 all use this same helper, which is given the Timber
                // forest and the exception.
                MiscUtils.logThrowable(Timber.Forest, failureException);
                return Unit.INSTANCE;
            case 1:
                FailureException failureException2 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MiscUtils.logThrowable(Timber.Forest, failureException2);
                return Unit.INSTANCE;
            case 2:
                FailureException failureException3 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MiscUtils.logThrowable(Timber.Forest, failureException3);
                return Unit.INSTANCE;
            case 3:
                FailureException failureException4 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MiscUtils.logThrowable(Timber.Forest, failureException4);
                return Unit.INSTANCE;
            case 4:
                FailureException failureException5 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MiscUtils.logThrowable(Timber.Forest, failureException5);
                return Unit.INSTANCE;
            case 5:
                FailureException failureException6 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Cases 5 and 6 log at error level with a fixed message instead of the shared
                // helper, so the log line itself shows which of the two failed.
                Timber.Forest.e(failureException6, "OOAP reconcile trigger collector failed");
                return Unit.INSTANCE;
            case 6:
                FailureException failureException7 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Timber.Forest.e(failureException7, "OOAP confirmation dialog mirroring failed");
                return Unit.INSTANCE;
            case 7:
                FailureException failureException8 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MiscUtils.logThrowable(Timber.Forest, failureException8);
                return Unit.INSTANCE;
            case 8:
                FailureException failureException9 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MiscUtils.logThrowable(Timber.Forest, failureException9);
                return Unit.INSTANCE;
            case 9:
                FailureException failureException10 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MiscUtils.logThrowable(Timber.Forest, failureException10);
                return Unit.INSTANCE;
            case 10:
                FailureException failureException11 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MiscUtils.logThrowable(Timber.Forest, failureException11);
                return Unit.INSTANCE;
            case 11:
                FailureException failureException12 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MiscUtils.logThrowable(Timber.Forest, failureException12);
                return Unit.INSTANCE;
            case 12:
                FailureException failureException13 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Cases 12 to 16, 21, 22 and 25 pass the exception to Timber's d with no message
                // text.
                Timber.Forest.d(failureException13);
                return Unit.INSTANCE;
            case 13:
                FailureException failureException14 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Timber.Forest.d(failureException14);
                return Unit.INSTANCE;
            case 14:
                FailureException failureException15 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Timber.Forest.d(failureException15);
                return Unit.INSTANCE;
            case 15:
                FailureException failureException16 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Timber.Forest.d(failureException16);
                return Unit.INSTANCE;
            case 16:
                FailureException failureException17 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Timber.Forest.d(failureException17);
                return Unit.INSTANCE;
            case 17:
                // Case 17 copies the signed-in user's details into Heap, or clears them when no
                // user is present.
                Pair pair = (Pair) this.input;
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // component1 may be null, and null means there is no user. component2 is read only
                // inside the non-null branch, so in the reset path it may also be null.
                UserDetails userDetails = (UserDetails) pair.component1();
                RemoteValuesDomain remoteValuesDomain = (RemoteValuesDomain) pair.component2();
                // With a user present, this branch sets user properties, then calls identify, then
                // sets event properties, and finally logs a summary. With no user, the else branch
                // removes event properties and resets the identity.
                if (userDetails != null) {
                    String str = userDetails.userId;
                    ParcelableItem parcelableItem = userDetails.subscriptionSource;
                    TimeoutPolicy timeoutPolicy = userDetails.plan;
                    String planName = timeoutPolicy.getName();
                    // Each user property goes to Heap in its own single-entry map. plan and
                    // subscription_source are sent every time, while tokenTopUpExperiment is sent
                    // only when the remote value is non-null.
                    Heap.addUserProperties(MapsKt.mapOf(new Pair("plan", planName)));
                    String sourceName = CommonUtilsKt.subscriptionSourceName(parcelableItem);
                    Heap.addUserProperties(MapsKt.mapOf(new Pair("subscription_source", sourceName)));
                    // Whenever a user is present, the second value of the Pair must be non-null
                    // here, or reading its experiments field throws NullPointerException.
                    String tokenTopUpExperiment = remoteValuesDomain.experiments.tokenTopUpExperiment;
                    if (tokenTopUpExperiment != null) {
                        Heap.addUserProperties(MapsKt.mapOf(new Pair("tokenTopUpExperiment", tokenTopUpExperiment)));
                    }
                    // Identifies the Heap user by the userId string read from the details, after
                    // the user properties above have been added.
                    Heap.identify(str);
                    // Event properties are rebuilt from plan and subscription source, read again
                    // from the same userDetails fields, plus the fixed platform value android. As
                    // a result, the event properties always match the user properties set just
                    // above.
                    Map properties = MapsKt.createMapBuilder();
                    properties.put("plan", timeoutPolicy.getName());
                    properties.put("subscription_source", CommonUtilsKt.subscriptionSourceName(parcelableItem));
                    properties.put("platform", "android");
                    Heap.addEventProperties(MapsKt.build(properties));
                    Timber.Forest forestTree = Timber.Forest;
                    String name = timeoutPolicy.getName();
                    String sourceLabel = CommonUtilsKt.subscriptionSourceName(parcelableItem);
                    // The fallback "none" only affects the log text. When the value is null, the
                    // Heap property was already skipped above.
                    if (tokenTopUpExperiment == null) {
                        tokenTopUpExperiment = "none";
                    }
                    // The pieces of the message carry labelled lines for plan, subscription
                    // source, user ID, token experiment and platform. For example, with no
                    // experiment the text contains "Token experiment: none" followed by "Platform:
                    // android".
                    forestTree.a(TextUtils2.concat(com.google.crypto.tink.shaded.protobuf.v0_2.p("Heap Analytics global \nPlan: ", name, "\nSubscription source: ", sourceLabel, "\nUser ID: "), str, "\nToken experiment: ", tokenTopUpExperiment, "\nPlatform: android"));
                } else {
                    // Removes the plan and subscription_source event properties and then resets
                    // the Heap identity. The log line confirms that the reset ran.
                    Heap.removeEventProperty("plan");
                    Heap.removeEventProperty("subscription_source");
                    Heap.resetIdentity();
                    Timber.Forest.a("Heap Analytics global reset");
                }
                return Unit.INSTANCE;
            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Returns the argument unchanged after the failure check, so invoke passes it
                // straight back.
                return this.input;
            case 19:
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True for any Outcome that is not a Failure. A null input also gives true,
                // because instanceof is false for null.
                return Boolean.valueOf(!(((Outcome) this.input) instanceof Failure));
            case 20:
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True for every FlowEvent except START. This is a reference comparison, so a null
                // input gives true.
                return Boolean.valueOf(((FlowEvent) this.input) != FlowEvent.START);
            case 21:
                FailureException failureException18 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Timber.Forest.d(failureException18);
                return Unit.INSTANCE;
            case 22:
                FailureException failureException19 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Timber.Forest.d(failureException19);
                return Unit.INSTANCE;
            case 23:
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True when a Payload is present and false when the input is null.
                return Boolean.valueOf(((Payload) this.input) != null);
            case 24:
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True only for LifecycleState.ShutDown. A null input gives false.
                return Boolean.valueOf(((LifecycleState) this.input) == LifecycleState.ShutDown);
            case 25:
                FailureException failureException20 = (FailureException) this.input;
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Timber.Forest.d(failureException20);
                return Unit.INSTANCE;
            case 26:
                // Chooses billingResult from three fixed constants in dm.h0_2 using two checks on
                // the input: s() and the field w. It then reports the result through the input
                // with a reason and the number 5, and returns it. The logging steps never change
                // which constant is returned.
                dm.b_2 billingClient = (dm.b_2) this.input;
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                dm.g_2 billingResult;
                // When s() is false, the result is h0_2.h with reason
                // SERVICE_CONNECTION_NOT_READY. The field a of the result then decides the path:
                // if it is nonzero, x receives the reason, 5 and the result; if it is zero, n
                // receives a value built by f0_2.c.
                if (!billingClient.s()) {
                    billingResult = dm.h0_2.h;
                    j3_2 notReadyReason = j3_2.SERVICE_CONNECTION_NOT_READY;
                    if (billingResult.a != 0) {
                        billingClient.x(notReadyReason, 5, billingResult);
                    } else {
                        // Anything thrown while building or handing over this value is caught and
                        // logged under the tag BillingClient. The body still goes on to return
                        // billingResult.
                        try {
                            int loggerState = dm.f0_2.a;
                            billingClient.n(dm.f0_2.c(5, m3_2.BROADCAST_ACTION_UNSPECIFIED));
                        } catch (Throwable th) {
                            com.google.android.gms.internal.play_billing_eap.d1_2.i("BillingClient", "Unable to log.", th);
                        }
                    }
                } else {
                    // When s() is true, w picks the constant: h0_2.g when w is true and h0_2.o
                    // when it is false.
                    dm.g_2 defaultResult = dm.h0_2.a;
                    if (billingClient.w) {
                        billingResult = dm.h0_2.g;
                    } else {
                        billingResult = dm.h0_2.o;
                    }
                    // On this path, a nonzero code is reported with the reason
                    // AUTO_PAY_NOT_SUPPORTED.
                    j3_2 autoPayReason = j3_2.AUTO_PAY_NOT_SUPPORTED;
                    // For a nonzero code, a payload is assembled through the builder calls from
                    // the code, the debug message c, the reason, the number 5 and a nested value
                    // built from 20, and is then passed to m.
                    if (billingResult.a != 0) {
                        int loggerState = dm.f0_2.a;
                        e3_2 failurePayload = null;
                        try {
                            d3_2 failureBuilder = e3_2.s();
                            i3_2 detailBuilder = k3_2.q();
                            detailBuilder.e(billingResult.a);
                            String debugMessage = billingResult.c;
                            detailBuilder.c();
                            k3_2.s((k3_2) detailBuilder.b, debugMessage);
                            detailBuilder.d(autoPayReason);
                            failureBuilder.d(detailBuilder);
                            failureBuilder.f(5);
                            com.google.android.gms.internal.play_billing_eap.u1 versionBuilder = s3_2.p();
                            versionBuilder.c();
                            s3_2.q((s3_2) versionBuilder.b, 20);
                            s3_2 versionInfo = (s3_2) versionBuilder.a();
                            failureBuilder.c();
                            e3_2.x((e3_2) failureBuilder.b, versionInfo);
                            failurePayload = (e3_2) failureBuilder.a();
                        } catch (Exception e) {
                            com.google.android.gms.internal.play_billing_eap.d1_2.i("BillingLogger", "Unable to create logging payload", e);
                        }
                        billingClient.m(failurePayload);
                    } else {
                        // For a zero code, the payload is built from 5 and the same nested value
                        // of 20, then passed to n. A build error leaves it null and is logged the
                        // same way as in the failure branch.
                        int loggerState = dm.f0_2.a;
                        h3_2 successPayload = null;
                        try {
                            g3_2 successBuilder = h3_2.q();
                            successBuilder.d(5);
                            com.google.android.gms.internal.play_billing_eap.u1 versionBuilder = s3_2.p();
                            versionBuilder.c();
                            s3_2.q((s3_2) versionBuilder.b, 20);
                            s3_2 versionInfo = (s3_2) versionBuilder.a();
                            successBuilder.c();
                            h3_2.t((h3_2) successBuilder.b, versionInfo);
                            successPayload = (h3_2) successBuilder.a();
                        } catch (Exception e) {
                            com.google.android.gms.internal.play_billing_eap.d1_2.i("BillingLogger", "Unable to create logging payload", e);
                        }
                        billingClient.n(successPayload);
                    }
                }
                // Returns the constant chosen above. For example, s() true with w false returns
                // h0_2.o, and s() false returns h0_2.h whatever w holds.
                return billingResult;
            case 27:
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Returns null when looking up the su.c_2.b attribute gives null. A non-null
                // lookup ends in ClassCastException instead of a returned value.
                if (((nu.h_2) this.input).b().c().getAttributes().e(su.c_2.b) != null) {
                    throw new ClassCastException();
                }
                return null;
            default:
                List list = (List) this.input;
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True when the list holds at least one element, because isEmpty() XOR true
                // negates the emptiness test. An empty list gives false, and a null list throws
                // NullPointerException.
                return Boolean.valueOf(((Collection) list).isEmpty() ^ true);
        }
    }
}
