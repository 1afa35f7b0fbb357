/*
 * Thirty small suspend bodies share one class, and the integer classId picks which one runs. The
 * ids do four kinds of work: log an AppScope through Timber, test a value and return a Boolean,
 * build a map of entitlements per environment from a ServiceLoader, and push user identity and
 * properties to Heap. The other ids either return their input unchanged or throw, as id 15 does.
 * Control always flows invoke → create → invokeSuspend. create makes a fresh instance with the
 * same id and stores the incoming value in arg. invokeSuspend then reads arg back, so the body
 * must run only after create has filled that field.
 * Id 27's body, the Heap identity sync the analytics start-up runs, moved to HeapUserSync.
 */
package app.di;

import app.billing2.PaymentSource;
import app.billing2.UserDetails;
import app.conversation.ConversationContext;
import androidx.compose.runtime.Recomposer;
import app.velvevio.LaunchPhase;
import app.functions.AlignmentHelper;
import app.generation3.UpscaleVariation;
import app.httpclient.AttributeKey;
import app.media.SyncResult;
import app.media.SyncResultSubtype;
import app.model.RetryPolicy;
import app.scope.AppScope;
import app.util2.AppUtils;
import moderation.errors.FloatHashing;

import io.heap.core.Heap;
import io.heap.core.entitlement.contract.EntitlementProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;
import kotlin.ResultKt;

/**
 * Each instance carries its input in arg and its behaviour in classId. Only create sets both, so
 * an instance built directly through the constructor has a null arg until create copies it.
 */
