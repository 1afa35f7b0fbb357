/*
 * Gathers unrelated static helpers on the companion of an abstract class. They cover a reducer
 * that turns a video-generation editor state and an action into a new state, Json encoder and
 * decoder checks, writing an event to a JSON writer, building a file-backed store and mapping file
 * errors, and small numeric, string and lookup utilities. The helpers share no state: each takes
 * what it needs as parameters and returns a value or throws, so they can be called in any order.
 * None of them calls the abstract members, which subclasses supply.
 */
package app.util

import app.store.AppUtils as SwitchedAction
import app.util4.ContextHolder
import androidx.compose.ui.graphics.Brush
import app.theme.GradientSpec
import app.util4.toBrush
import flow.QueryFlow
import guidance.GuidanceLists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.blueprints.AppScope
import app.flow6.SavedStateFlowMutexKey
import app.navigation2.UpsellEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import app.presets.VideoPresets
import app.generation3.DDIM
import app.generation3.DpmSolver
import app.generation3.EulerAncestralDiscrete
import app.generation3.EulerDiscreteScheduler
import app.generation3.FutureScheduler
import app.generation3.KlmsScheduler
import app.generation3.LeonardoScheduler
import app.generation3.PndmScheduler
import scheduling.Scheduler
import sorting.SortComparator
import app.editor.action.AddImageGuidance
import app.editor.action.AddVideoGuidance
import app.editor.action.ClearAllStyles
import app.editor.action.ClearImageGuidances
import app.editor.action.ClearVideoGuidances
import app.editor.action.EditImageGuidance
import app.editor.action.EditVideoGuidance
import app.editor.action.RemoveImageGuidance
import app.editor.action.RemoveVideoGuidance
import app.editor.action.SetAllMotionControls
import app.editor.action.SetAllMotionElements
import app.editor.action.SetAllPresets
import app.editor.action.SetDuration
import caldaza.SetGenerationSettings
import app.editor.action.SetIsEnabledAudio
import app.editor.action.SetIsEnabledFixedSeed
import app.editor.action.SetIsEnabledNegativePrompt
import app.editor.action.SetIsEnabledPrivateMode
import app.editor.action.SetIsEnabledSmooth
import app.editor.action.SetMovementStrength
import caldaza.SetNegativePrompt
import app.editor.action.SetNumberOfVideos
import app.editor.action.SetPrompt
import app.editor.action.SetRemainingTokens
import app.editor.action.SetSeed
import app.editor.action.SetSelectedAspectRatio
import app.editor.action.SetSelectedMotionControl
import app.editor.action.SetSelectedMotionElement
import app.editor.action.SetSelectedPreset
import app.editor.action.SetSelectedPresetCategory
import app.editor.action.SetSelectedPresetStyle
import app.editor.action.SetSelectedPromptEnhance
import app.editor.action.SetSelectedStyleForGroup
import app.editor.action.SetSelectedVideoGenerationMode
import app.editor.action.SetSelectedVideoQuality
import app.editor.action.SetSelectedVideoSize
import app.editor.action.SetSubscriptionPlan
import app.editor.action.MiddlewareRunner as CaldaZaReducer
import app.editor.action.CaldaZaStoreState
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale

/**
 * Declares reflection and lookup hooks that concrete subclasses must implement; the class holds no
 * fields of its own.
 */
abstract class CommonUtils : ContextHolder {
  abstract fun findMethod(clazz: Class<*>, field: Field): Method
  abstract fun findConstructor(clazz: Class<*>): Constructor<*>
  abstract fun setPivot(s: QueryFlow, x: Float, y: Float)
  abstract fun getFieldNames(clazz: Class<*>): Array<String>
  abstract fun isSupported(clazz: Class<*>): Boolean

