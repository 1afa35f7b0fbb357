/*
 * Converts the enhance-prompts mutation result between JSON and its Kotlin model in both
 * directions. Data handles the root object and passes its single field to LightningStreamPrompts
 * through c_2.c, so parsing runs from the root into the nested object and returns built values
 * back up. Both adapters are stateless singletons, and each branch number in their read loops
 * matches a name's position in their RESPONSE_NAMES.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_EnhanceFlowStatePromptsMutation
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object Android_EnhanceFlowStatePromptsMutation_ResponseAdapter {
    object Data : a_2<Android_EnhanceFlowStatePromptsMutation.Data> {
        /**
         * Only one name is listed, so branch 0 is the only match and any other result ends the
         * loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("lightningStreamPrompts")
        override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_EnhanceFlowStatePromptsMutation.Data) {
            writer.d0("lightningStreamPrompts")
            c_2.c(LightningStreamPrompts, false).toJson(writer, customScalarAdapters, value.lightningStreamPrompts)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_EnhanceFlowStatePromptsMutation.Data {
            var _lightningStreamPrompts: Android_EnhanceFlowStatePromptsMutation.LightningStreamPrompts? = null
            while (true) {
                when (reader.F0(RESPONSE_NAMES)) {
                    0 -> _lightningStreamPrompts = c_2.c(LightningStreamPrompts, false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the key never appeared, the local is still null and b_2.B receives the reader and
            // the field name in place of a value.
            return Android_EnhanceFlowStatePromptsMutation.Data(lightningStreamPrompts = _lightningStreamPrompts ?: missingField(reader, "lightningStreamPrompts"))
        }
    }

    object LightningStreamPrompts : a_2<Android_EnhanceFlowStatePromptsMutation.LightningStreamPrompts> {
        /**
         * The order is binding: branches 0 to 3 in fromJson assign to these names in this order,
         * so inserting a name means renumbering the branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("enhancedPrompts", "paidTokens", "rolloverTokens", "subscriptionTokens")
        override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_EnhanceFlowStatePromptsMutation.LightningStreamPrompts) {
            writer.d0("enhancedPrompts")
            // enhancedPrompts is written through c_2.a wrapped around c_2.f and its r method
            // rather than toJson, matching the List<Any> it holds.
            c_2.a(c_2.f).r(writer, customScalarAdapters, value.enhancedPrompts)
            writer.d0("paidTokens")
            c_2.h.toJson(writer, customScalarAdapters, value.paidTokens)
            writer.d0("rolloverTokens")
            c_2.h.toJson(writer, customScalarAdapters, value.rolloverTokens)
            writer.d0("subscriptionTokens")
            c_2.h.toJson(writer, customScalarAdapters, value.subscriptionTokens)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_EnhanceFlowStatePromptsMutation.LightningStreamPrompts {
            var _enhancedPrompts: List<String?>? = null
            var _paidTokens: Int? = null
            var _rolloverTokens: Int? = null
            var _subscriptionTokens: Int? = null
            // Keys are taken in whatever order the JSON presents them, and a key seen twice
            // overwrites the earlier value.
            while (true) {
                when (reader.F0(RESPONSE_NAMES)) {
                    0 -> _enhancedPrompts = c_2.a(c_2.f).fromJson(reader, customScalarAdapters)
                    1 -> _paidTokens = c_2.h.fromJson(reader, customScalarAdapters)
                    2 -> _rolloverTokens = c_2.h.fromJson(reader, customScalarAdapters)
                    3 -> _subscriptionTokens = c_2.h.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only enhancedPrompts is required; the three token counts stay null when their keys
            // are absent, so callers receive Int? values.
            return Android_EnhanceFlowStatePromptsMutation.LightningStreamPrompts(enhancedPrompts = _enhancedPrompts ?: missingField(reader, "enhancedPrompts"), paidTokens = _paidTokens, rolloverTokens = _rolloverTokens, subscriptionTokens = _subscriptionTokens)
        }
    }
}
