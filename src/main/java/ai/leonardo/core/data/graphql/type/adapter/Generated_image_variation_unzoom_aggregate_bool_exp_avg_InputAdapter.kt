package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_avg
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
 * Aggregate predicate for avg. arguments and predicate are always written, while distinct and
 * filter are optional.
 */
public object Generated_image_variation_unzoom_aggregate_bool_exp_avg_InputAdapter :
        Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_avg> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generated_image_variation_unzoom_aggregate_bool_exp_avg {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generated_image_variation_unzoom_aggregate_bool_exp_avg,
    ) {
        // arguments has no Present check and is always written, through the select-column enum
        // adapter.
        writer.name("arguments")
        Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter.toJson(writer,
                customScalarAdapters, value.arguments)

        if (value.distinct is Present) {
            writer.name("distinct")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
        }

        if (value.filter is Present) {
            writer.name("filter")
            Generated_image_variation_unzoom_bool_exp_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.filter)
        }

        // predicate is written last, after the optional keys, and compares the aggregate through
        // the Float8 comparison input.
        writer.name("predicate")
        Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
                value.predicate)
    }
}
