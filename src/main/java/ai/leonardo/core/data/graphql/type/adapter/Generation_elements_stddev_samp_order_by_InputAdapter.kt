/*
 * Turns a Generation_elements_stddev_samp_order_by input value into JSON for an Apollo request,
 * with no reading path. toJson runs the same check for id, loraId, orderApplied, userLoraId and
 * weightApplied, in that order. Only values that are Optional.Present reach the writer: the key
 * goes to d0, then the value goes through an ApolloAdapters chain wrapping
 * Order_by_ResponseAdapter. Nothing is stored on the object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_elements_stddev_samp_order_by_InputAdapter :
        a_2<Generation_elements_stddev_samp_order_by> {
    /**
     * fromJson cannot succeed: it throws IllegalStateException for any input, so this type may
     * appear only in outgoing variables.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generation_elements_stddev_samp_order_by {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generation_elements_stddev_samp_order_by,
    ) {
        // Absence means no calls rather than an explicit entry. For example, with id and
        // weightApplied Present and the rest absent, exactly two pairs are written, id first.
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
