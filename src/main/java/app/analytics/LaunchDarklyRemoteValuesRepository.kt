/*
 * Fetches feature flag values from a LaunchDarkly client, decodes each one into a typed field of
 * RemoteValues, and publishes the result through a state flow that reads as built-in defaults
 * until the first update lands. On construction the init block starts one update eagerly in the
 * application scope. Each update takes the mutex, then goes through updateFlags, which calls
 * getUpdatedFlagValues to read every known key with a typed default. Each key's result is merged
 * onto the last published values, so a flag that is missing or fails to decode keeps the previous
 * value. loadFlagValuesFromCache builds the same kind of result from the client's full flag map
 * but does not publish it.
 */
package app.analytics

import ai.leonardo.configuration.data.model.BlueprintDiscount
import ai.leonardo.configuration.data.model.FailoverConfig
import ai.leonardo.configuration.data.model.IncludedTokenPackagesFlag
import ai.leonardo.configuration.data.model.InformationUpdatesConfig
import ai.leonardo.configuration.data.model.RemoteValueKey
import ai.leonardo.configuration.data.model.RemoteValues
import ai.leonardo.style.BasicPlan
import ai.leonardo.style.ProPlan
import ai.leonardo.style.StandardPlan
import ai.leonardo.style.TopUpPlan
import app.config.NetworkMonitor
import app.configuration.ConfigurationListener
import com.launchdarkly.sdk.LDValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import timber.log.Timber

/**
 * Tag shared by every log line in this class, so its output can be filtered as one source.
 */
private const val TAG = "LaunchDarklyRemoteValuesRepository"

/**
 * Repository for retrieving feature flag values from the [LDClient] to be used in the application
 *
 */
