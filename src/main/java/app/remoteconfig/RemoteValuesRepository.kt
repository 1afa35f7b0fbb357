/*
 * Reads remote configuration flags from a feature-flag client and folds them into a single
 * RemoteValues snapshot, falling back to hard-coded defaults field by field. The snapshot lives in
 * a nullable state flow: null means nothing has been fetched yet. The first collector of
 * remoteValues triggers syncFlags, which takes fetchMutex and then updateFlags, which takes
 * updateMutex and calls fetchFlagValues. fetchFlagValues builds the new snapshot from the current
 * one, and the result is published to every collector. applyCachedFlagValues does the same merge
 * from the client's full flag map, decoding each raw JSON value instead of requesting typed
 * variations.
 */
package app.remoteconfig

import ai.leonardo.configuration.data.model.BlueprintDiscount
import ai.leonardo.configuration.data.model.FailoverConfig
import ai.leonardo.configuration.data.model.IncludedTokenPackagesFlag
import ai.leonardo.configuration.data.model.InformationUpdatesConfig
import ai.leonardo.configuration.data.model.RemoteValueKey
import ai.leonardo.configuration.data.model.RemoteValues
import app.model.BasicPlan
import app.model.ProPlan
import app.model.StandardPlan
import app.model.TopUpPlan
import config.NetworkMonitor
import app.util2.AppUtils
import com.launchdarkly.sdk.LDValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds

