/*
 * Packs thirty small suspend lambda bodies into one class, and lambdaId picks which body an
 * instance runs. A caller invokes it as a two-argument function with an argument and a
 * continuation. invoke passes both to create, which builds a fresh instance with the same id and
 * stores the argument in L$0, then runs that copy's invokeSuspend with the unit value.
 * invokeSuspend first rethrows a failed resume result and then branches on the id. Bodies log
 * errors, test emitted values for emptiness or state, push user and event properties into Heap,
 * collect entitlements through ServiceLoader, or check a billing client and log a payload. None of
 * the bodies keeps a resume label, so each runs straight through in one call.
 */
package app.di;

import com.google.android.gms.internal.play_billing_eap.a3_2;
import com.google.android.gms.internal.play_billing_eap.c3_2;
import com.google.android.gms.internal.play_billing_eap.d1_2;
import com.google.android.gms.internal.play_billing_eap.d3_2;
import com.google.android.gms.internal.play_billing_eap.e3_2;
import com.google.android.gms.internal.play_billing_eap.f3_2;
import com.google.android.gms.internal.play_billing_eap.g3_2;
import com.google.android.gms.internal.play_billing_eap.i3_2;
import com.google.android.gms.internal.play_billing_eap.o3_2;
import com.google.android.gms.internal.play_billing_eap.s1_2;
import com.google.android.gms.internal.play_billing_eap.z2_2;

import io.heap.core.Heap;
import io.heap.core.entitlement.contract.EntitlementProvider;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.coroutines.Continuation;

import timber.log.Timber;

import app.config.RemoteValuesDomain;
import app.response.validation.AttributeKeys;
import app.payment.PaymentOption;
import app.payment.UserDetails;
import app.payment.Utils;
import app.util2.CommonUtils;
import app.util2.CommonUtils2;
import kotlin.ResultKt;
import app.lazy.Pair2;
import app.lazy.UnitValue;
import app.collections.CollectionUtils;
import app.collections.MapUtils;
import ix.MutableMapBuilder;
import app.generation.model.VideoModel;
import lw.ClientResponse;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.error2.AppException;
import app.shared.BillingClientCore;
import app.shared.BillingLogPayloads;
import app.shared.BillingOutcome;
import app.shared.BillingResults;
import py.CoroutineScope;
import logging.ForwardingTree;
import app.engagement.FlagMapEmission;
import rw.StateValue;
import app.crypto.ObjectHelper;
import app.data.mappers.ShareCommand;
import vd.StoreEmpty;
import vd.StoreState;
import vx.Function2;
import featureflags.FlagSource;

/**
 * Implements Function2 so callers pass the argument and a continuation together. Every path in
 * create passes arity 2 to SuspendLambda, whatever the id.
 */
