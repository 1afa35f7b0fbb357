/*
 * Eight nullable capability flags for a model, where null differs from false.
 */
package app.config.form

data class ModelCapabilities(

    val limitless: Boolean?,

    val remix: Boolean?,

    val iterate: Boolean?,

    val auto: Boolean?,

    val omni: Boolean?,

    val teamOverride: Boolean?,

    val api: Boolean?,

    val generate: Boolean?,
)
