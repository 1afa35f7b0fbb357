/*
 * Keeps generation settings in a key-value data store, clears them, and passes prompt dispute
 * requests to a submitter. Building the repository starts a coroutine on the given application
 * scope that clears every stored setting: the fixed keys first, then the per-guidance and
 * per-element keys found through their id sets. importSettings writes a raw byte blob and runs the
 * same clearing only when a preset id is stored. updateSettings waits for one user details
 * emission and sends it, with the repository itself, down the moderation review path, and returns
 * that path's result untyped.
 */
package app.generation

import graphql.client.GraphQlService as GraphqlClient
import app.analytics.DataStoreRepository
import app.generation.GenerationSettingKeys as TextUtils2
// The constructor only keeps the graph's remote source, file notifier, a mapper and event logger
// (it never reads them), so their types stand here as Any.
import kotlin.Any
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import app.model2.ConnectionState
import app.billing2.UserDetails
import app.generation.ModerationReviewRequests as Fetcher
// The job updateSettings hands over is a moderation review (a prompt dispute) request.
import app.generation.ModerationReviewSubmitter as ClickableAnnotation
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Methods here read only the GraphQL client, the data store and the connection state, through the
 * store and client getters, updateSettings and the clearing path. successCounter is exposed as a
 * public property.
 */
