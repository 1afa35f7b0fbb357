/*
 * Serializes a boolean filter expression over upscale details into the body of a JSON object.
 * Every key is optional and follows one rule: Absent values are skipped, Present values are
 * written under their name, and Present(null) yields an explicit null. The logical keys _and, _not
 * and _or recurse into this same adapter, so a filter can nest to any depth. Each column key
 * delegates to a comparison-expression adapter for its kind of value. Decoding is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

internal object Upscale_details_bool_exp_InputAdapter : Adapter<Upscale_details_bool_exp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Upscale_details_bool_exp {
        // Only the toJson direction is supported, and reading this type from a response always
        // throws.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes only name/value pairs. The enclosing beginObject and endObject come from the obj()
     * wrapper the caller applies, which is also how the recursive keys below get their own braces.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Upscale_details_bool_exp,
    ) {
        // Example: _and = Present(listOf(a, b)) writes "_and": [ {a}, {b} ], with list() producing
        // the array and obj(false) giving each element its own object. Present(emptyList()) writes
        // "_and": [].
        if (value._and is Optional.Present) {
            writer.name("_and")
            Upscale_details_bool_exp_InputAdapter.obj(false).list().nullable()
            .present().toJson(writer, customScalarAdapters, value._and)
        }
        // _not takes a single nested expression rather than a list, so it is written as one object
        // or as null.
        if (value._not is Optional.Present) {
            writer.name("_not")
            Upscale_details_bool_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value._not)
        }
        if (value._or is Optional.Present) {
            writer.name("_or")
            Upscale_details_bool_exp_InputAdapter.obj(false).list().nullable()
            .present().toJson(writer, customScalarAdapters, value._or)
        }
        // From here on, each column key picks the comparison adapter matching its type: Boolean,
        // Float8, Int, Uuid, String, Jsonb or an enum comparison.
        if (value.alchemyRefinerCreative is Optional.Present) {
            writer.name("alchemyRefinerCreative")
            Boolean_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.alchemyRefinerCreative)
        }
        if (value.alchemyRefinerStrength is Optional.Present) {
            writer.name("alchemyRefinerStrength")
            Float8_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.alchemyRefinerStrength)
        }
        if (value.creativityStrength is Optional.Present) {
            writer.name("creativityStrength")
            Int_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.creativityStrength)
        }
        if (value.generated_image_variation_generic is Optional.Present) {
            writer.name("generated_image_variation_generic")
            // The related variation record is filtered by its own bool_exp adapter, which lets a
            // filter reach into that relation.
            Generated_image_variation_generic_bool_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.generated_image_variation_generic)
        }
        if (value.height is Optional.Present) {
            writer.name("height")
            Int_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.height)
        }
        if (value.id is Optional.Present) {
            writer.name("id")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.id)
        }
        if (value.isOneClick is Optional.Present) {
            writer.name("isOneClick")
            Boolean_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.isOneClick)
        }
        if (value.mode is Optional.Present) {
            writer.name("mode")
            // Enum columns such as mode and oneClicktype use comparison adapters specific to their
            // enum type.
            UPSCALE_MODE_TYPE_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.mode)
        }
        if (value.modelId is Optional.Present) {
            writer.name("modelId")
            String_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.modelId)
        }
        if (value.oneClicktype is Optional.Present) {
            writer.name("oneClicktype")
            VARIATION_ONECLICK_TYPE_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.oneClicktype)
        }
        if (value.optional_metadata is Optional.Present) {
            writer.name("optional_metadata")
            Jsonb_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.optional_metadata)
        }
        if (value.upscaleMultiplier is Optional.Present) {
            writer.name("upscaleMultiplier")
            Float8_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.upscaleMultiplier)
        }
        if (value.variationId is Optional.Present) {
            writer.name("variationId")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.variationId)
        }
        // Keys are emitted in this fixed order no matter which are present. With every field
        // Absent, nothing is written and the object stays empty.
        if (value.width is Optional.Present) {
            writer.name("width")
            Int_comparison_exp_InputAdapter.obj(false).nullable()
            .present().toJson(writer, customScalarAdapters, value.width)
        }
    }
}
