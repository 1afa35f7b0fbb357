/*
 * Writes a Moderation_review_insert_input as the name/value pairs of a JSON object for an outgoing
 * GraphQL request: one pair per Present field, in the fixed order the checks appear. The adapter
 * never opens or closes the object itself, so the caller must already have begun it. Parsing is
 * not supported. Each field pairs writer.name with exactly one value write, which keeps the
 * writer's name-then-value sequence valid.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Moderation_review_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

object Moderation_review_insert_input_InputAdapter : Adapter<Moderation_review_insert_input> {
  /**
   * Any call throws IllegalStateException, since this input type is only sent and never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Moderation_review_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Moderation_review_insert_input
  ) {
    // Absent fields are skipped entirely, so an input with only userId set writes just "userId". A
    // Present null still writes the key, and the nullable adapter passes the null on as the value.
    if (value.completedAt is Present) {
      writer.name("completedAt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.completedAt)
    }

    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.createdAt)
    }

    if (value.generationRequest is Present) {
      writer.name("generationRequest")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.generationRequest)
    }

    // Unlike the string and free-form fields around it, id is written through Adapters.g.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.id)
    }

    if (value.moderatedPrompt is Present) {
      writer.name("moderatedPrompt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.moderatedPrompt)
    }

    if (value.moderationMetadata is Present) {
      writer.name("moderationMetadata")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.moderationMetadata)
    }

    if (value.reviewDecision is Present) {
      writer.name("reviewDecision")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.reviewDecision)
    }

    if (value.reviewStatus is Present) {
      writer.name("reviewStatus")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.reviewStatus)
    }

    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.userId)
    }

    if (value.username is Present) {
      writer.name("username")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.username)
    }
  }
}
