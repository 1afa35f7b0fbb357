/*
 * Loads one blueprint for the overview screen and publishes the result into the view model's UI
 * state. It fetches the experiment config and the blueprint together, then decodes the blueprint's
 * UI metadata JSON into option steps and merges grouped image inputs. Those steps become a store
 * state, which is reduced with the user's state and cached on the view model. The cached state is
 * turned into an overview with cost, eligibility and button label. If parsing fails it sets the
 * Error state and returns before anything is cached.
 */
package app.blueprints.overview

import ai.leonardo.blueprints.InputItem.InputType
import ai.leonardo.blueprints.OutputItem.OutputType
import app.blueprints.BlueprintsStoreState
import app.blueprints.GroupedOption
import app.blueprints.ImageOption
import app.blueprints.PresetOption
import app.blueprints.TextOption
import app.blueprints.UIMetadata
import app.blueprints.UiOptionState
import app.blueprints.VideoOption
import app.blueprints.extractStringItems
import app.blueprints.extractVideoUrlPairs
import app.blueprint.AccessTier
import app.core2.PlainText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Implements the suspend function type taking a CoroutineScope, so an instance can be passed
 * straight to launchWithErrorHandler; it keeps no state beyond the view model and the id.
 */
internal class BlueprintLoadCoroutine(
    private val viewModel: BlueprintOverviewViewModel,
    private val blueprintId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both requests are started before either is awaited, so the config fetch and the
        // blueprint fetch overlap.
        val configDeferred = scope.async { viewModel.fetchExperimentConfig() }
        val responseDeferred = scope.async { viewModel.blueprintSource.getBlueprintSuspend(blueprintId) }
        val blueprintsResponse = responseDeferred.await()
        val experimentConfig = configDeferred.await()

        val versionId = blueprintsResponse.versionId
        val blueprint = blueprintsResponse.blueprint
        val name = blueprint.name
        val description = blueprint.description.orEmpty()
        val cost = blueprintsResponse.cost
        val uiMetadata = blueprintsResponse.uiMetadata

        // The Json instance is built only on first use, and ignoreUnknownKeys lets the metadata
        // carry fields that UIMetadata does not declare without failing the decode.
        val json by lazy { Json { ignoreUnknownKeys = true } }
        val storeState = try {
            // Any exception thrown while decoding or mapping is caught below and turns storeState
            // into null.
            val parsed = json.decodeFromString(UIMetadata.Companion.serializer(), uiMetadata)
            val inputs = parsed.inputs
            // Each input maps to exactly one option by its type. Text is the only option
            // prefilled, from its first default string. Image and video defaults become
            // validValues, with value left null.
            val steps = inputs.map { input ->
                when (input.type) {
                    InputType.Image -> ImageOption(
                        settingName = input.settingName,
                        nodeId = input.nodeId,
                        label = input.label,
                        groupId = input.groupId,
                        value = null,
                        validValues = input.defaultValues.extractStringItems(),
                        isRequired = input.required,
                    )

                    InputType.Text -> TextOption(
                        nodeId = input.nodeId,
                        label = input.label,
                        placeholder = input.placeholder,
                        isRequired = input.required,
                        validation = input.validation,
                        variable = input.variable,
                        settingName = input.settingName,
                        value = input.defaultValues.extractStringItems().firstOrNull(),
                        errorMessage = null,
                    )

                    InputType.PresetOptions -> PresetOption(
                        settingName = input.settingName,
                        nodeId = input.nodeId,
                        title = input.label,
                        variable = input.variable,
                        value = null,
                        presetOptions = input.presetOptions.orEmpty(),
                        isRequired = input.required,
                    )

                    InputType.Video -> VideoOption(
                        nodeId = input.nodeId,
                        label = input.label,
                        placeholder = input.placeholder,
                        validValues = input.defaultValues.extractVideoUrlPairs(),
                        isRequired = input.required,
                        settingName = input.settingName,
                        groupId = input.groupId,
                        value = null,
                    )
                }
            }

            // Only image options with a non-null groupId are grouped, so the groupId!! cannot
            // throw; each group's members are sorted ascending by nodeId.
            val groupedOptions = steps
                .filterIsInstance<ImageOption>()
                .filter { it.groupId != null }
                .groupBy { it.groupId!! }
                .mapValues { (_, options) -> options.sortedBy { it.nodeId } }

            // Image options sharing a group id are merged into one grouped step at the first member's position
            val processedSteps = mutableListOf<UiOptionState>()
            val processedGroupIds = mutableSetOf<String>()
            for (step in steps) {
                when {
                    step is ImageOption && step.groupId != null -> {
                        // Later members of a group already emitted are skipped, so the group
                        // appears once, at the first member's position.
                        if (step.groupId in processedGroupIds) continue
                        processedGroupIds += step.groupId
                        val group = groupedOptions[step.groupId].orEmpty()
                        // A group with a single member stays a plain ImageOption. Example:
                        // [img(g1,n2), text, img(g1,n1), img(g2)] becomes [Grouped(g1,[n1,n2]),
                        // text, img(g2)].
                        processedSteps += if (group.size > 1) {
                            GroupedOption(
                                groupId = step.groupId,
                                options = group,
                                isDefault = group.any { it.isDefault },
                            )
                        } else {
                            step
                        }
                    }

                    else -> processedSteps += step
                }
            }

            val outputs = parsed.outputs
            BlueprintsStoreState(
                blueprintVersionId = versionId,
                name = name,
                description = description,
                cost = cost,
                steps = processedSteps,
                outputs = outputs,
                isPrivateMode = processedSteps.any {
                    // Private mode holds if any standalone image option is default or any video
                    // option is required; a GroupedOption falls to else, so its images are not
                    // counted here.
                    when (it) {
                        is ImageOption -> it.isDefault
                        is VideoOption -> it.isRequired
                        else -> false
                    }
                },
            )
        } catch (e: Exception) {
            // Returning null from the catch signals the failure to the check below.
            println("Error parsing BlueprintsResponse: ${e.message}")
            null
        }

        // On failure nothing is cached, so a later OnGetStarted finds cachedStoreState null and
        // does nothing.
        if (storeState == null) {
            Timber.i("Failed to map blueprintFull to storeState for akUUID=${blueprint.akUUID}")
            viewModel.uiStateHolder.update(Error)
            return
        }

        // The reducer folds the freshly fetched user state into the blueprint state; the cached
        // result is what OnGetStarted later copies into the shared store.
        val reducedStoreState = viewModel.store.reduce(storeState, viewModel.fetchUserState()).state as BlueprintsStoreState
        viewModel.cachedStoreState = reducedStoreState

        // Only a Paid blueprint for a user without legacy premium features is ineligible; every
        // other tier is eligible.
        val isEligible = !(blueprint.accessTier == AccessTier.Paid && !reducedStoreState.userHasLegacyPremiumFeatures)
        val overviewCost = reducedStoreState.cost
        val outputs = reducedStoreState.outputs
        val discount = experimentConfig.discount
        val isAvailable = experimentConfig.isAvailable
        // Discounted pricing applies only for a percentage strictly between 0 and 100, which also
        // keeps the divisor above zero. Example: cost 80 at 20% gives 80 / 0.8 = 100. toInt
        // truncates, so cost 50 at 30% gives 71.43, shown as 71.
        val optionCost = when {
            discount != null && discount.first > 0 && discount.first < 100 -> {
                // Undiscounted price derived back from the discount percentage
                val derivedPreviousCost =
                    (overviewCost / (1.0 - discount.first.toDouble() / 100.0)).toInt()
                Discounted(
                    originalCost = derivedPreviousCost,
                    discountedCost = overviewCost,
                    promotionalText = PlainText(text = discount.second),
                )
            }

            else -> Regular(overviewCost)
        }

        // This Content replaces the Loading state. The button is enabled by availability alone,
        // while eligibility only changes its label and makes a tap show the upsell dialog.
        viewModel.uiStateHolder.update(
            Content(
                overview = BlueprintOverview(
                    akUUID = blueprint.akUUID,
                    name = reducedStoreState.name,
                    description = reducedStoreState.description,
                    thumbnailURL = blueprint.thumbnailUrl,
                    numberOfImages = outputs.count { it.type == OutputType.Image },
                    numberOfVideos = outputs.count { it.type == OutputType.Video },
                    cost = optionCost,
                    isEligible = isEligible,
                ),
                getStartedButtonText = viewModel.actionLabelFor(
                    isEligible = isEligible,
                    isAvailable = isAvailable
                ),
                getStartedEnabled = isAvailable,
            ),
        )
    }
}
