package app.config.form

//FieldOption
data class ConfigurationFieldOption(
    val value: String,
    val label: String,

    val order: Int?,

    val hidden: Boolean,

    val disabled: Boolean,

    val upgradeRequired: Boolean,

    val tooltip: String,

    val description: String,


    val flag: String?,

    val group: String?,

    val thumbnailUrl: String?,

    val custom: Boolean?,
    val width: Int?,

    val height: Int?,


    val ratio: String?,

    val sizes: Map<String, *>?,

    val defaultSize: String?,


    val limitless: Boolean
)
