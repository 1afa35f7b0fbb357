/*
 * Packs many unrelated roles into one class: each constructor fixes `kind` and fills the four
 * untyped slots with the objects that role needs, and each method casts those slots back to the
 * types it expects. A method called on a holder built for another kind fails with a
 * ClassCastException or works on unrelated data, so callers must pair constructors and methods
 * correctly. The roles are: registries of parsers and serializers (H–K); parameter validation (s);
 * a ViewModel store (B); media load-event forwarding (c, d, h, m, q through D and F); regex match
 * iteration (G, y, w); animation vector calculators (A, b, e, o, p, z); and coroutine-driven
 * purchase reconciliation (companion functions, N, P); the schema configuration loading of kind 14
 * stands in OmniConfigLoader. Several
 * methods treat a null slot as "not yet allocated", fill it on the first call and reuse it
 * afterwards, so a returned vector is overwritten by the next call.
 */
package app.runtime

import analytics.AnalyticsTracker
import android.graphics.Typeface
import android.util.SparseArray
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import api.ApiException
import billing.PlayBillingManager
import billing.PurchaseCandidates
import billing.SessionGuard
import com.android.billingclient.api.Purchase
import com.launchdarkly.sdk.LDValue
import dimensions.DimensionsConfig
import entitlement.EntitlementSource
import app.billing2.UserDetails
import events.PurchaseType
import events.SubmissionEvent
import java.io.IOException
import java.net.Socket
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher
import kotlin.reflect.KClass
import model.ModelValue
import model.ModelValues
import reconciliation.ActivatedSubmission
import reconciliation.PurchaseKind
import reconciliation.ReconciliationOutcome
import reconciliation.RefundedTopUp
import reconciliation.SubmissionResult
import reconciliation.SubscriptionResult
import reconciliation.TopUpCounts
import submission.SubmitPurchasesBlock
import timber.log.Timber
import u8.z1
import ea.*

/*
 * Holds several implementations in one class; [kind] selects which one an instance serves
 * and how the four untyped slots are used.
 */
class DispatchHolder : k00.f0_2, of.c0_2, kf.f_2, z1 {

    /**
     * Each constructor sets this and nothing changes it afterwards; only toString reads it, so
     * every other method relies on the caller to match the holder's kind.
     */
    var kind = 0

    /**
     * The primary input of the role. Examples: the socket for
     * kind 15, the ViewModelStore for kind 26, the matcher for kind 5, and the per-dimension spec
     * for the animation calculators.
     */
    var source: Any? = null
    var target: Any? = null

    /**
     * Secondary slots. A, e, o, p and z treat a null here as an output vector that has not been
     * allocated yet, so constructors for those roles must leave them null.
     */
    var buffer: Any? = null
    var listener: Any? = null

    /**
     * Leaves target, buffer and listener null. The kind-28 constructor delegates here so that A
     * and z can allocate their output vectors on the first call.
     */
    constructor(kind: Int, source: Any?) {
        this.kind = kind
        this.source = source
    }

