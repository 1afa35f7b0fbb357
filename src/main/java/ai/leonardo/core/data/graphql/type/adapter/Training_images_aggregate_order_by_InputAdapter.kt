/*
 * Serializes how a parent query orders rows by aggregates of its training images. Each field names
 * one aggregate function and is written only when Present. count takes an ordering direction
 * directly; every other field holds a nested order-by object whose own adapter names the columns
 * to sort by that aggregate. fromJson throws because the type is only ever sent. Keys follow the
 * fixed order of the checks, so with only count = Present(d) and max = Present(m) the output is
 * "count" with the direction d, then "max" with m's object, and no other key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Training_images_aggregate_order_by
import ai.leonardo.core.data.graphql.type.Training_images_avg_order_by
import ai.leonardo.core.data.graphql.type.Training_images_max_order_by
import ai.leonardo.core.data.graphql.type.Training_images_min_order_by
import ai.leonardo.core.data.graphql.type.Training_images_stddev_order_by
import ai.leonardo.core.data.graphql.type.Training_images_stddev_pop_order_by
import ai.leonardo.core.data.graphql.type.Training_images_stddev_samp_order_by
import ai.leonardo.core.data.graphql.type.Training_images_sum_order_by
import ai.leonardo.core.data.graphql.type.Training_images_var_pop_order_by
import ai.leonardo.core.data.graphql.type.Training_images_var_samp_order_by
import ai.leonardo.core.data.graphql.type.Training_images_variance_order_by
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Training_images_aggregate_order_by_InputAdapter : Adapter<Training_images_aggregate_order_by> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Training_images_aggregate_order_by {
        // Reading this type from a response counts as a programming error and fails immediately.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Training_images_aggregate_order_by,
    ) {
        if (value.avg is Present) {
          writer.name("avg")
          // The nested avg object is written by its own adapter inside obj, which wraps its fields
          // as a JSON object; a Present holding null is sent as JSON null.
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_avg_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.avg)
        }

        if (value.count is Present) {
          writer.name("count")
          // count sorts by the row count itself, so it carries a direction through the enum's
          // ResponseAdapter rather than a nested object.
          Adapters.present(Adapters.nullable(ai.leonardo.core.data.graphql.type.adapter.Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.count)
        }

        if (value.max is Present) {
          writer.name("max")
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_max_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.max)
        }

        if (value.min is Present) {
          writer.name("min")
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_min_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.min)
        }

        if (value.stddev is Present) {
          writer.name("stddev")
          // stddev, stddev_pop and stddev_samp are separate keys with separate nested adapters; if
          // several are set, all of them are written, in this order.
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_stddev_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.stddev)
        }

        if (value.stddev_pop is Present) {
          writer.name("stddev_pop")
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_stddev_pop_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.stddev_pop)
        }

        if (value.stddev_samp is Present) {
          writer.name("stddev_samp")
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_stddev_samp_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.stddev_samp)
        }

        if (value.sum is Present) {
          writer.name("sum")
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_sum_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.sum)
        }

        if (value.var_pop is Present) {
          writer.name("var_pop")
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_var_pop_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.var_pop)
        }

        if (value.var_samp is Present) {
          writer.name("var_samp")
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_var_samp_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.var_samp)
        }

        if (value.variance is Present) {
          writer.name("variance")
          // Only fields with a branch in this method reach the JSON; a field of the value without
          // a matching check here is never written, whatever the caller sets.
          Adapters.present(Adapters.nullable(Adapters.obj(Training_images_variance_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.variance)
        }
    }
}
