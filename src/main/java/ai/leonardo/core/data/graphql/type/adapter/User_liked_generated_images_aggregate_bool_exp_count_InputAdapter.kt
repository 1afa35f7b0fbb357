/*
 * Writes a count condition over liked generated images as name/value pairs for a GraphQL variable,
 * and refuses to read one from a response. The optional keys arguments, distinct and filter are
 * emitted in that order, each only when Present. predicate is always written last because it has
 * no Present check. filter delegates to the bool_exp adapter and predicate to the Int comparison
 * adapter, so nested conditions serialize through their own adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_generated_images_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for converting [User_liked_generated_images_aggregate_bool_exp_count] to JSON format.
 * 
 * The adapter writes user liked generated images aggregate bool expression count conditions to JSON format
 * and supports only input operations, not GraphQL response deserialization.
 * 
 * @see User_liked_generated_images_aggregate_bool_exp_count
 */
public object User_liked_generated_images_aggregate_bool_exp_count_InputAdapter :
    Adapter<User_liked_generated_images_aggregate_bool_exp_count> {
  /**
   * Throws IllegalStateException on every call; this type is write-only.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_liked_generated_images_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_generated_images_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present) {
      writer.name("arguments")
      Adapters.present(Adapters.nullable(Adapters.list(User_liked_generated_images_select_column_ResponseAdapter))).toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      // distinct goes through the Boolean adapter with no nullable wrapper, so a Present value
      // here is expected to hold a Boolean.
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_generated_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // Written without a Present check, so every serialized count condition carries a predicate.
    // For example, with the other three fields Absent the output is only the predicate key.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