public final class EventTrackingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * This is the single input of the body. It is written only by create, right after construction,
   * and read only inside invokeSuspend. Its runtime type depends on classId: AppScope,
   * UpscaleVariation, SyncResult, a List, a Pair, LaunchPhase and so on.
   */
  public Object arg;
  /**
   * Ids 0 to 28 each have their own case. Any other value falls to the default branches, and
   * create turns it into 29. For example, an instance built with id 42 yields an id 29 child,
   * which then behaves as the LaunchPhase check.
   */
  public final int classId;

  /**
   * The first argument is the arity handed to SuspendLambda, and create always passes 2 to match
   * the two-argument invoke. The last argument becomes classId.
   */
  public EventTrackingLambda(int i, Continuation continuation, int i2) {
    super(i, continuation);
    this.classId = i2;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Continuation create(Object obj, Continuation continuation) {
    // Every case is the same except for the id it copies forward. Case 5, for instance, builds new
    // EventTrackingLambda(2, continuation, 5) with arg = obj. The receiver is only a template: its
    // own arg is never read here.
    switch (this.classId) {
      case 0:
        EventTrackingLambda eventTrackingLambda = new EventTrackingLambda(2, continuation, 0);
        eventTrackingLambda.arg = obj;
        return eventTrackingLambda;
      case 1:
        EventTrackingLambda eventTrackingLambda2 = new EventTrackingLambda(2, continuation, 1);
        eventTrackingLambda2.arg = obj;
        return eventTrackingLambda2;
      case 2:
        EventTrackingLambda eventTrackingLambda3 = new EventTrackingLambda(2, continuation, 2);
        eventTrackingLambda3.arg = obj;
        return eventTrackingLambda3;
      case 3:
        EventTrackingLambda eventTrackingLambda4 = new EventTrackingLambda(2, continuation, 3);
        eventTrackingLambda4.arg = obj;
        return eventTrackingLambda4;
      case 4:
        EventTrackingLambda eventTrackingLambda5 = new EventTrackingLambda(2, continuation, 4);
        eventTrackingLambda5.arg = obj;
        return eventTrackingLambda5;
      case 5:
        EventTrackingLambda eventTrackingLambda6 = new EventTrackingLambda(2, continuation, 5);
        eventTrackingLambda6.arg = obj;
        return eventTrackingLambda6;
      case 6:
        EventTrackingLambda eventTrackingLambda7 = new EventTrackingLambda(2, continuation, 6);
        eventTrackingLambda7.arg = obj;
        return eventTrackingLambda7;
      case 7:
        EventTrackingLambda eventTrackingLambda8 = new EventTrackingLambda(2, continuation, 7);
        eventTrackingLambda8.arg = obj;
        return eventTrackingLambda8;
      case 8:
        EventTrackingLambda eventTrackingLambda9 = new EventTrackingLambda(2, continuation, 8);
        eventTrackingLambda9.arg = obj;
        return eventTrackingLambda9;
      case 9:
        EventTrackingLambda eventTrackingLambda10 = new EventTrackingLambda(2, continuation, 9);
        eventTrackingLambda10.arg = obj;
        return eventTrackingLambda10;
      case 10:
        EventTrackingLambda eventTrackingLambda11 = new EventTrackingLambda(2, continuation, 10);
        eventTrackingLambda11.arg = obj;
        return eventTrackingLambda11;
      case 11:
        EventTrackingLambda eventTrackingLambda12 = new EventTrackingLambda(2, continuation, 11);
        eventTrackingLambda12.arg = obj;
        return eventTrackingLambda12;
      case 12:
        EventTrackingLambda eventTrackingLambda13 = new EventTrackingLambda(2, continuation, 12);
        eventTrackingLambda13.arg = obj;
        return eventTrackingLambda13;
      case 13:
        EventTrackingLambda eventTrackingLambda14 = new EventTrackingLambda(2, continuation, 13);
        eventTrackingLambda14.arg = obj;
        return eventTrackingLambda14;
      case 14:
        EventTrackingLambda eventTrackingLambda142 = new EventTrackingLambda(2, continuation, 14);
        eventTrackingLambda142.arg = obj;
        return eventTrackingLambda142;
      case 15:
        EventTrackingLambda eventTrackingLambda15 = new EventTrackingLambda(2, continuation, 15);
        eventTrackingLambda15.arg = obj;
        return eventTrackingLambda15;
      case 16:
        EventTrackingLambda eventTrackingLambda152 = new EventTrackingLambda(2, continuation, 16);
        eventTrackingLambda152.arg = obj;
        return eventTrackingLambda152;
      case 17:
        EventTrackingLambda eventTrackingLambda16 = new EventTrackingLambda(2, continuation, 17);
        eventTrackingLambda16.arg = obj;
        return eventTrackingLambda16;
      case 18:
        EventTrackingLambda eventTrackingLambda17 = new EventTrackingLambda(2, continuation, 18);
        eventTrackingLambda17.arg = obj;
        return eventTrackingLambda17;
      case 19:
        EventTrackingLambda eventTrackingLambda18 = new EventTrackingLambda(2, continuation, 19);
        eventTrackingLambda18.arg = obj;
        return eventTrackingLambda18;
      case 20:
        EventTrackingLambda eventTrackingLambda19 = new EventTrackingLambda(2, continuation, 20);
        eventTrackingLambda19.arg = obj;
        return eventTrackingLambda19;
      case 21:
        EventTrackingLambda eventTrackingLambda20 = new EventTrackingLambda(2, continuation, 21);
        eventTrackingLambda20.arg = obj;
        return eventTrackingLambda20;
      case 22:
        EventTrackingLambda eventTrackingLambda21 = new EventTrackingLambda(2, continuation, 22);
        eventTrackingLambda21.arg = obj;
        return eventTrackingLambda21;
      case 23:
        EventTrackingLambda eventTrackingLambda22 = new EventTrackingLambda(2, continuation, 23);
        eventTrackingLambda22.arg = obj;
        return eventTrackingLambda22;
      case 24:
        EventTrackingLambda eventTrackingLambda23 = new EventTrackingLambda(2, continuation, 24);
        eventTrackingLambda23.arg = obj;
        return eventTrackingLambda23;
      case 25:
        EventTrackingLambda eventTrackingLambda24 = new EventTrackingLambda(2, continuation, 25);
        eventTrackingLambda24.arg = obj;
        return eventTrackingLambda24;
      case 26:
        EventTrackingLambda eventTrackingLambda25 = new EventTrackingLambda(2, continuation, 26);
        eventTrackingLambda25.arg = obj;
        return eventTrackingLambda25;
      case 27:
        EventTrackingLambda eventTrackingLambda26 = new EventTrackingLambda(2, continuation, 27);
        eventTrackingLambda26.arg = obj;
        return eventTrackingLambda26;
      case 28:
        EventTrackingLambda eventTrackingLambda262 = new EventTrackingLambda(2, continuation, 28);
        eventTrackingLambda262.arg = obj;
        return eventTrackingLambda262;
      // Catches every id not listed above, including 29 itself, so create never fails on an
      // unknown id and always yields a valid body.
      default:
        EventTrackingLambda eventTrackingLambda27 = new EventTrackingLambda(2, continuation, 29);
        eventTrackingLambda27.arg = obj;
        return eventTrackingLambda27;
    }
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // Each case casts obj to the type its body expects, so a caller passing the wrong type gets a
    // ClassCastException before any body code runs. The continuation in obj2 goes straight into
    // create.
    switch (this.classId) {
      case 0:
        // For the logging ids the body's return value is dropped and Unit is returned, since those
        // bodies only have side effects.
        EventTrackingLambda eventTrackingLambda = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        eventTrackingLambda.invokeSuspend(unit);
        return unit;
      case 1:
        EventTrackingLambda eventTrackingLambda2 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        eventTrackingLambda2.invokeSuspend(unit2);
        return unit2;
      case 2:
        EventTrackingLambda eventTrackingLambda3 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit3 = Unit.INSTANCE;
        eventTrackingLambda3.invokeSuspend(unit3);
        return unit3;
      case 3:
        EventTrackingLambda eventTrackingLambda4 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit4 = Unit.INSTANCE;
        eventTrackingLambda4.invokeSuspend(unit4);
        return unit4;
      case 4:
        EventTrackingLambda eventTrackingLambda5 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit5 = Unit.INSTANCE;
        eventTrackingLambda5.invokeSuspend(unit5);
        return unit5;
      case 5:
        EventTrackingLambda eventTrackingLambda6 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit6 = Unit.INSTANCE;
        eventTrackingLambda6.invokeSuspend(unit6);
        return unit6;
      case 6:
        EventTrackingLambda eventTrackingLambda7 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit7 = Unit.INSTANCE;
        eventTrackingLambda7.invokeSuspend(unit7);
        return unit7;
      case 7:
        EventTrackingLambda eventTrackingLambda8 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit8 = Unit.INSTANCE;
        eventTrackingLambda8.invokeSuspend(unit8);
        return unit8;
      case 8:
        EventTrackingLambda eventTrackingLambda9 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit9 = Unit.INSTANCE;
        eventTrackingLambda9.invokeSuspend(unit9);
        return unit9;
      case 9:
        EventTrackingLambda eventTrackingLambda10 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit10 = Unit.INSTANCE;
        eventTrackingLambda10.invokeSuspend(unit10);
        return unit10;
      case 10:
        EventTrackingLambda eventTrackingLambda11 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit11 = Unit.INSTANCE;
        eventTrackingLambda11.invokeSuspend(unit11);
        return unit11;
      case 11:
        EventTrackingLambda eventTrackingLambda12 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit12 = Unit.INSTANCE;
        eventTrackingLambda12.invokeSuspend(unit12);
        return unit12;
      case 12:
        EventTrackingLambda eventTrackingLambda13 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit13 = Unit.INSTANCE;
        eventTrackingLambda13.invokeSuspend(unit13);
        return unit13;
      case 13:
        // For the predicate ids, invokeSuspend's result goes straight back to the caller. For ids
        // 13, 14, 16, 22, 23 and 29 that result is a Boolean.
        return ((EventTrackingLambda) create((UpscaleVariation) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 14:
        return ((EventTrackingLambda) create((SyncResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      // invoke returns null here whatever happens. The body either throws or itself returns null,
      // so nothing needs to be passed on.
      case 15:
        ((EventTrackingLambda) create((ConversationContext) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return null;
      case 16:
        return ((EventTrackingLambda) create((Recomposer.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 17:
        EventTrackingLambda eventTrackingLambda14 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit14 = Unit.INSTANCE;
        eventTrackingLambda14.invokeSuspend(unit14);
        return unit14;
      case 18:
        EventTrackingLambda eventTrackingLambda15 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit15 = Unit.INSTANCE;
        eventTrackingLambda15.invokeSuspend(unit15);
        return unit15;
      case 19:
        EventTrackingLambda eventTrackingLambda16 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit16 = Unit.INSTANCE;
        eventTrackingLambda16.invokeSuspend(unit16);
        return unit16;
      case 20:
        EventTrackingLambda eventTrackingLambda17 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit17 = Unit.INSTANCE;
        eventTrackingLambda17.invokeSuspend(unit17);
        return unit17;
      case 21:
        EventTrackingLambda eventTrackingLambda18 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit18 = Unit.INSTANCE;
        eventTrackingLambda18.invokeSuspend(unit18);
        return unit18;
      case 22:
        return ((EventTrackingLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 23:
        return ((EventTrackingLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 24:
        EventTrackingLambda eventTrackingLambda19 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit19 = Unit.INSTANCE;
        eventTrackingLambda19.invokeSuspend(unit19);
        return unit19;
      case 25:
        // The cast only fixes the argument type. The body uses nothing but this value's class
        // loader to look up providers.
        return ((EventTrackingLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 26:
        EventTrackingLambda eventTrackingLambda20 = (EventTrackingLambda) create((AppScope) obj, (Continuation) obj2);
        Unit unit20 = Unit.INSTANCE;
        eventTrackingLambda20.invokeSuspend(unit20);
        return unit20;
      case 27:
        // The Pair holds nullable user details first and the experiment config second. The Heap
        // body reads them in that order.
        EventTrackingLambda eventTrackingLambda21 = (EventTrackingLambda) create((Pair) obj, (Continuation) obj2);
        Unit unit21 = Unit.INSTANCE;
        eventTrackingLambda21.invokeSuspend(unit21);
        return unit21;
      case 28:
        // There is no cast, so any object is accepted; the body hands the same reference back.
        return ((EventTrackingLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((EventTrackingLambda) create((LaunchPhase) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    // This is the default result for every body that ends with break rather than its own return.
    Unit unit = Unit.INSTANCE;
    switch (this.classId) {
      case 0:
        AppScope appScope = (AppScope) this.arg;
        // Every body first passes the resume value to ResultKt.throwOnFailure before touching
        // arg. Through invoke that value is always Unit.INSTANCE.
        ResultKt.throwOnFailure(obj);
        // Ids 0–4 and 7–11 share this body: they pass the scope to AppUtils.logThrowable on the
        // Timber.a tree and return Unit.
        AppUtils.logThrowable(Timber.a, appScope);
        break;
      case 1:
        AppScope appScope2 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        AppUtils.logThrowable(Timber.a, appScope2);
        break;
      case 2:
        AppScope appScope3 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        AppUtils.logThrowable(Timber.a, appScope3);
        break;
      case 3:
        AppScope appScope4 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        AppUtils.logThrowable(Timber.a, appScope4);
        break;
      case 4:
        AppScope appScope5 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        AppUtils.logThrowable(Timber.a, appScope5);
        break;
      case 5:
        AppScope appScope6 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        // Ids 5 and 6 log through Timber.a.e with a fixed message instead of the shared helper, so
        // the message tells the two failures apart.
        Timber.a.e(appScope6, "OOAP reconcile trigger collector failed");
        break;
      case 6:
        AppScope appScope7 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        Timber.a.e(appScope7, "OOAP confirmation dialog mirroring failed");
        break;
      case 7:
        AppScope appScope8 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        AppUtils.logThrowable(Timber.a, appScope8);
        break;
      case 8:
        AppScope appScope9 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        AppUtils.logThrowable(Timber.a, appScope9);
        break;
      case 9:
        AppScope appScope10 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        AppUtils.logThrowable(Timber.a, appScope10);
        break;
      case 10:
        AppScope appScope11 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        AppUtils.logThrowable(Timber.a, appScope11);
        break;
      case 11:
        AppScope appScope12 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        AppUtils.logThrowable(Timber.a, appScope12);
        break;
      case 12:
        AppScope appScope122 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        // Ids 12, 17–21, 24 and 26 pass the scope to Timber.a.d and return Unit.
        Timber.a.d(appScope122);
        break;
      case 13:
        UpscaleVariation upscaleVariation = (UpscaleVariation) this.arg;
        ResultKt.throwOnFailure(obj);
        // True once the variation's status reports complete; until then this returns false.
        return Boolean.valueOf(upscaleVariation.status.isComplete());
      case 14:
        SyncResult syncResult = (SyncResult) this.arg;
        ResultKt.throwOnFailure(obj);
        // False only when the result is a SyncResultSubtype, true for any other SyncResult. A
        // SyncResultSubtype instance therefore gives false.
        return Boolean.valueOf(!(syncResult instanceof SyncResultSubtype));
      case 15:
        ConversationContext conversationContext = (ConversationContext) this.arg;
        ResultKt.throwOnFailure(obj);
        // a present attribute value cannot be cast to the expected result type
        if (conversationContext.getSession().getConnection().getAttributes().get(AttributeKey.KEY) != null) {
          throw new ClassCastException();
        }
        return null;
      case 16:
        ResultKt.throwOnFailure(obj);
        // The comparison is by reference against the single ShutDown constant, so only that exact
        // value gives true.
        return Boolean.valueOf(((Recomposer.State) this.arg) == Recomposer.State.ShutDown);
      case 17:
        AppScope appScope13 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        Timber.a.d(appScope13);
        break;
      case 18:
        AppScope appScope14 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        Timber.a.d(appScope14);
        break;
      case 19:
        AppScope appScope15 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        Timber.a.d(appScope15);
        break;
      case 20:
        AppScope appScope16 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        Timber.a.d(appScope16);
        break;
      case 21:
        AppScope appScope17 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        Timber.a.d(appScope17);
        break;
      case 22:
        List list = (List) this.arg;
        ResultKt.throwOnFailure(obj);
        // Ids 22 and 23 are the same test: an empty list gives false, and any list with at least
        // one element gives true.
        return Boolean.valueOf(!list.isEmpty());
      case 23:
        List list2 = (List) this.arg;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(!list2.isEmpty());
      case 24:
        AppScope appScope18 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        Timber.a.d(appScope18);
        break;
      case 25:
        ResultKt.throwOnFailure(obj);
        // Providers are found with the class loader of arg's class rather than a default loader.
        // Which implementations turn up therefore depends on where that class was loaded from.
        Iterable<EntitlementProvider> load = ServiceLoader.load(EntitlementProvider.class, ((kotlinx.coroutines.CoroutineScope) this.arg).getClass().getClassLoader());
        if (load != null) {
            // A ServiceLoader is not a Collection, so collectionSizeOrDefault gives the fallback
            // 10. mapCapacity of that stays below 16, so the floor below always sets the starting
            // capacity here.
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(load, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            // LinkedHashMap keeps the order in which providers were found. If two providers report
            // the same environment, the later one's entitlements replace the earlier one's, but
            // the key keeps its first position.
            Map map = new LinkedHashMap(mapCapacity);
            for (EntitlementProvider entitlementProvider : load) {
                map.put(entitlementProvider.getEnvironment(), entitlementProvider.getEntitlements());
            }
            return map;
        }
        return null;
      case 26:
        AppScope appScope19 = (AppScope) this.arg;
        ResultKt.throwOnFailure(obj);
        Timber.a.d(appScope19);
        break;
      case 27:
        // Moved to HeapUserSync (the Heap identity sync), which the analytics sync now runs.
        break;
      case 28:
        ResultKt.throwOnFailure(obj);
        // Returns the input reference as it came in, with no copy or check beyond the resume
        // value.
        return this.arg;
      default:
        ResultKt.throwOnFailure(obj);
        // Gives true for every phase except START, so it turns true as soon as the phase moves
        // past START.
        return Boolean.valueOf(((LaunchPhase) this.arg) != LaunchPhase.START);
    }
    return unit;
  }
}