  companion object {
    /** The linear gradient brush that [spec] describes (see app.util4.toBrush). */
    @JvmStatic
    fun toGradientBrush(spec: GradientSpec): Brush = spec.toBrush()

    /**
     * Never mutates its input: every branch returns either the same state or a copy() with only
     * the touched fields replaced. The when is used as an expression without an else, so it only
     * compiles while every SwitchedAction type is handled here; adding a new action means adding a
     * branch.
     */
    @JvmStatic fun reduceState(reducer: CaldaZaReducer, state: CaldaZaStoreState, action: SwitchedAction): CaldaZaStoreState {
        val selectedStyles = state.selectedStyles
        val allPresets = state.allPresets
        val videoGuidances = state.addedVideoGuidances
        val imageGuidances = state.addedImageGuidances

        return when (action) {
            is SetGenerationSettings -> state.copy(generationSettings = action.settings)

            is SetSelectedPresetCategory -> {
                val newCategory = action.category
                // Every preset stays visible for the "all" category; otherwise only presets of that category
                val newPresets = if (newCategory == VideoPresets.allCategory) {
                    allPresets
                } else {
                    allPresets.filter { preset ->
                        VideoPresets.presetCategories(preset).contains(newCategory)
                    }
                }
                state.copy(selectedPresetCategory = newCategory, filteredPresets = newPresets)
            }

            is SetSelectedPreset -> state.copy(selectedPreset = action.preset)

            is SetDuration -> state.copy(duration = action.duration)

            is SetMovementStrength -> state.copy(movementStrength = action.value)

            is SetIsEnabledSmooth -> state.copy(isEnabledSmooth = action.enabled)

            is SetIsEnabledAudio -> state.copy(isEnabledAudio = action.enabled)

            is SetIsEnabledPrivateMode -> state.copy(isEnabledPrivateMode = action.enabled)

            is SetSelectedVideoQuality -> state.copy(selectedVideoQuality = action.quality)

            is SetRemainingTokens -> state.copy(remainingTokens = action.tokens)

            is SetIsEnabledNegativePrompt -> state.copy(isEnabledNegativePrompt = action.enabled)

            is SetIsEnabledFixedSeed -> state.copy(isEnabledFixedSeed = action.enabled)

            is SetSeed -> state.copy(seed = action.seed)

            is SetSelectedMotionElement -> state.copy(selectedMotionElement = action.motionElement)

            is SetSelectedMotionControl -> state.copy(selectedMotionControl = action.motionControl)

            is SetSelectedAspectRatio -> state.copy(selectedAspectRatio = action.aspectRatio)

            is SetNumberOfVideos -> state.copy(numberOfVideos = action.number)

            is SetSubscriptionPlan -> state.copy(
                subscriptionPlan = action.plan,
                hasActiveSubscription = action.hasActiveSubscription,
                isTrialAvailable = action.isTrialAvailable,
                isUpgradeAvailable = action.isUpgradeAvailable
            )

            is SetPrompt -> {
                // For example, a 1600-character prompt is stored as its first 1500 characters, and
                // a 1500-character prompt is kept unchanged.
                val prompt = action.prompt
                // Prompts are capped at 1500 characters
                state.copy(prompt = if (prompt.length > 1500) prompt.take(1500) else prompt)
            }

            is SetNegativePrompt -> {
                val negativePrompt = action.negativePrompt
                // Negative prompts are capped at 1000 characters
                state.copy(negativePrompt = if (negativePrompt.length > 1000) negativePrompt.take(1000) else negativePrompt)
            }

            is SetAllMotionElements ->
                state.copy(allMotionElements = action.motionElements.sortedWith(SortComparator(8)))

            is SetAllMotionControls ->
                state.copy(allMotionControls = action.motionControls.sortedWith(SortComparator(7)))

            is AddVideoGuidance -> {
                // The action's guidance is placed ahead of the existing entries rather than
                // appended after them.
                state.copy(addedVideoGuidances = action.guidance + videoGuidances)
            }

            is EditVideoGuidance -> {
                // Edits and removals go through GuidanceLists, and toList() stores a fresh List in
                // the state rather than the returned collection.
                val newList = GuidanceLists.replace(videoGuidances, action.guidance).toList()
                state.copy(addedVideoGuidances = newList)
            }

            is RemoveVideoGuidance -> {
                val newList = GuidanceLists.remove(videoGuidances, action.index).toList()
                state.copy(addedVideoGuidances = newList)
            }

            is ClearVideoGuidances -> {
                state.copy(addedVideoGuidances = emptyList())
            }

            is AddImageGuidance -> {
                state.copy(addedImageGuidances = action.guidance + imageGuidances)
            }

            is RemoveImageGuidance -> {
                val newList = GuidanceLists.remove(imageGuidances, action.index).toList()
                state.copy(addedImageGuidances = newList)
            }

            is ClearImageGuidances -> {
                state.copy(addedImageGuidances = emptyList())
            }

            is EditImageGuidance -> {
                val newList = GuidanceLists.replace(imageGuidances, action.guidance).toList()
                state.copy(addedImageGuidances = newList)
            }
            is SetSelectedPresetStyle -> state.copy(selectedPresetStyle = action.style)

            is SetAllPresets -> state

            is SetSelectedStyleForGroup -> {
                val style = action.style
                // A null style removes the group's entry
                val updatedStyles = if (style != null) {
                    // Adding a pair to a map replaces any earlier style for the same group, so
                    // each group holds at most one style.
                    selectedStyles + (action.group to style)
                } else {
                    selectedStyles - action.group
                }
                state.copy(selectedStyles = updatedStyles)
            }

            is ClearAllStyles -> state.copy(selectedStyles = emptyMap())

            is SetSelectedVideoSize -> state.copy(selectedVideoSize = action.size)

            is SetSelectedPromptEnhance -> state.copy(selectedPromptEnhance = action.enhancement)

            is SetSelectedVideoGenerationMode ->
                state.copy(selectedVideoGenerationMode = action.mode)
        }
    }

    /**
     * Matching ignores case and uses Locale.ROOT, so locale-specific case rules cannot change the
     * result. For example, "DDIM" maps to DDIM, while an unknown "My_Sampler" is kept as
     * FutureScheduler("My_Sampler") with its original case.
     */
    @JvmStatic fun parseSamplerName(scheduler: String): Scheduler {
        return when (scheduler.lowercase(Locale.ROOT)) {
            "leonardo" -> LeonardoScheduler
            "klms" -> KlmsScheduler
            "euler_ancestral_discrete" -> EulerAncestralDiscrete
            "euler_discrete" -> EulerDiscreteScheduler
            "ddim" -> DDIM
            "dpm_solver" -> DpmSolver
            "pndm" -> PndmScheduler
            else -> FutureScheduler(scheduler)
        }
    }

    // Helpers that callers across the tree reach through this companion: running a block on a
    // dispatcher, launching a view model's work, top-up navigation and JSON-schema lookups.

    /** Runs [block] on Dispatchers.Default and returns its result. */
    @JvmStatic suspend fun <T> runOnDefault(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Default, block)

    /** The same as [runOnDefault]. */
    @JvmStatic suspend fun <T> onDefault(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Default, block)

    /** Runs [block] on Dispatchers.IO and returns its result. */
    @JvmStatic suspend fun <T> runIo(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.IO, block)

    /** Runs [block] on [context] (a dispatcher the caller owns) and returns its result. */
    @JvmStatic suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** Runs [block] in a child scope of the caller and returns its result. */
    @JvmStatic suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

    /** Runs [block] in a child scope of the caller, on the caller's dispatcher. */
    @JvmStatic suspend fun <T> runSuspending(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

    /** Starts a compiled suspend block in [viewModel]'s scope (see app.blueprints.AppScope). */
    @JvmStatic fun launchInScope(viewModel: ViewModel, block: Any): Job = AppScope.launch(viewModel, block)

    /** Starts a compiled block in [viewModel]'s scope; an AppException it throws goes to [onError]. */
    @JvmStatic fun launchCatching(viewModel: ViewModel, block: Any, onError: Any?): Job =
        AppScope.launch(viewModel, block, onError)

    /** Opens the token top-up screen for the upsell entry point [source]. */
    @JvmStatic fun bindSource(navController: NavController, source: UpsellEntryPoint) =
        navController.navigateToTopUp(source)

    /** Opens the token top-up screen for the upsell entry point [source]. */
    @JvmStatic fun navigateToTopUp(navController: NavController, source: UpsellEntryPoint) =
        navController.navigateToTopUp(source)

    /** The element marking [mutex] as held in [context], or null when this coroutine does not hold it. */
    @JvmStatic fun heldLock(mutex: Mutex, context: CoroutineContext): CoroutineContext.Element? =
        context[SavedStateFlowMutexKey(mutex)]

    /** A new empty Bundle. */
    @JvmStatic fun bundleOf(): Bundle = Bundle(0)

    /** A new empty Bundle for a saved-state writer to fill. */
    @JvmStatic fun ignite(): Bundle = Bundle(0)

    /** The array under [key] in the schema object, or null when absent or not an array. */
    @JvmStatic fun getJsonArray(schema: JsonObject, key: String): JsonArray? = schema[key] as? JsonArray

    /** The object under [key] in the schema object, or null when absent or not an object. */
    @JvmStatic fun getJsonObject(schema: JsonObject, key: String): JsonObject? = schema[key] as? JsonObject

    /** The member [key] of [element] when it is an object, else null. */
    @JvmStatic fun getJsonElement(key: String, element: JsonElement): JsonElement? = (element as? JsonObject)?.get(key)


    }

}
