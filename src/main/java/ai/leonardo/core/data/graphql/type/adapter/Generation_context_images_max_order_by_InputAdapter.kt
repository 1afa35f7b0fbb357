/*
 * Serializes a Generation_context_images_max_order_by value, which gives the ordering applied to
 * max() of each column, and rejects deserialization. Each of the ten columns is an Optional
 * holding an ordering. A Present column is named through the writer's d0 extension, and its value
 * is written by Order_by_ResponseAdapter wrapped in b and then e. Absent columns are skipped, so
 * sorting by createdAt alone sends a single key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_max_order_by

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * order by max() on columns
 *
 */
public object Generation_context_images_max_order_by_InputAdapter :
        a_2<Generation_context_images_max_order_by> {
    /**
     * An order_by input never appears in a response, so reading one is rejected with
     * IllegalStateException.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generation_context_images_max_order_by {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generation_context_images_max_order_by,
    ) {
        // Keys are emitted in the order of these checks, not the order in which the caller set
        // them. Every branch uses the identical chain, so adding a column needs only a new block
        // with its own name and field.
        if (value.createdAt is d0_2) {
            writer.d0("createdAt")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, value.createdAt)
        }

        if (value.endGeneratedImageId is d0_2) {
            writer.d0("endGeneratedImageId")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, value.endGeneratedImageId)
        }

        if (value.endImageId is d0_2) {
            writer.d0("endImageId")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, value.endImageId)
        }

        if (value.generationContextImageType is d0_2) {
            writer.d0("generationContextImageType")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, value.generationContextImageType)
        }

        if (value.generationId is d0_2) {
            writer.d0("generationId")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, value.generationId)
        }

        if (value.id is d0_2) {
            writer.d0("id")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, value.id)
        }

        if (value.initGeneratedImageId is d0_2) {
            writer.d0("initGeneratedImageId")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, value.initGeneratedImageId)
        }

        if (value.initImageId is d0_2) {
            writer.d0("initImageId")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, value.initImageId)
        }

        if (value.initImageType is d0_2) {
            writer.d0("initImageType")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, value.initImageType)
        }

        // updatedAt is the last key written. No column here is mandatory, so a value with every
        // field Absent produces no keys at all.
        if (value.updatedAt is d0_2) {
            writer.d0("updatedAt")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, value.updatedAt)
        }
    }
}
