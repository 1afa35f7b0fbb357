/*
 * Holds the shared task queues, transform pipelines and lazily built services used for tracking,
 * and starts sessions and recording. Services sit behind lazy values and are cast to their types
 * on each access, so none is built before first use. startSession creates a TransformableEvent for
 * the active session, registers it with the sync pipeline, and then calls scheduleStartRecording.
 * That call queues a StartRecordingTask on the sync queue with copies of the registry's sources
 * and transforms. setSource changes the source registry under the registry's lock, then queues
 * registration work when the change did something and an environment is loaded.
 */
package app.track

import app.api.TrackerApi
import app.channel.Channel
import app.common.TaskQueue
import app.context.ContextHolder
import app.context.ContextLambda
import app.event.TransformableEvent
import app.lifecycle.RecordingManager
import app.lifecycle4.VisibilityHolder
import app.lifecycle4.VisibilityRegistry
import app.lifecycle4.VisibilityState
import app.logging.reportUserError
import app.metrics.InfoBuilder
import app.normalize.Normalizer
import app.plugin.SourceChange
import app.source.SourceRegistrationWork
import app.source.SourceRegistry
import app.state.EnvironmentStateHolder
import app.state.StateSnapshot
import app.storage.sqlite.SqliteSessionStore
import app.transform.TransformPipeline
import app.ui.transition.StateTask
import client.request.Delegate
import io.CompatImpl
import io.heap.core.api.plugin.contract.Source
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import net.UploadCoordinator
import net.UploadScheduler
import records.ContentsquareProvider

class Tracker(
  context: ContextHolder,
  cachedCoreDataNormalizer: Normalizer,
  databaseHelperNormalizer: Normalizer,
  keyValueStoreNormalizer: Normalizer,
  metricsProviderContext: ContextHolder,
  transformQueue: Channel,
  uploadCoordinator: UploadCoordinator,
  syncTransformPipeline: TransformPipeline,
  asyncTransformPipeline: TransformPipeline,
  contentsquareProvider: ContentsquareProvider,
  identityProviderStateProviderDelegate: Delegate
) : TrackerApi {
  /**
   * The sync queue receives StartRecordingTask and CustomEventTask; the async queue receives the
   * follow-up tasks that those tasks queue.
   */
  val syncQueue = TaskQueue()
  val asyncQueue = TaskQueue()
  val syncTransformPipeline = syncTransformPipeline

  val transformQueue = transformQueue
  val asyncTransformPipeline = asyncTransformPipeline

  val lazyHeapState = lazy(ContextLambda(context, 1))
  val lazyCachedCoreDataStore = lazy(ServiceProviderTask(
    cachedCoreDataNormalizer,
    0
  ))
  val lazyDatabaseHelper = lazy(ServiceProviderTask(
    databaseHelperNormalizer,
    1
  ))
  val lazyKeyValueStore = lazy(ServiceProviderTask(
    keyValueStoreNormalizer,
    2
  ))
  val lazyMetricsProvider = lazy(TransformProvider(
    metricsProviderContext,
    0
  ))
  val lazyFlushConfig = lazy(StateTask(14, uploadCoordinator))
  val lazyIdentityProvider =
    lazy(StateTask(12, identityProviderStateProviderDelegate))
  /**
   * The event manager and the state store share ServiceProvider: mode 1 yields the
   * RecordingManager and mode 0 the SourceRegistry.
   */
  val lazyEventManager = lazy(ServiceProvider(this, 1))
  val lazyStateStore = lazy(ServiceProvider(this, 0))

  val contentsquareProvider = contentsquareProvider

  val databaseHelper: SqliteSessionStore
    get() = lazyDatabaseHelper.value as SqliteSessionStore

  val idGenerator = CompatImpl(11)
  val eventListener = AnnotatedRange(this)
  val sessionListener = ActivityListener(this)
  /**
   * A fair lock, so waiting threads acquire it in arrival order; runLocked uses it.
   */
  val lock = ReentrantLock(true)

  fun setSource(source: SourceChange, date: Date) {
    // The environment is read before the registry changes, so the NO_ENVIRONMENT check below
    // reflects the state at call time.
    val sourceReference = getStateStore()
    val environmentStateHolder =
      EnvironmentStateHolder.fromState(eventManager.initialState)
    // The registration task writes its results into these refs, and they are read after it returns
    // under the registry lock.
    val sourceTelemetry = Ref.ObjectRef<Source?>()
    val registrationContext = Ref.ObjectRef<Any?>()
    val wasNoOp = Ref.BooleanRef()
    val completedRegistration = SourceRegistrationTask(
      registrationContext,
      sourceReference,
      source, wasNoOp,
      sourceTelemetry,
      1
    )
    with(sourceReference.lock) {
      withLock {
        completedRegistration.invoke()
      }
    }
    if (!wasNoOp.element) {
      if (sourceTelemetry.element != null) {
        reportUserError(
          "Removed default source telemetry when setting a new non-default source of the same name."
        )
      }
      // Without a loaded environment, the registry change stays in place but no registration work
      // is queued.
      if (environmentStateHolder == EnvironmentStateHolder.NO_ENVIRONMENT) {
        return
      }
      val task = SourceRegistrationWork(
        registrationContext,
        source,
        environmentStateHolder,
        date,
        VisibilityHolder.state == VisibilityState.VISIBILITY_STATE_APP_FOREGROUND,
        VisibilityRegistry.appState,
        null
      )
      // Queued on the registry's own queue, not on the tracker's sync or async queue.
      sourceReference.queue.enqueue(StateTask(task))
    }
  }

  fun startSession(
    recordingState: StateSnapshot,
    date: Date
  ): TransformableEvent {
    val environment = recordingState.environmentHolder.environment
    val createdObject = TransformableEvent(
      environment.envId,
      environment.userId,
      environment.activeSession.id,
      date
    )
    // Registered before the StartRecordingTask that carries this event is queued.
    syncTransformPipeline.register(createdObject)
    scheduleStartRecording(recordingState, date, createdObject)
    return createdObject
  }

  /**
   * Because this is inline, block can return from its caller, and withLock releases the lock on
   * every exit path.
   */
  inline fun <R> runLocked(
    block: () -> R
  ): R {
    return with(lock) {
      withLock {
        block()
      }
    }
  }

  val metricsProvider: InfoBuilder
    get() = lazyMetricsProvider.value as InfoBuilder

  val flushConfig: UploadScheduler
    get() = lazyFlushConfig.value as UploadScheduler

  val eventManager: RecordingManager
    get() = lazyEventManager.value as RecordingManager

  fun getStateStore(): SourceRegistry {
    return lazyStateStore.value as SourceRegistry
  }

  fun scheduleStartRecording(
    recordingState: StateSnapshot,
    date: Date,
    sessionEvent: TransformableEvent?
  ) {
    // getStateStore() is read twice, so sources and transforms come from two separate reads of the
    // registry.
    syncQueue.enqueue(
      StartRecordingTask(
        recordingState,
        sessionEvent,
        getStateStore().sources.toMap(),
        getStateStore().transforms.toList(),
        this,
        date,
        VisibilityHolder.state == VisibilityState.VISIBILITY_STATE_APP_FOREGROUND,
        VisibilityRegistry.appState
      )
    )
  }
}
