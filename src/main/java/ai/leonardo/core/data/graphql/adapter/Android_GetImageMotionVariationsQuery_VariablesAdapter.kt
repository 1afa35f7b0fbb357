/*
 * Writes the query's optional where filter into the variables object, passing it through the
 * generated boolean-expression input adapter.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetImageMotionVariationsQuery
import ai.leonardo.core.data.graphql.type.adapter.Generated_image_variation_motion_bool_exp_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters

object Android_GetImageMotionVariationsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: Android_GetImageMotionVariationsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Only a present optional is written; an absent one is left out of the variables.
        if (value.where is Present) {
          writer.name("where")
          // The adapters nest as optional around nullable around the filter object, so a present
          // value may itself be null.
          ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Generated_image_variation_motion_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.where)
        }
    }
}
