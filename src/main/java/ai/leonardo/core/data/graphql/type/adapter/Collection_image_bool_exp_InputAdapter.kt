/*
 * Turns a Collection_image_bool_exp filter into JSON, writing only the conditions that are
 * Present. The logical keys _and, _or and _not recurse back into this same adapter, so a filter
 * can nest to any depth. Column keys go to the bigint, timestamp, uuid and string comparison
 * adapters. Relation keys go to the collection and generated-images filter adapters. The where
 * clause of the on_conflict adapter reuses this adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_image_bool_exp_InputAdapter : Adapter<Collection_image_bool_exp> {
  /**
   * Keys are written in the fixed order below. For example, a filter with id and _or set writes
   * _or first and id last.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_image_bool_exp,
  ) {
    // _and takes a list of nested filters, each written by this adapter again. Recursion stops at
    // nested filters whose logical keys are all Absent.
    if (value._and is Present) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Collection_image_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }
    // _not holds a single nested filter, not a list like _and and _or.
    if (value._not is Present) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Collection_image_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }
    // collection and generated_image are relation filters handed to other bool_exp adapters, which
    // follow the same present-only rule.
    if (value.collection is Present) {
      writer.name("collection")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection)
    }
    // collectionId and id both use the bigint comparison adapter.
    if (value.collectionId is Present) {
      writer.name("collectionId")
      Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collectionId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generatedImageId)
    }
    // generatedImageId compares a uuid column, while generated_image filters the related row. Both
    // can be set at once, and then both keys are written.
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.outputType is Present) {
      writer.name("outputType")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.outputType)
    }
  }

  // Input objects are only ever written, never read back.
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Collection_image_bool_exp = throw IllegalStateException("Input type used in output position")
}
