package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_corr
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
 * Same shape as the avg predicate, except that arguments is an input object with its own adapter
 * rather than a column enum.
 */
public object Generated_image_variation_unzoom_aggregate_bool_exp_corr_InputAdapter :
        Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_corr> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generated_image_variation_unzoom_aggregate_bool_exp_corr {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generated_image_variation_unzoom_aggregate_bool_exp_corr,
    ) {
        writer.name("arguments")
        Generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_InputAdapter.obj(false).toJson(writer,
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

        // predicate is always written last. distinct and filter come before it, and only when they
        // are Present.
        writer.name("predicate")
        Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
                value.predicate)
    }
}
