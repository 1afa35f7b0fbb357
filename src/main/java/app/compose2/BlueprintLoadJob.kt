/*
 * Loads one blueprint and its remote values in parallel, then publishes either a Content or an
 * Error ui state. mapToStoreState decodes the blueprint's UI metadata JSON into typed inputs.
 * Image inputs that share a group collapse into one grouped entry when the group has more than one
 * member. The mapped state goes through the store reducer's initial action and is cached in
 * cachedStoreState. Price, accessibility and the Get started button are then derived from that
 * reduced state and the remote values.
 */
package app.compose2

import ai.leonardo.blueprints.InputItem
import ai.leonardo.blueprints.OutputItem
import app.blueprint3.BlueprintInput
import app.blueprint3.BlueprintsStoreState
import app.blueprint3.BlueprintUiMetadata
import app.blueprint3.ImageInput
import app.blueprint3.ImageInputGroup
import app.blueprint3.InputItemDefinition
import app.blueprint3.PresetOptionsInput
import app.blueprint3.TextInput
import app.blueprint3.VideoInput
import app.blueprintmodel.PricingType
import app.jsonutils.asStringList
import app.jsonutils.asVideoList
import app.ui3.Text
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import timber.log.Timber

internal suspend fun BlueprintOverviewViewModel.loadBlueprintJob(blueprintId: String): Unit = coroutineScope {

    // Both requests start before either is awaited, so they run concurrently. first() takes only
    // the first emitted remote values. If either call throws, coroutineScope cancels the other and
    // rethrows.
    val remoteValuesJob = async { preferences.fetchRemoteValues().first() }
    val blueprintJob = async { fetchBlueprintFull(blueprintId) }

    val blueprintFull = blueprintJob.await()
    val remoteValues = remoteValuesJob.await()

    val blueprint = blueprintFull.blueprint
    val mappedStoreState = mapToStoreState(
        blueprintVersionId = blueprintFull.blueprintVersionId,
        name = blueprint.name,
        description = blueprint.description ?: "",
        cost = blueprintFull.cost,
        uiMetadata = blueprintFull.uiMetadata,
    )

    // On a mapping failure the state becomes Error, and neither the reducer nor cachedStoreState
    // is touched.
    if (mappedStoreState == null) {
        Timber.i("Failed to map blueprintFull to storeState for akUUID=${blueprint.akUUID}")
        _uiState.value = Error
        return@coroutineScope
    }

    // Only the state half of the reducer's pair is kept, and it is cached before any ui state is
    // built.
    val storeState = storeReducer.reduce(mappedStoreState, buildInitialAction()).first
    cachedStoreState = storeState

    // A paid blueprint is only accessible once it has been unlocked
    val isAccessible = !(blueprintFull.blueprint.pricingType == PricingType.Paid && !storeState.isUnlocked)
    val cost = storeState.cost
    val outputs = storeState.outputs
    val discount = remoteValues.discount
    val canGenerate = remoteValues.canGenerate

    // The cost is treated as the discounted figure and the original is rebuilt from it. For
    // example, cost 80 with a 20 percent discount gives 80 / 0.8 = 100, and toInt truncates any
    // fraction. The strict bounds also keep the divisor above zero.
    val price: Price = if (discount != null && discount.percent > 0 && discount.percent < 100) {
        DiscountedPrice((cost / (1.0 - discount.percent / 100.0)).toInt(), cost, Text(discount.label))
    } else {
        RegularPrice(cost)
    }

    // Image and video counts come from the reduced outputs. The button is enabled by canGenerate
    // alone, while its text depends on both accessibility and canGenerate.
    val contentState = Content(
        overview = BlueprintOverview(
            blueprintFull.blueprint.akUUID,
            storeState.name,
            storeState.description,
            blueprintFull.blueprint.imageUrl,
            outputs.count { it.type == OutputItem.OutputType.Image },
            outputs.count { it.type == OutputItem.OutputType.Video },
            price,
            isAccessible,
        ),
        getStartedButtonText = getStartedButtonText(isAccessible, canGenerate),
        getStartedEnabled = canGenerate,
    )

    _uiState.value = contentState
}

