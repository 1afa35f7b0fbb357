/*
 * Converts the moderation-review insert mutation response between JSON and typed objects. Data
 * holds an optional insert_moderation_review object, which Insert_moderation_review reads, and
 * that object in turn holds the required affected_rows count. toJson writes the same two levels in
 * the same order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object Android_ModerationReviewMutation_ResponseAdapter {
  object Data : Adapter<Android_ModerationReviewMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("insert_moderation_review")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_ModerationReviewMutation.Data {
      var insert_moderation_review: Android_ModerationReviewMutation.Insert_moderation_review? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets a JSON null here be kept as null.
          0 -> insert_moderation_review = Adapters.nullable(Adapters.obj(Insert_moderation_review, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // No missingField check is made here, so an absent key and a null value both give Data with
      // a null insert_moderation_review.
      return Android_ModerationReviewMutation.Data(
        insert_moderation_review = insert_moderation_review
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_ModerationReviewMutation.Data) {
      writer.name("insert_moderation_review")
      // The same nullable wrapper as in fromJson is used, because the value passed here may be
      // null.
      Adapters.nullable(Adapters.obj(Insert_moderation_review, false)).toJson(writer, customScalarAdapters, value.insert_moderation_review)
    }
  }

  object Insert_moderation_review : Adapter<Android_ModerationReviewMutation.Insert_moderation_review> {
    val RESPONSE_NAMES: List<String> = listOf("affected_rows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_ModerationReviewMutation.Insert_moderation_review {
      var affected_rows: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // affected_rows is read as an Int, and the check below requires the count to be present.
          0 -> affected_rows = reader.nextInt()
          else -> break@loop
        }
      }

      return Android_ModerationReviewMutation.Insert_moderation_review(
        affected_rows = affected_rows ?: missingField(
          reader, "affected_rows"
        ),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_ModerationReviewMutation.Insert_moderation_review) {
      writer.name("affected_rows")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.affected_rows)
    }
  }
}
