package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only filter over unzoom aggregates, so fromJson always throws. Each of the nine aggregate
 * keys is optional and is written only when it is a Present.
 */
public object Generated_image_variation_unzoom_aggregate_bool_exp_InputAdapter :
        Adapter<Generated_image_variation_unzoom_aggregate_bool_exp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generated_image_variation_unzoom_aggregate_bool_exp {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generated_image_variation_unzoom_aggregate_bool_exp,
    ) {
        // Each branch uses its own aggregate-specific adapter. Adding a key means adding another
        // guarded branch with a matching adapter.
        if (value.avg is Present) {
            writer.name("avg")
            Generated_image_variation_unzoom_aggregate_bool_exp_avg_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.avg)
        }

        // A value with no Present fields writes no keys.
        if (value.corr is Present) {
            writer.name("corr")
            Generated_image_variation_unzoom_aggregate_bool_exp_corr_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.corr)
        }

        if (value.count is Present) {
            writer.name("count")
            Generated_image_variation_unzoom_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.count)
        }

        if (value.covar_samp is Present) {
            writer.name("covar_samp")
            Generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.covar_samp)
        }

        if (value.max is Present) {
            writer.name("max")
            Generated_image_variation_unzoom_aggregate_bool_exp_max_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.max)
        }

        if (value.min is Present) {
            writer.name("min")
            Generated_image_variation_unzoom_aggregate_bool_exp_min_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.min)
        }

        if (value.stddev_samp is Present) {
            writer.name("stddev_samp")
            Generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.stddev_samp)
        }

        if (value.sum is Present) {
            writer.name("sum")
            Generated_image_variation_unzoom_aggregate_bool_exp_sum_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.sum)
        }

        if (value.var_samp is Present) {
            writer.name("var_samp")
            Generated_image_variation_unzoom_aggregate_bool_exp_var_samp_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, value.var_samp)
        }
    }
}
