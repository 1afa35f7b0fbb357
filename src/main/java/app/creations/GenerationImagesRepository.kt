/*
 * The repository behind the creations and generations screens: it holds the GraphQL client, the
 * session state, the user-details source and the remote values (NSFW exceptions, supported output
 * types); it builds the feed's ordering, and each of its operations hands to the matching
 * piece in this package (featured page, user generations, related images, upscale variations,
 * blueprint details, deletions), which builds and runs the query over the client.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_GetGenerationUpscaleVariationsQuery
import ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment
import app.billing.subscription.ErrorHandlingLambda
import app.blueprints.ScriptUtils
import app.generation3.Complete
import app.generation3.Failed
import app.generation3.FutureStatus
import app.generation3.Pending
import app.generation3.UpscaleVariation
import app.velvevio.TransformFlow
import java.util.Locale
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import ai.leonardo.core.data.graphql.type.Generated_images_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import app.billing2.AppConfig
import app.billing2.UserDetails
import app.feed.HomeFeed as FilterParams
import app.feed.ParcelableRecord as ApiResult
import app.domain.RemoteValuesUseCase
import app.feed.ParcelableModel
import app.feed.Top
import app.feed.Trending
import app.session2.AuthFlowProvider
import com.apollographql.apollo.api.Optional
import app.velvevio.FlowUtils
import graphql.client.GraphQlService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Generated images and generations over GraphQL. The pieces it hands to read the client, the
 * session state and the user details back through getGraphqlClient, getConfigProvider and
 * getMapper: the session state is the sign-in state of [sessionState] (the auth flow), the user
 * details those of [userDetails] (the user-details use case over the user repository), and the
 * remote values [remoteValues] give the NSFW exceptions and the supported output types.
 */
