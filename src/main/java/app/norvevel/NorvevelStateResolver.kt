/*
 * Derives the norvevel's dependent fields from the user's choices and the registry that
 * stateProvider returns. resolveState settles the mode, asks the registry which factors that mode
 * allows, and rates each factor's output against plan limits. It then picks a usable scale and
 * prices the final request body.
 */
package app.norvevel

import app.blueprints.ScriptUtils
import app.configuration2.SchemaRegistry
import app.model2.Plan2
import app.state.FieldSupplier

class NorvevelStateResolver(
    private val stateProvider: FieldSupplier
) {

    companion object {
        /**
         * Candidate factors; the options keep this ascending order whatever order the schema
         * lists.
         */
        val scaleFactors = listOf(2, 4, 8)
    }

    fun resolveState(state: NorvevelStoreState): NorvevelStoreState {

        val schemaRegistry = stateProvider() as SchemaRegistry?

        val availableModes = getAvailableModes()
        // Keeps the current mode if it is still offered, otherwise the first offered one; null
        // when none are.
        val selectedMode = state.mode
            .takeIf { availableModes.contains(it) }
            ?: availableModes.firstOrNull()

        // Clears every derived field but leaves mode and scale as they were.
        if (schemaRegistry == null || selectedMode == null) {
            return state.copy(
                availableModes = emptyList(),
                scaleOptions = emptyList(),
                tokenCost = 0,
                minimumSourceDimension = null
            )
        } else {
            val resolvedModeState = state.copy(
                mode = selectedMode,
                availableModes = availableModes
            )

            val selectedScale = resolvedModeState.scale

        // Enum values are parsed as doubles and then truncated, so "4.0" gives 4 and non-numeric
        // entries are dropped; the result is null when the property has no enum.
        val availableFactors = schemaRegistry
            .resolveProperty(
                "/request/parameters/upscale_factor",
                ScriptUtils.toRequestBody(resolvedModeState),
                null,
            )
            .resolved
            .enumValues
            ?.mapNotNull { it.toDoubleOrNull()?.toInt() }

        // A null enum allows every factor; an empty one allows none and leaves no options.
        val sortedFactors = scaleFactors.filter { factor ->
            availableFactors?.contains(factor) ?: true
        }

        // Without a source the output is 0x0, so every option is Available. Example: 1920x1080 at
        // 4 gives 7680x4320, about 33.2 MP, which is UpgradeRequired on Free; at 8 it is 132.7 MP,
        // which is ExceedsLimit.
        val scaleOptions = sortedFactors.map { factor ->
            val outputWidth = (resolvedModeState.source?.width ?: 0) * factor
            val outputHeight = (resolvedModeState.source?.height ?: 0) * factor

            val megapixels =
                (outputWidth.toDouble() * outputHeight.toDouble()) / 1_000_000.0

            // Above 105 MP no plan can produce the output; the free plan stops at 5 MP
            val availability =
                if (megapixels > 105.0) {
                    Availability.ExceedsLimit
                } else {
                    val planCap =
                        if (resolvedModeState.subscriptionPlan == Plan2.Free) 5.0
                        else 105.0

                    if (megapixels > planCap) {
                        Availability.UpgradeRequired
                    } else {
                        Availability.Available
                    }
                }

            NorvevelScaleOption(
                factor = factor,
                outputWidth = outputWidth,
                outputHeight = outputHeight,
                availability = availability
            )
        }

        val preferredScale =
            scaleOptions.firstOrNull {
                it.factor == selectedScale &&
                        it.availability == Availability.Available
            }?.factor

        val fallbackScale =
            scaleOptions.firstOrNull {
                it.availability == Availability.Available
            }?.factor

        // Prefers the current scale if it is Available, then the first Available factor, then the
        // first option whatever its availability; the old scale stays only when there are no
        // options.
        val safeScale =
            preferredScale
                ?: fallbackScale
                ?: scaleOptions.firstOrNull()?.factor
                ?: selectedScale

        val updatedState =
            resolvedModeState.copy(
                scale = safeScale,
                scaleOptions = scaleOptions,
            )

        // Built from updatedState so that cost and limits reflect the chosen scale.
        val updatedRequestBody = ScriptUtils.toRequestBody(updatedState)

        // Paths that resolve to no value are skipped; the smaller resolved value becomes
        // minimumSourceDimension, or null if neither resolves.
        val tokensPropertyPaths = listOf("/request/parameters/width", "/request/parameters/height").mapNotNull {
            schemaRegistry.resolveProperty(it, updatedRequestBody, null).resolved.value?.toInt()
        }

        // The cost is computed only when a source is set; otherwise it is 0.
        return updatedState.copy(
            tokenCost = updatedState.source?.let {
                schemaRegistry.computeTokenCost(updatedRequestBody)
            } ?: 0,
            minimumSourceDimension = tokensPropertyPaths.minOrNull()
        )
        }
    }

    fun getAvailableModes(): List<NorvevelMode> {

        val schemaRegistry = stateProvider() as SchemaRegistry?
            ?: return emptyList()


        // Refreshed before flaggedModels is read, so the mode list uses current data.
        schemaRegistry.refreshCaches()

        val availableModelNames = schemaRegistry.flaggedModels?.second
            ?.mapNotNull { it.modelConst }
            ?: emptyList()

        return NorvevelMode.entries.filter { mode ->
            mode.modelConst in availableModelNames
        }
    }
}
