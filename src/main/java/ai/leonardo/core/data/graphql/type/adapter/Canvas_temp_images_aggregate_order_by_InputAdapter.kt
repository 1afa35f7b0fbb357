/*
 * Serializes a Canvas_temp_images_aggregate_order_by value into JSON and refuses to read one back.
 * For each of its eleven Optional fields, toJson first checks that the field is Present. Only then
 * does it pass the field's key to writer.d0 and send the value through a chain built with
 * Adapters.e and Adapters.b. count goes through Order_by_ResponseAdapter. Every other field goes
 * through Adapters.obj around its own per-aggregate order_by input adapter in this package. Keys
 * always come out in the fixed order of the checks below, whatever order the fields were set in.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Canvas_temp_images_aggregate_order_by_InputAdapter : Adapter<Canvas_temp_images_aggregate_order_by> {
    /**
     * Always throws IllegalStateException, because this type is only written as input. Any attempt
     * to decode it from a response fails at once rather than building a partial value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_aggregate_order_by =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Canvas_temp_images_aggregate_order_by,
    ) {
        // Absent fields are skipped completely, so neither key nor value is written for them. For
        // example, a value with only max Present makes toJson call d0 exactly once, with "max".
        // When avg is Present, its nested object goes to
        // Canvas_temp_images_avg_order_by_InputAdapter, which emits at most a seed ordering.
        if (value.avg is Present) {
            writer.d0("avg")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_avg_order_by_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.avg)
        }

        // count is the one field here that holds an Order_by directly rather than a nested
        // per-column object. That is why it goes through Order_by_ResponseAdapter and not
        // Adapters.obj.
        if (value.count is Present) {
            writer.d0("count")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.count)
        }

        // The nested max object is serialized by Canvas_temp_images_max_order_by_InputAdapter,
        // where each of its ten columns can carry its own Order_by.
        if (value.max is Present) {
            writer.d0("max")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_max_order_by_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.max)
        }

        if (value.min is Present) {
            writer.d0("min")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_min_order_by_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.min)
        }

        if (value.stddev is Present) {
            writer.d0("stddev")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_stddev_order_by_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.stddev)
        }

        if (value.stddev_pop is Present) {
            writer.d0("stddev_pop")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_stddev_pop_order_by_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.stddev_pop)
        }

        if (value.stddev_samp is Present) {
            writer.d0("stddev_samp")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_stddev_samp_order_by_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.stddev_samp)
        }

        if (value.sum is Present) {
            writer.d0("sum")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_sum_order_by_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.sum)
        }

        if (value.var_pop is Present) {
            writer.d0("var_pop")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_var_pop_order_by_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.var_pop)
        }

        if (value.var_samp is Present) {
            writer.d0("var_samp")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_var_samp_order_by_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.var_samp)
        }

        // This is the last check, so a Present variance always comes after every other aggregate
        // key in the output.
        if (value.variance is Present) {
            writer.d0("variance")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_temp_images_variance_order_by_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.variance)
        }
    }
}
