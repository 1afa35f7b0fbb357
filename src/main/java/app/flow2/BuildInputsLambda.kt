/*
 * Turns the blueprint store's steps into a generation request, or rolls the store back when the
 * user is not yet on the last step. With kind 0, invoke reads the store state, and on the last
 * step buildInputs walks every step into a BlueprintInputs. That result is then mapped into
 * BlueprintInputsDomain for GenerationLambda, or it triggers an error snackbar when nothing usable
 * was built. Any other kind only refreshes the UI state.
 */
package app.flow2

import ai.leonardo.blueprints.InputItem
import ai.leonardo.graphql.BlueprintInputs
import app.common.BlueprintNameLambda
import app.blueprint4.BlueprintInputsDomain
import app.blueprint4.BlueprintInputParameterDomain
import app.generation.GenerationLambda
import app.messages.GenericErrorMessage
import app.navigation.updateScreen
import app.designsystem.state.SnackbarState
import app.store.BlueprintStep
import app.blueprint2.BlueprintsStoreState
import app.store.GenerationAction
import app.store.InputGroupStep
import app.store.InputStep
import app.store.MediaStep
import app.store.TextStep
import app.store.ValueStep
import app.store.addInputParameter
import app.text.MessageText
import app.core.util.MiscUtils
import app.util.launchInScope
import app.util.launchInScopeWithHandler
import timber.log.Timber