class RemoteValuesRepository(
    private val dataStoreRepository: DataStoreRepository,
    private val applicationScope: CoroutineScope,
    private val ldClientManager: ClientInitializer,
    private val networkMonitor: NetworkMonitor
) : app.generation7.RemoteValuesRepository {

    /**
     * Unknown JSON fields in a flag payload are ignored rather than failing the decode, so a flag
     * object carrying extra properties still maps onto the model types; the instance is built on
     * first use.
     */
    private val json: Json by lazy { Json { ignoreUnknownKeys = true } }
    private var job: Job? = null
    /**
     * Flips to true exactly once, on the first collection of remoteValues; getAndSet makes the
     * check and the flip one atomic step, so two collectors starting together cannot both run the
     * initial sync.
     */
    private val initialized = AtomicBoolean(false)
    private val flagsUpdated = AtomicBoolean(false)
    /**
     * Serialises whole initial syncs; it is always taken before updateMutex, never after, so the
     * two locks are acquired in one fixed order.
     */
    private val fetchMutex = Mutex()
    /**
     * Guards the read-merge-publish step in updateFlags so two concurrent updates cannot both
     * start from the same old snapshot and then overwrite each other's result.
     */
    private val updateMutex = Mutex()
    private val listener = ConfigChangeListener(this)

    /**
     * Baseline for every field: used as the starting snapshot when nothing has been published yet,
     * and as the default passed to each variation call, so a missing flag resolves to these
     * values.
     */
    private val defaultValues = RemoteValues(
        failOver = FailoverConfig("", 0.0, 0.0),
        failOverBannerMessage = "",
        minAppVersionCode = 42,
        nsfwExceptions = setOf("CHILD", "CELEBRITY", "TRADEMARK", "USER"),
        includedTokenPackages = IncludedTokenPackagesFlag(
            setOf(
                "token_package_5500",
                "token_package_35000",
                "token_package_165000", ),
            null
        ),
        topUpAvailablePlans = setOf(
            BasicPlan,
            StandardPlan,
            ProPlan
        ),
        informationUpdatesConfig = InformationUpdatesConfig(
            "",
            null,
            0
        ),
        isBlueprintGeneratingEnabled = false,
        blueprintDiscount = BlueprintDiscount(),
        supportedGenerationOutputTypes = listOf("IMAGE", "VIDEO"),
    )
    private val timeoutMillis = 500.milliseconds
    /**
     * Null until the first fetch completes; fetchFlagValues and applyCachedFlagValues read it as
     * the base to merge onto, falling back to defaultValues while it is null.
     */
    private val remoteValuesFlow = MutableStateFlow<RemoteValues?>(null)

    /**
     * Cold flow wrapped around the state: each collector runs the block below independently, but
     * only the first one performs the sync, and all of them then observe the same shared state.
     */
    val remoteValues: Flow<RemoteValues> = remoteValuesFlow.asStateFlow().let { state ->
        flow {
            // The first collector triggers the initial flag fetch
            if (!initialized.getAndSet(true)) {
                try {
                    syncFlags()
                } catch (e: Throwable) {
                    initialized.set(false)
                    throw e
                }
            }
            // filterNotNull makes collectors that skipped the sync wait until a snapshot exists.
            // For example, if collector A starts the sync and collector B subscribes meanwhile, B
            // suspends here until A's updateFlags publishes a value, then both see it. Because
            // RemoteValues supports copy, it is a data class, and the state flow skips re-emitting
            // a snapshot equal to the previous one.
            emitAll(state.filterNotNull())
        }
    }

    init {
        flow {
            emit(fetchFlagValues(RemoteValueKey.entries.map { it.value }))
        }.shareIn(applicationScope, SharingStarted.Lazily, replay = 1)
    }

    /**
     * Merges values taken from the client's complete flag map rather than from per-key variation
     * calls. A key that is absent from the map, or whose JSON does not decode to the expected
     * type, leaves that field as it was in the base snapshot. The result is returned without being
     * published.
     */
    private suspend fun applyCachedFlagValues(keys: List<String>): RemoteValues {
        var remoteValues = remoteValuesFlow.value ?: defaultValues

        // allFlags returns a map from flag key to LDValue; the keys in it are what
        // checkMissingFlags compares against the expected set.
        val flags = ldClientManager.getClient().allFlags()
        Timber.tag("LaunchDarklyRemoteValuesRepository").d("getUpdatedFlagValuesFromCache $keys, $flags")
        checkMissingFlags(flags.keys.toSet())
        // Iterates the requested keys only. A requested string that matches no branch of the when
        // is silently ignored, and flags present in the map but not requested are not read.
        keys.forEach { key ->
            val value = flags[key]
            when (key) {
                // Failover settings
                RemoteValueKey.Failover.value -> {
                    // value is null when the flag is missing from the map, in which case this
                    // branch changes nothing.
                    value?.let {
                        val failover = try {
                            // The LDValue is turned back into JSON text so kotlinx.serialization
                            // can decode it into the model type; a shape mismatch throws, is
                            // logged, and becomes null.
                            json.decodeFromString<FailoverConfig>(it.toJsonString())
                        } catch (e: Exception) {
                            Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $it to type ${FailoverConfig::class.simpleName}")
                            null
                        }
                        // Only a successful decode replaces the field, so a bad payload keeps the
                        // previous or default failover config instead of clearing it.
                        failover?.let { remoteValues = remoteValues.copy(failOver = it) }
                    }
                }
                RemoteValueKey.FailoverBanner.value -> {
                    value?.let {
                        val failoverBanner = try {
                            json.decodeFromString<String>(it.toJsonString())
                        } catch (e: Exception) {
                            Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $it to type ${String::class.simpleName}")
                            null
                        }
                        failoverBanner?.let { remoteValues = remoteValues.copy(failOverBannerMessage = it) }
                    }
                }
                // Settings for the minimum required app version.
                RemoteValueKey.MinAppVersionCode.value -> {
                    value?.let {
                        val minVersionCode = try {
                            json.decodeFromString<Int>(it.toJsonString())
                        } catch (e: Exception) {
                            Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $it to type ${Int::class.simpleName}")
                            null
                        }
                        minVersionCode?.let { remoteValues = remoteValues.copy(minAppVersionCode = it) }
                    }
                }
                RemoteValueKey.NsfwExceptions.value -> {
                    value?.let {
                        val nsfwExceptions = try {
                            // Decoding as a Set collapses duplicates, so a flag array of
                            // ["A","A","B"] yields the two-element set {A, B}.
                            json.decodeFromString<Set<String>>(it.toJsonString())
                        } catch (e: Exception) {
                            Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $it to type ${Set::class.simpleName}")
                            null
                        }
                        nsfwExceptions?.let { remoteValues = remoteValues.copy(nsfwExceptions = it) }
                    }
                }
                RemoteValueKey.IncludedTokenPackageIds.value -> {
                    value?.let {
                        val includedTokenPackageIds = try {
                            json.decodeFromString<IncludedTokenPackagesFlag>(it.toJsonString())
                        } catch (e: Exception) {
                            Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $it to type ${IncludedTokenPackagesFlag::class.simpleName}")
                            null
                        }
                        includedTokenPackageIds?.let { remoteValues = remoteValues.copy(includedTokenPackages = it) }
                    }
                }
                RemoteValueKey.TopUpAvailablePlans.value -> {
                    value?.let {
                        val topUpAvailablePlans = try {
                            json.decodeFromString<Set<String>>(it.toJsonString())
                        } catch (e: Exception) {
                            Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $it to type ${Set::class.simpleName}")
                            null
                        }
                        // Each plan name is mapped through TopUpPlan.fromName and collected into a
                        // set; the resulting plans replace the whole previous set rather than
                        // being added to it.
                        topUpAvailablePlans?.let { remoteValues = remoteValues.copy(topUpAvailablePlans = it.map { name -> TopUpPlan.fromName(name) }.toSet()) }
                    }
                }
                RemoteValueKey.InformationBanner.value -> {
                    value?.let {
                        val informationUpdatesConfig = try {
                            json.decodeFromString<InformationUpdatesConfig>(it.toJsonString())
                        } catch (e: Exception) {
                            Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $it to type ${InformationUpdatesConfig::class.simpleName}")
                            null
                        }

                        informationUpdatesConfig?.let {
                            remoteValues = remoteValues.copy(informationUpdatesConfig = it)
                        }
                    }
                }
                RemoteValueKey.IsBlueprintGeneratingEnabled.value -> {
                    value?.let {
                        val isBlueprintGeneratingEnabled = try {
                            json.decodeFromString<Boolean>(it.toJsonString())
                        } catch (e: Exception) {
                            Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $it to type ${Boolean::class.simpleName}")
                            null
                        }
                        isBlueprintGeneratingEnabled?.let {
                            remoteValues = remoteValues.copy(isBlueprintGeneratingEnabled = it)
                        }
                    }
                }
                RemoteValueKey.BlueprintDiscount.value -> {
                    value?.let {
                        val blueprintDiscount = try {
                            json.decodeFromString<BlueprintDiscount>(it.toJsonString())
                        } catch (e: Exception) {
                            Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $it to type ${BlueprintDiscount::class.simpleName}")
                            null
                        }
                        blueprintDiscount?.let {
                            remoteValues = remoteValues.copy(blueprintDiscount = it)
                        }
                    }
                }
                RemoteValueKey.SupportedGenerationOutputTypes.value -> {
                    value?.let {
                        val supportedGenerationOutputTypes: List<String>? = try {
                            json.decodeFromString<List<String>>(it.toJsonString())
                        } catch (e: Exception) {
                            Timber.tag("LaunchDarklyRemoteValuesRepository").e(
                                e,
                                "Failed to decode value $it to type ${List::class.simpleName}"
                            )
                            null
                        }
                        // An empty list is treated like a failed decode: a flag value of [] keeps
                        // the current output types, for example the default ["IMAGE","VIDEO"],
                        // instead of leaving none.
                        val nonEmptySupportedGenerationOutputTypes =
                            supportedGenerationOutputTypes?.takeIf { it.isNotEmpty() }
                        nonEmptySupportedGenerationOutputTypes?.let {
                            remoteValues = remoteValues.copy(supportedGenerationOutputTypes = it)
                        }
                    }
                }
            }
        }

        return remoteValues
    }

    /**
     * Public entry point for refreshing the given keys. It fetches under updateMutex, publishes
     * the merged snapshot to the state flow, which wakes waiting collectors, and records that an
     * update has happened. It suspends for the whole fetch, so callers wait for the client to be
     * ready.
     */
    suspend fun updateFlags(keys: List<String>) {
        updateMutex.withLock {
            Timber.tag("LaunchDarklyRemoteValuesRepository").d("updateFlags")
            // fetchFlagValues reads remoteValuesFlow.value as its base; holding updateMutex across
            // both the read and this assignment keeps the merge from racing with another update.
            remoteValuesFlow.value = fetchFlagValues(keys)
            flagsUpdated.set(true)
        }
    }

    /**
     * Logs the expected keys that are absent from the given set. Example: if the expected set is
     * {a, b, c} and the given set is {a}, it logs [b, c]. An empty given set logs nothing, even
     * though every key is missing.
     */
    private fun checkMissingFlags(flags: Set<String>) {
        val expectedFlags = RemoteValueKey.entries.map { it.value }.toSet()
        val missingFlags = expectedFlags - flags

        // The flags.isNotEmpty() guard suppresses the message when the client reports no flags at
        // all.
        if (missingFlags.isNotEmpty() && flags.isNotEmpty()) {
            AppUtils.logDebugMessage(Timber.tag("LaunchDarklyRemoteValuesRepository"), "Missing expected flags: $missingFlags")
        }
    }

    /**
     * Asks the client for a typed variation of each requested key and merges the answers onto the
     * current snapshot. Keys that are not requested keep their current values. JSON-typed flags
     * keep the old value when decoding fails. String, int and boolean flags are always
     * overwritten, because the variation call itself returns the default.
     */
    private suspend fun fetchFlagValues(keys: List<String>): RemoteValues {
        // Strings that do not map to a RemoteValueKey are dropped here, so unknown keys never
        // reach the when below.
        val flagKeys = keys.mapNotNull { RemoteValueKey.fromValue(it) }
        // Starting from the published snapshot means a partial key list only touches the fields it
        // names; before the first publish, the merge starts from defaultValues.
        var remoteValues = remoteValuesFlow.value ?: defaultValues
        val client = ldClientManager.getClient()
        Timber.tag("LaunchDarklyRemoteValuesRepository").d("getUpdatedFlagValues $keys, $flagKeys")
        checkMissingFlags(keys.toSet())
        flagKeys.forEach { key ->
            val flagCachedValue: LDValue

            when (key) {
                // Failover settings
                RemoteValueKey.Failover -> {
                    val sampleValue = defaultValues.failOver
                    // The default model object is serialised to JSON and parsed into an LDValue so
                    // it can serve as the variation default. The same pattern repeats in each
                    // JSON-typed branch below.
                    val defaultLDValue = try {
                        LDValue.parse(json.encodeToString(sampleValue))
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(
                            e,
                            "Failed to decode value $sampleValue to type ${FailoverConfig::class.simpleName}"
                        )
                        null
                    }
                    // jsonValueVariation returns the flag's JSON value, or the supplied default
                    // when the flag cannot be evaluated, so the decode below normally sees either
                    // the remote payload or the default config.
                    flagCachedValue = client.jsonValueVariation(key.value, defaultLDValue)
                    val failoverConfig: FailoverConfig? = try {
                        json.decodeFromString<FailoverConfig>(flagCachedValue.toJsonString())
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $flagCachedValue to type ${FailoverConfig::class.simpleName}")
                        null
                    }
                    Timber.tag("LaunchDarklyRemoteValuesRepository").d("failover: $failoverConfig, default: $defaultLDValue")
                    // Applied only when decoding succeeded; a malformed payload leaves failOver
                    // unchanged from the base snapshot.
                    failoverConfig?.let { remoteValues = remoteValues.copy(failOver = it) }
                }
                RemoteValueKey.FailoverBanner -> {
                    // Unlike the JSON branches, primitive variations have no decode step. If the
                    // flag is missing, the default message is returned and written over any
                    // previously fetched message.
                    val failoverBannerMessage = client.stringVariation(key.value, defaultValues.failOverBannerMessage)

                    Timber.tag("LaunchDarklyRemoteValuesRepository").d("failoverBanner: $failoverBannerMessage, default: ${defaultValues.failOverBannerMessage}")
                    remoteValues = remoteValues.copy(failOverBannerMessage = failoverBannerMessage)
                }

                RemoteValueKey.MinAppVersionCode -> {
                    // A missing flag or one of the wrong type yields
                    // defaultValues.minAppVersionCode, so an earlier fetched value is replaced by
                    // the default rather than kept.
                    val minAppVersionCode = client.intVariation(key.value, defaultValues.minAppVersionCode)
                    Timber.tag("LaunchDarklyRemoteValuesRepository").d("minAppVersionCode: $minAppVersionCode, default: ${defaultValues.minAppVersionCode}")

                    remoteValues = remoteValues.copy(minAppVersionCode = minAppVersionCode)
                }
                RemoteValueKey.NsfwExceptions -> {
                    val sampleValue = defaultValues.nsfwExceptions
                    val defaultNsfwExceptionsLDValue = try {
                        LDValue.parse(json.encodeToString(sampleValue))
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(
                            e,
                            "Failed to decode value $sampleValue to type ${Set::class.simpleName}"
                        )
                        null
                    }
                    // The remote JSON is expected to be an array of strings; it is decoded as a
                    // Set, so repeated entries collapse.
                    val flagCachedNsfwExceptions = client.jsonValueVariation(key.value, defaultNsfwExceptionsLDValue)
                    val nsfwExceptions = try {
                        json.decodeFromString<Set<String>>(flagCachedNsfwExceptions.toJsonString())
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $flagCachedNsfwExceptions to type ${Set::class.simpleName}")
                        null
                    }
                    Timber.tag("LaunchDarklyRemoteValuesRepository").d("nsfwExceptions: $nsfwExceptions, default: $defaultNsfwExceptionsLDValue")
                    nsfwExceptions?.let { remoteValues = remoteValues.copy(nsfwExceptions = it) }
                }
                RemoteValueKey.IncludedTokenPackageIds -> {
                    val sampleValue = defaultValues.includedTokenPackages
                    val defaultNsfwExceptionsLDValue = try {
                        LDValue.parse(json.encodeToString(sampleValue))
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(
                            e,
                            "Failed to decode value $sampleValue to type ${IncludedTokenPackagesFlag::class.simpleName}"
                        )
                        null
                    }
                    // The variation default here is the encoded default token package
                    // configuration, so an unavailable flag decodes back to the same packages
                    // listed in defaultValues.
                    val flagCachedIncludedTokenPackages = client.jsonValueVariation(key.value, defaultNsfwExceptionsLDValue)
                    val includedTokenPackages = try {
                        json.decodeFromString<IncludedTokenPackagesFlag>(flagCachedIncludedTokenPackages.toJsonString())
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $flagCachedIncludedTokenPackages to type ${IncludedTokenPackagesFlag::class.simpleName}")
                        null
                    }
                    Timber.tag("LaunchDarklyRemoteValuesRepository").d("includedTokenPackageIds: $includedTokenPackages, default: $defaultNsfwExceptionsLDValue")
                    includedTokenPackages?.let { remoteValues = remoteValues.copy(includedTokenPackages = it) }
                }
                RemoteValueKey.TopUpAvailablePlans -> {
                    // The default plans are turned into their names so the variation default is a
                    // JSON array of strings, which matches the shape decoded below.
                    val sampleValue = defaultValues.topUpAvailablePlans.map { it.name }
                    val topUpAvailablePlansLDValue = try {
                        LDValue.parse(json.encodeToString(sampleValue))
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(
                            e,
                            "Failed to decode value $sampleValue to type ${List::class.simpleName}"
                        )
                        null
                    }
                    val flagCachedTopUpAvailablePlans = client.jsonValueVariation(key.value, topUpAvailablePlansLDValue)
                    val topUpAvailablePlans = try {
                        json.decodeFromString<List<String>>(flagCachedTopUpAvailablePlans.toJsonString())
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $flagCachedTopUpAvailablePlans to type ${List::class.simpleName}")
                        null
                    }
                    Timber.tag("LaunchDarklyRemoteValuesRepository").d("topUpAvailablePlans: $topUpAvailablePlans, default: $topUpAvailablePlansLDValue")
                    // Names are decoded as a List, mapped through TopUpPlan.fromName, then made a
                    // set, so repeated names give a single plan each.
                    topUpAvailablePlans?.let { remoteValues = remoteValues.copy(topUpAvailablePlans = it.map { name -> TopUpPlan.fromName(name) }.toSet()) }
                }
                RemoteValueKey.InformationBanner -> {
                    val sampleValue = defaultValues.informationUpdatesConfig
                    val defaultInformationUpdatesConfigLDValue = try {
                        LDValue.parse(json.encodeToString(sampleValue))
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(
                            e,
                            "Failed to decode value $sampleValue to type ${InformationUpdatesConfig::class.simpleName}"
                        )
                        null
                    }
                    // A missing or undecodable banner config leaves informationUpdatesConfig as it
                    // was, since the copy below runs only on a successful decode.
                    val flagCachedInformationUpdatesConfig = client.jsonValueVariation(key.value, defaultInformationUpdatesConfigLDValue)
                    val informationUpdatesConfig = try {
                        json.decodeFromString<InformationUpdatesConfig>(flagCachedInformationUpdatesConfig.toJsonString())
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $flagCachedInformationUpdatesConfig to type ${InformationUpdatesConfig::class.simpleName}")
                        null
                    }
                    Timber.tag("LaunchDarklyRemoteValuesRepository").d("informationUpdatesConfig: $informationUpdatesConfig, default: $defaultInformationUpdatesConfigLDValue")
                    informationUpdatesConfig?.let { remoteValues = remoteValues.copy(informationUpdatesConfig = it) }
                }
                RemoteValueKey.IsBlueprintGeneratingEnabled -> {
                    // boolVariation falls back to defaultValues.isBlueprintGeneratingEnabled,
                    // which is false, so an unavailable flag turns blueprint generation off even
                    // if an earlier fetch had enabled it.
                    val isBlueprintGeneratingEnabled = client.boolVariation(
                        key.value,
                        defaultValues.isBlueprintGeneratingEnabled
                    )
                    Timber.tag("LaunchDarklyRemoteValuesRepository").d("isBlueprintGeneratingEnabled: $isBlueprintGeneratingEnabled, default: ${defaultValues.isBlueprintGeneratingEnabled}")

                    remoteValues = remoteValues.copy(isBlueprintGeneratingEnabled = isBlueprintGeneratingEnabled)
                }
                RemoteValueKey.BlueprintDiscount -> {
                    val sampleValue = defaultValues.blueprintDiscount
                    val defaultBlueprintDiscountLDValue = try {
                        LDValue.parse(json.encodeToString(sampleValue))
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(
                            e,
                            "Failed to decode value $sampleValue to type ${BlueprintDiscount::class.simpleName}"
                        )
                        null
                    }
                    // The discount default is the no-argument BlueprintDiscount encoded to JSON,
                    // so an unavailable flag decodes back to that instance.
                    val flagCachedBlueprintDiscount = client.jsonValueVariation(key.value, defaultBlueprintDiscountLDValue)
                    val blueprintDiscount = try {
                        json.decodeFromString<BlueprintDiscount>(flagCachedBlueprintDiscount.toJsonString())
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(e, "Failed to decode value $flagCachedBlueprintDiscount to type ${BlueprintDiscount::class.simpleName}")
                        null
                    }
                    Timber.tag("LaunchDarklyRemoteValuesRepository").d("blueprintDiscount: $blueprintDiscount, default: $defaultBlueprintDiscountLDValue")
                    blueprintDiscount?.let { remoteValues = remoteValues.copy(blueprintDiscount = it) }
                }
                RemoteValueKey.SupportedGenerationOutputTypes -> {
                    val sampleValue = defaultValues.supportedGenerationOutputTypes
                    val supportedGenerationOutputTypesLDValue = try {
                        LDValue.parse(json.encodeToString(sampleValue))
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(
                            e,
                            "Failed to decode value $sampleValue to type ${List::class.simpleName}"
                        )
                        null
                    }
                    val flagCachedSupportedGenerationOutputTypes = client.jsonValueVariation(
                        key.value,
                        supportedGenerationOutputTypesLDValue
                    )
                    val supportedGenerationOutputTypes: List<String>? = try {
                        json.decodeFromString<List<String>>(flagCachedSupportedGenerationOutputTypes.toJsonString())
                    } catch (e: Exception) {
                        Timber.tag("LaunchDarklyRemoteValuesRepository").e(
                            e,
                            "Failed to decode value $flagCachedSupportedGenerationOutputTypes to type ${List::class.simpleName}"
                        )
                        null
                    }
                    Timber.tag("LaunchDarklyRemoteValuesRepository").d("supportedGenerationOutputTypes: $supportedGenerationOutputTypes, default: $supportedGenerationOutputTypesLDValue")
                    // The empty-list check matches applyCachedFlagValues: both a decode failure
                    // and a remote value of [] keep the current output types.
                    supportedGenerationOutputTypes?.takeIf { it.isNotEmpty() }
                        ?.let { remoteValues = remoteValues.copy(supportedGenerationOutputTypes = it) }
                }
            }
        }
        // The merged snapshot is only returned; publishing it is left to updateFlags, which
        // assigns it to the state flow under its lock.
        return remoteValues
    }

    /**
     * Initial sync of every known key. Only the first collector of remoteValues calls it, and that
     * collector suspends here until the snapshot has been published.
     */
    private suspend fun syncFlags() {
        // Held for the full update so a second sync started elsewhere waits for this one instead
        // of fetching in parallel; it is always taken before updateFlags locks updateMutex.
        fetchMutex.withLock {
            // coroutineScope completes only when updateFlags finishes, and any exception it
            // throws, for example from obtaining the client, is rethrown to the collector that
            // started the sync.
            coroutineScope {
                updateFlags(RemoteValueKey.entries.map { it.value })
            }
        }
    }
}
