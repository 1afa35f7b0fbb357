/*
 * Wraps one untyped delegate object and exposes many unrelated operations, each of which casts
 * that delegate to the one type it needs: connection pool upkeep, User-Agent header building,
 * popup placement, window inset dispatch, JSON adapter wrapping, parcel writing, a two-level
 * cache, store state transitions and snapshot-scoped subscription runs. The constructor used, or
 * the companion's kind mapping, decides what sits in delegate, so only the methods that match that
 * object can be called. Any other method fails on its cast. The only shared state is the delegate
 * field, and runWithSubscriptions is the only method that replaces it after construction.
 */
package app.sso2

import android.os.Parcel
import android.view.View
import android.widget.Magnifier
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.auth.ConfigPayload
import app.billing2.PurchaseApi
import app.blueprint4.BlueprintViewModel
import app.blueprint4.DataSource
import app.blueprint4.DataState
import app.blueprint4.Spring
import app.data.mappers.FlowKt
import app.deferred.Adapter
import app.deferred.CustomScalarAdapters
import app.flow.EmptyResolver
import app.deferred.GenerationState
import app.deferred.JsonReader
import app.deferred.JsonWriter
import app.deferred.Present
import serial.descriptor.TraceAttribute
import app.generated.UserImagesRepository
import app.guidance.GuidanceModel
import vd.ReadFailure
import app.holder.StoreClosed
import vd.StoreIdle
import vd.StoreState
import app.holder.StoreUnexpected
import vd.StoreValue
import app.coroutines2.MappedInvoker
import app.navigation3.MutableStateFlow
import app.flow3.RequestTag
import app.settings2.ScrollTarget
import app.ui.lambdas.PickerOptions
import auth.AuthKeys
import auth.ConfigHolder
import authid.AuthSchemeIds
import authscheme.AuthSchemeHandler
import authscheme.ChannelHolder
import billing.BillingOutcome
import billing.PurchasesOutcome
import channels.SubscriptionChannel
import checks.VectorChecks
import client.ServiceClient
import com.google.crypto.tink.internal.h_2
import com.launchdarkly.sdk.android.t_2
import connpool.RealConnectionPool
import coordinator.ChildLayoutParams
import dispatch.Dispatching
import filters.RequestFilter
import fling.BridgeHolder
import fling.FlingAnimations
import fling.FlingResult
import formatting.EntryFormatter
import geometry.Direction
import geometry.PackedOffset
import geometry.PixelRect
import geometry.TextUnits
import geometry.UnitTypes
import httprequest.HttpRequestBuilder
import insets.InsetsCompat
import insets.StateHolder
import lambdas.FactoryLambda
import lookup.AttributeLookup
import metadata.CustomUserAgentMetadata
import middleware.Order
import operation.EventHolder
import operation.OperationRequest
import operation.Phase
import operation.SignalHolder
import ops.SdkOperation
import pending.DeferredResult
import pipeline.OperationExecution
import placement.PopupAlignment
import pooling.PooledFactory
import pooling.PooledItem
import queue.BoundedQueue
import request.RequestBlock
import requestconfig.RequestDefaults
import requestconfig.RequestFactory
import schema.CacheKey
import signing.SigningConfig
import snapshot.RuntimeChecks
import snapshot.StateFactory
import snapshot.SubscriptionEntry
import snapshots.SnapshotRoots
import snapshots.SnapshotThreads
import snapshots.StateSnapshot
import sockets.SocketUtils
import tasks.TaskRunner
import useragent.StaticMetadata
import useragent.UserAgentEntries
import vectors.NodeBuffer

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Every method casts delegate without checking it first. A call that does not match the stored
 * object throws a cast exception, and a null delegate fails any cast to a non-null type.
 */
