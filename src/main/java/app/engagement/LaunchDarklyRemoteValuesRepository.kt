/*
 * Keeps a flow of RemoteValues built from LaunchDarkly feature flags, and falls back to built-in
 * defaults for any field not yet loaded. The first time the connectivity monitor reports a
 * connection, init registers an all-flags listener and runs a full fetch: updateFlagsWithLock
 * calls updateFlags, which calls fetchFlagValues, and that asks the client to evaluate every known
 * key. Later flag changes reach the listener, which rebuilds the changed fields from the client's
 * flag snapshot through updateFromCache. Both paths fold per-key results onto the current state
 * and write it while holding flagUpdateMutex, so their read-modify-write cycles never interleave.
 * Until the first write, collectors see defaultValues.
 */
package app.engagement

import ai.leonardo.configuration.data.model.BlueprintDiscount
import ai.leonardo.configuration.data.model.FailoverConfig
import ai.leonardo.configuration.data.model.IncludedTokenPackagesFlag
import ai.leonardo.configuration.data.model.InformationUpdatesConfig
import ai.leonardo.configuration.data.model.RemoteValueKey
import ai.leonardo.configuration.data.model.RemoteValues
import app.generation7.RemoteValuesRepository
import app.generation.model.BasicPlan
import app.generation.model.ProPlan
import app.generation.model.StandardPlan
import app.generation.model.VideoModel
import app.model2.ConnectivityObserver
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDAllFlagsListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Publishes remote configuration as a flow. The constructor does no work apart from init, which
 * starts the connectivity-driven fetch on applicationScope at once.
 */
