/*
 * Implements many unrelated interfaces in one class and routes every call to a single untyped
 * target, whose expected type is fixed by the integer kind chosen at construction. Each
 * constructor pairs a kind with a target, and the companion object builds default targets for the
 * kind-only constructor. Most methods cast target straight to the one type they need. A method
 * called on an instance whose kind does not match its target type fails with a cast exception.
 * Methods shared across kinds (resolveValues, accept, get, clear) branch on kind, and the map
 * methods share per-thread state held in the target.
 */
package app.delegate2

import android.media.MediaCodec
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.identitycredentials.GetCredentialRequest
import app.actions.ActionBlock
import app.auth.AuthScheme
import app.auth.AuthSchemeProvider
import app.authid.AuthSchemeFormatter
import app.authschemes.AuthSchemeEntry
import app.authschemes.NoAuthScheme
import app.banner.UpdateBannerRepository
import app.billing2.BillingApi
import app.billing2.BillingParcels
import app.billing2.BillingService
import app.billing2.BindingSession
import app.billing2.ServiceStub
import app.call.CallRecord
import app.checks.Preconditions
import app.clientconfig.AuthConfig
import app.codec.CodecWrapper
import app.collections.KeyedCollection
import app.collections.QueryParameters
import app.interop.AppUtils
import app.common.ListOrdering
import app.common.ServiceDefinition
import app.completion.ResultCompleter
import app.config.ConfigHolder
import app.context.RequestContext
import app.coroutines.Launcher
import app.decoder.SecureInput
import app.definitions.Definitions
import app.delegate.ApiClient
import app.delegate.CompositeDelegate
import app.density.DensityScope
import app.dispatch3.ServiceAdapter
import app.errors.Errors
import app.factory.SourceFactory
import app.graphics.DensityConstants
import app.headers.HeaderStore
import app.instancemetadata.MetadataException
import app.instancemetadata.RetryCallback
import app.items.ItemBase
import app.items.ItemEntry
import app.items.ItemProvider
import app.items.ItemSpec
import app.logging.LogKeys
import app.messages.MessageType
import app.navigation4.PlatformNotificationsManager
import app.orders.PurchaseRequest
import app.parcel.ParcelWriter
import app.parcel.RequestMetadataFactory
import app.physics.DensityValues
import app.purchase.PurchaseRepository
import app.query.HeaderEncoding
import app.query.RequestBuilder
import app.reader.CharsetReader
import app.registry.DefaultRegistry
import app.requests.RequestHandler
import app.resolver.AuthResolver
import app.serial2.AbstractSerialEncoder
import app.concurrent.SuspendRunner
import app.sink.HeaderSink
import app.snackbar.SnackbarManager
import aws.smithy.kotlin.runtime.io.SdkBufferedSource as BufferedSource
import aws.smithy.kotlin.runtime.io.SdkBuffer as SinkBuffer
import aws.smithy.kotlin.runtime.io.SdkSource as SourceLike
import aws.smithy.kotlin.runtime.io.buffer
import app.store.ManagedValuesStore
import app.store.StoreWriter
import app.tasks2.TaskListener
import app.text.TextDecoding
import app.text.TextDefaults
import app.util4.ProduceRequest
import app.util4.ResponseDeserializer
import app.util4.ValueResolver
import app.util5.CompatUtils
import app.util8.SharedHelpers
import identity.credentials.CredentialCallbackStub
import identity.credentials.IdentityCredentialClient
import identity.credentials.IdentityCredentialService
import identity.credentials.IdentityCredentialServiceProxy
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.CopyOnWriteArrayList
import sso.TokenProvider
import app.messages.MessageQueue
import iocoroutine.ApplicationIoHolder

/**
 * target is a var, so it can be replaced after construction; every method reads it at call time
 * rather than caching it.
 */
