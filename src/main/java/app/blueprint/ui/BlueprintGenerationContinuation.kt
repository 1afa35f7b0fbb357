/*
 * Turns the blueprint wizard's collected steps into generation inputs, then either starts
 * generation or shows an error snackbar. On the last step, each step becomes a
 * BlueprintInputParameter, and any required value that is missing or cannot be resolved makes the
 * whole result null. The parameters are then converted into a BlueprintInputsPayload whose values
 * are strings or lists of name/value maps. A null payload triggers a compare-and-set loop that
 * puts a fallback error snackbar onto the Content view state. Otherwise a
 * TransformStepContinuation (only when the args carry a version id) and a ResumableTask with
 * BlueprintErrorHandler are launched on the view model; before the last step, ViewState.EmptyState
 * is dispatched instead.
 */
package app.blueprint.ui

import ai.leonardo.blueprints.InputItem.SettingName
import ai.leonardo.graphql.BlueprintInputs
import ai.leonardo.graphql.BlueprintInputs.BlueprintInputParameter
import ai.leonardo.graphql.BlueprintInputs.TextVariableInput
import app.background.tasks.ResumableTask
import app.blueprint3.BlueprintInputCollector
import app.blueprint3.ImageInput
import app.blueprint3.ImageListInput
import app.blueprint3.PresetOptionsInput
import app.blueprint3.TextInput
import app.blueprint3.VideoInput
import app.blueprint3.ViewState
import app.di.TransformStepContinuation
import app.errors.AppError
import app.flow6.UpdateResult
import app.lists.TraceUtils
import app.navigation.ParcelLink
import filter.BlueprintInputsPayload
import filter.InputPayloadParameter
import app.ui5.SnackbarState
import app.ui.components.ErrorState
import app.util2.CommonUtils
import timber.log.Timber

/**
 * Keeps no state of its own, so every call reads fresh state from the view model's uiStateHolder
 * and viewStateHolder.
 */
