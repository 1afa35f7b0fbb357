package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_min
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the min aggregate filter as name/value pairs. It has the same layout as the max variant.
 */
object Generated_image_variation_upscales_aggregate_bool_exp_min_InputAdapter : Adapter<Generated_image_variation_upscales_aggregate_bool_exp_min> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_aggregate_bool_exp_min {
        // This input type is never decoded. Reaching this line always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Generated_image_variation_upscales_aggregate_bool_exp_min) {
        // arguments always comes first and predicate always comes last. The two optional keys sit
        // between them.
        writer.name("arguments")
        Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)
        // A field that is not Present produces no key at all. name() and its value are kept
        // together in each branch.
        if (value.distinct is Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
        }
        if (value.filter is Present) {
            writer.name("filter")
            Generated_image_variation_upscales_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.filter)
        }
        writer.name("predicate")
        Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
    }
}
