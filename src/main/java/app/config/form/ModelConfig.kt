/*
 * Describes a model by required id plus optional name, type, capabilities and UI metadata, and
 * lists compatible base models.
 */
package app.config.form

import app.configuration2.ModelType

data class ModelConfig(
    val id: String,
    val modelConst: String?,
    val name: String?,
    val type: ModelType?,
    val capabilities: ModelCapabilities?,
    val uiMetadata: ConfigurationFormFieldMetadata?,

    val genMotionModelEnum: String?,


    val loraCompatibleBaseModels: List<String?>
)