internal class LaunchDarklyRemoteValuesRepository(
    private val dataStoreRepository: DataStoreRepository,
    private val applicationScope: CoroutineScope,
    private val ldClientManager: LaunchDarklyClientManager,
    private val networkMonitor: NetworkMonitor,
) : ConfigurationListener {

    /**
     * Built lazily on first use. ignoreUnknownKeys lets flag JSON carry extra fields without the
     * decode failing and the field falling back.
     */
    private val jsonParser by lazy {
        Json {
            ignoreUnknownKeys = true
        }
    }
    /**
     * These flags are shared across coroutines, so they use atomics rather than plain booleans.
     * updateInProgress is the only one the shown update path both reads and writes.
     */
    private val isStarted: AtomicBoolean = AtomicBoolean(false)
    private val hasUpdatedFlags: AtomicBoolean = AtomicBoolean(false)
    private val updateInProgress: AtomicBoolean = AtomicBoolean(false)
    /**
     * Serializes updateWithLock callers, so two full refreshes never interleave their
     * read-merge-publish steps.
     */
    private val updateMutex = Mutex()
    private val flagListener = ValuesListener(this)
    /**
     * Fallback values have two uses: they seed the merge before anything is published, and they
     * supply the per-flag default that the client returns when it has no value for a key.
     */
    private val defaultValues = RemoteValues(
        failOver = FailoverConfig("", 0.0, 0.0),
        failOverBannerMessage = "",
        minAppVersionCode = 42,
        nsfwExceptions = setOf("CHILD", "CELEBRITY", "TRADEMARK", "USER"),
        includedTokenPackages = IncludedTokenPackagesFlag(
            setOf("token_package_5500", "token_package_35000", "token_package_165000"),
            null
        ),
        topUpAvailablePlans = setOf(BasicPlan, StandardPlan, ProPlan),
        informationUpdatesConfig = InformationUpdatesConfig("", null, 0),
        isBlueprintGeneratingEnabled = false,
        blueprintDiscount = BlueprintDiscount(),
        supportedGenerationOutputTypes = listOf("IMAGE", "VIDEO"),
    )
    private val timeout = 500.milliseconds

    /**
     * Null means no update has been published yet. Both merge functions start from this value, or
     * from defaultValues while it is null.
     */
    private val remoteValuesFlow = MutableStateFlow(null as RemoteValues?)

    // Current remote values, falling back to the defaults until the first update
    private val updatesFlow = remoteValuesFlow.asStateFlow().map { it ?: defaultValues }

    /**
     * Eager sharing starts the refresh as soon as the repository is built, without waiting for a
     * subscriber. The replay of 1 keeps the single emission, which is Unit because updateWithLock
     * returns nothing.
     */
    init {
        flow {
            emit(updateWithLock())
        }.shareIn(applicationScope, SharingStarted.Eagerly, replay = 1)
    }

    /**
     * Builds values from the client's complete flag map instead of querying keys one by one. Only
     * keys listed in flagKeys are applied, and keys that match no branch are ignored. A flag that
     * is absent (null) or fails to decode leaves that field unchanged. The result is returned
     * without being stored in remoteValuesFlow.
     */
    private suspend fun loadFlagValuesFromCache(flagKeys: List<String>): RemoteValues {
        var flagValues = remoteValuesFlow.value ?: defaultValues
        val client = ldClientManager.getClientInstance()
        val flags = client.allFlags()

        Timber.tag(TAG).d("getUpdatedFlagValuesFromCache $flagKeys, $flags")
        // Passes the keys the client actually holds, so the warning reports expected keys the
        // client does not know about.
        checkMissingFlags(flags.keys)
        flagKeys.forEach { key ->
            val value = flags[key]

            when (key) {
                RemoteValueKey.Failover.value -> {
                    val failOverConfig = if (value != null) {
                        decodeFromStringOrNull<FailoverConfig>(value)
                    } else {
                        null
                    }
                    failOverConfig?.let { flagValues = flagValues.copy(failOver = it) }
                }
                RemoteValueKey.FailoverBanner.value -> {
                    val failoverBannerMessage = if (value != null) {
                        decodeFromStringOrNull<String>(value)
                    } else {
                        null
                    }
                    failoverBannerMessage?.let { flagValues = flagValues.copy(failOverBannerMessage = it) }
                }
                RemoteValueKey.MinAppVersionCode.value -> {
                    val minAppVersionCode = if (value != null) {
                        decodeFromStringOrNull<Int>(value)
                    } else {
                        null
                    }
                    minAppVersionCode?.let { flagValues = flagValues.copy(minAppVersionCode = it) }
                }
                RemoteValueKey.NsfwExceptions.value -> {
                    val nsfwExceptions = if (value != null) {
                        decodeFromStringOrNull<Set<String>>(value)
                    } else {
                        null
                    }
                    nsfwExceptions?.let {
                        flagValues = flagValues.copy(nsfwExceptions = it)
                    }
                }
                RemoteValueKey.IncludedTokenPackageIds.value -> {
                    val includedTokenPackageIds = if (value != null) {
                        decodeFromStringOrNull<IncludedTokenPackagesFlag>(value)
                    } else {
                        null
                    }
                    includedTokenPackageIds?.let {
                        flagValues = flagValues.copy(includedTokenPackages = it)
                    }
                }
                RemoteValueKey.TopUpAvailablePlans.value -> {
                    val flagValue = if (value != null) {
                        decodeFromStringOrNull<Set<String>>(value)
                    } else {
                        null
                    }
                    flagValue?.let {
                        // Names are turned into plans one by one, and toSet drops duplicates. For
                        // example, ["BASIC", "BASIC"] gives one plan, assuming forPlanName maps
                        // equal names to equal plans.
                        val topUpAvailablePlans = it.map { plan -> TopUpPlan.forPlanName(plan) }
                        flagValues = flagValues.copy(topUpAvailablePlans = topUpAvailablePlans.toSet())
                    }
                }
                RemoteValueKey.InformationBanner.value -> {
                    val flagValue = if (value != null) {
                        decodeFromStringOrNull<InformationUpdatesConfig>(value)
                    } else {
                        null
                    }
                    flagValue?.let {
                        flagValues = flagValues.copy(informationUpdatesConfig = it)
                    }
                }
                RemoteValueKey.IsBlueprintGeneratingEnabled.value -> {
                    val flagValue = if (value != null) {
                        decodeFromStringOrNull<Boolean>(value)
                    } else {
                        null
                    }
                    flagValue?.let {
                        flagValues = flagValues.copy(isBlueprintGeneratingEnabled = it)
                    }
                }
                RemoteValueKey.BlueprintDiscount.value -> {
                    val blueprintDiscount = if (value != null) {
                        decodeFromStringOrNull<BlueprintDiscount>(value)
                    } else {
                        null
                    }
                    blueprintDiscount?.let {
                        flagValues = flagValues.copy(blueprintDiscount = it)
                    }
                }
                RemoteValueKey.SupportedGenerationOutputTypes.value -> {
                    val generationOutputTypes = if (value != null) {
                        decodeFromStringOrNull<List<String>>(value)
                            ?.takeIf { it.isNotEmpty() }
                    } else {
                        null
                    }
                    generationOutputTypes?.let {
                        flagValues = flagValues.copy(supportedGenerationOutputTypes = it)
                    }
                }
            }
        }

        return flagValues
    }

    /**
     * Returns at once, without fetching, if another update is already running. The flag is reset
     * in finally, so an exception from the fetch does not block later updates. The exception still
     * propagates, and the published values stay as they were. hasUpdatedFlags is set only after a
     * successful publish.
     */
    private suspend fun updateFlags(flagKeys: List<String>) {
        Timber.tag(TAG).d("updateFlags")
        if (updateInProgress.get()) {
            Timber.tag(TAG).d("updateFlags ongoing")
            return
        }

        updateInProgress.set(true)

        try {
            val flagValues = getUpdatedFlagValues(flagKeys)
            remoteValuesFlow.value = flagValues
            hasUpdatedFlags.set(true)
        } finally {
            updateInProgress.set(false)
        }
    }

    /**
     * Warns only when the given set is non-empty and lacks some RemoteValueKey value. An empty
     * set, such as a client with no flags yet, is not reported. For example, given {Failover's
     * value} alone, every other key's value is listed as missing.
     */
    private fun checkMissingFlags(flags: Set<String>) {
        val allKeys = RemoteValueKey.entries.map { it.value }.toSet()
        val missingKeys = allKeys.minus(flags)
        if (missingKeys.isNotEmpty() && flags.isNotEmpty()) {
            Timber.tag(TAG).w("Missing expected flags: $missingKeys")
        }
    }

    /**
     * Updates to the newest available feature flag values and returns as [RemoteValues]
     *
     * @return [RemoteValues] with the updated data
     */
    private suspend fun getUpdatedFlagValues(flagKeys: List<String>): RemoteValues {
        // Strings that RemoteValueKey.fromValue cannot map are dropped here, so unknown keys are
        // never queried.
        val domainFlags = flagKeys.mapNotNull { flagString ->
            RemoteValueKey.fromValue(flagString)
        }
        var flagValues = remoteValuesFlow.value ?: defaultValues
        val client = ldClientManager.getClientInstance()
        Timber.tag(TAG).d("getUpdatedFlagValues $flagKeys, $domainFlags")
        // Called with the requested keys rather than the client's own, so when every key is
        // requested, as updateWithLock does, nothing is reported missing.
        checkMissingFlags(flagKeys.toSet())
        domainFlags.forEach { flag ->
            when (flag) {
                RemoteValueKey.Failover -> {
                    // JSON flags pass the encoded default to the client. If the flag is absent,
                    // the default itself comes back, is decoded, and overwrites the field. Only a
                    // decode failure (null) preserves the earlier value.
                    val defaultLdValue = encodeToLDValueOrNull(defaultValues.failOver)
                    val value = client.jsonValueVariation(flag.value, defaultLdValue)
                    val failover = decodeFromStringOrNull<FailoverConfig>(value)
                    Timber.tag(TAG).d("failover: $failover, default: $defaultLdValue")
                    failover?.let {
                        flagValues = flagValues.copy(failOver = it)
                    }
                }
                RemoteValueKey.FailoverBanner -> {
                    // Primitive variations always return something: the remote value or the
                    // default. So string, int and boolean fields are always overwritten, never
                    // preserved.
                    val value = client.stringVariation(
                        flag.value,
                        defaultValues.failOverBannerMessage
                    )
                    Timber.tag(TAG).d("failoverBanner: $value, default: ${defaultValues.failOverBannerMessage}")
                    flagValues = flagValues.copy(failOverBannerMessage = value)
                }
                RemoteValueKey.MinAppVersionCode -> {
                    val value = client.intVariation(
                        flag.value,
                        defaultValues.minAppVersionCode
                    )
                    Timber.tag(TAG).d("minAppVersionCode: $value, default: ${defaultValues.minAppVersionCode}")
                    flagValues = flagValues.copy(minAppVersionCode = value)
                }
                RemoteValueKey.NsfwExceptions -> {
                    val defaultLdValue = encodeToLDValueOrNull(defaultValues.nsfwExceptions)
                    val value = client.jsonValueVariation(flag.value, defaultLdValue)
                    val nsfwExceptions = decodeFromStringOrNull<Set<String>>(value)
                    Timber.tag(TAG).d("nsfwExceptions: $nsfwExceptions, default: $defaultLdValue")
                    nsfwExceptions?.let {
                        flagValues = flagValues.copy(nsfwExceptions = it)
                    }
                }
                RemoteValueKey.IncludedTokenPackageIds -> {
                    val defaultLdValue = encodeToLDValueOrNull(defaultValues.includedTokenPackages)
                    val value = client.jsonValueVariation(flag.value, defaultLdValue)
                    val tokenPackagesFlag = decodeFromStringOrNull<IncludedTokenPackagesFlag>(value)
                    Timber.tag(TAG).d("includedTokenPackageIds: $tokenPackagesFlag, default: $defaultLdValue")
                    tokenPackagesFlag?.let {
                        flagValues = flagValues.copy(includedTokenPackages = it)
                    }
                }
                RemoteValueKey.TopUpAvailablePlans -> {
                    // The default is sent as a list of plan names, and the result is decoded as
                    // List<String> to match that shape before conversion to plans.
                    val defaultLdValue = encodeToLDValueOrNull(
                        defaultValues.topUpAvailablePlans.map { it.name }
                    )
                    val value = client.jsonValueVariation(flag.value, defaultLdValue)

                    val topUpAvailablePlansStrings = decodeFromStringOrNull<List<String>>(value)
                    Timber.tag(TAG).d("topUpAvailablePlans: $topUpAvailablePlansStrings, default: $defaultLdValue")
                    topUpAvailablePlansStrings?.let {
                        val plans = it.map { plan -> TopUpPlan.forPlanName(plan) }
                        flagValues = flagValues.copy(topUpAvailablePlans = plans.toSet())
                    }
                }
                RemoteValueKey.InformationBanner -> {
                    val defaultLdValue = encodeToLDValueOrNull(defaultValues.informationUpdatesConfig)
                    val value = client.jsonValueVariation(flag.value, defaultLdValue)
                    val informationUpdatesConfig = decodeFromStringOrNull<InformationUpdatesConfig>(value)
                    Timber.tag(TAG).d("informationUpdatesConfig: $informationUpdatesConfig, default: $defaultLdValue")
                    informationUpdatesConfig?.let {
                        flagValues = flagValues.copy(informationUpdatesConfig = it)
                    }
                }
                RemoteValueKey.IsBlueprintGeneratingEnabled -> {
                    val value = client.boolVariation(
                        flag.value,
                        defaultValues.isBlueprintGeneratingEnabled
                    )
                    Timber.tag(TAG).d("isBlueprintGeneratingEnabled: $value, default: ${defaultValues.isBlueprintGeneratingEnabled}")
                    flagValues = flagValues.copy(isBlueprintGeneratingEnabled = value)
                }
                RemoteValueKey.BlueprintDiscount -> {
                    val defaultLdValue = encodeToLDValueOrNull(defaultValues.blueprintDiscount)
                    val value = client.jsonValueVariation(flag.value, defaultLdValue)
                    val blueprintDiscount = decodeFromStringOrNull<BlueprintDiscount>(value)
                    Timber.tag(TAG).d("blueprintDiscount: $blueprintDiscount, default: $defaultLdValue")
                    blueprintDiscount?.let {
                        flagValues = flagValues.copy(blueprintDiscount = it)
                    }
                }
                RemoteValueKey.SupportedGenerationOutputTypes -> {
                    val defaultLdValue = encodeToLDValueOrNull(defaultValues.supportedGenerationOutputTypes)
                    val value = client.jsonValueVariation(flag.value, defaultLdValue)
                    val generationOutputTypes = decodeFromStringOrNull<List<String>>(value)
                    Timber.tag(TAG).d("supportedGenerationOutputTypes: $generationOutputTypes, default: $defaultLdValue")
                    // Both null and empty results keep the previous list, so an empty remote array
                    // cannot clear the supported output types.
                    if (!generationOutputTypes.isNullOrEmpty()) {
                        flagValues = flagValues.copy(supportedGenerationOutputTypes = generationOutputTypes)
                    }
                }
            }
        }

        return flagValues
    }

    /**
     * Refreshes every RemoteValueKey while holding the mutex. A second caller suspends until the
     * first finishes, then runs its own full refresh. The coroutineScope returns only after
     * updateFlags completes, so the lock is held for the whole fetch and publish.
     */
    suspend fun updateWithLock() {
        updateMutex.withLock {
            coroutineScope {
                updateFlags(RemoteValueKey.entries.map { it.value })
            }
        }
    }

    /**
     * Round-trips through text: the LDValue is rendered as JSON, then decoded as T. Any exception,
     * such as a type mismatch (for example, a number where a Set<String> is expected), is logged
     * and turned into null, which callers treat as "keep the current value".
     */
    private inline fun <reified T> decodeFromStringOrNull(value: LDValue): T? =
        try {
            jsonParser.decodeFromString<T>(value.toJsonString())
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to decode value $value to type ${T::class.simpleName}")
            null
        }

    /**
     * Converts a Kotlin value to an LDValue by serializing it to JSON and parsing that text. If
     * serialization fails, the error is logged and null is returned, and null is then what gets
     * passed to the client as the default.
     */
    private inline fun <reified T> encodeToLDValueOrNull(value: T): LDValue? =
        try {
            LDValue.parse(jsonParser.encodeToString(value))
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to decode value $value to type ${T::class.simpleName}")
            null
        }
}
