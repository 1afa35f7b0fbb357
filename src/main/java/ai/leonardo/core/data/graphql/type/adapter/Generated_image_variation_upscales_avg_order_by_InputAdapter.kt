/*
 * Writes an average-based ordering spec into request JSON from three optional entries,
 * guidanceScale, inferenceSteps and initStrength, each encoded with Order_by_ResponseAdapter.
 * Parsing always throws. Only the entries the caller set are emitted, in that fixed order, into an
 * object the caller has already opened.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_avg_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_upscales_avg_order_by_InputAdapter : Adapter<Generated_image_variation_upscales_avg_order_by> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Generated_image_variation_upscales_avg_order_by {
        // Always throws, so this spec is never decoded.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Generated_image_variation_upscales_avg_order_by) {
        // Each key is written only when its field is Present. For example, guidanceScale Absent
        // with the other two Present writes inferenceSteps then initStrength. With all three
        // Absent, nothing is written.
        if (value.guidanceScale is Present<*>) {
            writer.name("guidanceScale")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.guidanceScale)
        }
        if (value.inferenceSteps is Present<*>) {
            writer.name("inferenceSteps")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.inferenceSteps)
        }
        if (value.initStrength is Present<*>) {
            writer.name("initStrength")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.initStrength)
        }
    }
}
