/*
 * The image-generation screen's input state with its moderation notice, written plainly from the
 * preview of app.generation.GenerateScreenKt, which builds them by position. Names follow the
 * screen's other versions (the video screen's state and the editor's form state hold the same
 * seventeen values in the same order); slots the preview leaves null have no known type.
 */
package app.generate.input

import app.core2.UiText
import app.generation3.GenerationGroup
import app.generate.widgets.ReferenceItem
import app.model.selection.ModelSelection
import app.model3.PresetDomain
import app.model3.StyleDomain
import app.ui3.TokenInfoState
import java.time.LocalDate

/** What a moderation notice's action does: the prompt-dispute kinds of [app.genai.ui.PromptDisputeType]. */
typealias ModerationAction = app.genai.ui.PromptDisputeType

/** A moderation notice: its title and message, whether it is disputed, the clickable text and its action. */
data class ModerationInfo(
    val title: UiText,
    val message: UiText,
    val isDisputed: Boolean,
    val clickableText: UiText,
    val action: ModerationAction,
)

/** The screen's inputs: prompt, moderation, styles, model, references, tokens, generations and preset. */
data class GenerateInputState(
    val promptInput: String,
    val moderation: ModerationInfo?,
    val promptError: Any?,
    val styles: Set<StyleDomain>,
    val selectedStyle: StyleDomain?,
    val pendingDownload: Any?,
    val isEnhancingPrompt: Boolean,
    val startFrame: Any?,
    val endFrame: Any?,
    val selectedAspectRatio: Any?,
    val modelSelection: ModelSelection,
    val imageReferences: List<ReferenceItem>,
    val tokenInfo: TokenInfoState?,
    val generationsByDate: Map<LocalDate, Set<GenerationGroup>>,
    val selectedPreset: PresetDomain?,
    val tokenCost: String?,
    val costError: Any?,
)
