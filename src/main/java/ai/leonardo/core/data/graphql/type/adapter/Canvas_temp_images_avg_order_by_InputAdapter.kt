/*
 * Writes a Canvas_temp_images_avg_order_by, whose only field is an Optional seed. When seed is
 * Present, it is emitted under "seed" through Order_by_ResponseAdapter, wrapped in Adapters.b and
 * then Adapters.e. fromJson always throws IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_avg_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Canvas_temp_images_avg_order_by_InputAdapter : Adapter<Canvas_temp_images_avg_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_avg_order_by =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Canvas_temp_images_avg_order_by,
    ) {
        // When seed is Absent, toJson makes no writer calls at all for this object.
        if (value.seed is Present) {
            writer.d0("seed")
            Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
                    value.seed)
        }
    }
}
