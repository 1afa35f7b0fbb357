/*
 * Serializes a Custom_models_bool_exp filter into JSON for sending as GraphQL input, and refuses
 * to read one back. toJson walks the filter's fields in a fixed order. For each field whose value
 * is a Present instance, it writes the key and then hands the value to an adapter chosen
 * for that field's comparison or nested filter type. The logical fields _and, _or and _not route
 * back into this same object, so nested filters are written by recursion. The per-field encoding
 * comes from other bool_exp and comparison adapters in this package, and this object holds no
 * state of its own.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * A stateless singleton, so one instance can serve every caller as well as its own recursive calls
 * for _and, _or and _not.
 */
object Custom_models_bool_exp_InputAdapter : Adapter<Custom_models_bool_exp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Custom_models_bool_exp {
      // Deserialization always ends here by throwing whatever GraphqlHelpers.inputOnlyError
      // returns, with a message that an input type was used in output position. The method never
      // returns a Custom_models_bool_exp, so any response path that reaches this type fails at
      // parse time.
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes only name/value pairs and never opens or closes an object itself, so the caller must
     * already have begun a JSON object on writer and must end it afterwards. Keys come out in the
     * order of the checks below, whatever order the caller set the fields in.
     */
    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: Custom_models_bool_exp
    ) {
      // A field is emitted only when its value is a Present instance; any other value
      // skips both the key and the value, so a filter with no such fields adds no pairs at all.
      // For example, a filter where only name and userId hold Present yields exactly the
      // keys name and then userId.
      if (`value`._and is Present) {
        // The key must be written before the value, because the adapter call on the next line
        // writes only the value, which the writer pairs with this name. Writing a name without a
        // following value would leave the object malformed.
        writer.name("_and")
        // _and takes a list of nested filters. Each element goes through Adapters.obj wrapping
        // this same adapter, so every element is written by a recursive toJson call. Recursion
        // depth therefore grows with how deeply the caller nests _and, _or and _not.
        Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Custom_models_bool_exp_InputAdapter, false))))
                .toJson(writer, customScalarAdapters, `value`._and)
      }
      if (`value`._not is Present) {
        writer.name("_not")
        // _not holds a single nested filter rather than a list. Its adapter comes from
        // QueryFactory.buildCustomModelsFilter, which is again given this object, so it recurses
        // like _and and _or but through a different builder.
        Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`._not)
      }
      if (`value`._or is Present) {
        writer.name("_or")
        // Uses the same adapter chain as _and, so _and and _or are written identically apart from
        // their key.
        Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Custom_models_bool_exp_InputAdapter, false))))
                .toJson(writer, customScalarAdapters, `value`._or)
      }
      if (`value`.api is Present) {
        writer.name("api")
        // Boolean columns all go through booleanComparisonWithFlag with the Boolean comparison
        // adapter. The same pattern repeats for enhancedModeration, featured, flagged, motion,
        // nsfw, official and public further down, so a change to that helper affects all of them.
        Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.api)
      }
      if (`value`.apiDollarCost is Present) {
        writer.name("apiDollarCost")
        // apiDollarCost and teamId both use the bigint comparison helper, so changing how bigint
        // comparisons are encoded affects both keys.
        Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.apiDollarCost)
      }
      if (`value`.apiKeyId is Present) {
        writer.name("apiKeyId")
        // The identifier fields apiKeyId, featuredImageId, id, initDatasetId and userId all share
        // the uuid comparison helper.
        Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.apiKeyId)
      }
      if (`value`.apiVersions is Present) {
        writer.name("apiVersions")
        // Fields without a GraphqlHelpers shortcut build their chain inline from Adapters.present,
        // Adapters.nullable and Adapters.obj around the matching input adapter. This string array
        // comparison is one of them.
        Adapters.present(Adapters.nullable(Adapters.obj(String_array_comparison_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.apiVersions)
      }
      if (`value`.api_key is Present) {
        writer.name("api_key")
        // api_key nests a whole Api_keys_bool_exp filter, so its contents are written by that
        // type's adapter rather than by a comparison adapter.
        Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_bool_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.api_key)
      }
      if (`value`.batchSize is Present) {
        writer.name("batchSize")
        // The integer columns batchSize, favouriteCount, featuredPosition, imageCount,
        // modelHeight, modelWidth, tokenCost, trainingEpoch and trainingSteps all use
        // intComparison with the Int comparison adapter.
        Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.batchSize)
      }
      if (`value`.classPrompt is Present) {
        writer.name("classPrompt")
        // The text columns classPrompt, description, instancePrompt, leonardoInstancePrompt,
        // modelLRN, motion_model_enum and name all share stringComparison with the String
        // comparison adapter.
        String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.classPrompt)
      }
      if (`value`.coreModel is Present) {
        writer.name("coreModel")
        // coreModel, sdVersion, status, trainingStrength and type each take their own dedicated
        // comparison adapter, built inline rather than through a shared helper.
        Adapters.present(Adapters.nullable(Adapters.obj(Core_models_comparison_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.coreModel)
      }
      if (`value`.createdAt is Present) {
        writer.name("createdAt")
        // createdAt and updatedAt both use the timestamp comparison helper.
        Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.createdAt)
      }
      if (`value`.dataset is Present) {
        writer.name("dataset")
        Adapters.present(Adapters.nullable(Adapters.obj(Datasets_bool_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.dataset)
      }
      if (`value`.description is Present) {
        writer.name("description")
        String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.description)
      }
      if (`value`.enhancedModeration is Present) {
        writer.name("enhancedModeration")
        Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.enhancedModeration)
      }
      if (`value`.favouriteCount is Present) {
        writer.name("favouriteCount")
        Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.favouriteCount)
      }
      if (`value`.featured is Present) {
        writer.name("featured")
        Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.featured)
      }
      if (`value`.featuredImageId is Present) {
        writer.name("featuredImageId")
        Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.featuredImageId)
      }
      if (`value`.featuredPosition is Present) {
        writer.name("featuredPosition")
        Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.featuredPosition)
      }
      if (`value`.flagged is Present) {
        writer.name("flagged")
        Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.flagged)
      }
      if (`value`.generated_image is Present) {
        writer.name("generated_image")
        // generated_image uses a dedicated GraphqlHelpers builder, while generations below uses
        // QueryFactory.buildGenerationsFilter. The two relations are built by different factories
        // even though both nest a filter.
        Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.generated_image)
      }
      if (`value`.generations is Present) {
        writer.name("generations")
        Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.generations)
      }
      if (`value`.generations_aggregate is Present) {
        writer.name("generations_aggregate")
        // Aggregate filters have their own *_aggregate_bool_exp adapters, separate from the
        // adapter for the plain relation key beside them. This applies here and to
        // model_asset_texture_generations_aggregate, reports_aggregate, training_images_aggregate
        // and user_favourite_custom_models_aggregate.
        Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_bool_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.generations_aggregate)
      }
      if (`value`.id is Present) {
        writer.name("id")
        Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.id)
      }
      if (`value`.imageCount is Present) {
        writer.name("imageCount")
        Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.imageCount)
      }
      if (`value`.initDatasetId is Present) {
        writer.name("initDatasetId")
        Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.initDatasetId)
      }
      if (`value`.instancePrompt is Present) {
        writer.name("instancePrompt")
        String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.instancePrompt)
      }
      if (`value`.learningRate is Present) {
        writer.name("learningRate")
        // learningRate is the only field here routed through the float8 comparison helper.
        Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.learningRate)
      }
      if (`value`.leonardoInstancePrompt is Present) {
        writer.name("leonardoInstancePrompt")
        String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.leonardoInstancePrompt)
      }
      if (`value`.modelHeight is Present) {
        writer.name("modelHeight")
        Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.modelHeight)
      }
      if (`value`.modelLRN is Present) {
        writer.name("modelLRN")
        String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.modelLRN)
      }
      if (`value`.modelWidth is Present) {
        writer.name("modelWidth")
        Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.modelWidth)
      }
      if (`value`.model_asset_texture_generations is Present) {
        writer.name("model_asset_texture_generations")
        Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_bool_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.model_asset_texture_generations)
      }
      if (`value`.model_asset_texture_generations_aggregate is Present) {
        writer.name("model_asset_texture_generations_aggregate")
        Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_aggregate_bool_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.model_asset_texture_generations_aggregate)
      }
      if (`value`.motion is Present) {
        writer.name("motion")
        Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.motion)
      }
      if (`value`.motion_model_enum is Present) {
        writer.name("motion_model_enum")
        String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.motion_model_enum)
      }
      if (`value`.name is Present) {
        writer.name("name")
        String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.name)
      }
      if (`value`.nsfw is Present) {
        writer.name("nsfw")
        Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.nsfw)
      }
      if (`value`.official is Present) {
        writer.name("official")
        Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.official)
      }
      if (`value`.public is Present) {
        writer.name("public")
        Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.public)
      }
      if (`value`.reports is Present) {
        writer.name("reports")
        Adapters.present(Adapters.nullable(Adapters.obj(Reports_bool_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.reports)
      }
      if (`value`.reports_aggregate is Present) {
        writer.name("reports_aggregate")
        Adapters.present(Adapters.nullable(Adapters.obj(Reports_aggregate_bool_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.reports_aggregate)
      }
      if (`value`.sdVersion is Present) {
        writer.name("sdVersion")
        Adapters.present(Adapters.nullable(Adapters.obj(Sd_versions_comparison_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.sdVersion)
      }
      if (`value`.status is Present) {
        writer.name("status")
        Adapters.present(Adapters.nullable(Adapters.obj(Job_status_comparison_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.status)
      }
      if (`value`.team is Present) {
        writer.name("team")
        // team nests a Teams_bool_exp filter through GraphqlHelpers.teamsFilter, while teamId
        // beside it compares the bigint column directly.
        Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.team)
      }
      if (`value`.teamId is Present) {
        writer.name("teamId")
        Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.teamId)
      }
      if (`value`.tokenCost is Present) {
        writer.name("tokenCost")
        Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.tokenCost)
      }
      if (`value`.trainingEpoch is Present) {
        writer.name("trainingEpoch")
        Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.trainingEpoch)
      }
      if (`value`.trainingSteps is Present) {
        writer.name("trainingSteps")
        Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.trainingSteps)
      }
      if (`value`.trainingStrength is Present) {
        writer.name("trainingStrength")
        Adapters.present(Adapters.nullable(Adapters.obj(Sd_training_strength_comparison_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.trainingStrength)
      }
      if (`value`.training_images is Present) {
        writer.name("training_images")
        Adapters.present(Adapters.nullable(Adapters.obj(Training_images_bool_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.training_images)
      }
      if (`value`.training_images_aggregate is Present) {
        writer.name("training_images_aggregate")
        Adapters.present(Adapters.nullable(Adapters.obj(Training_images_aggregate_bool_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.training_images_aggregate)
      }
      if (`value`.type is Present) {
        writer.name("type")
        Adapters.present(Adapters.nullable(Adapters.obj(Custom_model_type_comparison_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.type)
      }
      if (`value`.updatedAt is Present) {
        writer.name("updatedAt")
        Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.updatedAt)
      }
      if (`value`.user is Present) {
        writer.name("user")
        // user nests a Users_bool_exp filter through usersFilter, while userId compares the uuid
        // column directly.
        Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.user)
      }
      if (`value`.userId is Present) {
        writer.name("userId")
        Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.userId)
      }
      if (`value`.user_favourite_custom_models is Present) {
        writer.name("user_favourite_custom_models")
        Adapters.present(Adapters.nullable(Adapters.obj(User_favourite_custom_models_bool_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.user_favourite_custom_models)
      }
      if (`value`.user_favourite_custom_models_aggregate is Present) {
        writer.name("user_favourite_custom_models_aggregate")
        // This is the last key written. Adding a field to Custom_models_bool_exp needs a matching
        // block here; otherwise the field is never sent, whatever its value.
        Adapters.present(Adapters.nullable(Adapters.obj(User_favourite_custom_models_aggregate_bool_exp_InputAdapter, false)))
                .toJson(writer, customScalarAdapters, `value`.user_favourite_custom_models_aggregate)
      }
    }
}