class BuildInputsLambda(
    private val viewModel: BlueprintViewModel,
    private val kind: Int
) {
    /**
     * The event argument is not read; behaviour depends only on kind.
     */
    suspend operator fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                val state = viewModel.storeState.getState()
                if (state.isLastStep) {
                    val inputs = buildInputs(state.steps, state)
                    // A null result from buildInputs leaves inputsDomain null, which selects the
                    // error branch below.
                    val inputsDomain = inputs?.let {
                        BlueprintInputsDomain(
                            blueprintVersionId = inputs.getBlueprintVersionId(),
                            parameters = inputs.getParameters().map {
                                BlueprintInputParameterDomain(
                                    nodeId = it.getNodeId(),
                                    settingName = it.getSettingName(),
                                    value = when (it.getValue()) {
                                        is String -> it.getValue() as String
                                        is List<*> -> (it.getValue() as List<*>).mapNotNull { variable ->
                                            if (variable is BlueprintInputs.TextVariableInput) {
                                                mapOf(
                                                    "name" to variable.getName(),
                                                    "value" to variable.getValue()
                                                )
                                            } else null
                                        }
                                        else -> MiscUtils.logDebugMessage(Timber, "Unexpected value type: ${it.getValue()!!::class.java.name}")
                                    }
                                )
                            },
                            isPublic = inputs.isPublic()
                        )
                    }
                    // Null here covers every abort case in buildInputs: no steps, a required input
                    // with no usable value, or no parameters at all.
                    if (inputsDomain == null) {
                        MiscUtils.logDebugMessage(Timber, "Failed to create blueprint inputs for generation")
                        viewModel.navArgs.screens.updateScreen<BlueprintScreenState> {
                            it.copy(snackbar = SnackbarState(MessageText(GenericErrorMessage()), GenericErrorMessage().title))
                        }
                    } else {
                        // The state is read again so that BlueprintNameLambda receives the
                        // snapshot taken after the inputs were built.
                        val currentState = viewModel.storeState.getState()
                        val blueprintName = viewModel.screenArgs.blueprintName
                        // The name lambda is launched only when the screen arguments carry a
                        // blueprint name; generation starts either way.
                        if (blueprintName != null) {
                            viewModel.launchInScope(BlueprintNameLambda(currentState, viewModel, blueprintName, null))
                        }
                        // Generation runs with StateUpdateAction kind 1 passed as the handler
                        // argument.
                        viewModel.launchInScopeWithHandler(
                            GenerationLambda(viewModel, inputsDomain, null, 5),
                            StateUpdateAction(viewModel, 1)
                        )
                    }
                } else {
                    val storeState = viewModel.storeState
                    val arg = storeState.getState()
                    // When not on the last step, the current state is reduced with
                    // GenerationAction, and the original field of the result replaces the store
                    // state.
                    val original = viewModel.store.reduce(arg, GenerationAction).original
                    viewModel.storeState.setState(original)
                }
            }
            else -> {
                viewModel.refreshUiState()
            }
        }
    }

    // Returns null when there are no steps, a required input has no usable value, or no parameter was collected.
    private fun buildInputs(steps: List<BlueprintStep>, state: BlueprintsStoreState): BlueprintInputs? {
        if (steps.isEmpty()) return null
        // These three lists are concatenated in this order at the end, so step inputs come first,
        // then text and media values, then grouped text variables.
        val stepParameters = ArrayList<BlueprintInputs.BlueprintInputParameter>()
        val valueParameters = ArrayList<BlueprintInputs.BlueprintInputParameter>()
        val variableParameters = ArrayList<BlueprintInputs.BlueprintInputParameter>()
        // Text variables are collected per node and sent as one parameter each
        val variablesByNode = LinkedHashMap<String, List<TextStep>>()
        for (step in steps) {
            when (step) {
                is InputStep -> if (!addInputParameter(stepParameters, step)) return null
                is InputGroupStep -> for (input in step.inputs) {
                    if (!addInputParameter(stepParameters, input)) return null
                }
                is ValueStep -> {
                    // A null or blank value counts as missing: a required step aborts the build,
                    // and an optional one is skipped.
                    val value = step.value?.takeIf { !it.isBlank() }
                    if (value == null) {
                        if (step.isRequired) return null
                    } else {
                        stepParameters.add(
                            BlueprintInputs.BlueprintInputParameter(step.nodeId, step.settingName.rawValue, value)
                        )
                    }
                }
                is TextStep -> {
                    val nodeId = step.nodeId
                    val value = step.value?.takeIf { !it.isBlank() }
                    if (value != null) {
                        val settingName = step.settingName
                        // Text steps using the TextVariables setting are deferred and grouped by
                        // node. Other text settings become direct parameters.
                        if (settingName == InputItem.SettingName.TextVariables) {
                            // Appending keeps the step order within a node, and the LinkedHashMap
                            // keeps nodes in order of first appearance.
                            variablesByNode[nodeId] = (variablesByNode[nodeId] ?: emptyList()) + step
                        } else {
                            valueParameters.add(
                                BlueprintInputs.BlueprintInputParameter(nodeId, settingName.rawValue, value)
                            )
                        }
                        // A step with a usable value skips the required check below.
                        continue
                    }
                    if (step.isRequired) return null
                }
                is MediaStep -> {
                    val media = step.media
                    val nodeId = step.nodeId
                    val settingName = step.settingName
                    val value = step.value
                    // For Image and Video settings, value is a media id that is looked up in
                    // step.media.
                    if (value == null) {
                        if (step.isRequired) return null
                    } else {
                        when (settingName) {
                            InputItem.SettingName.Text -> valueParameters.add(
                                BlueprintInputs.BlueprintInputParameter(nodeId, settingName.rawValue, value)
                            )
                            InputItem.SettingName.TextVariables -> {
                                // A TextVariables media step with a missing or blank variable name
                                // aborts the whole build.
                                val variableName = step.variableName?.takeIf { !it.isBlank() } ?: return null
                                valueParameters.add(
                                    BlueprintInputs.BlueprintInputParameter(
                                        nodeId,
                                        settingName.rawValue,
                                        listOf(BlueprintInputs.TextVariableInput(variableName, value))
                                    )
                                )
                            }
                            InputItem.SettingName.Image -> {
                                // The first media entry whose id equals value supplies the URL.
                                // For example, value "m2" with media [m1, m2] yields m2's
                                // imageUrl; no match, or a null URL, aborts the build.
                                val imageUrl = media.firstOrNull { it.id == value }?.imageUrl ?: return null
                                valueParameters.add(
                                    BlueprintInputs.BlueprintInputParameter(nodeId, settingName.rawValue, imageUrl)
                                )
                            }
                            InputItem.SettingName.Video -> {
                                val videoUrl = media.firstOrNull { it.id == value }?.videoUrl ?: return null
                                valueParameters.add(
                                    BlueprintInputs.BlueprintInputParameter(nodeId, settingName.rawValue, videoUrl)
                                )
                            }
                        }
                    }
                }
            }
        }
        // Each node collected above yields at most one parameter, whose value is the list of its
        // variables.
        for ((nodeId, variableSteps) in variablesByNode) {
            val variables = ArrayList<BlueprintInputs.TextVariableInput>()
            for (variableStep in variableSteps) {
                val value = variableStep.value
                if (variableStep.isRequired && (value == null || value.isBlank())) return null
                val variableName = variableStep.variableName
                // A variable with no name or no value is left out rather than aborting the build.
                val input = if (variableName == null || value == null) {
                    null
                } else {
                    BlueprintInputs.TextVariableInput(variableName, value)
                }
                if (input != null) {
                    variables.add(input)
                }
            }
            // A node gets a parameter only if it has at least one variable, and that parameter is
            // sent under Text's rawValue. For example, node n1 with a="x" and b="y" gives (n1,
            // Text.rawValue, [a=x, b=y]).
            if (!variables.isEmpty()) {
                variableParameters.add(
                    BlueprintInputs.BlueprintInputParameter(nodeId, InputItem.SettingName.Text.rawValue, variables)
                )
            }
        }
        val parameters = stepParameters + valueParameters + variableParameters
        if (parameters.isEmpty()) return null
        // The public flag is the negation of state.isPrivate.
        return BlueprintInputs(state.blueprintVersionId, parameters, !state.isPrivate)
    }
}