class LaunchDarklyRemoteValuesRepository(
    val dataStoreRepository: DataStoreRepository,
    private val applicationScope: CoroutineScope,
    internal val ldClientManager: LaunchDarklyWrapper,
    private val networkMonitor: ConnectivityObserver,
    ) : RemoteValuesRepository {

    var job: Job? = null

    /**
     * ignoreUnknownKeys lets flag JSON carry fields the models lack. coerceInputValues makes a
     * JSON null or an unknown enum value fall back to the property's default when the property is
     * non-nullable and has one. Both make decoding fail less often on loosely shaped flags.
     */
    private val json by lazy {
        Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
    }

    /**
     * updateInProgress stops two connectivity events from starting overlapping fetches.
     * flagsUpdated is set after the first full fetch ends, so later reconnects skip fetching.
     */
    private val updateInProgress = AtomicBoolean(false)
    private val flagsUpdated = AtomicBoolean(false)
    /**
     * fetchMutex serializes full fetches. flagUpdateMutex guards every write to remoteValuesState.
     * A full fetch takes fetchMutex and then flagUpdateMutex, while the listener takes only
     * flagUpdateMutex, so the locks are always taken in the same order.
     */
    private val fetchMutex = Mutex()
    private val flagUpdateMutex = Mutex()

    /**
     * The SDK calls onChange with the keys of changed flags. onChange is not a suspend function,
     * so the update is launched on applicationScope. updateFromCache reads the current state
     * inside the lock, which means a concurrent full fetch cannot lose this change or be lost to
     * it.
     */
    private val flagChangeListener = object : LDAllFlagsListener {
        override fun onChange(flags: MutableList<String>) {
            Timber.tag(TAG).v("flag change detected")
            // This runs before the empty check, but checkMissingFlags itself ignores an empty set,
            // so an empty list logs nothing.
            checkMissingFlags(flags.toSet())
            if (flags.isEmpty()) {
                Timber.tag(TAG).v("flag change with empty list, skipping update.")
                return
            }
            applicationScope.launch {
                flagUpdateMutex.withLock {
                    remoteValuesState.value = updateFromCache(flags)
                }
            }
        }
    }

    /**
     * The arguments are positional and must follow the RemoteValues constructor order. These
     * values serve two purposes: they fill the public flow while the state is null, and they
     * supply the fallback values passed to each SDK variation call in fetchFlagValues.
     */
    private val defaultValues = RemoteValues(
        FailoverConfig("", 0.0, 0.0),
        "",
        42,
        setOf("CHILD", "CELEBRITY", "TRADEMARK", "USER"),
        IncludedTokenPackagesFlag(setOf("token_package_5500", "token_package_35000", "token_package_165000"), null),
        setOf(BasicPlan, StandardPlan, ProPlan),
        InformationUpdatesConfig("", null, 0),
        false,
        BlueprintDiscount(),
        listOf("IMAGE", "VIDEO"),
    )

    internal val updateDelay = 500.milliseconds

    /**
     * A null value means no update has written yet. Both update paths start their fold from this
     * value, or from defaultValues when it is null.
     */
    private val remoteValuesState = MutableStateFlow<RemoteValues?>(null)

    /**
     * Each collector gets a cold flow over the StateFlow. It receives the current value at once,
     * with null replaced by defaultValues. Because StateFlow conflates values, an update equal to
     * the previous RemoteValues is not emitted again.
     */
    override val remoteValues: Flow<RemoteValues> = remoteValuesState.asStateFlow().let { state ->
        flow {
            emitAll(state.map { it ?: defaultValues })
        }
    }

    init {
        // With SharingStarted.Eagerly, collection of isConnected starts immediately and lasts as
        // long as applicationScope, whether or not anyone subscribes. The shared flow only keeps
        // this collector running.
        flow {
            networkMonitor.isConnected.collect { isConnected ->
                // only update if another update is not already in progress
                if (isConnected && !flagsUpdated.get() && updateInProgress.compareAndSet(false, true)) {
                    // The listener is registered before the fetch starts, so flag changes that
                    // arrive during the fetch still reach it.
                    ldClientManager.getClient().registerAllFlagsListener(flagChangeListener)
                    updateFlagsWithLock()
                    // The flag is cleared only after updateFlagsWithLock returns, so the next
                    // connected event can check flagsUpdated again.
                    updateInProgress.set(false)
                }
                emit(isConnected)
            }
        }.shareIn(applicationScope, SharingStarted.Eagerly, replay = 1)
    }

    /**
     * Rebuilds only the listed keys from client.allFlags(), the SDK's current snapshot, instead of
     * evaluating each flag. A key that is unknown, has no cache entry, or fails to decode leaves
     * its field unchanged. This method must be called while flagUpdateMutex is held, as the
     * listener does.
     */
    private suspend fun updateFromCache(flags: List<String>): RemoteValues {
        val remoteValues = remoteValuesState.value ?: defaultValues
        val client = ldClientManager.getClient()
        val cacheEntries = client.allFlags()
        Timber.tag(TAG).v("getUpdatedFlagValuesFromCache $flags, $cacheEntries")
        // The check runs against every key in the snapshot, not just the changed ones. It warns
        // only when the snapshot is non-empty and lacks an expected key.
        checkMissingFlags(cacheEntries.keys.toSet())
        // For example, if flags holds the MinAppVersionCode key, whose cache entry is 57, plus a
        // key that is not in RemoteValueKey, the fold returns the current values with
        // minAppVersionCode set to 57. The unknown key passes the accumulator through unchanged.
        return flags.fold(remoteValues) { currentRemoteValues, flagKey ->
            val cacheEntry = cacheEntries[flagKey]
            when (flagKey) {
                RemoteValueKey.Failover.value -> {
                    cacheEntry?.decodeTo<FailoverConfig>()?.let { failover ->
                        currentRemoteValues.copy(
                            failOver = failover
                        )
                    } ?: currentRemoteValues
                }

                RemoteValueKey.FailoverBanner.value -> {
                    cacheEntry?.decodeTo<String>()?.let { failoverBanner ->
                        currentRemoteValues.copy(
                            failOverBannerMessage = failoverBanner
                        )
                    } ?: currentRemoteValues
                }

                RemoteValueKey.MinAppVersionCode.value -> {
                    cacheEntry?.decodeTo<Int>()?.let { minAppVersionCode ->
                        currentRemoteValues.copy(
                            minAppVersionCode = minAppVersionCode
                        )
                    } ?: currentRemoteValues
                }

                RemoteValueKey.NsfwExceptions.value -> {
                    cacheEntry?.decodeTo<Set<String>>()?.let { nsfwExceptions ->
                        currentRemoteValues.copy(
                            nsfwExceptions = nsfwExceptions
                        )
                    } ?: currentRemoteValues
                }

                RemoteValueKey.IncludedTokenPackageIds.value -> {
                    cacheEntry?.decodeTo<IncludedTokenPackagesFlag>()?.let { includedTokenPackages ->
                        currentRemoteValues.copy(
                            includedTokenPackages = includedTokenPackages
                        )
                    } ?: currentRemoteValues
                }

                // Each plan name is turned into a VideoModel through VideoModel.forName. The final
                // toSet merges names that map to the same model.
                RemoteValueKey.TopUpAvailablePlans.value -> {
                    cacheEntry?.decodeTo<Set<String>>()?.let { topUpAvailablePlans ->
                        currentRemoteValues.copy(
                            topUpAvailablePlans = topUpAvailablePlans.map { VideoModel.forName(it) }.toSet()
                        )
                    } ?: currentRemoteValues
                }

                RemoteValueKey.InformationBanner.value -> {
                    cacheEntry?.decodeTo<InformationUpdatesConfig>()?.let { informationUpdatesConfig ->
                        currentRemoteValues.copy(
                            informationUpdatesConfig = informationUpdatesConfig
                        )
                    } ?: currentRemoteValues
                }

                RemoteValueKey.IsBlueprintGeneratingEnabled.value -> {
                    cacheEntry?.decodeTo<Boolean>()?.let { isBlueprintGeneratingEnabled ->
                        currentRemoteValues.copy(
                            isBlueprintGeneratingEnabled = isBlueprintGeneratingEnabled
                        )
                    } ?: currentRemoteValues
                }

                RemoteValueKey.BlueprintDiscount.value -> {
                    cacheEntry?.decodeTo<BlueprintDiscount>()?.let { blueprintDiscount ->
                        currentRemoteValues.copy(
                            blueprintDiscount = blueprintDiscount
                        )
                    } ?: currentRemoteValues
                }

                RemoteValueKey.SupportedGenerationOutputTypes.value -> {
                    // An empty list is treated as absent, so this path never sets
                    // supportedGenerationOutputTypes to an empty list.
                    cacheEntry?.decodeTo<List<String>>()?.takeIf { it.isNotEmpty() }?.let { supportedGenerationOutputTypes ->
                        currentRemoteValues.copy(
                            supportedGenerationOutputTypes = supportedGenerationOutputTypes
                        )
                    } ?: currentRemoteValues
                }

                else -> {
                    currentRemoteValues
                }
            }
        }
    }

    // Decodes the flag's JSON into T; logs and yields null when it does not fit.
    private inline fun <reified T : Any> LDValue.decodeTo(): T? =
        try {
            // The value is round-tripped through its JSON text. Because T is reified, the
            // serializer is chosen at each call site: Set<String> and a config class each decode
            // with their own rules.
            json.decodeFromString<T>(toJsonString())
        } catch (error: Exception) {
            Timber.tag(TAG).e(error, "Failed to decode value $this to type ${T::class.simpleName}")
            null
        }

    /**
     * Runs a full evaluation and publishes it under flagUpdateMutex. flagsUpdated is set even when
     * some fields failed to decode, because a failed decode only keeps that field's previous
     * value. An exception from the fetch skips the flag.
     */
    internal suspend fun updateFlags(flags: List<String>) {
        flagUpdateMutex.withLock {
            Timber.tag(TAG).v("updateFlags")
            remoteValuesState.value = fetchFlagValues(flags)
            flagsUpdated.set(true)
        }
    }

    /**
     * Compares the given keys with every RemoteValueKey value and only logs; it changes no state.
     * An empty input set is ignored, so no warning appears when the snapshot or change list is
     * empty.
     */
    private fun checkMissingFlags(cacheEntryKeys: Set<String>) {
        val expectedFlags = RemoteValueKey.entries.map { it.value }
        val missingFlags = (expectedFlags.toSet() - cacheEntryKeys)
        if (missingFlags.isNotEmpty() && cacheEntryKeys.isNotEmpty()) {
            Timber.tag(TAG).w("Missing expected flags: $missingFlags")
        }
    }

    /**
     * Concurrent callers run one after another, and each runs its own full fetch; nothing skips a
     * fetch because one just finished. It always requests every RemoteValueKey value.
     */
    suspend fun updateFlagsWithLock() {
        fetchMutex.withLock {
            coroutineScope {
                updateFlags(RemoteValueKey.entries.map(RemoteValueKey::value))
            }
        }
    }

    /**
     * Turns the strings into RemoteValueKey entries and drops any fromValue does not recognize.
     * Each key is then evaluated through the client's typed variation call, with a default taken
     * from defaultValues. String, int and boolean keys always overwrite their field with either
     * the flag value or the default. JSON keys keep the current field when the result cannot be
     * decoded.
     */
    private suspend fun fetchFlagValues(flags: List<String>): RemoteValues {
        val keys = flags.mapNotNull { key ->
            RemoteValueKey.fromValue(key)
        }
        val remoteValues = remoteValuesState.value ?: defaultValues
        val client = ldClientManager.getClient()
        Timber.tag(TAG).v("getUpdatedFlagValues $flags, $keys")
        // When called from updateFlagsWithLock, the list holds every expected key, so no warning
        // is logged here.
        checkMissingFlags(flags.toSet())
        return keys.fold(remoteValues) { currentRemoteValues, key ->
            when (key) {

                // The default FailoverConfig is encoded into an LDValue to use as the JSON
                // fallback. If encoding throws, null is passed as the fallback. The returned value
                // is then decoded back, and a decoding failure keeps the current failOver.
                RemoteValueKey.Failover -> {
                    val defaultValue = defaultValues.failOver
                    val defaultValueFlag = defaultValue.let { value ->
                        try {
                            LDValue.parse(json.encodeToString(value))
                        } catch (error: Exception) {
                            Timber.tag(TAG).e(error, "Failed to decode value $value to type ${FailoverConfig::class.simpleName}")
                            null
                        }
                    }
                    val variationDetailResult = client.jsonValueVariation(key.value, defaultValueFlag)
                    val result = try {
                        val deserialized = json.decodeFromString<FailoverConfig>(variationDetailResult.toJsonString())
                        deserialized
                    } catch (error: Exception) {
                        Timber.tag(TAG).e(error, "Failed to decode value $variationDetailResult to type ${FailoverConfig::class.simpleName}")
                        null
                    }
                    Timber.tag(TAG).v("failover: $result, default: $defaultValueFlag")
                    result?.let { failover ->
                        currentRemoteValues.copy(
                            failOver = failover
                        )
                    } ?: currentRemoteValues
                }
                // The field is always replaced: either with the flag's string or with
                // defaultValues.failOverBannerMessage.
                RemoteValueKey.FailoverBanner -> {
                    val defaultValue = defaultValues.failOverBannerMessage
                    val result = client.stringVariation(key.value, defaultValue)
                    Timber.tag(TAG).v("failoverBanner: $result, default: ${defaultValues.failOverBannerMessage}")
                    currentRemoteValues.copy(
                        failOverBannerMessage = result
                    )
                }
                // The field is always replaced, with the flag's int or
                // defaultValues.minAppVersionCode. A value set earlier by the listener path can be
                // overwritten here by the default.
                RemoteValueKey.MinAppVersionCode -> {
                    val defaultValue = defaultValues.minAppVersionCode
                    val result = client.intVariation(key.value, defaultValue)
                    Timber.tag(TAG).v("minAppVersionCode: $result, default: ${defaultValues.minAppVersionCode}")
                    currentRemoteValues.copy(
                        minAppVersionCode = result
                    )
                }
                // The same encode-default, evaluate, decode sequence as Failover. The result is
                // decoded as a Set, so duplicate entries collapse.
                RemoteValueKey.NsfwExceptions -> {
                    val defaultValue = defaultValues.nsfwExceptions
                    val defaultValueFlag = defaultValue.let { value ->
                        try {
                            LDValue.parse(json.encodeToString(value))
                        } catch (error: Exception) {
                            Timber.tag(TAG).e(error, "Failed to decode value $value to type ${Set::class.simpleName}")
                            null
                        }
                    }
                    val variationDetailResult = client.jsonValueVariation(key.value, defaultValueFlag)
                    val result = try {
                        val deserialized = json.decodeFromString<Set<String>>(variationDetailResult.toJsonString())
                        deserialized
                    } catch (error: Exception) {
                        Timber.tag(TAG).e(error, "Failed to decode value $variationDetailResult to type ${Set::class.simpleName}")
                        null
                    }
                    Timber.tag(TAG).v("nsfwExceptions: $result, default: $defaultValueFlag")
                    result?.let { nsfwExceptions ->
                        currentRemoteValues.copy(
                            nsfwExceptions = nsfwExceptions
                        )
                    } ?: currentRemoteValues
                }
                // An IncludedTokenPackagesFlag that fails to decode leaves the current
                // includedTokenPackages in place.
                RemoteValueKey.IncludedTokenPackageIds -> {
                    val defaultValue = defaultValues.includedTokenPackages
                    val defaultValueFlag = defaultValue.let { value ->
                        try {
                            LDValue.parse(json.encodeToString(value))
                        } catch (error: Exception) {
                            Timber.tag(TAG).e(error, "Failed to decode value $value to type ${IncludedTokenPackagesFlag::class.simpleName}")
                            null
                        }
                    }
                    val variationDetailResult = client.jsonValueVariation(key.value, defaultValueFlag)
                    val result = try {
                        val deserialized = json.decodeFromString<IncludedTokenPackagesFlag>(variationDetailResult.toJsonString())
                        deserialized
                    } catch (error: Exception) {
                        Timber.tag(TAG).e(error, "Failed to decode value $variationDetailResult to type ${IncludedTokenPackagesFlag::class.simpleName}")
                        null
                    }
                    Timber.tag(TAG).v("includedTokenPackageIds: $result, default: $defaultValueFlag")
                    result?.let { includedTokenPackages ->
                        currentRemoteValues.copy(
                            includedTokenPackages = includedTokenPackages
                        )
                    } ?: currentRemoteValues
                }
                // The default is encoded as the list of plan names, from VideoModel.name. The
                // result is decoded as a List here but as a Set in updateFromCache. Both are
                // mapped through VideoModel.forName and end as a Set.
                RemoteValueKey.TopUpAvailablePlans -> {
                    val defaultValue = defaultValues.topUpAvailablePlans.map { videoModel -> videoModel.name }
                    val defaultValueFlag = defaultValue.let { value ->
                        try {
                            LDValue.parse(json.encodeToString(value))
                        } catch (error: Exception) {
                            Timber.tag(TAG).e(error, "Failed to decode value $value to type ${List::class.simpleName}")
                            null
                        }
                    }
                    val variationDetailResult = client.jsonValueVariation(key.value, defaultValueFlag)
                    val result = try {
                        val deserialized = json.decodeFromString<List<String>>(variationDetailResult.toJsonString())
                        deserialized
                    } catch (error: Exception) {
                        Timber.tag(TAG).e(error, "Failed to decode value $variationDetailResult to type ${List::class.simpleName}")
                        null
                    }
                    Timber.tag(TAG).v("topUpAvailablePlans: $result, default: $defaultValueFlag")
                    result?.let { topUpAvailablePlans ->
                        currentRemoteValues.copy(
                            topUpAvailablePlans = topUpAvailablePlans.map { VideoModel.forName(it) }.toSet()
                        )
                    } ?: currentRemoteValues
                }
                // The InformationUpdatesConfig default goes through the same encode and decode
                // path. A decode failure keeps the current banner config.
                RemoteValueKey.InformationBanner -> {
                    val defaultValue = defaultValues.informationUpdatesConfig
                    val defaultValueFlag = defaultValue.let { value ->
                        try {
                            LDValue.parse(json.encodeToString(value))
                        } catch (error: Exception) {
                            Timber.tag(TAG).e(error, "Failed to decode value $value to type ${InformationUpdatesConfig::class.simpleName}")
                            null
                        }
                    }
                    val variationDetailResult = client.jsonValueVariation(key.value, defaultValueFlag)
                    val result = try {
                        val deserialized = json.decodeFromString<InformationUpdatesConfig>(variationDetailResult.toJsonString())
                        deserialized
                    } catch (error: Exception) {
                        Timber.tag(TAG).e(error, "Failed to decode value $variationDetailResult to type ${InformationUpdatesConfig::class.simpleName}")
                        null
                    }
                    Timber.tag(TAG).v("informationUpdatesConfig: $result, default: $defaultValueFlag")
                    result?.let { informationUpdatesConfig ->
                        currentRemoteValues.copy(
                            informationUpdatesConfig = informationUpdatesConfig
                        )
                    } ?: currentRemoteValues
                }
                // The field is always replaced, with the flag's boolean or
                // defaultValues.isBlueprintGeneratingEnabled.
                RemoteValueKey.IsBlueprintGeneratingEnabled -> {
                    val defaultValue = defaultValues.isBlueprintGeneratingEnabled
                    val result = client.boolVariation(key.value, defaultValue)
                    Timber.tag(TAG).v("isBlueprintGeneratingEnabled: $result, default: ${defaultValues.isBlueprintGeneratingEnabled}")
                    currentRemoteValues.copy(
                        isBlueprintGeneratingEnabled = result
                    )
                }
                // The fallback is BlueprintDiscount() as built in defaultValues. Whether its
                // fields encode depends on that model's serializer settings.
                RemoteValueKey.BlueprintDiscount -> {
                    val defaultValue = defaultValues.blueprintDiscount
                    val defaultValueFlag = defaultValue.let { value ->
                        try {
                            LDValue.parse(json.encodeToString(value))
                        } catch (error: Exception) {
                            Timber.tag(TAG).e(error, "Failed to decode value $value to type ${BlueprintDiscount::class.simpleName}")
                            null
                        }
                    }
                    val variationDetailResult = client.jsonValueVariation(key.value, defaultValueFlag)
                    val result = try {
                        val deserialized = json.decodeFromString<BlueprintDiscount>(variationDetailResult.toJsonString())
                        deserialized
                    } catch (error: Exception) {
                        Timber.tag(TAG).e(error, "Failed to decode value $variationDetailResult to type ${BlueprintDiscount::class.simpleName}")
                        null
                    }
                    Timber.tag(TAG).v("blueprintDiscount: $result, default: $defaultValueFlag")
                    result?.let { blueprintDiscount ->
                        currentRemoteValues.copy(
                            blueprintDiscount = blueprintDiscount
                        )
                    } ?: currentRemoteValues
                }
                // As in updateFromCache, an empty decoded list is rejected and the current
                // supportedGenerationOutputTypes is kept. This applies even when the flag itself
                // returns an empty array.
                RemoteValueKey.SupportedGenerationOutputTypes -> {
                    val defaultValue = defaultValues.supportedGenerationOutputTypes
                    val defaultValueFlag = defaultValue.let { value ->
                        try {
                            LDValue.parse(json.encodeToString(value))
                        } catch (error: Exception) {
                            Timber.tag(TAG).e(error, "Failed to decode value $value to type ${List::class.simpleName}")
                            null
                        }
                    }
                    val variationDetailResult = client.jsonValueVariation(key.value, defaultValueFlag)
                    val result = try {
                        val deserialized = json.decodeFromString<List<String>>(variationDetailResult.toJsonString())
                        deserialized
                    } catch (error: Exception) {
                        Timber.tag(TAG).e(error, "Failed to decode value $variationDetailResult to type ${List::class.simpleName}")
                        null
                    }
                    Timber.tag(TAG).v("supportedGenerationOutputTypes: $result, default: $defaultValueFlag")
                    result?.takeIf { it.isNotEmpty() }?.let { supportedGenerationOutputTypes ->
                        currentRemoteValues.copy(
                            supportedGenerationOutputTypes = supportedGenerationOutputTypes
                        )
                    } ?: currentRemoteValues
                }
            }
        }
    }

    private companion object {
        /**
         * Every log line in this class uses this tag.
         */
        private const val TAG = "LaunchDarklyRemoteValuesRepository"
    }
}
