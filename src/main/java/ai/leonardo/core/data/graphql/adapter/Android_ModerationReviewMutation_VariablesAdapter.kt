/*
 * Writes the mutation's single objects variable into the request variables.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import ai.leonardo.core.data.graphql.type.adapter.Moderation_review_insert_input_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

public object Android_ModerationReviewMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: Android_ModerationReviewMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // objects is written every time, whatever withDefaultValues says, and the moderation review
    // insert input adapter serializes each list element in list order.
    writer.name("objects")
    Adapters.list(Adapters.obj(Moderation_review_insert_input_InputAdapter, false)).toJson(writer, customScalarAdapters, value.objects)
  }
}
