/*
 * Pushes the signed-in user's identity and properties to Heap, or clears them on sign-out: the
 * analytics start-up sync (media/AnalyticsSyncTask) runs it for each change of the user's details
 * with the experiment config. Formerly kind 27 of the R8-merged EventTrackingLambda; its body moved
 * here unchanged but for the Kotlin getters and Timber's real names.
 */
package app.di;

import app.billing2.PaymentSource;
import app.billing2.UserDetails;
import app.configuration.ExperimentConfig;
import app.functions.AlignmentHelper;
import app.model.RetryPolicy;
import app.util5.CompatUtils;
import io.heap.core.Heap;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import moderation.errors.FloatHashing;
import timber.log.Timber;
import kotlin.ResultKt;

/**
 * The Heap identity sync (formerly kind 27 of {@link EventTrackingLambda}): invoked with a Pair of
 * the nullable user details and the experiment config, it sets Heap's user and event properties
 * and identity for a signed-in user, or removes them and resets the identity for none.
 */
public final class HeapUserSync extends SuspendLambda implements Function2<Object, Object, Object> {
  /** The Pair of user details and experiment config, set by create. */
  public Object arg;

  /** The arity handed to SuspendLambda is 2, as for the merged class. */
  public HeapUserSync(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Continuation create(Object obj, Continuation continuation) {
    HeapUserSync heapUserSync = new HeapUserSync(2, continuation);
    heapUserSync.arg = obj;
    return heapUserSync;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // The Pair holds nullable user details first and the experiment config second. The Heap
    // body reads them in that order.
    HeapUserSync heapUserSync = (HeapUserSync) create((Pair) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    heapUserSync.invokeSuspend(unit);
    return unit;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    Unit unit = Unit.INSTANCE;
    Pair pair = (Pair) this.arg;
    ResultKt.throwOnFailure(obj);
    UserDetails userDetails = (UserDetails) pair.getFirst();
    ExperimentConfig experimentConfig = (ExperimentConfig) pair.getSecond();
    // Non-null details set the Heap properties and identity. A null user clears the event
    // properties and resets the identity instead.
    if (userDetails != null) {
      String userId = userDetails.getUserId();
      PaymentSource paymentSource = userDetails.getSubscriptionSource();
      RetryPolicy retryPolicy = userDetails.getPlan();
      // Each user property goes to Heap in its own call. The token experiment is added only
      // when the config names one, so a null experiment leaves that property untouched.
      Heap.addUserProperties(MapsKt.mapOf(new Pair("plan", retryPolicy.getName())));
      Heap.addUserProperties(MapsKt.mapOf(new Pair("subscription_source", CompatUtils.providerName(paymentSource))));
      String tokenExperiment = experimentConfig.tokenTopUp.experiment;
      if (tokenExperiment != null) {
        Heap.addUserProperties(MapsKt.mapOf(new Pair("tokenTopUpExperiment", tokenExperiment)));
      }
      // identify runs after the user properties are set and before the event properties are
      // attached.
      Heap.identify(userId);
      // These three event properties go to Heap together in one built map. platform is always
      // the fixed text android.
      Map eventProperties = MapsKt.createMapBuilder();
      eventProperties.put("plan", retryPolicy.getName());
      eventProperties.put("subscription_source", CompatUtils.providerName(paymentSource));
      eventProperties.put("platform", "android");
      Heap.addEventProperties(MapsKt.build(eventProperties));
      Timber.Forest tree = Timber.Forest;
      String name = retryPolicy.getName();
      String providerName = CompatUtils.providerName(paymentSource);
      // The fallback none is applied only after all Heap calls, so Heap never receives it; it
      // appears only in the log line.
      if (tokenExperiment == null) {
        tokenExperiment = "none";
      }
      // The lines of the summary string are assembled in order: plan, subscription source,
      // user id, token experiment, platform.
      StringBuilder builder = AlignmentHelper.newStringBuilder("Heap Analytics global \nPlan: ", name, "\nSubscription source: ", providerName, "\nUser ID: ");
      tree.d(FloatHashing.formatLabel(builder, userId, "\nToken experiment: ", tokenExperiment, "\nPlatform: android"));
    } else {
      // Only the plan and subscription_source event properties are removed before the identity
      // is reset and the reset is logged.
      Heap.removeEventProperty("plan");
      Heap.removeEventProperty("subscription_source");
      Heap.resetIdentity();
      Timber.Forest.d("Heap Analytics global reset");
    }
    return unit;
  }
}
