/*
 * Packs many unrelated helpers into one class, chosen by an integer kind and an untyped payload
 * that the constructor in use stores. Each method casts payload to the type it needs, so a method
 * called on an instance built with a different payload throws ClassCastException. The helpers
 * cover reflective construction, header encoding, billing service calls, caption track parsing,
 * magnifier geometry, shared preferences, a button state flow, blocking host lookup and clearing a
 * backoff store. getInstance and the Context constructor together give one lazily created instance
 * per process, backed by a BackoffRetryStore.
 */
package app.common2

import app.async.CoroutineTask
import app.billing.Transition
import app.dispatch.ModelHolder
import android.app.Application
import android.content.Context
import android.graphics.Region
import android.text.TextUtils
import android.widget.Magnifier
import app.dispatch2.ByteReader
import app.user.ThrottleRepository
import app.ui.transition.DefaultClock
import app.ui.transition.OutputType
import cg.CaptionPacket
import app.core.util.StoreStateWrapper
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.internal.ObjectConstructor
import cv.Codecs
import cv.Headers
import app.coroutines2.CoroutineBuilders
import cy.ExecutorFactory
import app.billing.flows.BlueprintEntry
import app.billing.flows.BlueprintItem
import app.billing.flows.BlueprintRecord
import app.billing.flows.Dimens
import app.scheduler.Container
import app.scheduler.SchedulerCallback
import app.tasks2.Product
import app.blueprints.OnboardingRepository
import app.webview.ProviderApi
import ep.BillingService
import ep.BillingServiceClient
import ep.ExtendedBillingClient
import ep.ExtendedBillingService
import ep.ParcelUtils
import ep.ResultCallback
import fd.Active
import fd.ButtonState
import fd.Idle
import fd.Inactive
import fd.Unset
import fx.FlowKt
import fx.MutableStateFlow
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import jv.KeySet
import jv.ValuesBuilder
import kk.HeaderRecord
import lo.BillingRequest
import lo.ExtendedRequest
import mq.TextEncodings
import nc.ProviderFactory
import np.TaskCompletionSource
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import po.ServiceApi
import app.lifecycle3.RemoteCall
import so.ServiceOptions
import app.fonts.BoundaryProxies
import ub.Density
import vj.ComponentEntry
import indexed.CollectionUtils
import xo.Fetcher
import yd.Format
import yd.FormatHolder
import yd.MimeTypes
import yv.EmptyContext
import zx.HostResolver

class Wrapper : ProviderFactory, HostResolver, ObjectConstructor<Any?>, ValuesBuilder, Dimens, SchedulerCallback, ProviderApi, RemoteCall {
    /**
     * Chooses the branch in accept (22 or any other value), in get (15 or any other value) and in
     * the kind-only constructor (28 or any other value).
     */
    val kind: Int
    /**
     * Holds whatever the chosen constructor stored, or what setProducts assigns later; every other
     * method casts it to its own expected type.
     */
    var payload: Any? = null

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The flag is ignored and payload stays null, which is the state buildParams rejects until
     * setProducts assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Only options are kept as payload; api is not stored.
     */
    constructor(api: ServiceApi, options: ServiceOptions, kind: Int) {
        this.kind = kind
        this.payload = options
    }

    /**
     * Builds the instance around the shared store, then reads the name of the default sign-in
     * account. If a name exists, it parses the options saved for that account, and a JSONException
     * is swallowed so construction still succeeds. The parsed options are not kept.
     */
    constructor(context: Context) {
        kind = 0
        val store = BackoffRetryStore.getInstance(context)
        payload = store
        store.prepare()
        val s = store.readString("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(s)) {
            // The key combines a fixed prefix with the account name, so options are looked up per
            // account.
            val s1 = store.readString(BackoffRetryStore.buildKey("googleSignInOptions", s))
            if (s1 != null) {
                try {
                    GoogleSignInOptions.f(s1)
                } catch (e: JSONException) {

                }
            }
        }
    }