class GenerateRepository(
    private val graphqlClient: GraphqlClient,
    private val dataStoreRepository: DataStoreRepository,
    private val visibilityNotifier: Any,
    private val remoteSource: Any,
    private val fetcher: ConnectionState,
    val successCounter: app.analytics.GenerationCounter,
    private val elementMapper: Any,
    private val eventLogger: Any,
    applicationIoScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /** The data store the repository keeps its settings in (the selected generate type among them). */
    val store: DataStoreRepository get() = dataStoreRepository

    /** The GraphQL client that moderation review submitters send through. */
    val client: GraphqlClient get() = graphqlClient

    private val state = MutableStateFlow<UserDetails?>(null)

    private val presetIdRef = AtomicReference<Any?>(null)
    private val styleIdRef = AtomicReference<Any?>(null)
    private val modelIdRef = AtomicReference<Any?>(null)
    private val guidancesRef = AtomicReference<Any?>(null)
    private val elementsRef = AtomicReference<Any?>(null)

    /**
     * The launch returns at once, so the constructor does not wait for the clearing to finish.
     * Nothing here orders the clearing against other calls, so settings read or written right
     * after construction may be handled before, during or after it.
     */
    init {
        applicationIoScope.launch {
            loadSettings()
        }
    }

    /**
     * Suspends until observeUserDetails(true) emits once and keeps that single snapshot, because
     * first() cancels collection after the first value. If the flow completes without emitting,
     * first() throws NoSuchElementException, which reaches the caller.
     */
    suspend fun updateSettings(
        settings: Map<String, Any?>,
        additionalInfo: Map<String, Any?>,
        endpoint: String,
    ): Any? {
        val currentUser = fetcher.observeUserDetails(true).first()
        // The arguments follow the submitter's constructor order, which takes endpoint before
        // additionalInfo, not this method's parameter order.
        return Fetcher.fetch(
            ClickableAnnotation(
                this,
                settings,
                endpoint,
                additionalInfo,
                currentUser
            )
        )
    }

    /**
     * Despite its name, it only clears. It removes twenty fixed setting keys, then the per-id keys
     * of every stored guidance and element, and finally the two id sets. It runs from init and
     * from importSettings.
     */
    suspend fun loadSettings() {
        // Each fixed key is cleared through a typed clear call. The preset id uses clearDouble,
        // which matches the observeDouble check in importSettings.
        dataStoreRepository.clearDouble("key_generation_settings_preset_id")
        dataStoreRepository.clearBoolean("key_generation_settings_style_id")
        dataStoreRepository.clearBoolean("key_generation_settings_model_id")
        dataStoreRepository.clearBoolean("key_generation_settings_prompt")
        dataStoreRepository.clearBoolean("key_generation_settings_negative_prompt")
        dataStoreRepository.clearBoolean("key_generation_settings_prompt_enhance")
        dataStoreRepository.clearBoolean("key_generation_settings_contrast_strength")
        dataStoreRepository.clearBoolean("key_generation_settings_generation_mode")
        dataStoreRepository.clearBoolean("key_generation_settings_aspect_ratio_type")
        dataStoreRepository.clearDouble("key_generation_settings_aspect_width")
        dataStoreRepository.clearDouble("key_generation_settings_aspect_height")
        dataStoreRepository.clearBoolean("key_generation_settings_image_size")
        dataStoreRepository.clearFloat("key_generation_settings_number_of_images")
        dataStoreRepository.clearString("key_generation_settings_private_mode_enabled")
        dataStoreRepository.clearString("key_generation_settings_photo_real_enabled")
        dataStoreRepository.clearString("key_generation_settings_negative_prompt_enabled")
        dataStoreRepository.clearString("key_generation_settings_transparency_enabled")
        dataStoreRepository.clearString("key_generation_settings_tiling_enabled")
        dataStoreRepository.clearString("key_generation_settings_fixed_seed_enabled")
        dataStoreRepository.clearBoolean("key_generation_settings_fixed_seed")

        // Clear guidances
        val guidancesIds =
            dataStoreRepository.observeStringSet("key_generation_settings_guidances_ids")
                .firstOrNull()
        // Null from firstOrNull, meaning a flow that ends without a value, skips the loop, and so
        // does an empty set. For ids {"a", "b"} the loop makes 20 clear calls per id, 40 in all,
        // each on a key built from a fixed prefix and the id.
        guidancesIds?.forEach { guidanceId ->
            dataStoreRepository.clearBoolean(TextUtils2.concatStrings("key_guidance_id_", guidanceId))
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_guidance_init_image_id_",
                    guidanceId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_guidance_init_image_type_",
                    guidanceId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_guidance_image_url_",
                    guidanceId
                )
            )
            dataStoreRepository.clearStringSet(
                TextUtils2.concatStrings(
                    "key_guidance_incompatibilities_",
                    guidanceId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_base_model_",
                    guidanceId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_display_description_",
                    guidanceId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_display_name_",
                    guidanceId
                )
            )
            dataStoreRepository.clearDouble(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_weight_min_",
                    guidanceId
                )
            )
            dataStoreRepository.clearDouble(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_weight_max_",
                    guidanceId
                )
            )
            dataStoreRepository.clearDouble(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_weight_default_",
                    guidanceId
                )
            )
            dataStoreRepository.clearFloat(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_token_cost_",
                    guidanceId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_source_thumbnail_url_",
                    guidanceId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_result_thumbnail_url_",
                    guidanceId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_type_",
                    guidanceId
                )
            )
            dataStoreRepository.clearStringSet(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_strength_options_",
                    guidanceId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_default_strength_option_",
                    guidanceId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_available_to_plan_",
                    guidanceId
                )
            )
            dataStoreRepository.clearFloat(
                TextUtils2.concatStrings(
                    "key_guidance_control_net_preprocessor_id_",
                    guidanceId
                )
            )
            dataStoreRepository.clearDouble(
                TextUtils2.concatStrings(
                    "key_guidance_influence_",
                    guidanceId
                )
            )
        }
        // The id set is cleared only after the loop, because the loop needs it to build the
        // per-guidance keys. Clearing it first would leave those keys stored with no index to find
        // them.
        dataStoreRepository.clearStringSet("key_generation_settings_guidances_ids")

        // Clear elements
        val elementsIds = dataStoreRepository.observeStringSet("key_generation_settings_element_ids")
            .firstOrNull()
        // Works like the guidance loop, with ten keys per element. Two element ids give 20 clear
        // calls, and a null or empty set gives none.
        elementsIds?.forEach { elementId ->
            dataStoreRepository.clearBoolean(TextUtils2.concatStrings("key_element_id_", elementId))
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_element_sd_version_",
                    elementId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_element_name_",
                    elementId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_element_creator_name_",
                    elementId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_element_description_",
                    elementId
                )
            )
            dataStoreRepository.clearBoolean(
                TextUtils2.concatStrings(
                    "key_element_url_image_",
                    elementId
                )
            )
            dataStoreRepository.clearDouble(
                TextUtils2.concatStrings(
                    "key_element_weight_default_",
                    elementId
                )
            )
            dataStoreRepository.clearDouble(
                TextUtils2.concatStrings(
                    "key_element_weight_max_",
                    elementId
                )
            )
            dataStoreRepository.clearDouble(
                TextUtils2.concatStrings(
                    "key_element_weight_min_",
                    elementId
                )
            )
            dataStoreRepository.clearStringSet(
                TextUtils2.concatStrings(
                    "key_element_incompatibilities_",
                    elementId
                )
            )
        }
        // Cleared last for the same reason as the guidance id set: the element keys can only be
        // found through it.
        dataStoreRepository.clearStringSet("key_generation_settings_element_ids")
    }

    /**
     * The bytes are stored under a single key before the preset check runs, so the blob is kept
     * even when no clearing follows.
     */
    suspend fun importSettings(bytes: ByteArray) {
        // Save bytes
        dataStoreRepository.setBytes("key_generation_settings", bytes)

        // Clear the individual settings only while a preset id is stored
        val presetId = dataStoreRepository.observeDouble("key_generation_settings_preset_id")
            .firstOrNull()
        // When no preset id is stored, or the flow emits nothing, the individual keys stay as they
        // are. When one is stored, loadSettings clears them, preset id included, so a second
        // import straight after finds no preset id and skips the clearing.
        if (presetId != null) {
            loadSettings()
        }
    }
}