class DelegatingHolder(@JvmField var delegate: Any?) :
    PickerOptions,
    ConfigHolder,
    SignalHolder,
    Adapter,
    BridgeHolder,
    ChannelHolder,
    StateHolder,
    EventHolder {
    constructor(
        purchaseRepository: PurchaseApi,
    ) : this(delegate = purchaseRepository)

    constructor(profileRepository: UserImagesRepository) : this(delegate = profileRepository)

    constructor(staticMetadata: StaticMetadata) : this(delegate = staticMetadata)

    /**
     * The integer picks the delegate through newInstance; any kind it does not list ends up as a
     * BoundedQueue of 10.
     */
    constructor(kind: Int) : this(delegate = newInstance(kind))

    /**
     * Builds the pooled factory that getLazyValue later draws from.
     */
    constructor(kind: Boolean) : this(delegate = PooledFactory(kind, FactoryLambda(2)))

    /**
     * Builds a connection pool on the shared TaskRunner instance; evictIdleConnections and
     * countIdleConnections expect this delegate.
     */
    constructor(
        maxIdleConnections: Int,
        keepAliveDuration: Long,
        timeUnit: TimeUnit,
    ) : this(
        delegate =
            RealConnectionPool(
                TaskRunner.INSTANCE,
                maxIdleConnections,
                keepAliveDuration,
                timeUnit,
            ),
    )

    /**
     * A null delegate makes runWithSubscriptions report through RuntimeChecks, and every other
     * method fails its cast.
     */
    constructor() : this(delegate = null)

    companion object {
        // Kind 5 backs getCached and getOrPut, kind 12 backs cancelRequests and resumeAll, and
        // kind 25 backs getCurrentState and updateState. Any other number, for example 0 or 7,
        // falls to the else branch.
        private fun newInstance(kind: Int): Any? =
            when (kind) {
                5 -> ConcurrentHashMap<Any, Any?>(16)
                10 -> t_2()
                12 -> NodeBuffer(arrayOfNulls<RequestTag>(16))
                18 -> StateFactory.mutableStateOf(false)
                25 -> FlowKt.mutableStateFlow(StoreIdle)
                else -> BoundedQueue(10)
            }

        @JvmStatic
        fun buildModel(holder: DelegatingHolder, uniqueId: Int): GuidanceModel {
            // The delegate must be a DataSource. Its current state is read once, and that captured
            // value goes both into the model list and into the MappedInvoker.
            val source = holder.delegate as DataSource
            // Reads the current state without read observation.
            val snapshot = SnapshotThreads.current()
            // The read observer is captured before makeCurrent so it can be passed back to
            // restoreCurrent. The finally block restores the previous snapshot even when the cast
            // of the state value throws.
            val readObserver = snapshot?.readObserver()
            val previous = SnapshotThreads.makeCurrent(snapshot)
            val currentState: DataState =
                try {
                    source.dataState.value as DataState
                } finally {
                    SnapshotThreads.restoreCurrent(snapshot, previous, readObserver)
                }
            // uniqueId is used twice: as the model's id and as the first argument of the invoker
            // that carries the captured state.
            return source.modelFactory.create(
                uniqueId,
                currentState.availableGuidanceBlueprints,
                source.navigationFeature,
                MappedInvoker(uniqueId, currentState),
            )
        }
    }

    /**
     * Packs this holder and every argument, plus a trailing null, into a RequestBlock and runs it
     * on the default dispatcher. The result is whatever that block returns.
     */
    suspend fun sendRequestWith(
        surface: String? = null,
        uri: String,
        source: Int,
        factory: RequestFactory,
        crock: RequestFilter = RequestDefaults.noRangeFilter,
        playback: Boolean = false,
    ): Any? = Dispatching.runOnDefault(
        RequestBlock(this, surface, uri, source, factory, crock, playback, null),
    )

    override suspend fun modifyRequest(request: Any?): Any? {
        var metadata = delegate as StaticMetadata
        val operationRequest = request as OperationRequest
        val context = operationRequest.context
        val subject = operationRequest.subject
        // Custom metadata attached to the request context is merged into a per-request copy. For
        // the map-typed extras, same-key entries from the request replace the existing ones, while
        // typedExtras puts the request's items first.
        val custom = context.getOrNull(CustomUserAgentMetadata.key) as CustomUserAgentMetadata?
        if (custom != null) {
            val existing = metadata.customMetadata
            val merged = CustomUserAgentMetadata(
                existing.extras + custom.extras,
                custom.typedExtras + existing.typedExtras,
            )
            // A new StaticMetadata is built rather than changing the delegate, so the merge
            // applies only to this request.
            metadata = StaticMetadata(
                metadata.sdkMetadata,
                metadata.apiMetadata,
                metadata.osMetadata,
                metadata.languageMetadata,
                metadata.execEnvMetadata,
                metadata.frameworkMetadata,
                metadata.appId,
                merged,
            )
        }
        val builder = subject as HttpRequestBuilder
        val headers = builder.headers
        val sdkMetadata = metadata.sdkMetadata
        val customMetadata = metadata.customMetadata
        val typedExtras = customMetadata.typedExtras
        val extras = customMetadata.extras
        // Tokens go into the header in this fixed order: sdk, optional internal marker, ua entry,
        // api, os, language, optional exec env, optional app id, optional framework, then the
        // remaining extras.
        val entries = buildList<Any?> {
            add(sdkMetadata)
            // The "internal" key only adds the md/internal marker here; its entry is left out of
            // the extras string further down.
            if (extras != null && extras.containsKey("internal")) {
                add("md/internal")
            }
            add(UserAgentEntries.entry("ua", 4, "2.1", null))
            add(metadata.apiMetadata)
            add(metadata.osMetadata)
            add(metadata.languageMetadata)
            val execEnvMetadata = metadata.execEnvMetadata
            if (execEnvMetadata != null) {
                add(execEnvMetadata)
            }
            if (typedExtras != null) {
                // Typed extras add nothing at this position.
                val collected = ArrayList<Any?>()
                for (index in 0 until typedExtras.size) {
                    typedExtras[index]
                }
                for (element in collected) {
                    add(element)
                }
            }
            val appId = metadata.appId
            if (appId != null) {
                add(UserAgentEntries.entry("app", 2, null, appId))
            }
            if (typedExtras != null) {
                // Typed extras add nothing at this position either.
                val collected = ArrayList<Any?>()
                for (index in 0 until typedExtras.size) {
                    typedExtras[index]
                }
                for (element in collected) {
                    add(element)
                }
            }
            val frameworkMetadata = metadata.frameworkMetadata
            if (frameworkMetadata != null) {
                add(frameworkMetadata)
            }
            if (extras != null) {
                val remaining = LinkedHashMap<Any?, Any?>()
                for (entry in extras.entries) {
                    // Every extras key is cast to String, so a non-String key throws.
                    if (entry.key as String != "internal") {
                        remaining[entry.key] = entry.value
                    }
                }
                // The leftover extras are formatted one by one by EntryFormatter and joined with
                // single spaces into one token. An extras map that holds only "internal" still
                // adds an empty token.
                add(remaining.entries.joinToString(" ", transform = EntryFormatter(5)))
            }
        }
        // The whole User-Agent value is the token list joined with spaces, while x-amz-user-agent
        // carries only the sdk metadata's string form.
        headers.setHeader(entries.joinToString(" "), "User-Agent")
        builder.headers.setHeader(sdkMetadata.toString(), "x-amz-user-agent")
        // The same request object is returned, with its builder's headers changed in place.
        return request
    }

    override fun calculatePosition(
        anchorBounds: PixelRect,
        windowSize: Long,
        layoutDirection: Direction,
        popupContentSize: Long,
    ): Long {
        // The delegate is a function that returns the packed offset: the high 32 bits are x and
        // the low 32 bits are y. For example, an offset of (10, 20) over an anchor at left 100 and
        // top 50 gives align the values 110 and 70.
        val offset = ((delegate as () -> Any?).invoke() as PackedOffset).packedValue
        val x = PopupAlignment.align(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == Direction.Ltr,
        )
        // The vertical axis ignores layout direction and always passes true, so only x mirrors for
        // right-to-left layouts.
        val y = PopupAlignment.align(
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true,
        )
        // y is masked to 32 bits before the OR, so a negative y cannot fill the upper half that
        // holds x.
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    fun applyIndex(i: Int, enabled: Boolean) {
        val tracker = delegate as t_2
        // f is called only when enabled is true; otherwise the call does nothing.
        if (enabled) {
            tracker.f(i)
        }
    }

    fun cancelRequests(cause: CancellationException) {
        val requests = delegate as NodeBuffer<*>
        val size = requests.size
        // Continuations are copied into an array before any is cancelled. The loop then covers
        // exactly the entries present at the start, even if cancelling changes the buffer.
        val continuations = Array(size) { index ->
            (requests.content[index] as RequestTag).continuation
        }
        for (index in 0 until size) {
            continuations[index].cancel(cause)
        }
        // After every cancellation the buffer must be empty; any entry still present makes
        // VectorChecks throw an illegal state error.
        if (requests.size == 0) {
            return
        }
        VectorChecks.throwIllegalState("uncancelled requests present")
    }

    override suspend fun performFling(
        target: ScrollTarget,
        initialVelocity: Float,
        velocity: Float,
        onRemainingUpdated: (Float) -> Unit,
    ): FlingResult {
        // A spring spec is built from 0, velocity and 28, and the start speed is the magnitude of
        // initialVelocity with the sign of velocity. For example, -300 and 2 give 300. A velocity
        // of 0 makes the signed start speed 0.
        val spec = Spring.spec(0.0f, velocity, 28)
        val speed = Math.abs(initialVelocity)
        return FlingAnimations.animateFling(
            target,
            Math.signum(velocity) * speed,
            initialVelocity,
            spec,
            delegate as BlueprintViewModel,
            onRemainingUpdated,
        ) as FlingResult
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: InsetsCompat,
    ): InsetsCompat {
        val impl = insets.impl
        var applied = insets
        val layout = delegate as CoordinatorLayout
        // Work happens only when the insets differ from the ones the layout last stored. Unchanged
        // insets are returned as they came, without any layout request.
        if (layout.n != insets) {
            layout.n = insets
            val drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0
            layout.o = drawStatusBarBackground
            // The layout draws only when there is a top inset to paint behind or when it has a
            // background.
            layout.setWillNotDraw(!drawStatusBarBackground && layout.background == null)
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    // Each behavior of a child that fits system windows gets the insets left by
                    // the ones before it, and the first to consume them stops the dispatch.
                    val behavior = if (child.fitsSystemWindows) (child.layoutParams as ChildLayoutParams).behavior else null
                    if (behavior != null) {
                        applied = behavior.onApplyWindowInsets(layout, child, applied)
                        if (applied.impl.isConsumed()) {
                            break
                        }
                    }
                }
            }
            // A relayout is requested whenever new insets arrive, whether or not a child behavior
            // consumed them.
            layout.requestLayout()
        }
        return applied
    }

    override fun resolveAuthOptions(request: OperationRequest): Any? {
        val operationName = AttributeLookup.require(request.context, AuthKeys.operationName) as String
        val config = (delegate as ServiceClient).authSchemeConfig
        // The operation's own scheme list is used when present; otherwise the client's default
        // list is used. A preferred ordering, if configured, reorders whichever list was picked.
        val schemes = ((config.operationSchemes as Map<*, *>)[operationName] ?: config.defaultSchemes) as List<*>
        val preferred = config.preferred
        return if (preferred != null) SchemeOrdering.reprioritize(preferred, schemes) else schemes
    }

    /**
     * The delegate adapter's result is wrapped in Present. toJson and encodeValue undo this by
     * unwrapping Present.value before writing.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any? = Present(
        (delegate as Adapter).fromJson(reader, customScalarAdapters),
    )

    fun writeByte2(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /**
     * Writes a one-byte unit code: 0 for the unspecified type, and 1 or 2 for the two compared
     * types.
     */
    fun writeSize(packedUnit: Long) {
        val type = TextUnits.type(packedUnit)
        // 0 = unspecified, 1 and 2 = the two concrete unit types.
        var code = 0
        if (!UnitTypes.sameType(type, 0L)) {
            if (UnitTypes.sameType(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.sameType(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())
        // The float value follows only when the type is not the unspecified one. A reader must
        // therefore read the byte first and decide from it whether a float follows.
        if (!UnitTypes.sameType(TextUnits.type(packedUnit), 0L)) {
            writeFloat2(TextUnits.value(packedUnit))
        }
    }

    fun evictIdleConnections() {
        val realConnectionPool = delegate as RealConnectionPool
        val iterator = realConnectionPool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next()
            // Each connection is checked and changed under its own lock, so the call list cannot
            // change between the idle check and the removal. The socket is closed after leaving
            // the lock.
            synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    // Marking the removed connection stops new exchanges on it before its socket
                    // is closed.
                    connection.noNewExchanges = true
                    connection.socket
                } else {
                    null
                }
            }?.let {
                SocketUtils.closeQuietly(it)
            }
        }
        // Once the pool has no connections left, pending cleanup tasks are cancelled because there
        // is nothing left for them to clean.
        if (realConnectionPool.connections.isEmpty()) {
            realConnectionPool.cleanupQueue.cancelAll()
        }
    }

    /**
     * Only the sigv4 and noAuth ids resolve; any other id throws, with the described id in the
     * message.
     */
    override fun authSchemeFor(schemeId: String): AuthSchemeHandler? = when (schemeId) {
        "aws.auth#sigv4" -> (delegate as SigningConfig).sigV4Scheme
        "smithy.api#noAuth" -> EmptyResolver

        else ->
            throw IllegalStateException(
                "auth scheme ${AuthSchemeIds.describe(schemeId)} not configured for client",
            )
    }

    /**
     * Two-level lookup keyed by descriptor, then by version prefix. It returns null when either
     * level is missing.
     */
    fun getCached(
        descriptor: TraceAttribute,
        versionPrefix: CacheKey,
    ): Any? = (delegate as ConcurrentHashMap<TraceAttribute, Map<CacheKey, Any>>)[descriptor]?.get(versionPrefix)

    fun getCurrentState(): StoreState {
        return (delegate as MutableStateFlow).value as StoreState
    }

    fun getOrPut(
        descriptor: TraceAttribute,
        versionPrefix: CacheKey,
        method: () -> Any,
    ): Any {
        // The factory runs only on a miss. Its non-null result is stored under both keys, and the
        // inner map is created on demand with an initial capacity of 2.
        return getCached(
            descriptor = descriptor,
            versionPrefix = versionPrefix,
        ) ?: method.invoke().also {
            val cache: MutableMap<TraceAttribute, MutableMap<CacheKey, Any>> =
                delegate as ConcurrentHashMap<TraceAttribute, MutableMap<CacheKey, Any>>
            cache
                .getOrPut(descriptor) { ConcurrentHashMap(2) }
                .put(versionPrefix, it)
        }
    }

    fun getSize(): Long {
        val magnifier = delegate as Magnifier
        // Width goes in the high 32 bits and height in the low 32 bits, the same packing
        // calculatePosition uses.
        return (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)
    }

    fun countIdleConnections(): Int {
        val connections = (delegate as RealConnectionPool).connections
        // An idle connection is one with no calls. Each is checked under its own lock, matching
        // evictIdleConnections.
        return connections.count { connection ->
            synchronized(connection) { connection.calls.isEmpty() }
        }
    }

    /**
     * Registers this instance on the operation's phase, ordered after the existing steps.
     */
    fun registerInterceptor(operation: SdkOperation) {
        val phase = (operation.execution as OperationExecution).phase as Phase
        phase.register(Phase(2, this), Order.After)
    }

    fun getLazyValue(): PooledItem {
        val factory = delegate as PooledFactory

        // An item is reused from the pool when one is available; otherwise the factory lambda
        // creates one and receives the PooledFactory itself.
        var cachedValue = factory.pool.acquire()
        if (cachedValue == null) {
            cachedValue = factory.factory.invoke(factory)
        }

        // When tracking is on, the counter goes up on every call, whether the item was reused or
        // new. A null counter is skipped.
        if (factory.trackUsage) {
            factory.counter?.incrementAndGet()
        }
        return cachedValue as PooledItem
    }

    fun enqueueCommand(
        type: BillingOutcome,
        purchases: List<*>,
    ) {
        (delegate as DeferredResult).tryComplete(PurchasesOutcome(type, purchases))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        encodeValue(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value as Present<*>,
        )
    }

    /**
     * Every waiting continuation is resumed with Unit in buffer order, and then the buffer is
     * cleared.
     */
    fun resumeAll() {
        val incomingRequests = delegate as NodeBuffer<*>
        for (requestIndex in 0 until incomingRequests.size) {
            (incomingRequests.content[requestIndex] as RequestTag).continuation.resumeWith(Result.success(Unit))
        }
        incomingRequests.clear()
    }

    fun <T> runWithSubscriptions(
        key: SubscriptionChannel,
        block: () -> T,
    ): T {
        // A null delegate means the manager was disposed, and RuntimeChecks reports it before any
        // work is done.
        if ((delegate as h_2?) == null) {
            RuntimeChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = delegate as h_2?
        if (manager is GenerationState) {
            val currentChannel = manager.channel
            // Promotion happens only when the manager already serves a different channel. Every
            // subscription held for it is then re-registered in a new ConfigPayload under the real
            // channel.
            if (currentChannel != null && currentChannel != key) {
                val promotedManager = ConfigPayload()
                val realChannel = manager.channel
                if (realChannel == null) {
                    RuntimeChecks.fail(
                        "promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second",
                    )
                }
                val subscriptions = manager.subscriptions
                val entries = promotedManager.entries
                if (subscriptions == null) {
                    // Without a subscription set, only the owner is carried over, and it must be
                    // non-null.
                    val originalChannel = manager.owner
                    entries.add(SubscriptionEntry(originalChannel!!, realChannel))
                } else {
                    // Walks every occupied slot of the subscription set's metadata groups.
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    // Each long in metadata describes a group of 8 slots. The last long is not
                    // scanned, so for a metadata array of size 3, lastGroup is 1.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group whose bytes all pass this mask test is skipped without
                            // checking each slot.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For groups before the last, group minus lastGroup is negative,
                                // its inverse is non-negative, and the shift gives 0, so the size
                                // is 8. For the last group the difference is 0, its inverse is -1,
                                // and the shift gives 1, so the size is 7.
                                val groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                                for (offset in 0 until groupSize) {
                                    // A slot byte below 128 marks an occupied slot, whose element
                                    // sits at index group times 8 plus offset.
                                    if ((slots and 0xffL) < 128L) {
                                        val channel = elements[(group shl 3) + offset]
                                        entries.add(SubscriptionEntry(channel, realChannel))
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group has a size other than 8, so this ends the
                                // scan after it.
                                if (groupSize != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }

                // The promoted manager is started and the old one reset before delegate is
                // replaced, so later calls use the promoted manager.
                promotedManager.start()
                manager.reset()
                delegate = promotedManager
            }
        }
        val current = (delegate as h_2?)!!
        // The manager supplies the read observer for a nested snapshot of the active root. c is
        // called before the block and d after it; d is not reached if the block throws.
        val readObserver = current.x(key)
        val snapshot = SnapshotRoots.active().takeNested(readObserver)
        current.c(key)

        val result = try {
            // The nested try leaves the snapshot before it is disposed, including when the block
            // throws.
            val previous = snapshot.enter()
            try {
                block()
            } finally {
                StateSnapshot.leave(previous)
            }
        } finally {
            snapshot.dispose()
        }
        current.d()
        return result
    }

    fun encodeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Present<*>,
    ) {
        (delegate as Adapter).toJson(writer, customScalarAdapters, value.value)
    }

    fun updateState(newState: StoreState): StoreState {
        val mutable = delegate as MutableStateFlow
        var prevValue: Any?
        var nextValue: StoreState
        // A compare-and-set loop retries whenever another writer changed the value between the
        // read and the set.
        do {
            prevValue = mutable.value
            val cached = prevValue as StoreState
            nextValue = when {
                // A read failure or idle state is always replaced. A stored value is kept unless
                // the new version is strictly higher: for example, cached version 3 against new
                // version 3 keeps the cached value, while new version 4 replaces it.
                cached is ReadFailure || cached == StoreIdle -> newState
                cached is StoreValue -> if (newState.version <= cached.version) cached else newState
                // A closed store stays closed, and the new state is dropped.
                cached is StoreClosed -> cached
                cached is StoreUnexpected -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                )
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!mutable.compareAndSet(prevValue, nextValue))
        // Returns the state actually stored, which may be the earlier one rather than newState.
        return nextValue
    }

    /**
     * The source center carries two raw float bit patterns, x in the high half and y in the low
     * half, which are decoded back into floats for show.
     */
    fun showAt(sourceCenter: Long, magnifierCenter: Long) {
        (delegate as Magnifier).show(
            Float.fromBits((sourceCenter shr 32).toInt()),
            Float.fromBits((sourceCenter and 0xffffffffL).toInt()),
        )
    }
}