    /**
     * The Boolean is not stored, and all four slots start null. s() reports that state as "not
     * set" for each of its parameters.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(source: Any?, target: Any?, buffer: Any?, listener: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.target = target
        this.buffer = buffer
        this.listener = listener
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 2 is the layout that H, I, J and K expect. Source and buffer hold serializers,
            // and target and listener hold parsers, each in its own map.
            2 -> {
                this.source = HashMap<Any, Any>()
                this.target = HashMap<Any, Any>()
                this.buffer = HashMap<Any, Any>()
                this.listener = HashMap<Any, Any>()
            }

            else -> {
                this.source = r8.e_2(0)
                this.buffer = SparseArray<Any>()
                this.listener = r8.r_2(null)
                this.target = r8.e_2(0)
            }
        }
    }

    constructor(
        scope: ow.a_2,
        launcher: a3.y5,
        signInRequest: androidx.credentials.playservices.controllers.identityauth.getsigninintent.a_2,
        dispatcher: a9.g_2
    ) {
        this.kind = 1
        this.source = scope
        this.target = dispatcher
        this.buffer = mk.a_2.a(Int.MAX_VALUE, 6, null)
        this.listener = zp.i_2(6)
        // If the scope's context has an entry under oy.h1_2.a, a handler built from the launcher,
        // this holder and the sign-in request is passed to that entry's x method. Without that
        // entry, nothing is registered.
        val job = scope.b.get(oy.h1_2.a) as oy.i1_2?
        if (job != null) {
            job.x(aa.a0_2(launcher, this, signInRequest, 3))
        }
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultExtras: androidx.lifecycle.viewmodel.CreationExtras) {
        this.kind = 26
        this.source = store

        this.target = factory
        this.buffer = defaultExtras
        // A separate lock object for each holder. B synchronizes on it, so concurrent lookups of
        // one key through this holder create at most one model.
        this.listener = te.c_2()
    }

    constructor(socket: Socket) {
        this.kind = 15
        // Kind 15 exposes buffer through r() and listener through E(). cancel() closes this
        // socket, and toString shows it.
        this.source = socket
        this.target = AtomicInteger()
        this.buffer = io.n_2(this)
        this.listener = l00.d_2(this)
    }

    constructor(serializer: hz.a_2) {
        this.kind = 18
        // Listener starts as an empty string so that the first l() call prefixes "?" and later
        // calls prefix "&".
        this.buffer = ""
        this.listener = ""
        this.source = serializer
        this.target = serializer.descriptor.i()
    }

    constructor(filter: nb.b0_2) {
        this.kind = 19
        this.listener = filter
        // Starts in the Unknown state. M and u move it, and both throw IllegalStateException if
        // source has not been given layout coordinates by the time they need them.
        this.target = nb.z_2.Unknown
    }

    constructor(
        playBillingManager: PlayBillingManager,
        client: m8.v0,
        entitlementSource: EntitlementSource,
        analyticsTracker: AnalyticsTracker
    ) {
        // Kind 27 slots: N reads the client and the analytics tracker, and P reads the entitlement
        // source.
        this.kind = 27
        this.source = playBillingManager
        this.target = client
        this.buffer = entitlementSource
        this.listener = analyticsTracker
    }

    constructor(registry: com.google.crypto.tink.internal.y_2) {
        this.kind = 2
        // Copies every map of the registry. Later registrations through H–K on this holder
        // therefore do not change the registry's maps, and changes to the registry do not show up
        // here.
        this.source = HashMap(registry.a)
        this.target = HashMap(registry.b)
        this.buffer = HashMap(registry.c)
        this.listener = HashMap(registry.d)
    }

    constructor(key: String, value: LDValue, attributes: HashMap<*, *>, items: List<*>?) {
        this.kind = 4
        this.source = key
        this.target = value
        // Takes copies, so later changes to the caller's map or list are not seen. A null list
        // becomes the shared empty list.
        this.buffer = HashMap(attributes)
        this.listener = if (items == null) Collections.EMPTY_LIST else ArrayList(items)
    }

    constructor(typeface: Typeface, metadataList: ie.b_2) {
        this.kind = 9
        this.listener = typeface
        this.source = metadataList
        this.buffer = he.s_2(1024)
        // Flatbuffer vector length of the metadata list, read directly from its buffer.
        val listOffset = metadataList.a(6)
        val charCount: Int
        if (listOffset != 0) {
            // The field holds an offset relative to its own position. The vector starts at that
            // offset plus the position, and the first int at the start is the element count.
            val vectorPosition = listOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorPosition) + vectorPosition
            charCount = (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            charCount = 0
        }
        // Two chars per entry, because Character.toChars writes a supplementary code point as a
        // surrogate pair. Entry i occupies slots 2i and 2i+1, so entry 3 starts at index 6.
        this.target = CharArray(charCount * 2)
        // Reads the same field as charCount, so the loop visits exactly the number of entries that
        // the char array was sized for.
        val countOffset = metadataList.a(6)
        val itemCount: Int
        if (countOffset != 0) {
            val vectorPosition = countOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorPosition) + vectorPosition
            itemCount = (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            itemCount = 0
        }
        for (index in 0 until itemCount) {
            val metadata = he.u_2(this, index)
            val item = metadata.b()
            // An entry with no id field writes code point 0 into its slots.
            val idOffset = item.a(4)
            Character.toChars(
                if (idOffset != 0) (item.d as ByteBuffer).getInt(idOffset + item.a) else 0,
                this.target as CharArray,
                index * 2
            )
            val lengthItem = metadata.b()
            val codepointsOffset = lengthItem.a(16)
            val codepointsLength: Int
            if (codepointsOffset != 0) {
                val vectorPosition = codepointsOffset + lengthItem.a
                val vectorStart = (lengthItem.d as ByteBuffer).getInt(vectorPosition) + vectorPosition
                codepointsLength = (lengthItem.d as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // An entry whose codepoint vector is empty or missing stops construction with an
            // exception. Entries handled before it have already been added to buffer.
            if (codepointsLength <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val root = this.buffer as he.s_2
            val endItem = metadata.b()
            val endOffset = endItem.a(16)
            val endLength: Int
            if (endOffset != 0) {
                val vectorPosition = endOffset + endItem.a
                val vectorStart = (endItem.d as ByteBuffer).getInt(vectorPosition) + vectorPosition
                endLength = (endItem.d as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            // Passes the last codepoint index. An entry with 3 codepoints is added over positions
            // 0 to 2.
            root.a(metadata, 0, endLength - 1)
        }
    }

    constructor(owner: pz.d0_2) {
        this.kind = 23
        this.source = owner
        this.target = qz.e_2(this)
        this.buffer = w8.d1_2()
        this.listener = mutableStateOf(false)
    }

    constructor(mediaSource: of.i_2, id: Any?) {
        this.kind = 20
        this.listener = mediaSource
        val eventDispatcher = mediaSource.c
        // Both dispatchers start at window index 0 with no period. D replaces them as soon as an
        // event names a different window or period.
        this.target = kf.e_2(eventDispatcher.c, 0, null)
        val drmEventDispatcher = mediaSource.d
        this.buffer = kf.e_2(drmEventDispatcher.c, 0, null)
        this.source = id
    }

    constructor(matcher: Matcher, input: CharSequence) {
        this.kind = 5
        this.source = matcher
        this.target = input
        // G, y and w work from this matcher and input. Each holder keeps the match state it was
        // built with.
        this.buffer = dy.h_2(0, this)
    }

    constructor(offset: Long, size: Long, maxSize: Long) {
        this.kind = 25
        this.source = mutableStateOf(za.d_2(offset))
        this.target = mutableStateOf(za.a_2(size))
        this.buffer = mutableStateOf(za.a_2(maxSize))
        // Listener starts from the same size value as target, wrapped separately, so the two can
        // diverge later.
        this.listener = mutableStateOf(za.a_2(size))
    }

    constructor(composition: eh.l_2) {
        this.kind = 6
        // One entry for each element of composition.a, in the same order. C inspects these entries
        // to decide readiness.
        val sparseArray = ArrayList<eh.d1_2>()
        for (i in 0 until composition.a.size)
            sparseArray.add(eh.d1_2())
        this.source = sparseArray
        this.buffer = SparseArray<Any>()
        this.target = SparseArray<Any>()
        this.listener = SparseArray<Any>()
    }

    /**
     * Delegates with kind 28, leaving the other slots null so that A and z allocate their output
     * vectors on the first call.
     */
    constructor(spec: u8.y_2) : this(28, m8.v0(28, spec))