class BlueprintGenerationContinuation(private val viewModel: BlueprintViewModel) {
    suspend fun generate() {
        // Generation runs only on the last step; any earlier step falls to the else branch at the
        // end.
        if (viewModel.uiStateHolder.getState().isLastStep) {
            val storeState = viewModel.uiStateHolder.getState()
            // An empty step list gives null inputs and so the error snackbar path; inside this
            // let, every return@let null drops everything collected, so a partial parameter list
            // is never built.
            val inputs = storeState.steps.takeIf { it.isNotEmpty() }
                ?.let { steps ->
                    val imageMultiParameters = mutableListOf<BlueprintInputParameter>()
                    val textParameters = mutableListOf<BlueprintInputParameter>()
                    // Text-variable steps are grouped by nodeId, so two steps with nodeId "n1"
                    // become "n1" -> [first, second] and later a single parameter.
                    val textVariableMap = mutableMapOf<String, List<TextInput>>()
                    for (step in steps) {
                        when (step) {
                            is TextInput -> {
                                // Blank text is treated the same as null.
                                val value = step.inputText?.takeIf { it.isNotBlank() }
                                if (value != null) {
                                    if (step.settingName == SettingName.TextVariables) {
                                        // Appends to the node's list, keeping the order in which
                                        // the steps appear.
                                        textVariableMap[step.nodeId] = (textVariableMap[step.nodeId] ?: emptyList()) + step
                                    } else {
                                        textParameters.add(
                                            BlueprintInputParameter(
                                                step.nodeId,
                                                step.settingName.rawValue,
                                                value
                                            )
                                        )
                                    }
                                } else {
                                    // An optional step with no text is skipped; only a required
                                    // one aborts.
                                    if (step.isRequired) {
                                        return@let null
                                    }
                                }
                            }

                            is ImageInput -> {
                                // A false result from BlueprintInputCollector.addParameter aborts
                                // the whole build.
                                if (!BlueprintInputCollector.addParameter(imageMultiParameters, step)) {
                                    return@let null
                                }
                            }

                            is ImageListInput -> {
                                // Every image in the list goes through the same check, and one
                                // failure discards all inputs.
                                for (image in step.images) {
                                    if (!BlueprintInputCollector.addParameter(imageMultiParameters, image)) {
                                        return@let null
                                    }
                                }
                            }

                            is PresetOptionsInput -> {
                                val presetOptions = step.presetOptions
                                val nodeId = step.nodeId
                                val settingName = step.settingName
                                val selectedValue = step.selectedValue
                                // Without a selection, only a required step aborts; an optional
                                // one adds nothing.
                                if (selectedValue != null) {
                                    // A setting name not matched by the branches below adds no
                                    // parameter.
                                    when (settingName) {
                                        SettingName.Text -> {
                                            textParameters.add(
                                                BlueprintInputParameter(
                                                    nodeId,
                                                    settingName.rawValue,
                                                    selectedValue
                                                )
                                            )
                                        }

                                        SettingName.TextVariables -> {
                                            // A missing or blank variable name aborts even when
                                            // the step is optional.
                                            val variable = step.variable?.takeIf { it.isNotBlank() } ?: return@let null
                                            // The variable/value pair goes through
                                            // TraceUtils.singletonListOf; the payload step below
                                            // maps it to name/value maps only if that value is a
                                            // List.
                                            textParameters.add(
                                                BlueprintInputParameter(
                                                    nodeId,
                                                    settingName.rawValue,
                                                    TraceUtils.singletonListOf(
                                                        TextVariableInput(
                                                            variable,
                                                            selectedValue
                                                        )
                                                    )
                                                )
                                            )
                                        }

                                        SettingName.Image -> {
                                            // The selected value is looked up among the preset
                                            // options; no match or a null imageUrl aborts. The URL
                                            // is added to textParameters, not the image list.
                                            val imageUrl = presetOptions.find { it.value == selectedValue }?.imageUrl ?: return@let null
                                            textParameters.add(
                                                BlueprintInputParameter(
                                                    nodeId,
                                                    settingName.rawValue,
                                                    imageUrl
                                                )
                                            )
                                        }

                                        SettingName.Video -> {
                                            // Same lookup as the image case, but it reads
                                            // videoUrl.
                                            val videoUrl = presetOptions.find { it.value == selectedValue }?.videoUrl ?: return@let null
                                            textParameters.add(
                                                BlueprintInputParameter(
                                                    nodeId,
                                                    settingName.rawValue,
                                                    videoUrl
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    if (step.isRequired) {
                                        return@let null
                                    }
                                }
                            }

                            is VideoInput -> {
                                // A blank URL counts as missing; a usable one goes into the media
                                // list.
                                val url = step.selectedVideoUrl?.takeIf { it.isNotBlank() }
                                if (url != null) {
                                    imageMultiParameters.add(
                                        BlueprintInputParameter(
                                            step.nodeId,
                                            step.settingName.rawValue,
                                            url
                                        )
                                    )
                                } else {
                                    if (step.isRequired) {
                                        return@let null
                                    }
                                }
                            }
                        }
                    }
                    // Second pass, run after all steps are read, so variables from steps anywhere
                    // in the list end up in one parameter per node.
                    val groupedTextVariableParameters = mutableListOf<BlueprintInputParameter>()
                    for ((nodeId, inputs) in textVariableMap) {
                        val variableList = mutableListOf<TextVariableInput>()
                        for (input in inputs) {
                            val inputText = input.inputText
                            if (input.isRequired) {
                                if (inputText.isNullOrBlank()) {
                                    return@let null
                                }
                            }
                            val variable = input.variable

                            // Returns null when either the variable name or the text is null, so
                            // that input is left out silently instead of aborting.
                            fun textVariableInput(): TextVariableInput? {
                                if (variable == null || inputText == null)
                                    return null
                                val textVariableInput = TextVariableInput(
                                    variable,
                                    inputText
                                )
                                return textVariableInput
                            }

                            val textVariableInput = textVariableInput()
                            if (textVariableInput != null) {
                                variableList.add(textVariableInput)
                            }
                        }
                        // A node whose inputs all lacked a variable or text adds no parameter.
                        if (variableList.isNotEmpty()) {
                            groupedTextVariableParameters.add(
                                BlueprintInputParameter(
                                    nodeId,
                                    SettingName.Text.rawValue,
                                    variableList
                                )
                            )
                        }
                    }
                    // The order is media, then text, then grouped variables; one image, one text
                    // and one grouped node give three parameters in that order.
                    val allParameters = imageMultiParameters + textParameters + groupedTextVariableParameters
                    // If no step added anything, the result is null, and generation is not started
                    // with an empty parameter list.
                    return@let if (allParameters.isNotEmpty()) {
                        BlueprintInputs(
                            storeState.blueprintVersionId,
                            allParameters,
                            !storeState.isPrivateMode
                        )
                    } else {
                        null
                    }
                }
            // Null inputs pass through as a null payload; otherwise each parameter value is
            // converted to a payload form.
            val blueprintInputsPayload = inputs?.let {
                val blueprintVersionId = inputs.blueprintVersionId
                val parameters = inputs.parameters
                val payloadParameters = ArrayList<InputPayloadParameter>()
                for (parameter in parameters) {
                    val value = parameter.value
                    val payloadValue: Any
                    // String values are passed on unchanged.
                    if (value is String) {
                        payloadValue = value
                    } else if (value is List<*>) {
                        // Each TextVariableInput element becomes a map with "name" and "value"
                        // keys, and other elements are dropped; for example,
                        // [TextVariableInput("style", "oil")] becomes [{name=style, value=oil}].
                        val variableMaps = mutableListOf<Map<String, String>>()
                        for (elem in value) {
                            val map = if (elem is TextVariableInput) {
                                mapOf(
                                    Pair("name", elem.name),
                                    Pair("value", elem.value)
                                )
                            } else {
                                null
                            }
                            if (map != null) {
                                variableMaps.add(map)
                            }
                        }
                        payloadValue = variableMaps
                    } else {
                        // Any other value type is logged and sent as Unit, so the parameter stays
                        // in the payload.
                        CommonUtils.logMessage(
                            log = Timber.Forest,
                            message = "Unexpected value type: " + value.javaClass.name
                        )
                        payloadValue = Unit
                    }
                    payloadParameters.add(
                        InputPayloadParameter(
                            parameter.nodeId,
                            parameter.settingName,
                            payloadValue
                        )
                    )
                }
                BlueprintInputsPayload(
                    blueprintVersionId,
                    payloadParameters,
                    inputs.isPublic
                )
            }
            if (blueprintInputsPayload == null) {
                CommonUtils.logMessage(
                    log = Timber.Forest,
                    message = "Failed to create blueprint inputs for generation"
                )

                // The view state is updated through a read, compute, compareAndSet loop, so a
                // concurrent write between reading and writing is not lost.
                val state = viewModel.viewStateHolder.state
                // Retry until the snackbar update is applied without a concurrent change in between.
                while (true) {
                    val value = state.value
                    // Plain Content is updated directly, and a ParcelLink whose parent is Content
                    // needs the result reattached; any other state gets no change.
                    val createUpdatedState = when (value) {
                        is Content -> Pair(value, false)
                        is ParcelLink -> (value.parent as? Content)?.let { Pair(it, true) }
                        else -> null
                    }
                    val updateResult =
                        if (createUpdatedState == null) {
                            // With no Content to update, the update result is null, so newValue
                            // below equals the current value and the compareAndSet only ends the
                            // loop.
                            Pair(value, null)
                        } else {
                            val originalContent = createUpdatedState.first
                            val requiresReattachment = createUpdatedState.second
                            // Only snackbarState is replaced; the error state and the message each
                            // come from their own AppError.FallbackException instance.
                            val updatedContent = originalContent.copy(
                                snackbarState = SnackbarState(
                                    errorState = ErrorState(AppError.FallbackException()),
                                    message = AppError.FallbackException().errorMessage
                                )
                            )
                            val updatedState =
                                if (!requiresReattachment || value !is ParcelLink) {
                                    updatedContent
                                } else {
                                    value.attach(updatedContent)
                                }
                            Pair(
                                updatedState,
                                UpdateResult(
                                    originalState = originalContent,
                                    updatedState = updatedContent
                                )
                            )
                        }
                    val newValue = if (updateResult.second != null) updateResult.first else value
                    // A failed compareAndSet means another writer changed the state after it was
                    // read, so the loop reads the new value and rebuilds the update.
                    if (state.compareAndSet(value, newValue)) {
                        break
                    }
                }
            } else {
                // Despite its name, this holds the whole UI state and is passed as historyId.
                val historyId = viewModel.uiStateHolder.getState()
                val oldVid = viewModel.blueprintArgs.blueprintVersionId
                // The transform step is launched only when the blueprint args carry a version id;
                // the generation task below is launched either way.
                if (oldVid != null) {
                    CommonUtils.launchInScope(
                        coroutineScope = viewModel,
                        block = TransformStepContinuation(
                            historyId = historyId,
                            viewModel = viewModel,
                            oldBlueprintVersionId = oldVid
                        )
                    )
                }
                // The generation task receives the built payload, and its errors are routed to
                // BlueprintErrorHandler.
                CommonUtils.launchWithErrorHandler(
                    coroutineScope = viewModel,
                    block = ResumableTask(
                        viewModel = viewModel,
                        blueprintInputsPayload = blueprintInputsPayload
                    ),
                    errorHandler = BlueprintErrorHandler(viewModel)
                )
            }
        } else {
            // Before the last step, no inputs are built and only EmptyState is dispatched.
            viewModel.dispatchAction(
                action = ViewState.EmptyState
            )
        }
    }

    /**
     * Only forwards to the view model's checkStoreState.
     */
    suspend fun checkState() {
        viewModel.checkStoreState()
    }
}
