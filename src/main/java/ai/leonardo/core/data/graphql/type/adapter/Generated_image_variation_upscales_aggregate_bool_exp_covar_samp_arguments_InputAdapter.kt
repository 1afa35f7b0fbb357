/*
 * Serializes an input value made of two column selections, X and Y, into GraphQL request JSON, and
 * cannot read one back. toJson writes only name/value pairs and never opens or closes an object,
 * so the caller must already have begun the enclosing JSON object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present

object Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_InputAdapter :
        Adapter<Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments {
        // Always throws, so this type can only be written; any attempt to parse it from a response
        // fails here.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments) {
        // X and Y are plain fields rather than Optional wrappers, so both keys are always written,
        // X first and then Y.
        writer.name("X")
        Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.X)
        writer.name("Y")
        Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.Y)
    }
}