    constructor(trackGroups: of.z0_2, supported: BooleanArray) {
        this.kind = 21
        this.source = trackGroups
        this.target = supported
        val length = trackGroups.a
        // Two fresh arrays of the track-group count, with every element false. The supported array
        // passed in is kept as given.
        this.buffer = BooleanArray(length)
        this.listener = BooleanArray(length)
    }

    companion object {

        /* One reconciliation pass over the session's candidate purchases, submitted in chunks. */
        @JvmStatic
        suspend fun j(
            holder: DispatchHolder,
            candidates: PurchaseCandidates,
            isSessionCurrent: SessionGuard
        ): ReconciliationOutcome? {
            // Top-ups share the submission bound with the subscriptions sent on every call.
            val capacity = Math.min(50, 100 - candidates.subscriptions.size)
            // Example: 30 subscriptions give a capacity of min(50, 70) = 50, so 120 top-ups become
            // chunks of 50, 50 and 20. With 100 or more subscriptions the capacity is at most
            // zero, and top-ups are left for a later pass.
            val topUps = candidates.topUps
            val groups =
                if (topUps.isNotEmpty() && capacity > 0) {
                    topUps.chunked(capacity)
                } else {
                    if (topUps.isNotEmpty()) {
                        Timber.Forest.i(
                            "OOAP subscription candidates fill the submission bound; top-ups wait for a later pass"
                        )
                    }
                    // A single empty chunk makes the loop run once, so subscriptions are still
                    // submitted when there are no top-ups or no room for them.
                    listOf(emptyList<Purchase>())
                }
            var accumulated: ReconciliationOutcome? = null
            var index = 0
            while (index < groups.size) {
                // Only the first chunk is flagged as the first submission, so N tracks analytics
                // once per pass rather than once per chunk.
                val outcome = holder.N(candidates, groups[index], isSessionCurrent, index == 0)
                var merged: ReconciliationOutcome?
                val halted: Boolean
                if (outcome == null) {
                    // A null outcome means N aborted, either because the session changed or
                    // because the API failed. Earlier chunks' results are kept but marked for
                    // retry. If the first chunk fails, the whole pass returns null.
                    merged = if (accumulated != null) ReconciliationOutcome.retrying(accumulated) else null
                    halted = true
                } else {
                    val subscription = outcome.subscription
                    merged = outcome
                    if (accumulated != null) {
                        val previousSubscription = accumulated.subscription
                        // The first chunk with a non-NONE subscription result decides the result,
                        // retry policy and kind. Counts from every chunk are summed: 2 top-ups
                        // added, then 3 added, reports 5. The retry flag is set if any chunk set
                        // it.
                        val kept =
                            if (previousSubscription.result != SubmissionResult.NONE) previousSubscription else subscription
                        val previousCounts = accumulated.topUps
                        val counts = outcome.topUps
                        merged = ReconciliationOutcome(
                            accumulated.seamAcceptable || outcome.seamAcceptable,
                            SubscriptionResult(
                                kept.result,
                                kept.retryPolicy,
                                kept.kind,
                                previousSubscription.count + subscription.count
                            ),
                            TopUpCounts(
                                previousCounts.added + counts.added,
                                previousCounts.updated + counts.updated,
                                previousCounts.deleted + counts.deleted,
                                previousCounts.identical + counts.identical
                            )
                        )
                    }
                    // A DEFERRED subscription result stops the remaining chunks and marks the
                    // merged outcome for retry, even when this was the last chunk.
                    halted = subscription.result == SubmissionResult.DEFERRED
                    if (halted) {
                        // The log appears only when chunks are actually left unsent.
                        if (groups.lastIndex - index > 0) {
                            Timber.Forest.i("OOAP subscription reconciliation incomplete; halting remaining top-up chunks")
                        }
                        merged = ReconciliationOutcome.retrying(merged)
                    }
                }
                accumulated = merged
                index++
                if (halted) {
                    break
                }
            }
            return accumulated
        }

        /* Entitlement submission for one observed activity. */
        @JvmStatic
        suspend fun k(holder: DispatchHolder, activity: SubscriptionResult): Any? {
            // ACTIVATED maps directly to an activated submission. For REFUNDED the kind decides: a
            // one-time purchase becomes a RefundedTopUp, while a subscription triggers a fresh
            // entitlement read through P(false) and reports that read's retry policy, which is
            // null if the read failed.
            val count = activity.count
            return when (activity.result) {
                SubmissionResult.ACTIVATED -> ActivatedSubmission(activity.retryPolicy, count)
                SubmissionResult.REFUNDED -> {
                    when (activity.kind) {
                        PurchaseKind.OTP -> RefundedTopUp(count)
                        PurchaseKind.SUBSCRIPTION -> {
                            val read = holder.P(false)
                            ActivatedSubmission(read?.retryPolicy, activity.count)
                        }
                        else -> null
                    }
                }
                // NONE and DEFERRED leave nothing to submit. A REFUNDED activity of any other kind
                // also yields null.
                SubmissionResult.NONE, SubmissionResult.DEFERRED -> null
            }
        }
    }