public final class AnalyticsSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Holds the lambda's single argument, which create sets before invokeSuspend reads it. Each
     * branch casts it to the type its id expects, so running an instance whose L$0 has the wrong
     * type throws ClassCastException inside the body.
     */
    public Object L$0;
    // Selects which of the lambda bodies this instance runs.
    public final int lambdaId;

    /**
     * Arity and continuation go to SuspendLambda, and lambdaId is fixed for the life of the
     * instance. An instance built directly has no argument yet; the instance that actually runs is
     * the copy made by create, with L$0 set.
     */
    public AnalyticsSuspendLambda(int arity, Continuation continuation, int lambdaId) {
        super(arity, continuation);
        this.lambdaId = lambdaId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case builds a new instance instead of reusing this one, so one template lambda can
        // be started many times without runs sharing L$0. The id is copied unchanged for 0 through
        // 28.
        AnalyticsSuspendLambda lambda;
        switch (this.lambdaId) {
            case 0:
                lambda = new AnalyticsSuspendLambda(2, continuation, 0);
                lambda.L$0 = obj;
                return lambda;
            case 1:
                lambda = new AnalyticsSuspendLambda(2, continuation, 1);
                lambda.L$0 = obj;
                return lambda;
            case 2:
                lambda = new AnalyticsSuspendLambda(2, continuation, 2);
                lambda.L$0 = obj;
                return lambda;
            case 3:
                lambda = new AnalyticsSuspendLambda(2, continuation, 3);
                lambda.L$0 = obj;
                return lambda;
            case 4:
                lambda = new AnalyticsSuspendLambda(2, continuation, 4);
                lambda.L$0 = obj;
                return lambda;
            case 5:
                lambda = new AnalyticsSuspendLambda(2, continuation, 5);
                lambda.L$0 = obj;
                return lambda;
            case 6:
                lambda = new AnalyticsSuspendLambda(2, continuation, 6);
                lambda.L$0 = obj;
                return lambda;
            case 7:
                lambda = new AnalyticsSuspendLambda(2, continuation, 7);
                lambda.L$0 = obj;
                return lambda;
            case 8:
                lambda = new AnalyticsSuspendLambda(2, continuation, 8);
                lambda.L$0 = obj;
                return lambda;
            case 9:
                lambda = new AnalyticsSuspendLambda(2, continuation, 9);
                lambda.L$0 = obj;
                return lambda;
            case 10:
                lambda = new AnalyticsSuspendLambda(2, continuation, 10);
                lambda.L$0 = obj;
                return lambda;
            case 11:
                lambda = new AnalyticsSuspendLambda(2, continuation, 11);
                lambda.L$0 = obj;
                return lambda;
            case 12:
                lambda = new AnalyticsSuspendLambda(2, continuation, 12);
                lambda.L$0 = obj;
                return lambda;
            case 13:
                lambda = new AnalyticsSuspendLambda(2, continuation, 13);
                lambda.L$0 = obj;
                return lambda;
            case 14:
                lambda = new AnalyticsSuspendLambda(2, continuation, 14);
                lambda.L$0 = obj;
                return lambda;
            case 15:
                lambda = new AnalyticsSuspendLambda(2, continuation, 15);
                lambda.L$0 = obj;
                return lambda;
            case 16:
                lambda = new AnalyticsSuspendLambda(2, continuation, 16);
                lambda.L$0 = obj;
                return lambda;
            case 17:
                lambda = new AnalyticsSuspendLambda(2, continuation, 17);
                lambda.L$0 = obj;
                return lambda;
            case 18:
                lambda = new AnalyticsSuspendLambda(2, continuation, 18);
                lambda.L$0 = obj;
                return lambda;
            case 19:
                lambda = new AnalyticsSuspendLambda(2, continuation, 19);
                lambda.L$0 = obj;
                return lambda;
            case 20:
                lambda = new AnalyticsSuspendLambda(2, continuation, 20);
                lambda.L$0 = obj;
                return lambda;
            case 21:
                lambda = new AnalyticsSuspendLambda(2, continuation, 21);
                lambda.L$0 = obj;
                return lambda;
            case 22:
                lambda = new AnalyticsSuspendLambda(2, continuation, 22);
                lambda.L$0 = obj;
                return lambda;
            case 23:
                lambda = new AnalyticsSuspendLambda(2, continuation, 23);
                lambda.L$0 = obj;
                return lambda;
            case 24:
                lambda = new AnalyticsSuspendLambda(2, continuation, 24);
                lambda.L$0 = obj;
                return lambda;
            case 25:
                lambda = new AnalyticsSuspendLambda(2, continuation, 25);
                lambda.L$0 = obj;
                return lambda;
            case 26:
                lambda = new AnalyticsSuspendLambda(2, continuation, 26);
                lambda.L$0 = obj;
                return lambda;
            case 27:
                lambda = new AnalyticsSuspendLambda(2, continuation, 27);
                lambda.L$0 = obj;
                return lambda;
            case 28:
                lambda = new AnalyticsSuspendLambda(2, continuation, 28);
                lambda.L$0 = obj;
                return lambda;
            // Any id outside 0–28, including negative ones, yields a copy with id 29. For example,
            // a template with id 35 produces a copy that runs the StoreState check in the default
            // branch of invokeSuspend.
            default:
                lambda = new AnalyticsSuspendLambda(2, continuation, 29);
                lambda.L$0 = obj;
                return lambda;
        }
    }

    @Override // vx.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unchecked cast: the second argument must be a Continuation or this line throws before
        // any body runs.
        Continuation continuation = (Continuation) obj2;
        switch (this.lambdaId) {
            // Ids 0–16, 20 and 22 cast the argument to AppException before create, so a wrong
            // argument type fails here rather than in the body. They return the unit value
            // themselves and ignore what invokeSuspend returns; for these ids that result is also
            // the unit value.
            case 0:
                AnalyticsSuspendLambda analyticsSuspendLambda = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue = UnitValue.INSTANCE;
                analyticsSuspendLambda.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                AnalyticsSuspendLambda analyticsSuspendLambda2 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                analyticsSuspendLambda2.invokeSuspend(unitValue2);
                return unitValue2;
            case 2:
                AnalyticsSuspendLambda analyticsSuspendLambda3 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue3 = UnitValue.INSTANCE;
                analyticsSuspendLambda3.invokeSuspend(unitValue3);
                return unitValue3;
            case 3:
                AnalyticsSuspendLambda analyticsSuspendLambda4 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue4 = UnitValue.INSTANCE;
                analyticsSuspendLambda4.invokeSuspend(unitValue4);
                return unitValue4;
            case 4:
                AnalyticsSuspendLambda analyticsSuspendLambda5 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue5 = UnitValue.INSTANCE;
                analyticsSuspendLambda5.invokeSuspend(unitValue5);
                return unitValue5;
            case 5:
                AnalyticsSuspendLambda analyticsSuspendLambda6 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue6 = UnitValue.INSTANCE;
                analyticsSuspendLambda6.invokeSuspend(unitValue6);
                return unitValue6;
            case 6:
                AnalyticsSuspendLambda analyticsSuspendLambda7 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue7 = UnitValue.INSTANCE;
                analyticsSuspendLambda7.invokeSuspend(unitValue7);
                return unitValue7;
            case 7:
                AnalyticsSuspendLambda analyticsSuspendLambda8 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue8 = UnitValue.INSTANCE;
                analyticsSuspendLambda8.invokeSuspend(unitValue8);
                return unitValue8;
            case 8:
                AnalyticsSuspendLambda analyticsSuspendLambda9 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue9 = UnitValue.INSTANCE;
                analyticsSuspendLambda9.invokeSuspend(unitValue9);
                return unitValue9;
            case 9:
                AnalyticsSuspendLambda analyticsSuspendLambda10 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue10 = UnitValue.INSTANCE;
                analyticsSuspendLambda10.invokeSuspend(unitValue10);
                return unitValue10;
            case 10:
                AnalyticsSuspendLambda analyticsSuspendLambda11 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue11 = UnitValue.INSTANCE;
                analyticsSuspendLambda11.invokeSuspend(unitValue11);
                return unitValue11;
            case 11:
                AnalyticsSuspendLambda analyticsSuspendLambda12 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue12 = UnitValue.INSTANCE;
                analyticsSuspendLambda12.invokeSuspend(unitValue12);
                return unitValue12;
            case 12:
                AnalyticsSuspendLambda analyticsSuspendLambda13 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue13 = UnitValue.INSTANCE;
                analyticsSuspendLambda13.invokeSuspend(unitValue13);
                return unitValue13;
            case 13:
                AnalyticsSuspendLambda analyticsSuspendLambda14 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue14 = UnitValue.INSTANCE;
                analyticsSuspendLambda14.invokeSuspend(unitValue14);
                return unitValue14;
            case 14:
                AnalyticsSuspendLambda analyticsSuspendLambda15 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue15 = UnitValue.INSTANCE;
                analyticsSuspendLambda15.invokeSuspend(unitValue15);
                return unitValue15;
            case 15:
                AnalyticsSuspendLambda analyticsSuspendLambda16 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue16 = UnitValue.INSTANCE;
                analyticsSuspendLambda16.invokeSuspend(unitValue16);
                return unitValue16;
            case 16:
                AnalyticsSuspendLambda analyticsSuspendLambda17 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue17 = UnitValue.INSTANCE;
                analyticsSuspendLambda17.invokeSuspend(unitValue17);
                return unitValue17;
            // The body's result is discarded and null is returned. The body itself either returns
            // null or throws, so a throw is the only other outcome.
            case 17:
                ((AnalyticsSuspendLambda) create((ClientResponse) obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return null;
            case 18:
                // Ids 18 and 19 return the body's Boolean directly, so the caller sees whether the
                // list was non-empty.
                return ((AnalyticsSuspendLambda) create((List) obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 19:
                return ((AnalyticsSuspendLambda) create((List) obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 20:
                AnalyticsSuspendLambda analyticsSuspendLambda18 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue18 = UnitValue.INSTANCE;
                analyticsSuspendLambda18.invokeSuspend(unitValue18);
                return unitValue18;
            case 21:
                // The argument is passed through with no cast, and the body returns it unchanged.
                // For example, invoke("x", c) returns "x".
                return ((AnalyticsSuspendLambda) create(obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 22:
                AnalyticsSuspendLambda analyticsSuspendLambda19 = (AnalyticsSuspendLambda) create((AppException) obj, continuation);
                UnitValue unitValue19 = UnitValue.INSTANCE;
                analyticsSuspendLambda19.invokeSuspend(unitValue19);
                return unitValue19;
            case 23:
                // The Pair2 body pushes analytics state as a side effect, so the unit value is
                // returned here instead of the body's result.
                AnalyticsSuspendLambda analyticsSuspendLambda20 = (AnalyticsSuspendLambda) create((Pair2) obj, continuation);
                UnitValue unitValue20 = UnitValue.INSTANCE;
                analyticsSuspendLambda20.invokeSuspend(unitValue20);
                return unitValue20;
            case 24:
                // Ids 24–29 hand back the body's result as is: an entitlement map, a
                // BillingOutcome or a Boolean, depending on the id.
                return ((AnalyticsSuspendLambda) create((CoroutineScope) obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 25:
                return ((AnalyticsSuspendLambda) create((FlagMapEmission) obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 26:
                return ((AnalyticsSuspendLambda) create((ShareCommand) obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 27:
                return ((AnalyticsSuspendLambda) create((BillingClientCore) obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 28:
                return ((AnalyticsSuspendLambda) create((StateValue) obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((AnalyticsSuspendLambda) create((StoreState) obj, continuation)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Locals are declared before the switch and shared across cases. billingResult and the two
        // payloads serve the billing case, obj3 the entitlement case, and z the flag case. Cases
        // that break, rather than return, fall through to the final return of the unit value.
        BillingOutcome billingResult;
        int i = this.lambdaId;
        a3_2 failurePayload = null;
        d3_2 successPayload = null;
        Object obj3 = null;
        boolean z = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                // Every case calls ResultKt.throwOnFailure first, so a failed resume result
                // propagates as an exception before L$0 is read.
                ResultKt.throwOnFailure(obj);
                // Cases 0–3 and 6–11 hand the captured AppException to CommonUtils.logThrowable.
                // The break then leads to the unit value return at the end.
                CommonUtils.logThrowable(Timber.a, (AppException) this.L$0);
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                CommonUtils.logThrowable(Timber.a, (AppException) this.L$0);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                CommonUtils.logThrowable(Timber.a, (AppException) this.L$0);
                break;
            case 3:
                ResultKt.throwOnFailure(obj);
                CommonUtils.logThrowable(Timber.a, (AppException) this.L$0);
                break;
            case 4:
                ResultKt.throwOnFailure(obj);
                // Cases 4 and 5 log through Timber.a.e with a fixed message that names the failing
                // collector. This lets their log lines be told apart from the generic ones
                // produced by the other error cases.
                Timber.a.e((AppException) this.L$0, "OOAP reconcile trigger collector failed");
                break;
            case 5:
                ResultKt.throwOnFailure(obj);
                Timber.a.e((AppException) this.L$0, "OOAP confirmation dialog mirroring failed");
                break;
            case 6:
                ResultKt.throwOnFailure(obj);
                CommonUtils.logThrowable(Timber.a, (AppException) this.L$0);
                break;
            case 7:
                ResultKt.throwOnFailure(obj);
                CommonUtils.logThrowable(Timber.a, (AppException) this.L$0);
                break;
            case 8:
                ResultKt.throwOnFailure(obj);
                CommonUtils.logThrowable(Timber.a, (AppException) this.L$0);
                break;
            case 9:
                ResultKt.throwOnFailure(obj);
                CommonUtils.logThrowable(Timber.a, (AppException) this.L$0);
                break;
            case 10:
                ResultKt.throwOnFailure(obj);
                CommonUtils.logThrowable(Timber.a, (AppException) this.L$0);
                break;
            case 11:
                ResultKt.throwOnFailure(obj);
                CommonUtils.logThrowable(Timber.a, (AppException) this.L$0);
                break;
            case 12:
                ResultKt.throwOnFailure(obj);
                // Cases 12–16, 20 and 22 pass the error to Timber.a.d with no message text, unlike
                // the cases above.
                Timber.a.d((AppException) this.L$0);
                break;
            case 13:
                ResultKt.throwOnFailure(obj);
                Timber.a.d((AppException) this.L$0);
                break;
            case 14:
                ResultKt.throwOnFailure(obj);
                Timber.a.d((AppException) this.L$0);
                break;
            case 15:
                ResultKt.throwOnFailure(obj);
                Timber.a.d((AppException) this.L$0);
                break;
            case 16:
                ResultKt.throwOnFailure(obj);
                Timber.a.d((AppException) this.L$0);
                break;
            case 17:
                ResultKt.throwOnFailure(obj);
                ClientResponse response = (ClientResponse) this.L$0;
                // The marker lookup walks from the response to its call, then its request, then
                // its attributes. When the AttributeKeys.MARKER attribute is present the body
                // throws ClassCastException; with no marker it returns null.
                if (response.getCall().getRequest().getAttributes().getOrNull(AttributeKeys.MARKER) != null) {
                    throw new ClassCastException();
                }
                return null;
            case 18:
                ResultKt.throwOnFailure(obj);
                // Returns true for a list with at least one element and false for an empty one. A
                // null argument throws NullPointerException at isEmpty.
                return Boolean.valueOf(!((List) this.L$0).isEmpty());
            case 19:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(!((List) this.L$0).isEmpty());
            case 20:
                ResultKt.throwOnFailure(obj);
                Timber.a.d((AppException) this.L$0);
                break;
            case 21:
                ResultKt.throwOnFailure(obj);
                // Identity body: returns the argument unchanged, with no cast and no check.
                return this.L$0;
            case 22:
                ResultKt.throwOnFailure(obj);
                Timber.a.d((AppException) this.L$0);
                break;
            case 23:
                ResultKt.throwOnFailure(obj);
                // The pair carries possibly-null user details and the remote values. Non-null
                // details identify the user and set properties; null details clear the event
                // properties and reset the identity.
                Pair2 pair2 = (Pair2) this.L$0;
                UserDetails userDetails = (UserDetails) pair2.a;
                RemoteValuesDomain remoteValuesDomain = (RemoteValuesDomain) pair2.b;
                if (userDetails != null) {
                    String str = userDetails.userId;
                    PaymentOption paymentOption = userDetails.subscriptionSource;
                    VideoModel videoModel = userDetails.plan;
                    // The plan is dereferenced without a null check, so the user details must
                    // carry a plan whenever they are present.
                    String name2 = videoModel.getName();
                    // Each user property is sent as its own single-entry map built by
                    // MapUtils.mapOf, rather than as one combined map.
                    Heap.addUserProperties(MapUtils.mapOf(new Pair2("plan", name2)));
                    String name3 = CommonUtils2.sourceLabel(paymentOption);
                    Heap.addUserProperties(MapUtils.mapOf(new Pair2("subscription_source", name3)));
                    String str2 = remoteValuesDomain.topUpTokenExperiment.variant;
                    // The experiment property is added only when a variant exists. When the
                    // variant is null nothing is sent, and no call here removes a value sent
                    // earlier.
                    if (str2 != null) {
                        Heap.addUserProperties(MapUtils.mapOf(new Pair2("tokenTopUpExperiment", str2)));
                    }
                    // Identifies the user by userId after the plan, source and experiment user
                    // properties have been added.
                    Heap.identify(str);
                    // Event properties repeat the plan and subscription source and add a fixed
                    // platform value of "android".
                    MutableMapBuilder eventProperties = MapUtils.newBuilder();
                    eventProperties.put("plan", videoModel.getName());
                    eventProperties.put("subscription_source", CommonUtils2.sourceLabel(paymentOption));
                    eventProperties.put("platform", "android");
                    Heap.addEventProperties(MapUtils.build(eventProperties));
                    ForwardingTree forest = Timber.a;
                    String name4 = videoModel.getName();
                    String name5 = CommonUtils2.sourceLabel(paymentOption);
                    // String.valueOf(null) would give the text "null", so a missing variant is
                    // replaced with "none" for the log line only. For example, a null variant logs
                    // "Token experiment: none".
                    String str3 = String.valueOf(str2);
                    if (str2 == null) {
                        str3 = "none";
                    }
                    // Builds one multi-line log message with the plan, subscription source, user
                    // ID, token experiment and platform, each on its own line.
                    forest.info(ObjectHelper.concatToString(
                            Utils.builderOf("Heap Analytics global \nPlan: ", name4, "\nSubscription source: ", name5, "\nUser ID: "),
                            str, "\nToken experiment: ", str3, "\nPlatform: android"));
                } else {
                    // The reset branch removes only the plan and subscription_source event
                    // properties. The platform property added in the other branch is not removed
                    // here, and resetIdentity comes after both removals.
                    Heap.removeEventProperty("plan");
                    Heap.removeEventProperty("subscription_source");
                    Heap.resetIdentity();
                    Timber.a.info("Heap Analytics global reset");
                }
                return unitValue;
            case 24:
                ResultKt.throwOnFailure(obj);
                // Discovers EntitlementProvider implementations through ServiceLoader, using the
                // class loader that loaded the scope argument's class.
                Iterable load = ServiceLoader.load(EntitlementProvider.class, ((CoroutineScope) this.L$0).getClass().getClassLoader());
                if (load != null) {
                    // Sizes the map from CollectionUtils.sizeOrDefault, with 10 as its fallback
                    // argument, passed through MapUtils.capacityFor. The result is floored at 16;
                    // for example, a computed capacity of 13 becomes 16.
                    int capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(load, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    Iterator it = load.iterator();
                    while (it.hasNext()) {
                        EntitlementProvider entitlementProvider = (EntitlementProvider) it.next();
                        // Keys each provider's entitlements by its environment. When two providers
                        // report the same environment, the later one's entitlements replace the
                        // earlier value, and the key keeps its first insertion position in the
                        // LinkedHashMap.
                        linkedHashMap.put(entitlementProvider.getEnvironment(), entitlementProvider.getEntitlements());
                    }
                    obj3 = linkedHashMap;
                }
                // obj3 stays null only when load is null; otherwise the filled map, possibly
                // empty, is returned.
                return obj3;
            case 25:
                ResultKt.throwOnFailure(obj);
                FlagMapEmission flagMapEmission = (FlagMapEmission) this.L$0;
                // True when the emission came from the REMOTE source or carries at least one flag.
                // For example, a non-remote emission with an empty flag map yields false.
                if (flagMapEmission.source == FlagSource.REMOTE || (!flagMapEmission.flags.isEmpty())) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 26:
                ResultKt.throwOnFailure(obj);
                ShareCommand command = (ShareCommand) this.L$0;
                // True for every command other than START, including a null command.
                return Boolean.valueOf(command != ShareCommand.START);
            case 27:
                ResultKt.throwOnFailure(obj);
                BillingClientCore billingClient = (BillingClientCore) this.L$0;
                // When the client is not ready the outcome is NOT_READY with reason
                // SERVICE_CONNECTION_NOT_READY. A non-zero response code logs a failure with the
                // value 5; a zero code logs a success payload, and any throw from that is caught
                // and logged by d1_2.i.
                if (!billingClient.isReady()) {
                    billingResult = BillingResults.NOT_READY;
                    f3_2 reason = f3_2.SERVICE_CONNECTION_NOT_READY;
                    if (billingResult.responseCode != 0) {
                        billingClient.logFailure(reason, 5, billingResult);
                    } else {
                        try {
                            int version = BillingLogPayloads.VERSION;
                            billingClient.logSuccessPayload(BillingLogPayloads.successPayload(5, i3_2.BROADCAST_ACTION_UNSPECIFIED));
                        } catch (Throwable th) {
                            d1_2.i("BillingClient", "Unable to log.", th);
                        }
                    }
                } else {
                    BillingOutcome defaultResult = BillingResults.DEFAULT_RESULT;
                    // When the client is ready, the outcome is AUTO_PAY_SUPPORTED or
                    // AUTO_PAY_UNSUPPORTED, chosen by the client's autoPaySupported flag.
                    billingResult = billingClient.autoPaySupported ? BillingResults.AUTO_PAY_SUPPORTED : BillingResults.AUTO_PAY_UNSUPPORTED;
                    f3_2 reason2 = f3_2.AUTO_PAY_NOT_SUPPORTED;
                    // A non-zero response code builds a failure payload. It carries the response
                    // code, the debug message, the reason AUTO_PAY_NOT_SUPPORTED, the value 5 and
                    // a context built with the value 20.
                    if (billingResult.responseCode != 0) {
                        int version2 = BillingLogPayloads.VERSION;
                        try {
                            z2_2 failureBuilder = a3_2.s();
                            e3_2 detailsBuilder = g3_2.q();
                            detailsBuilder.e(billingResult.responseCode);
                            String str4 = billingResult.debugMessage;
                            detailsBuilder.c();
                            g3_2.s((g3_2) detailsBuilder.b, str4);
                            detailsBuilder.d(reason2);
                            failureBuilder.d(detailsBuilder);
                            failureBuilder.f(5);
                            s1_2 contextBuilder = o3_2.p();
                            contextBuilder.c();
                            o3_2.q((o3_2) contextBuilder.b, 20);
                            o3_2 context = (o3_2) contextBuilder.a();
                            failureBuilder.c();
                            a3_2.x((a3_2) failureBuilder.b, context);
                            failurePayload = (a3_2) failureBuilder.a();
                        } catch (Exception e) {
                            d1_2.i("BillingLogger", "Unable to create logging payload", e);
                        }
                        // Called even when building failed, in which case the payload passed is
                        // null.
                        billingClient.logFailurePayload(failurePayload);
                    } else {
                        int version3 = BillingLogPayloads.VERSION;
                        try {
                            // A zero response code builds a success payload with the same value 5
                            // and the same context value 20 as the failure path.
                            c3_2 successBuilder = d3_2.q();
                            successBuilder.d(5);
                            s1_2 contextBuilder2 = o3_2.p();
                            contextBuilder2.c();
                            o3_2.q((o3_2) contextBuilder2.b, 20);
                            o3_2 context2 = (o3_2) contextBuilder2.a();
                            successBuilder.c();
                            d3_2.t((d3_2) successBuilder.b, context2);
                            successPayload = (d3_2) successBuilder.a();
                        } catch (Exception e2) {
                            d1_2.i("BillingLogger", "Unable to create logging payload", e2);
                        }
                        // As with the failure path, this receives null if building the payload
                        // threw.
                        billingClient.logSuccessPayload(successPayload);
                    }
                }
                // Returns the outcome chosen above, so the caller sees NOT_READY,
                // AUTO_PAY_SUPPORTED or AUTO_PAY_UNSUPPORTED whatever happened during logging.
                return billingResult;
            case 28:
                ResultKt.throwOnFailure(obj);
                // True for any non-null state value and false for null.
                return Boolean.valueOf(((StateValue) this.L$0) != null);
            default:
                ResultKt.throwOnFailure(obj);
                // Runs for id 29 and so for every id the default in create maps there. It returns
                // false only for StoreEmpty; any other state, including null (which fails
                // instanceof), gives true.
                return Boolean.valueOf(!(((StoreState) this.L$0) instanceof StoreEmpty));
        }
        // Reached only by the error-logging cases through break, so they all yield the unit value.
        return unitValue;
    }
}
