/*
 * The repository behind the creations and generations screens: it holds the GraphQL client, the
 * session state and the user-details source, and each of its operations hands to the matching
 * piece in this package (featured page, user generations, related images, upscale variations,
 * blueprint details, deletions), which builds and runs the query over the client.
 */
package app.creations

import app.billing2.UserDetails
import app.filters.FilterParams
import app.generations.ApiResult
import app.session2.SessionStatus
import app.velvevio.FlowUtils
import graphql.client.GraphQlService
import kotlinx.coroutines.flow.Flow

/**
 * Generated images and generations over GraphQL. The pieces it hands to read the client, the
 * session state and the user details back through getGraphqlClient, getConfigProvider and
 * getMapper.
 */
class GenerationImagesRepository(
  @JvmField val graphqlClient: GraphQlService,
  private val configProvider: SessionStateSource,
  private val mapper: UserDetailsSource,
) {
  /** The session state: whether a user is signed in. */
  interface SessionStateSource {
    /** The session status, as a flow whose first value is the current one. */
    fun observeState(): Flow<Any?>
  }

  /** The signed-in user's details. */
  interface UserDetailsSource {
    /** The user's details as a flow; the flag asks for them to be loaded afresh. */
    fun loadFlow(refresh: Boolean): Flow<Any?>
  }

  fun getGraphqlClient(): GraphQlService = graphqlClient

  fun getConfigProvider(): SessionStateSource = configProvider

  fun getMapper(): UserDetailsSource = mapper

  /**
   * One page of featured creations for [user]: private images are asked for only while the
   * session is active (a signed-in user). The returned flow runs the query when collected.
   */
  suspend fun fetchGenerationPage(
    user: UserDetails,
    filter: FilterParams,
    sortKey: String,
    pageSize: Int,
  ): Any? {
    val signedIn = FlowUtils.awaitFirstOrNull(configProvider.observeState()) == SessionStatus.ACTIVE
    return FeaturedCreationsLambda(this, user, pageSize, filter, sortKey, signedIn).invoke()
  }

  /** The generations of the signed-in user (see UserGenerationsFetcher). */
  suspend fun fetchUserGenerations(userId: String?): Any? =
    UserGenerationsFetcher(this, userId).fetch()

  /** Images related to a generation, for a signed-in [user]. */
  suspend fun fetchRelatedImages(
    user: UserDetails,
    limit: Int,
    where: ApiResult,
    status: String?,
  ): Any? = RelatedImagesFetcher(this, user, limit, where, status)()

  /** Images related to a generation, for a visitor who is not signed in. */
  suspend fun fetchUnauthenticatedRelatedImages(limit: Int, where: ApiResult, status: String?): Any? =
    UnauthenticatedRelatedImagesFetcher(this, limit, where, status)()

  /** The upscale variations of the image [imageId]. */
  suspend fun getImageUpscaleVariations(imageId: String): Any? =
    UpscaleVariationsFetcher(this, imageId).fetch()

  /** One upscale variation by its id. */
  suspend fun getUpscaleVariation(variationId: String): Any? =
    UpscaleVariationLambda(this, variationId).invoke()

  /** The details of the blueprint [id]. */
  suspend fun fetchBlueprintDetails(id: String): Any? =
    BlueprintDetailsFetcher(this, id)()

  /**
   * Deletes the image [imageId]; with [deleteAll] the whole image, otherwise the variation. The
   * returned flow runs the mutation when collected.
   */
  fun deleteImage(imageId: String, deleteAll: Boolean): Any? =
    DeleteImageFetcher(deleteAll, this, imageId).fetch()

  /** Deletes the motion generation [generationId] and gives the mutation's first result. */
  suspend fun deleteMotionGeneration(generationId: Double): Any? =
    DeleteMotionGenerationAction(this, generationId)()
}
