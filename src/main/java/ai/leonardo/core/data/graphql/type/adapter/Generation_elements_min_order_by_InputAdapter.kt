/*
 * Serializes a Generation_elements_min_order_by input value into JSON for an Apollo request; it
 * only writes, because reading throws. toJson walks six optional fields in a fixed order. For each
 * field that is Optional.Present, it passes the key string to the writer's d0 and then the value
 * to an ApolloAdapters chain built around Order_by_ResponseAdapter. The object keeps no state, so
 * one instance can serve every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_elements_min_order_by_InputAdapter :
        a_2<Generation_elements_min_order_by> {
    /**
     * Every attempt to read this type from JSON ends in IllegalStateException, so this adapter
     * must be registered only where the value is sent, never where it is received.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generation_elements_min_order_by {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generation_elements_min_order_by,
    ) {
        // A field that is not Optional.Present triggers no calls, so nothing is emitted for it.
        // For example, if only id and weightApplied are Present, the writer gets exactly two
        // key-value pairs, "id" first and "weightApplied" last, and generationId is skipped even
        // though it is checked first.
        val `$generationId` = value.generationId
        if (`$generationId` is d0_2) {
            writer.d0("generationId")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, `$generationId`)
        }
        val `$id` = value.id
        if (`$id` is d0_2) {
            writer.d0("id")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, `$id`)
        }
        val `$loraId` = value.loraId
        if (`$loraId` is d0_2) {
            writer.d0("loraId")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, `$loraId`)
        }
        val `$orderApplied` = value.orderApplied
        if (`$orderApplied` is d0_2) {
            writer.d0("orderApplied")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, `$orderApplied`)
        }
        val `$userLoraId` = value.userLoraId
        if (`$userLoraId` is d0_2) {
            writer.d0("userLoraId")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, `$userLoraId`)
        }
        val `$weightApplied` = value.weightApplied
        if (`$weightApplied` is d0_2) {
            writer.d0("weightApplied")
            c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
                    customScalarAdapters, `$weightApplied`)
        }
    }
}
