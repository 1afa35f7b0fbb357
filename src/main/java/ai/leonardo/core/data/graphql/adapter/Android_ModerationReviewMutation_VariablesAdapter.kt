/*
 * Writes the mutation's single objects variable into the request variables.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import ai.leonardo.core.data.graphql.type.adapter.Moderation_review_insert_input_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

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
    Moderation_review_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.objects)
  }
}
