/*
 * Writes the variance ordering input to JSON as at most a single id entry, whose value passes
 * through the Order_by_ResponseAdapter, and refuses to read one.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_variance_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_context_images_variance_order_by_InputAdapter :
    Adapter<Generation_context_images_variance_order_by> {
    /**
     * error() throws IllegalStateException, as this input type never appears in a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Generation_context_images_variance_order_by {
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_context_images_variance_order_by,
    ) {
        // An Absent id means no key at all. A Present id, even one holding null, writes the id key
        // before its value.
        if (value.id is Present<*>) {
            writer.name("id")
            Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
                customScalarAdapters, value.id)
        }
    }
}
