/*
 * Converts the enhance-prompts mutation result between JSON and its Kotlin model in both
 * directions. Data handles the root object and passes its single field to LightningStreamPrompts
 * through DoubleAdapter, so parsing runs from the root into the nested object and returns built values
 * back up. Both adapters are stateless singletons, and each branch number in their read loops
 * matches a name's position in their RESPONSE_NAMES.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_EnhanceFlowStatePromptsMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object Android_EnhanceFlowStatePromptsMutation_ResponseAdapter {
    object Data : Adapter<Android_EnhanceFlowStatePromptsMutation.Data> {
        /**
         * Only one name is listed, so branch 0 is the only match and any other result ends the
         * loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("lightningStreamPrompts")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_EnhanceFlowStatePromptsMutation.Data) {
            writer.name("lightningStreamPrompts")
            LightningStreamPrompts.obj(false).toJson(writer, customScalarAdapters, value.lightningStreamPrompts)
        }

        override fun fromJson(reader: vn.f_2, customScalarAdapters: CustomScalarAdapters): Android_EnhanceFlowStatePromptsMutation.Data {
            var _lightningStreamPrompts: Android_EnhanceFlowStatePromptsMutation.LightningStreamPrompts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _lightningStreamPrompts = LightningStreamPrompts.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the key never appeared, the local is still null and b_2.B receives the reader and
            // the field name in place of a value.
            return Android_EnhanceFlowStatePromptsMutation.Data(lightningStreamPrompts = _lightningStreamPrompts ?: missingField(reader, "lightningStreamPrompts"))
        }
    }

    object LightningStreamPrompts : Adapter<Android_EnhanceFlowStatePromptsMutation.LightningStreamPrompts> {
        /**
         * The order is binding: branches 0 to 3 in fromJson assign to these names in this order,
         * so inserting a name means renumbering the branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("enhancedPrompts", "paidTokens", "rolloverTokens", "subscriptionTokens")
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_EnhanceFlowStatePromptsMutation.LightningStreamPrompts) {
            writer.name("enhancedPrompts")
            // enhancedPrompts is written through StringAdapter wrapped around NullableStringAdapter and its r method
            // rather than toJson, matching the List<Any> it holds.
            NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.enhancedPrompts)
            writer.name("paidTokens")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.paidTokens)
            writer.name("rolloverTokens")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.rolloverTokens)
            writer.name("subscriptionTokens")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.subscriptionTokens)
        }

        override fun fromJson(reader: vn.f_2, customScalarAdapters: CustomScalarAdapters): Android_EnhanceFlowStatePromptsMutation.LightningStreamPrompts {
            var _enhancedPrompts: List<Any>? = null
            var _paidTokens: Int? = null
            var _rolloverTokens: Int? = null
            var _subscriptionTokens: Int? = null
            // Keys are taken in whatever order the JSON presents them, and a key seen twice
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _enhancedPrompts = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                    1 -> _paidTokens = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _rolloverTokens = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _subscriptionTokens = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only enhancedPrompts is required; the three token counts stay null when their keys
            // are absent, so callers receive Int? values.
            return Android_EnhanceFlowStatePromptsMutation.LightningStreamPrompts(enhancedPrompts = _enhancedPrompts ?: missingField(reader, "enhancedPrompts"), paidTokens = _paidTokens, rolloverTokens = _rolloverTokens, subscriptionTokens = _subscriptionTokens)
        }
    }
}