@OptIn(ExperimentalSerializationApi::class)
private fun mapToStoreState(
    blueprintVersionId: String,
    name: String,
    description: String,
    cost: Int,
    uiMetadata: String,
): BlueprintsStoreState? {
    // Built once per call. Case-insensitive enums and ignored unknown keys let metadata with extra
    // fields or differently cased type names still decode.
    val json by lazy {
        Json {
            decodeEnumsCaseInsensitive = true
            ignoreUnknownKeys = true
        }
    }

    return try {
        val metadata = json.decodeFromString(BlueprintUiMetadata.serializer(), uiMetadata)

        // Each definition maps to exactly one input by its type. A text input keeps only the first
        // default string, or null when the list is empty, while image inputs keep the whole list.
        val inputs = metadata.inputs.map<InputItemDefinition, BlueprintInput> { item ->
            when (item.type) {
                InputItem.InputType.Text -> TextInput(
                    item.key,
                    item.title,
                    item.description,
                    item.required,
                    item.validation,
                    item.placeholder,
                    item.settingName,
                    item.defaultValue.asStringList().firstOrNull(),
                    null,
                )

                InputItem.InputType.Image -> ImageInput(
                    item.settingName,
                    item.key,
                    item.title,
                    item.group,
                    null,
                    item.defaultValue.asStringList(),
                    item.required,
                )

                InputItem.InputType.PresetOptions -> PresetOptionsInput(
                    item.settingName,
                    item.key,
                    item.title,
                    item.placeholder,
                    null,
                    item.options ?: emptyList(),
                    item.required,
                )

                InputItem.InputType.Video -> VideoInput(
                    item.key,
                    item.title,
                    item.description,
                    item.defaultValue.asVideoList(),
                    item.required,
                    item.settingName,
                    item.group,
                    null,
                )
            }
        }

        // Maps each non-null group to its image inputs, sorted by settingName. Ungrouped images
        // are left out.
        val imageGroups = inputs
            .filterIsInstance<ImageInput>()
            .filter { it.group != null }
            .groupBy { it.group }
            .mapValues { (_, groupInputs) -> groupInputs.sortedWith(compareBy { it.settingName }) }

        // Image inputs sharing a group are shown once, as a single grouped input
        val items = ArrayList<BlueprintInput>()
        // The first member met in inputs fixes where its group appears, and later members are
        // skipped. Example: [A(g1), T, B(g1)] becomes [ImageInputGroup(g1, [A, B]), T].
        val seenGroups = LinkedHashSet<String>()
        for (input in inputs) {
            if (input is ImageInput && input.group != null) {
                val group = input.group
                if (!seenGroups.contains(group)) {
                    seenGroups.add(group)
                    val groupInputs = imageGroups[group] ?: emptyList()
                    // A group with one member is added as that plain ImageInput. A multi-member
                    // group is required if any member is.
                    if (groupInputs.size > 1) {
                        items.add(ImageInputGroup(group, groupInputs, groupInputs.any { it.required }))
                    } else {
                        items.add(input)
                    }
                }
            } else {
                items.add(input)
            }
        }

        // Only ImageInput and VideoInput entries count here, grouped members included. Text and
        // preset items fall to false.
        val hasRequiredInputs = inputs.any {
            when (it) {
                is ImageInput -> it.required
                is VideoInput -> it.required
                else -> false
            }
        }

        // hasRequiredInputs is computed from the raw inputs, not the collapsed items.
        BlueprintsStoreState(
            blueprintVersionId = blueprintVersionId,
            name = name,
            description = description,
            cost = cost,
            inputs = items,
            outputs = metadata.outputs,
            hasRequiredInputs = hasRequiredInputs,
        )
    } catch (e: Exception) {
        // Any exception from decoding or mapping is printed to standard output, and the null
        // result makes loadBlueprintJob show Error.
        println("Error parsing BlueprintsResponse: ${e.message}")
        null
    }
}
