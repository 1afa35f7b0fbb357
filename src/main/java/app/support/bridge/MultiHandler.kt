/*
 * Implements many unrelated callbacks and helpers in one class, where the integer kind set by each
 * constructor fixes what the two untyped slots, primary and secondary, hold. Each method casts
 * those slots to the types its constructor stored, so a method only works on an instance built by
 * the matching constructor. The largest part reduces image-generation state: reduce routes each
 * action through configFor, checkField and checkOption and returns a new state or an error.
 * normalize then fills defaults and token cost. Other methods resume coroutine continuations from
 * HTTP and billing callbacks, build image and codec options, add emoji spans, cache serializers
 * and drive a splash screen.
 */
package app.support.bridge

import actions.OmniAction
import ai.leonardo.MainActivity
import ai.leonardo.leonardo.R
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.Build
import android.os.HandlerThread
import android.os.Trace
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import async.AsyncContinuation
import async.CancelledState
import billing.BillingResult
import blocks.ScrollBlock
import callbacks.ControllerCallback
import calls.HttpCall
import codec.AsyncCodecAdapter
import codec.Channel2
import collection.ObjectIntMap
import collection.ObjectListView
import collection.OrderedSet
import collection.OrderedSetView
import collection.ScatterTable
import com.google.android.gms.tasks.Task
import comparators.OrderComparator
import draft.ValidationDraft
import emoji.EmojiMetadata
import emoji.EmojiProcessCallback
import emoji.EmojiSpanImpl
import emoji.SpannableBuilder
import emojiedit.EmojiEditableFactory
import emojiedit.EmojiTextWatcher
import encoding.EncodedValue
import encoding.TextEncodings
import errors.CallIOException
import extractor.Extractor
import failures.ConnectTimeoutException
import fields.FieldOption
import fields.OptionFieldState
import fields.OptionListState
import fieldsync.FieldStateBuilder
import flags.ModelAllowlist
import fonts.CallbackExecutor
import fonts.TypefaceResult
import formats.MimeTypes
import app.imagegen.state.GeneralError
import app.imagegen.state.GuidanceLimitReached
import generation.UnavailableError
import generation.UpgradeRequired
import generation.ValidationError
import gesture.ScrollContinuation
import gesture.ScrollableTarget
import hardware.BitmapConfigs
import hardware.HardwareBitmapService
import hardware.HardwareBitmaps
import hardware.ImmutableHardwareBitmapService
import hardware.LimitedHardwareBitmapService
import http.HttpCallback
import http.HttpResponse
import imaging.ExtraLookup
import imaging.ImageExtras
import imaging.ImageLoaderContext
import java.io.IOException
import java.lang.reflect.Constructor
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import json.JsonValue
import json.JsonValues
import keys.KeyFactory
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import ui.layout.MeasureConfig
import layout.UploadedMediaMapper
import lazyinit.LazyInitializer
import lists.ListEdits
import loader.DeferredLoader
import media.AsyncBufferEnqueuer
import media.BufferEnqueuer
import media.CodecAdapterFactory
import media.CodecConfig
import media.ThreadSupplier
import models.ModelChecks
import models.ModelInfo
import models.TagInfo
import nodes.NodeKey
import normalize.FieldNormalizer
import observers.KeyedSetObserver
import omni.CountField
import omni.FieldStates
import omni.ImageField
import omni.OmniConfig
import omni.OmniField
import omni.OptionField
import omni.PromptField
import omnistate.AddImage
import omnistate.ClearImages
import omnistate.Idle
import omnistate.LoadPresets
import omnistate.OmniState
import omnistate.RemoveImage
import omnistate.SelectCategory
import omnistate.SelectMode
import omnistate.SelectOption
import omnistate.SelectPreset
import omnistate.SetCustomSize
import omnistate.SetImageCount
import omnistate.SetSize
import omnistate.UpdateAccess
import omnistate.UpdateImage
import omnistate.UpdatePrompt
import options.OptionStore
import output.OutputCollector
import output.OutputFormat
import platform.Platform
import predraw.SplashPreDrawListener
import app.guidance2.Preset
import app.guidance2.PresetTag
import priority.Priority
import reducer.PresetCategories
import reducer.ReduceResult
import registry.TaskRegistry
import request.ImageExtraKeys
import request.ImageOptions
import request.ImageRequest
import request.TransformationKeys
import requests.RequestData
import runnables.TypefaceTask
import schema.SchemaStore
import kotlinx.serialization.json.JsonPrimitive
import selectors.KeySelector
import serial.CacheEntry
import serial.SerializerCache
import serializers.Serializer
import size.ImageSize
import splash.KeepOnScreenCondition
import strings.Strings
import tasks.CompletionListener
import tasks.TaskKey
import timber.log.Timber
import timeouts.TimeoutConfig
import timeouts.Timeouts
import util.Helpers
import validation.SchemaLoader
import validation.SchemaValidator
import validation.ValidationContext

/**
 * Shared implementation behind several small handlers; [kind] selects which one an instance acts as.
 */
