/*
 * Builds the norvevel's configuration request from its store state: the selected mode's model,
 * the plan tier, the legacy-premium permission and the parameters the model schema reads (the
 * source image, the upscale factor, the creativity and the noise reduction). NorvevelStateResolver
 * resolves the schema's fields and token cost against it, and the sheet submits it as the
 * upscale's inputs. The outlined form on ScriptUtils is the one the resolver calls.
 */
package app.norvevel

import app.blueprints.ScriptUtils
import app.configuration2.ConfigurationFormFieldValues
import app.configuration2.ConfigurationInput
import app.configuration2.DoubleValue
import app.configuration2.IntValue
import app.configuration2.LongValue
import app.configuration2.Permissions
import app.configuration2.Request
import app.configuration2.UserDetails
import app.video.guidance.PlanTierMapping

/**
 * This state as a configuration request. The model is the selected mode's schema constant; the
 * parameters hold the upscale factor, the creativity and the noise reduction, and the source
 * image (its id and kind, e.g. GENERATED) once one is set. Upscales are not published, so the
 * request is private.
 */
fun NorvevelStoreState.toRequestBody(): ConfigurationInput {
    val parameters = linkedMapOf<String, Any?>(
        "upscale_factor" to scale,
        "creativity" to creativity.name.uppercase(),
        "reduce_noise" to reduceNoise,
    )
    source?.let { image ->
        parameters["image"] = linkedMapOf("id" to image.id, "type" to image.type.name.uppercase())
    }
    return ConfigurationInput(
        request = Request(
            model = mode.modelConst,
            userDetails = UserDetails(planTier = PlanTierMapping.toPlanTier(subscriptionPlan)),
            `public` = false,
            parameters = parameters,
            permissions = Permissions(hasLegacyPremiumFeatures),
        ),
    )
}

/** The outlined call of [NorvevelStoreState.toRequestBody]. */
fun ScriptUtils.toRequestBody(state: NorvevelStoreState): ConfigurationInput = state.toRequestBody()

/**
 * The part of a resolved schema field that the norvevel reads: the values its enum allows, as
 * text, and its value as a number.
 */
class ResolvedField(private val values: ConfigurationFormFieldValues) {

    /** The enum's values as text, in the schema's order; null when the field has no enum. */
    val enumValues: List<String>? get() = values.rules.enum?.map { it.toString() }

    /** The field's value when it is a number; null for any other kind or no value. */
    val value: Double?
        get() = when (val v = values.value) {
            is IntValue -> v.value.toDouble()
            is LongValue -> v.value.toDouble()
            is DoubleValue -> v.value
            else -> null
        }
}

/** This field's enum and numeric value as [ResolvedField] reads them. */
val ConfigurationFormFieldValues.resolved: ResolvedField get() = ResolvedField(this)
