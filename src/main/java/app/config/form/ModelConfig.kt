package app.config.form

import app.common.AppUtilsKt

/**
 * Only id is required. loraCompatibleBaseModels is non-null but may hold null entries.
 */
data class ModelConfig(
    val id: String,
    val modelConst: String?,
    val name: String?,
    val type: AppUtilsKt?,
    val capabilities: ModelCapabilities?,
    val uiMetadata: ConfigurationFormFieldMetadata?,

    val genMotionModelEnum: String?,


    val loraCompatibleBaseModels: List<String?>
)