    fun A(playTimeNanos: Long, initialValue: androidx.compose.animation.core.AnimationVector, initialVelocity: androidx.compose.animation.core.AnimationVector): androidx.compose.animation.core.AnimationVector {
        // The output vector is created once from initialValue.c() and then reused on every call,
        // so a vector returned earlier is overwritten by the next call.
        if (this.buffer == null) {
            this.buffer = initialValue.c()
        }
        val velocityVector = this.buffer as androidx.compose.animation.core.AnimationVector
        for (i in 0 until velocityVector.b()) {
            val spec = this.source as m8.v0
            val velocity = initialVelocity.a(i)
            // Integer division truncates: 16,500,000 ns becomes 16 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val fling = (spec.b as ba.a_2).a(velocity)
            val duration = fling.c
            // The fraction of the fling's duration that has elapsed. A duration of zero or less
            // reads the spline at 1.0, its end.
            val splinePosition = t8.d_2.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).b
            // The spline value is scaled by fling.b over the duration in milliseconds, then
            // multiplied by 1000 to give a per-second rate, with the sign taken from fling.a.
            velocityVector.e(i, Math.signum(fling.a) * splinePosition * fling.b / duration * 1000.0f)
        }
        return velocityVector
    }

    fun <T : ViewModel> B(key: String, modelClass: KClass<T>): T {
        var viewModel: ViewModel?
        synchronized(this.listener as te.c_2) {
            val store = this.source as ViewModelStore
            viewModel = store.a.get(key) as ViewModel?
            if (modelClass.isInstance(viewModel)) {
                val factory = this.target as ViewModelProvider.Factory
                if (factory is androidx.lifecycle.x0_2) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        u0.a(viewModel!!, factory.e!!, lifecycle)
                    }
                }
            } else {
                val extras = re.e_2(this.buffer as androidx.lifecycle.viewmodel.CreationExtras)
                // The key is stored in the extras under d1_2.b so the factory can read it when
                // creating the model.
                extras.a.put(androidx.lifecycle.d1_2.b, key)
                val factory = this.target as ViewModelProvider.Factory
                // Tries each create overload in turn: KClass with extras, then Class with extras,
                // then Class alone. It falls back on AbstractMethodError, which is what a factory
                // compiled without the newer overload throws.
                viewModel = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                // A model of another class stored under the same key is replaced, and h() is
                // called on the old one.
                val previous = (this.source as ViewModelStore).a.put(key, viewModel) as ViewModel?
                previous?.h()
            }
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    fun C(): Boolean {
        // Ready only when every output has b set (not -1) and b equals its a.size. The first loop
        // rejects any unset entry before sizes are compared.
        val trackOutputs = this.source as ArrayList<eh.d1_2>
        for (i in trackOutputs.indices) {
            val trackOutput = trackOutputs[i]
            if (trackOutput.b == -1) {
                return false
            }
        }
        for (i in trackOutputs.indices) {
            val trackOutput = trackOutputs[i]
            if (trackOutput.b != trackOutput.a.size) {
                return false
            }
        }
        return true
    }

    fun D(trackType: Int, mediaPeriodId: of.y_2?): Boolean {
        val timeline = this.source
        val analyticsListener = this.listener as of.i_2
        val childPeriodId: of.y_2?
        if (mediaPeriodId != null) {
            childPeriodId = analyticsListener.s(timeline, mediaPeriodId)
            if (childPeriodId == null) {
                return false
            }
        } else {
            childPeriodId = null
        }
        val windowIndex = analyticsListener.u(trackType, timeline)
        val eventDispatcher = this.target as kf.e_2
        // The dispatcher is rebuilt only when the window index or the mapped period differs.
        // Consecutive events for the same window and period reuse the cached one.
        if (eventDispatcher.a != windowIndex || !ze.y_2.a(eventDispatcher.b, childPeriodId)) {
            this.target = kf.e_2(
                analyticsListener.c.c,
                windowIndex,
                childPeriodId
            )
        }
        // The second dispatcher, built from analyticsListener.d, is kept in buffer and follows the
        // same rebuild rule.
        val drmEventDispatcher = this.buffer as kf.e_2
        if (drmEventDispatcher.a != windowIndex || !ze.y_2.a(drmEventDispatcher.b, childPeriodId)) {
            this.buffer = kf.e_2(
                analyticsListener.d.c,
                windowIndex,
                childPeriodId
            )
        }
        return true
    }

    override fun E(): k00.e0_2 {
        return this.listener as l00.d_2
    }

    fun F(mediaLoadData: of.u_2, mediaPeriodId: of.y_2?): of.u_2 {
        val analyticsListener = this.listener as of.i_2
        val timeline = this.source
        val startTime = mediaLoadData.c
        // Both times go through t. A new object is built only when either time changes; otherwise
        // the same instance is returned unchanged.
        val timeline1 = analyticsListener.t(startTime, timeline)
        val endTime = mediaLoadData.d
        val timeline2 = analyticsListener.t(endTime, timeline)
        return if (timeline1 != startTime || timeline2 != endTime) {
            of.u_2(
                mediaLoadData.a, mediaLoadData.b, timeline1, timeline2
            )
        } else mediaLoadData
    }

    fun G(): DispatchHolder? {
        val input = this.target as CharSequence
        val matcher = this.source as Matcher


        // After an empty match the search moves one character forward so that the same position is
        // not matched again. An empty match at 4 continues at 5, and a match from 2 to 6 continues
        // at 6.
        val nextSearchIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        // A start equal to input.length is still searched, so a trailing empty match can be found.
        // Past that point there is no next match.
        if (nextSearchIndex <= input.length) {
            // Uses a new Matcher on the same pattern and input, so this holder's match is not
            // disturbed and each result holds its own state.
            val m = matcher.pattern().matcher(input)
            return if (m.find(nextSearchIndex)) DispatchHolder(m, input) else null
        }
        return null
    }

    fun H(parser: com.google.crypto.tink.internal.d_2) {
        // The key combines the u_2 class with parser.a. These parsers live in target.
        val index = com.google.crypto.tink.internal.w_2(
            com.google.crypto.tink.internal.u_2::class.java, parser.a
        )
        // Registering an equal parser again is a no-op. A non-equal one throws and leaves the map
        // unchanged. Equality is checked in both directions, so an equals that holds one way only
        // still counts as a conflict.
        val parsers = this.target as HashMap<Any, Any>
        if (parsers.containsKey(index)) {
            val existingParser = parsers[index] as com.google.crypto.tink.internal.d_2
            if (existingParser != parser || parser != existingParser) {
                val name = index.toString()
                throw GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: $name"
                )
            }
            return
        }
        parsers[index] = parser
    }

    fun I(serializer: com.google.crypto.tink.internal.f_2) {
        val key = com.google.crypto.tink.internal.x_2(
            serializer.a, com.google.crypto.tink.internal.u_2::class.java
        )
        // Serializers keyed with the u_2 class live in source, under the same conflict rule as H.
        val serializers = this.source as HashMap<Any, Any>
        if (serializers.containsKey(key)) {
            val existingSerializer = serializers[key] as com.google.crypto.tink.internal.f_2
            if (existingSerializer != serializer || serializer != existingSerializer) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $key"
                )
            }
            return
        }
        serializers[key] = serializer
    }

    fun J(parser: com.google.crypto.tink.internal.o_2) {
        val key = com.google.crypto.tink.internal.w_2(
            com.google.crypto.tink.internal.v_2::class.java, parser.a
        )
        // Parsers keyed with the v_2 class live in listener, under the same conflict rule as H.
        val parsers = this.listener as HashMap<Any, Any>
        if (parsers.containsKey(key)) {
            val existingParser = parsers[key] as com.google.crypto.tink.internal.o_2
            if (existingParser != parser || parser != existingParser) {
                val name = key.toString()
                throw GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: $name"
                )
            }
            return
        }
        parsers[key] = parser
    }

    fun K(serializer: com.google.crypto.tink.internal.p_2) {
        val index = com.google.crypto.tink.internal.x_2(
            serializer.a, com.google.crypto.tink.internal.v_2::class.java
        )
        // Serializers keyed with the v_2 class live in buffer, under the same conflict rule as H.
        val serializers = this.buffer as HashMap<Any, Any>
        if (serializers.containsKey(index)) {
            val existingSerializer = serializers[index] as com.google.crypto.tink.internal.p_2
            if (existingSerializer != serializer || serializer != existingSerializer) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $index"
                )
            }
            return
        }
        serializers[index] = serializer
    }

    fun L(trackType: Int, sampleExporterFactory: eh.v0) {
        val sparseArray = this.buffer as SparseArray<eh.v0>
        ze.c_2.l(
            "Exactly one SampleExporter can be added for each track type.",
            !ze.y_2.j(sparseArray, trackType)
        )
        sparseArray.put(trackType, sampleExporterFactory)
    }

    fun M(event: nb.l_2) {
        // Only a holder in the Dispatching state forwards the event, and only then must layout
        // coordinates be set. Every call ends in NotDispatching, so M also ends a dispatch that
        // never started.
        if (this.target === nb.z_2.Dispatching) {
            val layoutCoordinates = (this.source as androidx.compose.ui.layout.LayoutCoordinates?)
                ?: throw IllegalStateException("layoutCoordinates not set")
            nb.t_2.i(
                event,
                layoutCoordinates.U(0L),
                nb.a0_2(this.listener as nb.b0_2, 1),
                true
            )
        }
        this.target = nb.z_2.NotDispatching
    }

    /* One submission call for a chunk of top-ups, alongside all of the session's subscriptions. */
    suspend fun N(
        candidates: PurchaseCandidates,
        topUps: List<Purchase>,
        isSessionCurrent: () -> Boolean,
        firstSubmission: Boolean
    ): ReconciliationOutcome? {
        val tracker = this.listener as AnalyticsTracker
        // The session is checked before any tracking or network call, so a stale session neither
        // counts events nor submits anything.
        if (!isSessionCurrent()) {
            Timber.Forest.i("OOAP session changed mid-pass; aborting before submission")
            return null
        }
        // Tracking counts every candidate of the pass, including top-ups outside this chunk. A
        // tracking failure is logged and does not stop the submission.
        if (firstSubmission) {
            val failure = runCatching {
                for (i in 0 until candidates.subscriptions.size) {
                    tracker.track(SubmissionEvent(PurchaseType.SUBSCRIPTION))
                }
                for (i in 0 until candidates.topUps.size) {
                    tracker.track(SubmissionEvent(PurchaseType.OTP))
                }
            }.exceptionOrNull()
            if (failure != null) {
                Timber.Forest.j(failure, "OOAP submission tracking failed; continuing the pass")
            }
        }
        return try {
            val client = this.target as m8.v0
            // All subscriptions are sent on every chunk; only the list of top-ups changes between
            // calls.
            val subscriptionTokens = ArrayList<Any?>()
            for (purchase in candidates.subscriptions) {
                subscriptionTokens.add(purchase.d())
            }
            val topUpTokens = ArrayList<Any?>()
            for (purchase in topUps) {
                topUpTokens.add(purchase.d())
            }
            // Only ApiException is caught. It becomes null, which makes j stop and mark earlier
            // results for retry. Any other exception propagates to the caller.
            val outcome = m00.a_2.i0(
                SubmitPurchasesBlock(client, subscriptionTokens, topUpTokens, candidates.extras, null, 1)
            ) as ReconciliationOutcome
            Timber.Forest.a(
                "OOAP aggregate pass: retry=" + outcome.seamAcceptable +
                    " subscription=" + outcome.subscription + " topUps=" + outcome.topUps
            )
            outcome
        } catch (e: ApiException) {
            Timber.Forest.e(e, "OOAP submission failed; deferring to the next foreground")
            null
        }
    }

    suspend fun O(state: w8.a1_2, block: Function2<*, *, *>) {
        oy.f0_2.k(ht.a_2(this, state, block, null))
    }

    /* Entitlement or user-details read; any API failure is logged and reads as null. */
    suspend fun P(userDetailsRead: Boolean): UserDetails? {
        // An ApiException is logged with a message that depends on the kind of read, and the
        // method returns null. Other exceptions propagate.
        try {
            val entitlementSource = this.buffer as EntitlementSource
            val flow = entitlementSource.read(userDetailsRead)
            return ry.n_2.q(flow) as UserDetails?
        } catch (e: ApiException) {
            if (userDetailsRead) {
                Timber.Forest.j(e, "OOAP user-details read failed; skipping the single-incumbent check")
            } else {
                Timber.Forest.e(e, "OOAP entitlement refresh failed")
            }
        }
        return null
    }

    override fun b(initialValue: androidx.compose.animation.core.AnimationVector, targetValue: androidx.compose.animation.core.AnimationVector, initialVelocity: androidx.compose.animation.core.AnimationVector): Long {
        // Returns the longest per-dimension duration so that every component finishes together.
        // The result is 0 for a vector with no dimensions.
        var maxDuration = 0L
        for (i in 0 until initialValue.b()) {
            maxDuration = Math.max(
                maxDuration,
                (this.source as u8.q_2).get(i).e(
                    initialValue.a(i),
                    targetValue.a(i),
                    initialVelocity.a(i)
                )
            )
        }
        return maxDuration
    }

    override fun c(trackType: Int, mediaPeriodId: of.y_2?, loadEventInfo: of.p_2, mediaLoadData: of.u_2) {
        // The event is dropped when D cannot map its period. Otherwise it goes to the cached
        // dispatcher with times adjusted by F. d, h, m and q follow the same pattern.
        if (D(trackType, mediaPeriodId)) {
            (this.target as kf.e_2).b(loadEventInfo, F(mediaLoadData, mediaPeriodId))
        }
    }

    /**
     * Closing the socket interrupts any read or write blocked on it, which then fails with an
     * exception.
     */
    override fun cancel() {
        (this.source as Socket).close()
    }

    override fun d(trackType: Int, mediaPeriodId: of.y_2?, loadEventInfo: of.p_2, mediaLoadData: of.u_2) {
        if (D(trackType, mediaPeriodId)) {
            (this.target as kf.e_2).e(loadEventInfo, F(mediaLoadData, mediaPeriodId))
        }
    }

    override fun e(
        playTimeNanos: Long,
        initialValue: androidx.compose.animation.core.AnimationVector,
        targetValue: androidx.compose.animation.core.AnimationVector,
        initialVelocity: androidx.compose.animation.core.AnimationVector
    ): androidx.compose.animation.core.AnimationVector {
        // The value vector is created on the first call and then reused, just as A reuses its
        // vector.
        if (this.target == null) {
            this.target = initialValue.c()
        }
        val valueVector = this.target as androidx.compose.animation.core.AnimationVector
        for (i in 0 until valueVector.b()) {
            valueVector.e(
                i, (this.source as u8.q_2).get(i).c(
                    playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)
                )
            )
        }
        return valueVector
    }

    override fun h(trackType: Int, mediaPeriodId: of.y_2?, loadEventInfo: of.p_2, mediaLoadData: of.u_2) {
        if (D(trackType, mediaPeriodId)) {
            (this.target as kf.e_2).c(loadEventInfo, F(mediaLoadData, mediaPeriodId))
        }
    }

    fun l(key: String, value: String) {
        // Builds a query string: l("a", "1") then l("b", "2") yields "?a=1&b=2". Keys and values
        // are appended exactly as given.
        val pretext: String = if ((this.listener as String).isEmpty()) "?" else "&"
        this.listener = (this.listener as String) + pretext + key + "=" + value
    }

    override fun m(trackType: Int, mediaPeriodId: of.y_2?, mediaLoadData: of.u_2) {
        if (D(trackType, mediaPeriodId)) {
            (this.target as kf.e_2).a(F(mediaLoadData, mediaPeriodId))
        }
    }

    override fun o(initialValue: androidx.compose.animation.core.AnimationVector, targetValue: androidx.compose.animation.core.AnimationVector, initialVelocity: androidx.compose.animation.core.AnimationVector): androidx.compose.animation.core.AnimationVector {
        // The end-velocity vector lives in listener and is created from initialVelocity on the
        // first call.
        if (this.listener == null) {
            this.listener = initialVelocity.c()
        }
        val endVelocityVector = this.listener as androidx.compose.animation.core.AnimationVector
        for (i in 0 until endVelocityVector.b()) {
            endVelocityVector.e(
                i, (this.source as u8.q_2).get(i).b(
                    initialValue.a(i), targetValue.a(i), initialVelocity.a(i)
                )
            )
        }
        return endVelocityVector
    }

    override fun p(
        playTimeNanos: Long,
        initialValue: androidx.compose.animation.core.AnimationVector,
        targetValue: androidx.compose.animation.core.AnimationVector,
        initialVelocity: androidx.compose.animation.core.AnimationVector
    ): androidx.compose.animation.core.AnimationVector {
        // The velocity vector lives in buffer. Nothing else in this role uses buffer, so it does
        // not collide with A.
        if (this.buffer == null) {
            this.buffer = initialVelocity.c()
        }
        val velocityVector = this.buffer as androidx.compose.animation.core.AnimationVector
        for (i in 0 until velocityVector.b()) {
            velocityVector.e(
                i, (this.source as u8.q_2).get(i).d(
                    playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)
                )
            )
        }
        return velocityVector
    }

    override fun q(
        trackType: Int,
        mediaPeriodId: of.y_2?,
        loadEventInfo: of.p_2,
        mediaLoadData: of.u_2,
        error: IOException,
        wasCanceled: Boolean
    ) {
        if (D(trackType, mediaPeriodId)) {
            (this.target as kf.e_2).d(loadEventInfo, F(mediaLoadData, mediaPeriodId), error, wasCanceled)
        }
    }

    override fun r(): k00.g0_2 {
        return this.buffer as io.n_2
    }

    @Throws(GeneralSecurityException::class)
    fun s(): es.l_2 {
        // Unset fields are reported first, in the order key size, tag size, hash type, variant.
        // Only then are the values checked: a key of at least 16 bytes and a tag of at least 10
        // bytes.
        val keySize = this.source as Int? ?: throw GeneralSecurityException("key size is not set")
        if (this.target as Int? == null) {
            throw GeneralSecurityException("tag size is not set")
        }
        if (this.buffer as es.c_2? == null) {
            throw GeneralSecurityException("hash type is not set")
        }
        if (this.listener as es.c_2? == null) {
            throw GeneralSecurityException("variant is not set")
        }
        if (keySize < 16) {
            throw InvalidAlgorithmParameterException(
                String.format("Invalid key size in bytes %d; must be at least 16 bytes", this.source as Int?)
            )
        }
        val tagSize = this.target as Int
        val hashType = this.buffer as es.c_2
        if (tagSize < 10) {
            throw GeneralSecurityException(
                String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize)
            )
        }
        // Each hash type caps the tag at its digest length in bytes: 20, 28, 32, 48 or 64. A tag
        // of 40 passes with SHA384 but fails with SHA256.
        if (hashType == es.c_2.g) {
            if (tagSize > 20) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize)
                )
            }
        } else if (hashType == es.c_2.h) {
            if (tagSize > 28) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize)
                )
            }
        } else if (hashType == es.c_2.i) {
            if (tagSize > 32) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize)
                )
            }
        } else if (hashType == es.c_2.j) {
            if (tagSize > 48) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize)
                )
            }
        } else {
            // Any hash type other than the five compared here is rejected at this point, after the
            // tag's lower bound has already passed.
            if (hashType != es.c_2.k) {
                throw GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512")
            }
            if (tagSize > 64) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize)
                )
            }
        }
        return es.l_2(this.source as Int, this.target as Int, this.listener as es.c_2, this.buffer as es.c_2)
    }

    override fun toString(): String {
        // Kind 13 prints its slots as status code, size, body and headers. Kind 15 shows the
        // socket. Every other kind uses the default form.
        if (this.kind == 13) {
            return "ReplayNetworkRequestOrResponse{statusCode=${this.source as Int?}, size=${this.target as Long?}, body=${this.buffer as io.sentry.util.network.b_2?}, headers=${this.listener as LinkedHashMap<*, *>?}}"
        }
        if (this.kind == 15) {
            return (this.source as Socket).toString()
        }
        return super.toString()
    }

    fun u(event: nb.l_2, consumeChanges: Boolean) {

        val scope = this.listener as nb.b0_2
        val changes = event.a as List<*>
        var i = 0
        val size = changes.size
        // If any change reports b() as true, the whole event goes to M instead, which forwards
        // only while Dispatching and then resets the state.
        while (i < size) {
            if ((changes[i] as nb.u_2).b()) {
                M(event)
                return
            }
            i++
        }
        val layoutCoordinates =
            (this.source as androidx.compose.ui.layout.LayoutCoordinates?)
                ?: throw IllegalStateException("layoutCoordinates not set")
        nb.t_2.i(
            event,
            layoutCoordinates.U(0L),
            ab.q_2(
                3,
                this,
                scope
            ),
            false
        )
        // The state is tested after forwarding. Only a holder still Dispatching consumes the
        // changes, when asked to, and updates the parent.
        if (this.target === nb.z_2.Dispatching) {
            if (consumeChanges) {
                i = 0
                val size2 = changes.size
                while (i < size2) {
                    (changes[i] as nb.u_2).a()
                    i++
                }
            }
            val parent = event.b
            if (parent != null) {
                parent.b = !scope.d
            }
        }
        return
    }

    fun v(): DimensionsConfig {
        // A config already in target wins. Otherwise the "dimensions" value from source builds
        // one, and a missing value or a null from asString gives an all-null config. Neither
        // result is stored in target, so each call builds a new one.
        var target = this.target as DimensionsConfig?
        if (target == null) {
            val value = (this.source as LinkedHashMap<*, *>).get("dimensions") as ModelValue?
            val dimensions = if (value != null) ModelValues.asString(value) else null
            if (dimensions != null) {
                return DimensionsConfig(dimensions, null, null)
            }
            target = DimensionsConfig(null, null, null)
        }
        return target
    }

    fun w(): List<*> {
        // The list is created once and cached in listener, so every later call returns the same
        // object.
        if (this.listener == null) {
            this.listener = dy.g_2(this)
        }
        return this.listener as dy.g_2
    }

    fun x(): Int {
        // Defaults to 1 when the key is missing or asInt gives null. Zero and negative values are
        // returned as they are.
        val value = (this.source as LinkedHashMap<*, *>).get("quantity") as ModelValue?
        if (value != null) {
            val quantity = ModelValues.asInt(value)
            if (quantity != null) {
                return quantity
            }
        }
        return 1
    }

    fun y(): zx.g_2 {
        val group = this.source as Matcher
        // The range runs from the match's start to its end.
        return e00.g_2.M(group.start(), group.end())
    }

    fun z(initialValue: androidx.compose.animation.core.AnimationVector, initialVelocity: androidx.compose.animation.core.AnimationVector): androidx.compose.animation.core.AnimationVector {
        // The target vector lives in listener and is created from initialValue on the first call.
        if (this.listener == null) {
            this.listener = initialValue.c()
        }
        val targetVector = this.listener as androidx.compose.animation.core.AnimationVector
        for (i in 0 until targetVector.b()) {
            val spec = this.source as m8.v0
            val value = initialValue.a(i)
            val velocity = initialVelocity.a(i)
            val flingCalculator = spec.b as ba.a_2
            val splineDeceleration = flingCalculator.b(velocity)
            val decelerationRate = t8.k1_2.a
            // The friction term is the product of the calculator's a and b. The distance is
            // exp(rate / (rate - 1) * splineDeceleration) times that product.
            val friction = flingCalculator.a * flingCalculator.b
            val distance =
                (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * friction).toFloat()
            // Adds the distance to the start value, signed by the velocity: a start of 100 with
            // distance 40 and negative velocity gives 60. A velocity of zero leaves the start
            // value.
            targetVector.e(i, Math.signum(velocity) * distance + value)
        }
        return targetVector
    }

}
