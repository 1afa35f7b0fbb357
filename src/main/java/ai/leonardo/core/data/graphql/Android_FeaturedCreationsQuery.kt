/*
 * Describes the android_FeaturedCreationsQuery GraphQL query. It fetches generated_images rows
 * that match a caller-supplied filter, ordering and limit, and expands each row through
 * GeneratedImageFragment into image, generation, variation, like and moderation details. The
 * constructor properties become query variables through the variables adapter. adapter() parses
 * the JSON reply into Data, a list of Image wrappers that pair each row's __typename with the
 * parsed fragment. currentUserId and isUserAuthenticated are used only inside the fragments, for
 * the like check and to gate some fields.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_FeaturedCreationsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_FeaturedCreationsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment
import ai.leonardo.core.data.graphql.selections.Android_FeaturedCreationsQuerySelections
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import ai.leonardo.core.data.graphql.type.Generated_images_order_by
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_FeaturedCreationsQuery(
    val currentUserId: String,
    val limit: Optional<Int?> = Absent,
    val where: Generated_images_bool_exp,
    val orderBy: Optional<List<Generated_images_order_by>?> = Absent,
    val isUserAuthenticated: Boolean,
) : Query<Android_FeaturedCreationsQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "c937e2e446bf8a3dedae2d5c537880314da9e139d0c180b5ee94ea4e7bbc39e5"

        /**
         * One string holding the query and every fragment it uses. GeneratedImageFragment pulls in
         * GeneratedImageFragment_Unauthenticated, which pulls in GenerationParamsFragment (with
         * ElementFragment and PromptModerationFragment) and GeneratedImageModeration. Aliases such
         * as images, finalWidth, cursor, steps and isLiked are the JSON keys the response adapter
         * expects. isLiked reads user_liked_generated_images with limit 1, filtered on userId
         * equal to $currentUserId, so it returns at most one row. One row means the current user
         * liked the image; an empty list means they did not.
         */
        val OPERATION_DOCUMENT: String
            get() = "query android_FeaturedCreationsQuery(\$currentUserId: uuid!, \$limit: Int, \$where: generated_images_bool_exp!, \$orderBy: [generated_images_order_by!], \$isUserAuthenticated: Boolean!) { images: generated_images(where: \$where, limit: \$limit, order_by: \$orderBy) { __typename ...GeneratedImageFragment } }  fragment ElementFragment on loras { akUUID name urlImage baseModel weightDefault weightMin weightMax videoUrl description }  fragment PromptModerationFragment on prompt_moderation { info: moderationClassification }  fragment GenerationParamsFragment on generations { alchemy contrastRatio coreModel createdAt guidanceScale highContrast highResolution expandedDomain id imageHeight imageWidth initStrength imageToVideo negativePrompt nsfw presetStyle prompt promptMagic promptMagicStrength quantity scheduler sdVersion seed source status steps: inferenceSteps tiling transparency ultra promptMagicVersion public photoReal photoRealStrength photoRealVersion imageToImage imagePromptStrength motionModel elements: generation_elements { id weightApplied lora { __typename ...ElementFragment } } custom_model { id } generation_controlnets(order_by: { alrirenOrder: asc } ) { id weightApplied imageGuidanceStrengthType alriren_definition { akUUID displayName displayDescription alrirenType } alriren_preprocessor_matrix { id preprocessorName } } contextImages: generation_context_images @include(if: \$isUserAuthenticated) { id } outputType motionDurationSeconds motionHasAudio motionGenerationResolution motionStrength prompt_moderations { __typename ...PromptModerationFragment } generation_presets_useds @include(if: \$isUserAuthenticated) { id presetId } }  fragment GeneratedImageModeration on generated_images { generated_image_moderation { moderationClassification } }  fragment GeneratedImageFragment_Unauthenticated on generated_images { __typename generation { __typename ...GenerationParamsFragment } user { id username } variations: generated_image_variation_generics(order_by: [{ createdAt: desc } ]) { id url status transformType image_width image_height upscale_details { oneClicktype alchemyRefinerSmooth: alchemyRefinerCreative alchemyRefinerStrength creativityStrength optional_metadata mode modelId upscaleMultiplier } } id url cursor: createdAt nsfw public motionMP4URL motionGIFURL likeCount trendingScore ...GeneratedImageModeration }  fragment GeneratedImageFragment on generated_images { __typename finalWidth: image_width finalHeight: image_height ...GeneratedImageFragment_Unauthenticated isLiked: user_liked_generated_images(limit: 1, where: { userId: { _eq: \$currentUserId }  } ) { generatedImageId } }"

        const val OPERATION_NAME: String = "android_FeaturedCreationsQuery"
    }

    override fun adapter(): Adapter<Data> {
        // Parses the top-level data object into Data, wrapping the response adapter with
        // obj(false), so it is read without buffering.
        return Android_FeaturedCreationsQuery_ResponseAdapter.Data.obj(false)
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root is named data and typed Query_root, with children taken from the generated
     * selections object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Query_root.type
    )
    .selections(selections = Android_FeaturedCreationsQuerySelections.__root)
    .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        Android_FeaturedCreationsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Filled from the images alias of generated_images; an empty list means no row matched the
     * where filter.
     */
    data class Data(val images: List<Image>) : Query.Data

    /**
     * __typename is kept next to the fragment because the query selects it at this level,
     * alongside the spread of GeneratedImageFragment.
     */
    data class Image(
        val __typename: String,
        val generatedImageFragment: GeneratedImageFragment,
    )
}