    constructor(featureOnboardingRepository: OnboardingRepository) {
        kind = 29
        payload = featureOnboardingRepository
    }

    constructor(throttleRepository: ThrottleRepository) {
        kind = 14
        payload = throttleRepository
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 28 starts a state flow at Idle for getUiState and setState; any other kind gets an
        // empty Region.
        when (kind) {
            28 -> payload = FlowKt.MutableStateFlow(Idle)
            else -> payload = Region()
        }
    }

    constructor(density: Density) {
        kind = 7
        payload = OutputType(DefaultClock, density)
    }

    constructor(hr: HeaderRecord) {
        this.kind = 2
        this.payload = hr
    }

    constructor(factory: ExecutorFactory) {
        kind = 25
        // With a core size of zero, an unbounded maximum and a SynchronousQueue, each task goes to
        // an idle thread or a new one, and threads left idle for 60 seconds are ended.
        payload = ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), factory)
    }

    /**
     * Wraps each item of the record, together with both floats, in a BlueprintItem; get indexes
     * this array when kind is 15.
     */
    constructor(f: Float, f3: Float, q: BlueprintRecord) {
        kind = 15
        val count = q.count()
        val items = arrayOfNulls<BlueprintItem>(count)
        for (i1 in 0 until count) {
            items[i1] = BlueprintItem(f, f3, q.itemAt(i1))
        }
        payload = items
    }

    companion object {
        @JvmField
        var instance: Wrapper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Wrapper {
            val applicationContext = context.applicationContext
            synchronized(Wrapper::class.java) {
                if (instance == null) {
                    instance = Wrapper(applicationContext)
                }
                return instance!!
            }
        }
    }

    /**
     * Calls the stored Constructor with no arguments. InstantiationException becomes a
     * RuntimeException, InvocationTargetException becomes one whose cause is the exception the
     * constructor itself threw, and IllegalAccessException becomes an AssertionError.
     */
    override fun construct(): Any? {
        val b = payload as Constructor<*>
        try {
            return b.newInstance(*(arrayOfNulls<Any>(0)))
        } catch (e: InstantiationException) {
            throw RuntimeException(
                java.lang.String.format(
                    "Failed to invoke %s with no args",
                    b
                ), e
            )
        } catch (e2: InvocationTargetException) {
            throw RuntimeException(
                java.lang.String.format(
                    "Failed to invoke %s with no args",
                    b
                ), e2.getTargetException()
            )
        } catch (e3: IllegalAccessException) {
            throw AssertionError(e3)
        }
    }


    override fun getKeys(): Set<*> {
        return (Fetcher.build(payload as Headers) as KeySet).names()
    }



    /**
     * Sends the request to a bound billing service. Kind 22 uses the extended client, request and
     * call code 2, and every other kind uses the basic ones with code 1. The callback binder is
     * written before the typed request, and the callback completes the given TaskCompletionSource.
     */
    override fun accept(param1: Any?, param2: Any?) {
        when (kind) {
            22 -> {
                val client = param1 as ExtendedBillingClient
                val taskSource = param2 as TaskCompletionSource
                val callback = ResultCallback(taskSource, 0)
                val service = client.getService() as ExtendedBillingService
                val request = payload as ExtendedRequest
                val parcel = service.a()
                parcel.writeStrongBinder(callback)
                ParcelUtils.writeTypedObject(parcel, request)
                service.b(parcel, 2)
            }
            else -> {
                val client = param1 as BillingServiceClient
                val taskSource = param2 as TaskCompletionSource
                val callback = ResultCallback(taskSource, 1)
                val service = client.getService() as BillingService
                val request = payload as BillingRequest
                val parcel = service.a()
                parcel.writeStrongBinder(callback)
                ParcelUtils.writeTypedObject(parcel, request)
                service.b(parcel, 1)
            }
        }
    }

    override fun setHeaderValues(name: String, values: Iterable<String>) {
        val b = payload as Headers
        // The name is encoded with false and each value with true. The list is presized from the
        // iterable's size, or 10 when that size is not known.
        val s = Codecs.encode(name, false)
        val arrayList = ArrayList<String>(CollectionUtils.sizeOrDefault(values, 10))
        for (s1 in values) {
            arrayList.add(Codecs.encode(s1, true))
        }
        b.appendAll(s, arrayList)
    }

    override fun getFeatureNames(): Array<String> {
        return (payload as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    fun buildParams(): ModelHolder {
        // Requires setProducts to have run first, because constructors other than the
        // payload-taking one leave payload null.
        if (payload as com.google.android.gms.internal.play_billing_eap.r_2? == null) {
            throw IllegalArgumentException(
                "Product list must be set to a non empty list."
            )
        }
        return ModelHolder(this)
    }

    /**
     * Walks tag-length descriptors. For each descriptor it reads a tag byte and a length byte,
     * records where the descriptor ends, and jumps there afterwards, so unread bytes are skipped.
     * Only tag 134 produces output, and it replaces the result, so the last such descriptor wins.
     * If no descriptor has tag 134, the list held in payload is returned. A flag byte of 0x85 has
     * its high bit set, so it yields cea-708 with channel 133 and 63 = 5, while a clear high bit
     * yields cea-608 with channel 1.
     */
    fun parseCaptionTracks(d0: CaptionPacket): List<Any?> {
        var b = payload as List<Any?>
        val y = ByteReader(d0.data as ByteArray)
        while (y.bytesLeft() > 0) {
            val t = y.readUnsignedByte()
            val t1 = y.readUnsignedByte()
            val i1 = y.position + t1
            if (t == 134) {
                val list = ArrayList<Any?>()
                // Only the low 5 bits give the service count, so at most 31 entries are read per
                // descriptor.
                val i2 = y.readUnsignedByte() and 31
                for (i3 in 0 until i2) {
                    val s = y.readString(3, TextEncodings.CAPTION_LANGUAGE)
                    val t2 = y.readUnsignedByte()
                    val b2 = (t2 and 128) != 0
                    var i4: Int
                    var str: String
                    if (b2) {
                        str = "application/cea-708"
                        i4 = t2 and 63
                    } else {
                        i4 = 1
                        str = "application/cea-608"
                    }
                    val s3 = y.readUnsignedByte().toByte()
                    y.skipBytes(1)
                    var singletonList: List<ByteArray>? = null
                    if (b2) {
                        // For cea-708 only, bit 64 of this byte becomes one byte of initialization
                        // data, either 1 or 0; cea-608 entries get null.
                        val b3 = if ((s3.toInt() and 64) != 0) {
                            byteArrayOf(1.toByte())
                        } else {
                            byteArrayOf(0.toByte())
                        }
                        singletonList = Collections.singletonList(b3)
                    }
                    val q = Format()
                    q.mimeType = MimeTypes.normalize(str)
                    q.language = s
                    q.channel = i4
                    q.initializationData = singletonList
                    list.add(FormatHolder(q))
                }
                b = list
            }
            // Jumps to the recorded end, which keeps the reader aligned even when tag 134 consumed
            // fewer bytes than its length, or when the tag was skipped.
            y.setPosition(i1)
        }
        return b
    }

    fun getUiState(): ButtonState {
        return (payload as MutableStateFlow<ButtonState>).value
    }

    // Packs the magnifier width into the high and the height into the low 32 bits
    fun getSize(): Long {
        val b = payload as Magnifier
        // The mask stops a negative height from sign-extending over the width bits; width 100 and
        // height 50 give (100 shl 32) or 50.
        return (b.width.toLong() shl 32) or (b.height.toLong() and 4294967295L)
    }


    /**
     * Kind 15 indexes the item array, and any other kind returns payload itself whatever the
     * index.
     */
    override operator fun get(i1: Int): BlueprintEntry {
        return when (kind) {
            15 -> (payload as Array<BlueprintItem>)[i1]
            else -> payload as BlueprintEntry
        }
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        // Wraps the raw converter object in a proxy that implements the boundary interface.
        return BoundaryProxies.createProxy(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (payload as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * Returns the stored string, or null when the key is absent. A value of another type makes
     * getString throw ClassCastException, so a long is tried next and returned as decimal text;
     * any other type gives null.
     */
    fun getPreferenceString(s: String, s2: String): String? {
        val sharedPreferences =
            (payload as Application).getSharedPreferences(s, 0)
        return try {
            sharedPreferences.getString(s2, null)
        } catch (classCastException: ClassCastException) {
            try {
                java.lang.Long.toString(
                    sharedPreferences.getLong(
                        s2,
                        0
                    )
                )
            } catch (classCastException2: ClassCastException) {
                null
            }
        }
    }

    /**
     * Rejects a null or empty list and mixed product types. Entries of type play_pass_subs are
     * left out of the check, and null types count as one type, so ["subs", "play_pass_subs"]
     * passes while ["subs", "inapp"] throws.
     */
    fun setProducts(list: List<Product>?) {
        if (list == null || list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val set = HashSet<String?>()
        for (product in list) {
          if ("play_pass_subs" != product.productType) {
              set.add(product.productType)
          }
        }
        if (set.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        payload = com.google.android.gms.internal.play_billing_eap.r_2.l(list)
    }

    /**
     * A null value removes the key. apply writes to disk asynchronously and does not report
     * errors.
     */
    fun putPreference(s: String, s1: String, s2: String?) {
        val edit = (payload as Application).getSharedPreferences(s, 0).edit()
        if (s2 == null) {
            edit.remove(s1)
        } else {
            edit.putString(s1, s2)
        }
        edit.apply()
    }

    // Unset and Idle are always replaced; an Active state only by a higher level; Inactive is kept
    fun setState(newState: ButtonState) {
        val value = payload as MutableStateFlow<ButtonState>
        // Reads, decides and compare-and-sets in a loop, so an update made by another thread
        // between the read and the write causes a retry instead of being lost.
        do {
            val b = value.value
            val passwordVisibilityState: ButtonState = when (b) {
                is Unset, Idle -> newState
                is Active -> if (newState.level <= b.level) b else newState
                is Inactive -> b
            }
        } while (!value.compareAndSet(b, passwordVisibilityState))
    }

    /**
     * The high and low 32 bits of l are read as float bit patterns for the x and y position of the
     * magnifier.
     */
    fun showMagnifier(l: Long, l2: Long) {
        (payload as Magnifier).show(
            java.lang.Float.intBitsToFloat((l shr 32).toInt()),
            java.lang.Float.intBitsToFloat((4294967295L and l).toInt())
        )
    }

    /**
     * Blocks the calling thread until the coroutine task returns the addresses for hostname.
     */
    override fun lookup(hostname: String): MutableList<InetAddress> {
        return CoroutineBuilders.runBlocking(EmptyContext, CoroutineTask(this, hostname, null, 3)) as MutableList<InetAddress>
    }




    /**
     * Holds this object's monitor and the store's own lock while clearing, so the clear is ordered
     * with other code that takes that lock.
     */
    @Synchronized
    fun clearAll() {
        val b = payload as BackoffRetryStore
        val l: ReentrantLock = b.lock
        l.lock()
        try {
            b.preferences.edit().clear().apply()
        } finally {
            l.unlock()
        }
    }


    override fun onCancel() {
        val b: Transition = payload as Transition
        b.cancel()
    }

    /**
     * Resolves each stored entry and wraps the result; the container argument is not used.
     */
    override fun getItems(container: Container): Any? {
        val b = payload as Array<ComponentEntry>
        return b.map { StoreStateWrapper.wrap(it.resolve()) }
    }


}
