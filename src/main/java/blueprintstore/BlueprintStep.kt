/*
 * The kinds of step a blueprint flow asks the user through: a prompt, a text field, a group of
 * text fields, a setting picked from options and a setting picked from illustrated choices.
 */
package blueprintstore

/** One step of a blueprint flow; [isOptional] steps may be left empty. */
sealed class BlueprintStep {
    abstract val id: String
    abstract val isOptional: Boolean
}

/** A prompt to write, with an optional [example] and at most [maxLength] characters. */
data class PromptInputStep(
    override val id: String,
    val title: String,
    val description: String?,
    val prompt: String,
    val example: PromptExample?,
    val hint: String?,
    val maxLength: Int,
    override val isOptional: Boolean,
    val value: String,
) : BlueprintStep()

/** An example shown beside a prompt step: a text, an image or both. */
data class PromptExample(val text: String?, val imageUrl: String?)

/** A single text field. */
data class FieldInputStep(
    override val id: String,
    val title: String,
    val description: String?,
    val value: String,
    val hint: String?,
    override val isOptional: Boolean,
) : BlueprintStep()

/** Several text fields shown on one step. */
data class FieldGroupStep(
    override val id: String,
    val fields: List<FieldInputStep>,
    override val isOptional: Boolean,
) : BlueprintStep()

/** A setting ([settingName]) picked from labelled [options]. */
data class SettingOptionsStep(
    val settingName: String,
    override val id: String,
    val title: String,
    val description: String?,
    val selectedValue: String?,
    val options: List<SettingOption>,
    override val isOptional: Boolean,
) : BlueprintStep()

/** One option of a [SettingOptionsStep]: the [value] stored and the [label] shown. */
data class SettingOption(val value: String, val label: String)

/** A setting ([settingName]) picked from [choices] with a description and an image each. */
data class SettingChoicesStep(
    val settingName: String,
    override val id: String,
    val title: String,
    val description: String?,
    val selectedValue: String?,
    val choices: List<SettingChoice>,
    override val isOptional: Boolean,
) : BlueprintStep()

/** One choice of a [SettingChoicesStep]. */
data class SettingChoice(
    val value: String,
    val label: String,
    val description: String?,
    val imageUrl: String?,
)