class TaggedDelegate(val kind: Int, var target: Any?) : AuthResolver,
    AuthSchemeProvider,
    KeyedCollection,
    ValueResolver,
    HeaderStore,
    CodecWrapper,
    ResponseDeserializer,
    TokenProvider,
    RequestHandler,
    PlaybackListener,
    TaskListener,
    ItemProvider,
    MessageQueue,
    StoreWriter {
    /**
     * Kinds 9, 10, 17 and 29 get dedicated targets from createTarget, and any other kind gets a
     * fresh DefaultRegistry.
     */
    constructor(kind: Int) : this(kind, createTarget(kind))
    /**
     * The flag is not stored and target starts as null, so any method that casts target to a
     * non-null type fails until target is assigned.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)
    constructor(config: AuthConfig) : this(5, config)
    constructor(factory: SourceFactory) : this(7, CharsetReader(factory, TextDefaults.standard))
    constructor(config: ConfigHolder) : this(24, config)
    constructor(density: DensityScope) : this(23, createDensityTarget(density))
    /**
     * A BufferedSource is kept as is; any other source is adapted, buffered and wrapped, so
     * readLong and isExhausted always find a BufferedSource.
     */
    constructor(source: SourceLike) : this(15, source.buffer())
    /**
     * Builds one ItemEntry per spec index, each holding f1, f2 and the spec value at that index; a
     * spec of size 3 yields entries 0 to 2, which get reads for kind 27.
     */
    constructor(f1: Float, f2: Float, spec: ItemSpec) : this(27, Array<ItemEntry>(spec.size()) { ItemEntry(f1, f2, spec.valueAt(it)) })
    constructor(purchaseRepository: PurchaseRepository) : this(22, purchaseRepository)
    constructor(function: ActionBlock) : this(19, function)
    constructor(snackbarManager: SnackbarManager) : this(12, snackbarManager)
    /**
     * Only the request becomes the target; the factory argument is not kept.
     */
    constructor(factory: BillingApi, request: PurchaseRequest) : this(25, request)
    constructor(updateBannerRepository: UpdateBannerRepository) : this(16, updateBannerRepository)
    /** Kind 30: the app's message queue over the IO holder's request channel. */
    constructor(ioHolder: ApplicationIoHolder) : this(30, ioHolder)
    constructor(platformNotificationsManager: PlatformNotificationsManager) : this(18, platformNotificationsManager)

    /**
     * Kind 8 expects an array of AuthSchemeEntry and returns, in array order, each scheme id
     * passed through io.sentry.config.a_2.a; every other kind expects a ConfigHolder.
     */
    override fun resolveValues(request: ProduceRequest): Any? = when (kind) {
        8 -> {
            val entries = target as Array<AuthSchemeEntry>
            val list = ArrayList<Any?>(entries.size)
            for (entry in entries) {
                list.add(io.sentry.config.a_2.a(entry.schemeId()))
            }
            list
        }
        else -> {
            // The operation name must be present in the request attributes and must be a String,
            // or the lookup or cast fails.
            val operation = AbstractSerialEncoder.requireAttribute(request.attributes, LogKeys.ATTRIBUTE_KEY) as String
            val preferences = (target as ConfigHolder).authPreferences
            // Options configured for this operation, else the defaults; reordered when a priority list is set
            val options = (preferences.byOperation[operation] ?: preferences.defaults) as List<*>
            val priority = preferences.priority
            // Without a priority list, the options come back unchanged in their configured order.
            if (priority != null) ListOrdering.prioritize(priority, options) else options
        }
    }

    /**
     * Only these two scheme ids are recognised, compared exactly; the sigv4 branch needs target to
     * be an AuthConfig (kind 5).
     */
    override fun resolveAuthScheme(schemeId: String): AuthScheme {
        if (schemeId == "aws.auth#sigv4") {
            return (target as AuthConfig).identityProvider
        }

        if (schemeId == "smithy.api#noAuth") {
            return NoAuthScheme.INSTANCE
        }

        // Any other id, for example "aws.auth#sigv4a", throws instead of falling back to no auth.
        throw IllegalStateException("auth scheme ${AuthSchemeFormatter.describe(schemeId)} not configured for client".toString())
    }

    /**
     * The header name is encoded with flag false and each value with flag true, in the same order
     * as given; target must be a RequestBuilder.
     */
    override fun setHeaders(name: String, values: List<String>) {
        val sink: HeaderSink = target as RequestBuilder
        sink.setHeaders(
            HeaderEncoding.encode(name, false),
            values.map { HeaderEncoding.encode(it, true) },
        )
    }

    override fun start() {}
    override fun flush() {
    }

    /**
     * Registers on the DefaultRegistry target, the default for unlisted kinds, and hands the
     * registration result to Definitions.finish.
     */
    fun submitDefinition(definition: ServiceDefinition) {
        Definitions.finish((target as DefaultRegistry).register(definition))
    }

    override fun fetchMetadata(
        context: RequestContext,
        call: CallRecord,
        bs: ByteArray?,
    ): Any {
        // The response is read before dispatch runs, so the status checked below comes from this
        // captured response.
        val response = call.response
        (target as CompositeDelegate).dispatch(null, RetryCallback(call, 0))
        val status = response.status
        // A failed status throws MetadataException carrying both the status and its reason; the
        // body is decoded only on success.
        if (!AppUtils.isSuccessStatus(status)) {
            throw MetadataException(status, "error retrieving instance metadata: ${status.reason}")
        }
        // bs must be non-null on the success path, or the non-null assertion throws.
        return TextDecoding.decode(bs!!)
    }

    /**
     * The stored map is a copy, so later changes to the caller's map do not reach the per-thread
     * state; null clears it.
     */
    override fun setMap(map: Map<String, String>?) {
        val copy = if (map != null) HashMap(map) else null
        (target as org.slf4j.helpers.a_2).set(copy)
    }

    /**
     * Returns a copy, so callers cannot change the stored map through the result.
     */
    override fun copyMap(): Map<String, String>? {
       val map = (target as org.slf4j.helpers.a_2).get()
       if (map != null) return HashMap(map)
       else return null
    }

    /**
     * Kind 21 sends an identity credential request; every other kind sends the stored
     * PurchaseRequest through a billing session.
     */
    override fun accept(o: Any?, o1: Any?) {
        when (kind) {
            21 -> {
                val f1 = o1 as ResultCompleter
                val request = target as GetCredentialRequest
                val client: ApiClient = o as IdentityCredentialClient
                val callback = CredentialCallbackStub(f1, 1)
                val service = client.remoteService() as IdentityCredentialService
                val metadata = RequestMetadataFactory.create()
                val proxy = service as IdentityCredentialServiceProxy
                val parcel = Parcel.obtain()
                // The parcel is written as interface token, callback binder, request and then
                // metadata; this order is what the receiving side reads, so reordering would
                // corrupt the call.
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                parcel.writeStrongBinder(callback)
                ParcelWriter.writeParcelable(parcel, request)
                ParcelWriter.writeParcelable(parcel, metadata)
                // Transaction code 1 is sent one-way, so the result arrives only through the
                // callback stub wrapping the completer.
                proxy.transactOneWay(parcel, 1)
            }
            else -> {
                val client: ApiClient = o as BindingSession
                val f1 = o1 as ResultCompleter
                val callbacks = ServiceStub(f1, 0)
                val service = client.remoteService() as BillingService
                val request = target as PurchaseRequest
                // The callback binder is written before the request, and both go into the parcel
                // obtained from the service before it is sent with code 1.
                val parcel = service.a()
                parcel.writeStrongBinder(callbacks)
                BillingParcels.writeRequest(parcel, request)
                service.f(parcel, 1)
            }
        }
    }

    /**
     * Unlisted codes such as 9 or 12 map to an empty message but are still logged and forwarded.
     */
    override fun reportInstallResult(resultCode: Int, o: Any?) {
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are failures, logged together with o, which must be null or a
        // Throwable; other codes log the message alone.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            SentryLogcatAdapter.d(
                "ProfileInstaller",
                message, o as Throwable?
            )
        } else {
            Log.d("ProfileInstaller", message)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun logProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override suspend fun readLong(sink: SinkBuffer, limit: Long): Long {return (target as BufferedSource).read(sink, limit)}

    /**
     * Kind 27 indexes the entry array built by the float constructor; any other kind returns the
     * target itself, whatever the index.
     */
    override fun get(index: Int): ItemBase = when (kind) {
        27 -> (target as Array<ItemEntry>)[index]
        else -> target as ItemBase
    }

    override fun isExhausted(): Boolean {
        return (target as BufferedSource).exhausted()
    }

    override fun notifySurfaceReady() {
        val session = target as PlaybackSession
        // A null surface is rejected before any state changes.
        Preconditions.requireNonNull(session.surface)
        val callbacks = session.surfaceCallbacks
        val surface: Surface? = session.surface
        val handler: Handler? = callbacks.handler
        if (handler != null) {
            // The timestamp is taken when this method runs, not when the handler later runs the
            // callback.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post { callbacks.onSurfaceRendered(surface, elapsedRealtime) }
        }
        // surfaceReady is set even when there is no handler and the callback is skipped.
        session.surfaceReady = true
    }

    override fun applyRequest(request: PendingRequest) {
        val session = target as PlaybackSession
        // Each call replaces any earlier pendingResult with the new one.
        session.pendingResult = session.processRequest(request, request.payload, false, 7001)
    }

    override fun shutdown() {
    }

    override fun release() {
    }

    override fun setParameters2(bundle: Bundle?) {
        (target as MediaCodec).setParameters(bundle)
    }

    /**
     * The parameter order differs from MediaCodec's: offset is always 0, and flags arrives third
     * but is passed last.
     */
    override fun queueInput(index: Int, size: Int, flags: Int, time: Long) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, time, flags)
    }

    /**
     * Offset is fixed at 0, and the crypto info is taken from the SecureInput.
     */
    override fun queueSecureInput(index: Int, info: SecureInput, time: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(index, 0, info.cryptoInfo, time, flags)
    }

    /**
     * Keys come from the query parameters derived from the builder at call time.
     */
    override fun keys(): Set<*> {
        val queryParameters = SharedHelpers.toQueryParameters(target as RequestBuilder)
        return (queryParameters as QueryParameters).keySet()
    }

    /**
     * Kind 6 clears the builder entries; otherwise the current thread's map is emptied and
     * removed, and if the thread has no map nothing happens.
     */
    override fun clear() {
        when (kind) {
            6 -> (target as RequestBuilder).entries.clear()
            else -> {
                val threadLocal = target as org.slf4j.helpers.a_2
                val map = threadLocal.get()
                if (map != null) {
                    map.clear()
                    threadLocal.remove()
                }
            }
        }
    }

    override fun put(s1: String?, s2: String?) {
        val threadLocal = target as org.slf4j.helpers.a_2
        // The map is created lazily on a thread's first put and is reused after that.
        var map = threadLocal.get()
        if (map == null) {
            map = HashMap()
            threadLocal.set(map)
        }
        map.put(s1, s2)
    }

    override fun resetState() {
        val session = target as PlaybackSession
        session.updateStatus(0, 1)
    }

    /** Kind 30: sends [message] to the IO holder's request channel, which never suspends. */
    override fun show(message: Any) {
        (target as ApplicationIoHolder).requests.trySend(message)
    }

    fun showMessage(type: MessageType) {
        val snackbarManager = target as SnackbarManager
        // The message is shown inside a coroutine in the manager's scope, so this returns before
        // it is displayed.
        Launcher.launch(snackbarManager.scope, null) { snackbarManager.show(type) }
    }

    suspend fun launchAsync(s1: String?) {
        SuspendRunner.executeSuspendingDefault { setSelected(this@TaggedDelegate, s1) }
    }

    companion object {
        private fun createTarget(kind: Int): Any = when (kind) {
            9 -> {
                ThreadLocal<Any?>()
                org.slf4j.helpers.a_2()
            }
            10 -> ServiceAdapter(5)
            17 -> CopyOnWriteArrayList<Any?>()
            // A store that is already disposed is returned without entering; entering twice raises
            // an illegal-state error, and entered is set only after enter succeeds.
            29 -> {
                val store = ManagedValuesStore()
                if (!store.disposed) {
                    if (store.entered) {
                        Errors.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
                store
            }
            else -> DefaultRegistry()
        }

        private fun createDensityTarget(density: DensityScope): DensityValues {
            val base = DensityConstants.baseValue
            return DensityValues().apply {
                this.base = base
                // The scaled value is density times a fixed product; for density 2.0 that is 2.0 ×
                // 386.0878 × 160 × 0.84 ≈ 103,780.
                scaled = density.density() * 386.0878f * 160.0f * 0.84f
            }
        }
    }
}