class MultiHandler :
    ScrollableTarget,
    EmojiProcessCallback,
    CodecAdapterFactory,
    KeyedSetObserver,
    CompletionListener,
    HttpCallback,
    SerializerCache {
    /**
     * Fixed at construction, and only toString branches on it. Every other method trusts that
     * primary and secondary hold what its constructor stored, and does not check this value.
     */
    @JvmField
    val kind: Int
    /**
     * First untyped slot, whose type depends on kind; handleEmoji and parseUserInfo replace it
     * after construction.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second untyped slot. setKeepOnScreenCondition and parseUserInfo overwrite it after
     * construction.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The marker argument is never read, and both slots stay null.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * Generic form used when the caller supplies both slots itself; for example, the billing
     * callbacks expect an AtomicBoolean in primary and a continuation in secondary.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The flag argument is never read, and the slots are assigned in the order given.
     */
    constructor(secondary: Any?, flag: Boolean, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    // Collects "name=value" entries for the toString of the given object.
    constructor(target: Any?) {
        // Kind 21 pairs the described object with a growing list of "name=value" strings; add
        // fills the list and toString joins it.
        this.kind = 21
        this.secondary = target
        this.primary = ArrayList<String>()
    }

    /**
     * Kind 2 keeps the context and a lazily built value whose initializer gets this instance.
     */
    constructor(context: Context) {
        this.kind = 2
        this.primary = context
        this.secondary = Helpers.lazy(LazyInitializer(10, this))
    }

    /**
     * Kind 7 keeps the option store for its schema loader, plus an insertion-ordered map from
     * schema id to schema object that registerSchemas fills.
     */
    constructor(store: OptionStore) {
        this.kind = 7
        this.primary = store
        this.secondary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 17 wraps a schema map so that validate can pass a fresh resolver to each validation
     * context; the deque starts empty.
     */
    constructor(schemas: LinkedHashMap<*, *>) {
        this.kind = 17
        val pending = ArrayDeque<Any?>()
        this.primary = schemas
        this.secondary = pending
    }

    /**
     * Kind 18 serves onResponse and onFailure. The request data supplies the URL and timeouts for
     * error messages, and the continuation receives the outcome.
     */
    constructor(requestData: RequestData, continuation: AsyncContinuation<*>) {
        this.kind = 18
        this.primary = requestData
        this.secondary = continuation
    }

    /**
     * Kind 28 drives reduce, configFor, isAllowed and normalize. The provider is invoked on each
     * use, so a changed config is seen on the next action, and the allowlist gates model ids.
     */
    constructor(configProvider: () -> Any?, allowlist: ModelAllowlist, normalizer: FieldNormalizer) {
        this.kind = 28
        this.primary = configProvider
        this.secondary = allowlist
    }

    /**
     * Kind 24 picks a hardware-bitmap service by SDK level, which updateOptionsOnWorkerThread and
     * optionsFor then query.
     */
    constructor(loader: ImageLoaderContext) {
        this.kind = 24
        this.primary = loader
        val sdkInt = Build.VERSION.SDK_INT
        this.secondary = if (sdkInt >= 26 && !HardwareBitmaps.IS_BLOCKED) {
            if (sdkInt != 26 && sdkInt != 27) ImmutableHardwareBitmapService(true) else LimitedHardwareBitmapService()
        } else {
            ImmutableHardwareBitmapService(false)
        }
    }

    /**
     * With kind 9, value goes to two thread suppliers with indexes 0 and 1. createAdapter takes
     * the adapter's thread from primary and the enqueuer's thread from secondary. Every other kind
     * starts with both slots set to EncodedValue.EMPTY, ready for parseUserInfo.
     */
    constructor(value: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                val first = ThreadSupplier(value, 0)
                val second = ThreadSupplier(value, 1)
                this.primary = first
                this.secondary = second
            }
            else -> {
                this.primary = EncodedValue.EMPTY
                this.secondary = this.primary
            }
        }
    }

    /**
     * Kind 23 backs get with a serializer factory and a concurrent cache keyed by Java class.
     */
    constructor(serializerFactory: (KClass<*>) -> Any?) {
        this.kind = 23
        this.primary = serializerFactory
        this.secondary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 11 backs isSameKey and onUpdate. The key factory maps elements to keys, and the int map
     * holds per-key counts that onUpdate rebuilds on every call.
     */
    constructor(keyFactory: KeyFactory) {
        this.kind = 11
        this.primary = keyFactory
        this.secondary = ObjectIntMap()
    }

    /**
     * Kind 4 attaches an emoji watcher to the field and installs a shared editable factory on it.
     */
    constructor(editText: EditText) {
        this.kind = 4
        this.primary = editText
        val watcher = EmojiTextWatcher(editText)
        this.secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking on LOCK creates the shared factory at most once, even when
        // several fields are built on different threads. The second null check stops a thread that
        // waited on the lock from replacing a factory another thread already set.
        if (EmojiEditableFactory.instance == null) {
            val lock = EmojiEditableFactory.LOCK
            synchronized(lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // The lookup only loads the class without initializing it. Any failure
                        // leaves watcherClass unset, and the factory is still published.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        // Runs for every field, including when another field created the factory, so each edit
        // text uses the same instance.
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    /**
     * Kind 12 is used by install, setPostSplashScreenTheme and setKeepOnScreenCondition on this
     * activity. setKeepOnScreenCondition replaces the loader in secondary with the condition.
     */
    constructor(activity: MainActivity) {
        this.kind = 12
        this.primary = activity
        this.secondary = DeferredLoader(5)
    }

    /**
     * Kind 0 forwards scroll to the controller in secondary and keeps a controller callback in
     * primary.
     */
    constructor(controller: ScrollController) {
        this.kind = 0
        this.secondary = controller
        this.primary = ControllerCallback(1, controller)
    }

    /**
     * Kind 29 only stores the measure config and the media mapper.
     */
    constructor(containerPadding: MeasureConfig, mapper: UploadedMediaMapper) {
        this.kind = 29
        this.primary = containerPadding
        this.secondary = mapper
    }

    /**
     * Kind 26 is used by createExtractor. The flag starts false and becomes true once the
     * extension class is found to be missing.
     */
    constructor(loader: DeferredLoader) {
        this.kind = 26
        this.primary = loader
        this.secondary = AtomicBoolean(false)
    }

    /**
     * Kind 13 keeps both slots null; any other kind gets two empty scatter tables, and verifyEntry
     * reads the second one.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            13 -> {
                this.primary = null
                this.secondary = null
            }
            else -> {
                this.primary = ScatterTable()
                this.secondary = ScatterTable()
            }
        }
    }

    companion object {
        @JvmStatic
        fun checkField(field: OmniField, state: OmniState): ReduceResult? {
            val fieldState = state.fieldStates.stateOf(field)
            if (fieldState != null) {
                if (fieldState.isLocked()) {
                    return ReduceResult(state, UnavailableError.INSTANCE)
                }
                if (fieldState.isInvalid()) {
                    return ReduceResult(state, ValidationError(GeneralError.DEFAULT))
                }
                if (fieldState.isRestricted()) {
                    return ReduceResult(state, UpgradeRequired.INSTANCE)
                }
            }
            return null
        }

        @JvmStatic
        fun checkOption(field: OmniField, value: String, state: OmniState): ReduceResult? {
            val fieldState = state.fieldStates.stateOf(field)
            val options: List<*>
            if (fieldState is OptionListState) {
                options = fieldState.options()
            } else {
                if (fieldState !is OptionFieldState) {
                    return null
                }
                options = fieldState.options ?: emptyList<Any?>()
            }
            val option = options.firstOrNull { (it as FieldOption).value.equals(value, ignoreCase = true) } as FieldOption?
            if (option != null && option.isLocked()) {
                return ReduceResult(state, UnavailableError.INSTANCE)
            }
            if (option != null && option.isInvalid()) {
                return ReduceResult(state, ValidationError(GeneralError.DEFAULT))
            }
            if (option != null && option.isRestricted()) {
                return ReduceResult(state, UpgradeRequired.INSTANCE)
            }
            return null
        }
    }

    /**
     * Used for decodes off the main thread. When the helper check on the requested bitmap config
     * passes and the service refuses hardware bitmaps on worker threads, the config extra is
     * replaced with ARGB_8888.
     */
    fun updateOptionsOnWorkerThread(options: ImageOptions): ImageOptions {
        var extras = options.extras
        val configKey = ImageExtraKeys.BITMAP_CONFIG
        val changed: Boolean
        if (io.sentry.config.a_2.m(ExtraLookup.fromOptions(options, configKey) as Bitmap.Config?) &&
            !(secondary as HardwareBitmapService).allowHardwareWorkerThread()
        ) {
            val map = extras.data.toMutableMap() as MutableMap<Any?, Any?>
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
            // Builds a new immutable extras map from the edited copy, so the caller's options keep
            // their original extras.
            extras = ImageExtras(Helpers.toImmutableMap(map))
            changed = true
        } else {
            changed = false
        }
        // Returns a copy that differs only in extras when something changed. Otherwise it returns
        // the same instance, so callers can compare by identity.
        if (changed) {
            return ImageOptions(
                options.context,
                options.size,
                options.scale,
                options.precision,
                options.diskCacheKey,
                options.fileSystem,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                options.networkCachePolicy,
                extras
            )
        }
        return options
    }

    /**
     * Returns normally only when the table has no entry for the key, or the entry is an empty list
     * view. Any other entry throws: a non-list value or a non-null first element throws
     * ClassCastException, and a null first element throws NullPointerException.
     */
    fun verifyEntry(key: NodeKey) {
        val value = (secondary as ScatterTable).get(key)
        if (value != null) {
            if (value !is ObjectListView) {
                throw ClassCastException()
            }
            val content = value.content
            if (value.size > 0) {
                if (content[0] == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                }
                throw ClassCastException()
            }
        }
    }

    /**
     * Builds a new resolver and output collector for each call, so validations share no state.
     */
    fun validate(value: JsonValue): Boolean {
        val instance = io.sentry.config.a_2.F(value)
        val schemas = (secondary as SchemaStore).schemas
        val resolver = MultiHandler(schemas)
        val draft = ValidationDraft.DEFAULT
        val context = ValidationContext(draft, resolver, null, null)
        val format = OutputFormat.DEFAULT
        val collector = OutputCollector(format, null, 6)
        try {
            return (primary as SchemaValidator).validate(instance, context, collector)
        } finally {
            collector.finish()
        }
    }

    /**
     * Two threads may both invoke the factory for the same class, but putIfAbsent keeps only the
     * first entry and both return it. A null serializer is also wrapped and cached, so a class
     * without one is not looked up again.
     */
    override fun get(kClass: KClass<*>): Serializer? {
        val cache = secondary as ConcurrentHashMap<Any, Any>
        val key = kClass.java
        var entry = cache[key]
        if (entry == null) {
            entry = CacheEntry((primary as (KClass<*>) -> Any?).invoke(kClass) as Serializer?)
            val existing = cache.putIfAbsent(key, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as CacheEntry).serializer
    }

    /**
     * Wraps the block together with this instance before delegating. COROUTINE_SUSPENDED passes
     * through so the caller suspends; any other result becomes Unit.
     */
    override fun scroll(priority: Priority, block: ScrollBlock, continuation: ScrollContinuation): Any? {
        val result = (secondary as ScrollController).scroll(priority, ScrollBlockWrapper(this, block, null, 0), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        // A canceled call never resumes the continuation; the canceller is left to finish it.
        if (!call.canceled) {
            (secondary as AsyncContinuation<Any?>).resumeWith(Result.success(response))
        }
    }

    /**
     * Returning true in every case lets processing continue to later emojis. When flag bit 4 of
     * the metadata is set, no span is added.
     */
    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.cacheFlags and 4) > 0) {
            return true
        }
        // The builder is made lazily on the first emoji, so text without emojis never allocates
        // one and getResult stays null. Non-spannable input is copied into a SpannableString
        // first.
        if ((primary as SpannableBuilder?) == null) {
            primary = SpannableBuilder(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        secondary as io.sentry.android.core.internal.gestures.g_2
        val span = EmojiSpanImpl(metadata)
        (primary as SpannableBuilder).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Turns IO failures into the exception the continuation resumes with. It returns silently when
     * the continuation is already cancelled.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        var error: Throwable = e
        val continuation = secondary as AsyncContinuation<Any?>
        if (AsyncContinuation.STATE.get(continuation) is CancelledState) {
            return
        }
        val requestData = primary as RequestData
        // Unwraps a wrapped call exception to its cause when there is one. Otherwise the wrapper
        // itself is passed on.
        if (e is CallIOException) {
            val cause = e.cause
            if (cause != null) {
                error = cause
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            // A socket timeout whose message mentions "connect" in any case becomes a
            // ConnectTimeoutException. Its message reads like "Connect timeout has expired [url=…,
            // connect_timeout=5000 ms]", with "unknown" when the request has no timeout config.
            // Other socket timeouts go to Timeouts.socketTimeoutError.
            if (message != null && message.contains("connect", ignoreCase = true)) {
                val builder = StringBuilder("Connect timeout has expired [url=").append(requestData.url)
                    .append(", connect_timeout=")
                val timeoutConfig = requestData.timeoutConfig() as TimeoutConfig?
                val timeout: Any = timeoutConfig?.connectTimeoutMillis ?: "unknown"
                val text = builder.append(timeout).append(" ms]").toString()
                error = ConnectTimeoutException(text, e)
            } else {
                error = Timeouts.socketTimeoutError(requestData, e)
            }
        }
        // Any other IOException is passed through as it is.
        continuation.resumeWith(Result.failure(error))
    }

    /**
     * Two items count as the same when the key factory gives equal keys, even if the items differ.
     */
    override fun isSameKey(first: Any?, second: Any?): Boolean {
        val keyFactory = primary as KeyFactory
        return keyFactory.keyOf(first) == keyFactory.keyOf(second)
    }

    /**
     * Drops this instance's task key from the registry's pending map when the task finishes,
     * whatever the outcome.
     */
    override fun onComplete(task: Task<*>) {
        ((secondary as TaskRegistry).pending as MutableMap<Any?, Any?>).remove(primary as TaskKey)
    }

    /**
     * Returns null when handleEmoji never added a span.
     */
    override fun getResult(): Any? {
        return primary as SpannableBuilder?
    }

    /**
     * Rebuilds the per-key counts from scratch on every update, then walks the ordered set from
     * its head through the link array. The next index is stored in bits 31 to 61 of each link, and
     * Int.MAX_VALUE ends the walk.
     */
    override fun onUpdate(items: OrderedSetView) {
        val counts = secondary as ObjectIntMap
        counts.clear()
        val set = items.backing as OrderedSet
        val elements = set.elements
        val links = set.links
        var index = set.head
        while (index != Int.MAX_VALUE) {
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (primary as KeyFactory).keyOf(element)
            val slot = counts.findKeyIndex(key)
            var count = if (slot >= 0) counts.values[slot] else 0
            // an element is dropped once seven earlier ones share its key
            if (count == 7) {
                items.remove(element)
            } else {
                count++
                counts.put(count, key)
            }
            index = next
        }
    }

    /**
     * Appends a "name=value" entry, e.g. add(3, "count") gives "count=3". The builder is sized to
     * exactly name, "=" and the value text.
     */
    fun add(value: Any?, name: String) {
        val length = name.length
        val text = value.toString()
        val textLength = text.length
        val entry = Strings.concat(StringBuilder(length + 1 + textLength), name, "=", text)
        (primary as ArrayList<String>).add(entry)
    }

    /**
     * Creates the named codec and wraps it in an async adapter. Below API 34, or on API 34 for
     * non-video formats, input goes through an AsyncBufferEnqueuer on the second thread with flags
     * 0. For video on 34, and for all formats from 35, a Channel2 enqueuer is used with flags 4.
     */
    @Throws(IOException::class)
    override fun createAdapter(config: CodecConfig): AsyncCodecAdapter {
        val name = config.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            val format = config.format
            val sdkInt = Platform.SDK_INT
            val enqueuer: BufferEnqueuer
            val flags: Int
            if (sdkInt < 34 || sdkInt < 35 && !MimeTypes.isVideo(format.sampleMimeType)) {
                enqueuer = AsyncBufferEnqueuer(codec, (secondary as ThreadSupplier).get() as HandlerThread)
                flags = 0
            } else {
                enqueuer = Channel2(codec)
                flags = 4
            }
            adapter = AsyncCodecAdapter(codec, (primary as ThreadSupplier).get() as HandlerThread, enqueuer)
            Trace.endSection()
            AsyncCodecAdapter.initialize(adapter, config.mediaFormat, config.surface, config.crypto, flags)
            return adapter
        } catch (e: Exception) {
            // On failure, whatever was created is released before the exception is rethrown. This
            // is the adapter once it exists, or otherwise the bare codec.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Returns a config only when the selected preset's model is allowlisted, the provider returns
     * a config, and that config's schema knows the model. Each outcome is logged. A missing preset
     * reaches the allowlist message with a null model id.
     */
    fun configFor(state: OmniState): OmniConfig? {
        val selected = state.selectedPreset
        val modelId = selected?.modelId
        if (modelId != null && isAllowed(modelId)) {
            val config = (primary as () -> Any?).invoke() as OmniConfig?
            if (config == null) {
                com.launchdarkly.sdk.android.q0_2.i("Omni config for model $modelId: false")
                return null
            }
            if (config.schema.findModel(modelId) != null) {
                com.launchdarkly.sdk.android.q0_2.i("Omni config for model $modelId: true")
                return config
            }
            com.launchdarkly.sdk.android.q0_2.i(
                "Omni model $modelId allowed by flag but missing from current schema - MM disabled"
            )
            return null
        }
        com.launchdarkly.sdk.android.q0_2.i("Omni model $modelId not in allowlist - MM disabled")
        return null
    }

    /**
     * Returns null when the extension class is unavailable.
     */
    fun createExtractor(vararg args: Any?): Extractor? {
        val failed = secondary as AtomicBoolean
        // a missing extension class is remembered so the lookup is not retried
        val constructor: Constructor<*>? = synchronized(failed) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as DeferredLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // Failures from the constructor itself, including argument mismatches, are wrapped in
            // IllegalStateException.
            return constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Returns null when no branch handles the action. SelectPreset and LoadPresets are handled
     * without a current config; every other action needs configFor to succeed.
     */
    fun reduce(state: OmniState, action: OmniAction): ReduceResult? {
        val presets = state.presets
        val images = state.images
        if (action is SelectPreset) {
            val preset = action.preset
            val modelId = preset.modelId
            // A premium preset is refused with UpgradeRequired unless the state has access. A
            // model missing from the allowlist is logged and yields null, not an error.
            if (modelId != null && isAllowed(modelId)) {
                if (preset.premium && !state.hasAccess) {
                    val error = UpgradeRequired.INSTANCE
                    return ReduceResult(state, error)
                }
                val updated = state.copy(selectedPreset = preset)
                return ReduceResult(updated, null)
            }
            com.launchdarkly.sdk.android.q0_2.i("Omni model $modelId not MM-enabled")
            return null
        }
        val isLoad = action is LoadPresets
        val empty = emptyList<Any?>()
        if (isLoad) {
            // Loads presets from the models in the config's parsed schema, keeping those in the
            // allowlist. With no config or no parsed models the list is empty, and the state still
            // gets empty presets and categories.
            val config = (primary as () -> Any?).invoke() as OmniConfig?
            val models: List<*>
            if (config != null) {
                val modelSchema = config.schema
                modelSchema.ensureParsed()
                val parsed = modelSchema.models
                models = if (parsed != null) {
                    (parsed.second as List<*>?) ?: empty
                } else {
                    empty
                }
            } else {
                models = empty
            }
            val allowed = (secondary as ModelAllowlist).modelIds.toSet()
            val available = ArrayList<Any?>()
            for (item in models) {
                val model = item as ModelInfo
                if (allowed.contains(model.id) && isAllowed(model.id)) {
                    available.add(item)
                }
            }
            val built = ArrayList<Preset>(available.size)
            for (item in available) {
                val model = item as ModelInfo
                val info = model.info
                val modelId = model.id
                // The preset id comes from the model id's hash as a double. Math.abs leaves
                // Int.MIN_VALUE negative, so that one hash gives a negative id.
                val id = Math.abs(modelId.hashCode()).toDouble()
                val name = model.name?.takeIf { it.isNotEmpty() } ?: ""
                val premium = info != null && info.premium
                val description = info?.description
                val subtitle = info?.subtitle
                val detail = info?.detail
                val caption = info?.caption
                val providerName = info?.provider?.name
                val tags: List<Any?>
                val tagInfos = info?.tags
                if (tagInfos != null) {
                    // Tags are sorted with comparator 10 before becoming preset tags, so their
                    // display order does not depend on schema order.
                    val sorted = tagInfos.sortedWith(OrderComparator(10)) as Iterable<TagInfo>
                    tags = sorted.map { PresetTag(it.label, it.id) }
                } else {
                    tags = empty
                }
                val highlighted = info?.highlighted == true
                val featured = info?.featured == true
                val experimental = info?.experimental == true
                val sortOrder = info?.sortOrder
                val badge = info?.badge
                val badgeColor = info?.badgeColor
                val imageLimit = info?.imageLimit
                val multiModal = ModelChecks.isMultiModal(model)
                built.add(
                    Preset(
                        id, name, modelId, premium, description, providerName, detail, featured, experimental, tags,
                        subtitle, caption, highlighted, sortOrder, badge, badgeColor, imageLimit, multiModal
                    )
                )
            }
            // Sorts with comparator 9, then removes equal duplicates while keeping the first one.
            val sortedPresets = built.sortedWith(OrderComparator(9)).distinct()
            val categories = ArrayList<Any?>()
            for (preset in sortedPresets) {
                categories.addAll(PresetCategories.of(preset))
            }
            // Loading resets the visible list to all presets and the category to ALL. Categories
            // are collected from every preset, deduplicated and ordered by the two key selectors.
            val updated = state.copy(
                presets = sortedPresets,
                categories = categories.distinct().sortedWith(Helpers.compareBy(KeySelector(18), KeySelector(19))),
                visiblePresets = sortedPresets,
                selectedCategory = PresetCategories.ALL
            )
            return ReduceResult(updated, null)
        }
        val config = configFor(state)
        if (config != null) {
            if (action is Idle) {
                return ReduceResult(state, null)
            }
            if (action is UpdateAccess) {
                val updated = state.copy(subscription = action.subscription, hasAccess = action.hasAccess)
                return ReduceResult(updated, null)
            }
            if (action is SelectMode) {
                val updated = state.copy(mode = action.mode)
                return ReduceResult(updated, null)
            }
            if (action is SetCustomSize) {
                val updated = state.copy(customSize = action.enabled)
                return ReduceResult(updated, null)
            }
            if (action is UpdatePrompt) {
                var text = action.text
                val field = PromptField.INSTANCE
                val blocked = checkField(field, state)
                if (blocked != null) {
                    return blocked
                }
                // Prompts longer than the field's maxLength are cut, not rejected. With a limit of
                // 500, a 620-character prompt keeps its first 500 characters.
                val maxLength = config.fieldConfig(field, state).limits.maxLength
                if (maxLength != null) {
                    val limit = maxLength.toInt()
                    if (text.length > limit) {
                        text = text.take(limit)
                    }
                }
                val updated = state.copy(prompt = text)
                return ReduceResult(updated, null)
            }
            if (action is SelectOption) {
                val option = action.option
                val field = OptionField.INSTANCE
                val blocked = checkField(field, state)
                if (blocked != null) {
                    return blocked
                }
                val rejected = checkOption(field, option.id, state)
                if (rejected != null) {
                    return rejected
                }
                val updated = state.copy(selectedOption = option)
                return ReduceResult(updated, null)
            }
            if (action is SetImageCount) {
                val field = CountField.INSTANCE
                val blocked = checkField(field, state)
                if (blocked != null) {
                    return blocked
                }
                val rejected = checkOption(field, action.count.toString(), state)
                if (rejected != null) {
                    return rejected
                }
                val fieldConfig = config.fieldConfig(field, state)
                // Without configured limits the range is 1 to 4. A count of 5 then gives a
                // ValidationError and leaves the state unchanged.
                val min = fieldConfig.limits.min?.toInt() ?: 1
                val max = fieldConfig.limits.max?.toInt() ?: 4
                val count = action.count
                if (min <= count && count <= max) {
                    val updated = state.copy(imageCount = count)
                    return ReduceResult(updated, null)
                }
                val reason = GeneralError.DEFAULT
                return ReduceResult(state, ValidationError(reason))
            }
            if (action is SetSize) {
                val size = action.size
                val updated = state.copy(
                    sizeOption = size.option,
                    width = size.width,
                    height = size.height,
                    customSize = size.custom
                )
                return ReduceResult(updated, null)
            }
            if (action is AddImage) {
                val blocked = checkField(ImageField.INSTANCE, state)
                if (blocked != null) {
                    return blocked
                }
                // A limit of zero or less means no cap. With a limit of 3 and three images already
                // present, adding one gives GuidanceLimitReached(3).
                val maxImages = config.maxImages(state)
                if (maxImages > 0 && images.size >= maxImages) {
                    val reason = GuidanceLimitReached(maxImages)
                    return ReduceResult(state, ValidationError(reason))
                }
                val updated = state.copy(images = images + action.image)
                return ReduceResult(updated, null)
            }
            if (action is RemoveImage) {
                val updated = state.copy(images = ListEdits.remove(images, action.image).toList())
                return ReduceResult(updated, null)
            }
            if (action is UpdateImage) {
                val updated = state.copy(images = ListEdits.update(images, action.image).toList())
                return ReduceResult(updated, null)
            }
            if (action is ClearImages) {
                val updated = state.copy(images = empty)
                return ReduceResult(updated, null)
            }
            if (action is SelectCategory) {
                val category = action.category
                // ALL shows every preset; any other category keeps the presets whose categories
                // contain it.
                val list = if (category == PresetCategories.ALL) {
                    presets.toList()
                } else {
                    presets.filter { PresetCategories.of(it as Preset).contains(category) }
                }
                val updated = state.copy(visiblePresets = list.distinct(), selectedCategory = category)
                return ReduceResult(updated, null)
            }
        }
        return null
    }

    /**
     * Each resolve reuses the same TypedValue and overwrites it, so only the last resolve's data
     * stays in it. The animated icon drawable is loaded only when that attribute resolves.
     */
    fun install() {
        val value = TypedValue()
        val theme = (primary as MainActivity).theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        setPostSplashScreenTheme(theme, value)
    }

    /**
     * Exact, case-sensitive membership test of the model id in the allowlist.
     */
    fun isAllowed(modelId: String): Boolean {
        return (secondary as ModelAllowlist).modelIds.contains(modelId)
    }

    /**
     * Returns the state unchanged when there is no config.
     */
    fun normalize(state: OmniState): OmniState {
        val config = configFor(state) ?: return state
        try {
            val fields = config.fieldsFor(state)
            // Defaults are applied first. Each field is then normalized against the state left by
            // the previous field, so the order of fieldsFor matters.
            var current = FieldNormalizer.applyDefaults(state, fields)
            for (field in fields as List<OmniField>) {
                current = FieldNormalizer.normalize(field, config.fieldConfig(field, current), current, config)
            }
            // Field states are rebuilt from the normalized state before the request is built. The
            // token cost is therefore computed from the final values, then folded back into the
            // field states.
            val synced = current.copy(fieldStates = FieldStateBuilder.build(current, config))
            val request = config.buildRequest(synced)
            val tokenCost = config.schema.tokenCost(request)
            com.launchdarkly.sdk.android.q0_2.i("MM Omni calculated token cost: $tokenCost")
            return synced.copy(
                tokenCost = tokenCost,
                fieldStates = FieldStates.withCost(synced.fieldStates, tokenCost)
            )
        } catch (e: Exception) {
            com.launchdarkly.sdk.android.q0_2.i(
                "Failed to normalize and sync fields in MMOmniFieldNormalizer.normalizeAndSyncAllFields\n"
                    .concat(io.sentry.config.a_2.A(e))
            )
            // Any exception is logged and the original state returned, so a partial normalization
            // is never applied.
            return state
        }
    }

    /**
     * Resumes with null when the service disconnects before setup finishes. The shared flag
     * ensures only the first of this call and onBillingSetupFinished resumes the continuation.
     */
    fun onBillingServiceDisconnected() {
        Timber.a.a("onBillingServiceDisconnected")
        val resumed = primary as AtomicBoolean
        val continuation = secondary as AsyncContinuation<Any?>
        if (resumed.compareAndSet(false, true) && continuation.isActive) {
            continuation.resumeWith(Result.success(null))
        }
    }

    /**
     * Resumes with the result whether or not setup succeeded; only non-zero response codes are
     * logged.
     */
    fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != 0) {
            Timber.a.a("onBillingSetupFinished, result=$billingResult")
        }
        val resumed = primary as AtomicBoolean
        val continuation = secondary as AsyncContinuation<Any?>
        if (resumed.compareAndSet(false, true) && continuation.isActive) {
            continuation.resumeWith(Result.success(billingResult))
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Produces e.g. "Target{count=3, name=x}". The prefix is the simple class name of the
            // object in secondary, and entries appear in the order add was called.
            21 -> {
                val builder = StringBuilder(100)
                builder.append(secondary!!.javaClass.simpleName)
                builder.append('{')
                val entries = primary as ArrayList<*>
                val size = entries.size
                for (i in 0 until size) {
                    builder.append(entries[i] as String)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * A result code of 0 passes the typeface to the callback. Any other code is sent as the
     * failure code, and both paths run on the callback executor.
     */
    fun onTypefaceResult(result: TypefaceResult) {
        val executor = secondary as CallbackExecutor
        val callback = primary as Channel2
        val resultCode = result.resultCode
        if (resultCode == 0) {
            val typeface = result.typeface
            executor.execute(TypefaceTask(10, callback, typeface))
            return
        }
        executor.execute(com.google.android.material.datepicker.f_2(callback, resultCode, 2))
    }

    /**
     * Builds decode options from the request for the resolved size, downgrading extras the decode
     * could not honour.
     */
    fun optionsFor(request: ImageRequest, size: ImageSize): ImageOptions {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val diskCacheKey = request.diskCacheKey
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val configKey = ImageExtraKeys.BITMAP_CONFIG
        var config = ExtraLookup.fromRequest(request, configKey) as Bitmap.Config?
        val rgb565Key = ImageExtraKeys.ALLOW_RGB565
        val allowRgb565 = ExtraLookup.fromRequest(request, rgb565Key) as Boolean
        val transformationsKey = TransformationKeys.TRANSFORMATIONS
        // A requested config is kept only when there are no transformations or when
        // transformations support it. A request with transformations and a config outside
        // TRANSFORMATION_CONFIGS falls back to ARGB_8888.
        val configValid = (ExtraLookup.fromRequest(request, transformationsKey) as List<*>).isEmpty() ||
            BitmapConfigs.TRANSFORMATION_CONFIGS.contains(ExtraLookup.fromRequest(request, configKey) as Bitmap.Config?)
        // Fails when the helper check on the requested config passes, and either the request
        // forbids hardware bitmaps or the service refuses them on the main thread for this size.
        val hardwareValid = !(
            io.sentry.config.a_2.m(ExtraLookup.fromRequest(request, configKey) as Bitmap.Config?) &&
                (
                    io.sentry.config.a_2.m(ExtraLookup.fromRequest(request, configKey) as Bitmap.Config?) &&
                        !(ExtraLookup.fromRequest(request, ImageExtraKeys.ALLOW_HARDWARE) as Boolean) ||
                        !(secondary as HardwareBitmapService).allowHardwareMainThread(size)
                    )
            )
        if (!configValid || !hardwareValid) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 stays allowed only when the request allows it, has no transformations and the
        // chosen config is not ALPHA_8.
        val rgb565 = allowRgb565 &&
            (ExtraLookup.fromRequest(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // Request extras are merged over the defaults, so the request wins on shared keys.
        val map = (request.defaults.extras.data + request.extras.data).toMutableMap() as MutableMap<Any?, Any?>
        // Keys are written only when the resolved value differs from what the request already
        // gave.
        if (config != ExtraLookup.fromRequest(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
        }
        if (rgb565 != (ExtraLookup.fromRequest(request, rgb565Key) as Boolean)) {
            map[rgb565Key] = rgb565
        }
        val extras = ImageExtras(Helpers.toImmutableMap(map))
        return ImageOptions(
            context, size, scale, precision, diskCacheKey, fileSystem,
            memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras
        )
    }

    /**
     * Splits user info at the first colon only: "user:pa:ss" gives user "user" and password
     * "pa:ss". Without a colon the password is EMPTY, and an empty string sets both parts to
     * EMPTY.
     */
    fun parseUserInfo(encoded: String) {
        val decode = TextEncodings.USER_INFO::encodableFromEncoded
        if (encoded.length == 0) {
            primary = EncodedValue.EMPTY
            secondary = primary
            return
        }
        val parts = encoded.split(":", limit = 2)
        primary = decode(parts[0])
        val size = parts.size
        val password: EncodedValue
        if (size != 1) {
            if (size != 2) {
                throw IllegalArgumentException("invalid user info string ".concat(encoded))
            }
            password = decode(parts[1])
        } else {
            password = EncodedValue.EMPTY
        }
        secondary = password
    }

    /**
     * Entries that are not JSON objects, or lack a non-blank "$id", are skipped. A later schema
     * with the same id replaces the earlier map entry.
     */
    fun registerSchemas(schemas: List<*>) {
        for (item in schemas as List<JsonValue>) {
            val obj = JsonPrimitive.asObject(item) ?: continue
            val idValue = obj["\$id"] as JsonValue?
            val id = if (idValue != null) JsonValues.primitive(idValue).content() else null
            if (id != null && !id.isBlank()) {
                (secondary as LinkedHashMap<Any?, Any?>)[id] = obj
                // The map keeps the schema even when loader registration fails; the failure is
                // only logged.
                try {
                    SchemaLoader.register(obj, (primary as OptionStore).schemaLoader())
                } catch (e: Throwable) {
                    com.launchdarkly.sdk.android.q0_2.i(
                        "Schema '$id' not registered with loader (may be duplicate): ${e.message}"
                    )
                }
            }
        }
    }

    /**
     * Stores the condition for the pre-draw listener, which gets this instance and the activity's
     * content view.
     */
    fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
        secondary = condition
        val view = (primary as MainActivity).findViewById<View>(android.R.id.content)
        view.viewTreeObserver.addOnPreDrawListener(SplashPreDrawListener(this, view, 0))
    }

    fun setPostSplashScreenTheme(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            // A resource id of 0 means the attribute names no theme, so the current theme is kept.
            if (resourceId != 0) {
                (primary as MainActivity).setTheme(resourceId)
            }
        }
    }
}