class GenerationImagesRepository(
  @JvmField val graphqlClient: GraphQlService,
  sessionState: AuthFlowProvider,
  userDetails: AppConfig,
  private val remoteValues: RemoteValuesUseCase,
) {
  private val configProvider: SessionStateSource = object : SessionStateSource {
    override fun observeState(): Flow<Any?> = sessionState.observeAuthState()
  }

  private val mapper: UserDetailsSource = object : UserDetailsSource {
    override fun loadFlow(refresh: Boolean): Flow<Any?> = userDetails.observeUserDetails(refresh)
  }

  /** The blueprint id of each generation whose blueprint details were fetched. */
  val generationBlueprintRepository = BlueprintGenerationCache()

  /**
   * The newest generation groups the generation screen fetched last, at most as many as its
   * limit; kept in memory only and replaced on each fetch (see the generation view model's
   * cacheGroups).
   */
  @Volatile
  var cachedGroups: List<app.generation3.GenerationGroup> = emptyList()

  /** The session state: whether a user is signed in. */
  interface SessionStateSource {
    /** The session status (a sign-in state), as a flow whose first value is the current one. */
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

  /** The remote values' NSFW exceptions, which the image mappers apply to every image. */
  suspend fun fetchConfig(): Set<String> =
    remoteValues.fetchRemoteValues().first().nsfwExceptions

  /** The generation output types the remote values support, which the media queries filter by. */
  suspend fun fetchFeatureConfig(): List<String> =
    remoteValues.fetchRemoteValues().first().supportedGenerationOutputTypes

  /**
   * The where clause of one page of the feed [filterParams] (a home feed tab, or the images related
   * to a generation) continuing after the cursor [sortKey] (the last image's creation time, or the
   * text now() for a first page), over the output types the remote values support (see buildFilter).
   */
  suspend fun fetchSortedImages(filterParams: ApiResult, sortKey: String): Generated_images_bool_exp =
    buildFilter(filterParams, sortKey, fetchFeatureConfig(), emptyList())

  /**
   * The feed's ordering for the sort [filterParams]: Top most liked first, Trending highest
   * trending score first, ties newest first; New (any other sort) newest first.
   */
  fun buildOrderBy(filterParams: ParcelableModel): Optional<List<Generated_images_order_by>> =
    when (filterParams) {
      is Top -> Optional.Present(
        listOf(
          Generated_images_order_by(likeCount = Optional.Present(Order_by.desc)),
          Generated_images_order_by(createdAt = Optional.Present(Order_by.desc)),
        ),
      )
      is Trending -> Optional.Present(
        listOf(
          Generated_images_order_by(trendingScore = Optional.Present(Order_by.desc)),
          Generated_images_order_by(createdAt = Optional.Present(Order_by.desc)),
        ),
      )
      else -> Optional.Present(listOf(Generated_images_order_by(createdAt = Optional.Present(Order_by.desc))))
    }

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

  /**
   * The upscale variations of the images of the generation [generationGroupId] (the generation
   * that made them), newest first per image; see [filterUniversalUpscales].
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun getUpscaleVariations(generationGroupId: String): List<UpscaleVariation> {
    val responses = ScriptUtils.repackage(
      graphqlClient.executeQuery(Android_GetGenerationUpscaleVariationsQuery(generationGroupId)),
      Android_GetGenerationUpscaleVariationsQuery.Data::class,
      null,
      { data: Any? -> data as Android_GetGenerationUpscaleVariationsQuery.Data },
    )
    // Case 2 maps the generation's upscale variations (the collector's state 3).
    val variations = UnauthenticatedCombinedFlow(responses, responses, this, 2)
    return FlowUtils.awaitFirst(TransformFlow(variations, ErrorHandlingLambda(3, null, 27), 2)) as List<UpscaleVariation>
  }

  /** The upscale variations of the image [generationId] (one generated image). */
  @Suppress("UNCHECKED_CAST")
  suspend fun getUpscaleVariationsByGenerationId(generationId: String): List<UpscaleVariation> =
    getImageUpscaleVariations(generationId) as List<UpscaleVariation>

  /**
   * The universal upscales among [variations] (those the one-click universal upscaler made),
   * mapped with [toDomain]; missing entries are left out.
   */
  fun filterUniversalUpscales(variations: List<UpscaleVariationFragment?>): List<UpscaleVariation> =
    variations.filterNotNull()
      .filter { variation -> variation.upscale_details.any { it.oneClicktype == UNIVERSAL_UPSCALE } }
      .map(::toDomain)

  /**
   * [fragment] as the app's UpscaleVariation: the status text, in any case, read as Pending,
   * Complete (complete or completed) or Failed, any other kept as a FutureStatus; the one-click
   * type is that of its first upscale detail.
   */
  fun toDomain(fragment: UpscaleVariationFragment): UpscaleVariation =
    UpscaleVariation(
      id = fragment.id,
      generatedImageId = fragment.generatedImageId,
      imageUrl = fragment.url,
      status = when (fragment.status.lowercase(Locale.ROOT)) {
        "pending" -> Pending
        "complete", "completed" -> Complete
        "failed" -> Failed
        else -> FutureStatus(fragment.status)
      },
      transformType = fragment.transformType,
      oneClickType = fragment.upscale_details.firstOrNull()?.oneClicktype,
    )

  /** The details of the blueprint [id]. */
  suspend fun fetchBlueprintDetails(id: String): Any? =
    BlueprintDetailsFetcher(this, id)()

  /**
   * Deletes the image [imageId]; with [deleteAll] the whole image, otherwise the variation. The
   * returned flow runs the mutation when collected.
   */
  fun deleteImage(imageId: String, deleteAll: Boolean): Any? =
    DeleteImageFetcher(deleteAll, this, imageId).fetch()

  /** Deletes the motion generation [generationId]; true when the API reports it deleted. */
  suspend fun deleteMotionGeneration(generationId: Double): Boolean =
    DeleteMotionGenerationAction(this, generationId)() as Boolean
}

/** The feed's sort (New, Top or Trending), under the name the featured-creations query reads. */
/** The one-click type of the universal upscaler's variations. */
private const val UNIVERSAL_UPSCALE = "UNIVERSAL_UPSCALE"

internal val FilterParams.sort: ParcelableModel
  get() = filterType
