package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * order by min() on columns
 *
 */
public object Generation_context_images_min_order_by_InputAdapter :
        Adapter<Generation_context_images_min_order_by> {
    /**
     * Always throws, so this adapter cannot parse a response.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generation_context_images_min_order_by {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Keys go out in ASCII order of names and only for values that are Present. A column that is not
     * set is omitted, not written empty.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_context_images_min_order_by,
    ) {
        if (value.createdAt is Present) {
            writer.name("createdAt")
            // Each of the ten columns goes through Order_by_ResponseAdapter wrapped in IntAdapter,
            // matching the max_order_by adapter key for key.
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.createdAt)
        }

        if (value.endGeneratedImageId is Present) {
            writer.name("endGeneratedImageId")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.endGeneratedImageId)
        }

        if (value.endImageId is Present) {
            writer.name("endImageId")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.endImageId)
        }

        if (value.generationContextImageType is Present) {
            writer.name("generationContextImageType")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.generationContextImageType)
        }

        if (value.generationId is Present) {
            writer.name("generationId")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.generationId)
        }

        if (value.id is Present) {
            writer.name("id")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.id)
        }

        if (value.initGeneratedImageId is Present) {
            writer.name("initGeneratedImageId")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.initGeneratedImageId)
        }

        if (value.initImageId is Present) {
            writer.name("initImageId")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.initImageId)
        }

        if (value.initImageType is Present) {
            writer.name("initImageType")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.initImageType)
        }

        if (value.updatedAt is Present) {
            writer.name("updatedAt")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, value.updatedAt)
        }
    }
}
