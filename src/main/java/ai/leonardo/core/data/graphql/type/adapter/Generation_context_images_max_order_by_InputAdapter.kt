package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * order by max() on columns
 *
 */
public object Generation_context_images_max_order_by_InputAdapter :
        Adapter<Generation_context_images_max_order_by> {
    /**
     * Always throws: ordering input is only written, and reading it back is rejected.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generation_context_images_max_order_by {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Every key is written only when its value is a Present, in ASCII order of names. Unset columns
     * are left out rather than written empty.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_context_images_max_order_by,
    ) {
        if (value.createdAt is Present) {
            writer.name("createdAt")
            // All ten columns share Order_by_ResponseAdapter with the same IntAdapter wrap, and there
            // are no relationship or _and/_or keys here. The min_order_by adapter has the same key
            // set and wrapping.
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
