/*
 * Builds a GraphQL filter for a user's generated images from the auth state, the paging and sort
 * inputs, the output-type filter and the supported output types, then runs the query as a result
 * flow. invoke first awaits the current user and the image store's first value, then puts each
 * condition into a Generated_images_bool_exp and sends it in
 * Android_FetchUserGeneratedImagesQuery. The result flow is wrapped in BelnoLinSwitch with the
 * repository and user, and failures go to the catch handler.
 */
package app.generations

import app.model2.ConnectionState
import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery
import ai.leonardo.core.data.graphql.excludingUnsupportedNewMedia
import ai.leonardo.core.data.graphql.outputTypeIsImageOrUnspecified
import ai.leonardo.core.data.graphql.outputTypeIsVideo
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.Generated_image_moderation_bool_exp
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import ai.leonardo.core.data.graphql.type.Generations_bool_exp
import ai.leonardo.core.data.graphql.type.Int_comparison_exp
import ai.leonardo.core.data.graphql.type.Job_status_comparison_exp
import ai.leonardo.core.data.graphql.type.MODERATION_CLASS_TYPE_array_comparison_exp
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import filters.OutputTypeFilter
import filters.PageRequest
import app.generation.ErrorRethrowContinuation
import app.generation.BelnoLinSwitch
import coroutine.e0_2
import com.apollographql.apollo.api.Optional.Present as f0_2
import app.generation5.CompleteStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import app.network.ResultNone
import queries.toResultFlow
import transforms.ResultTransform

class FetchUserGeneratedImages(
    private val repositoryRef: GenerationRepository,
    private val inputCursor: String?,
    private val pageSize: Int,
    private val sortOrder: String?,
    private val originalFilter: OutputTypeFilter,
    private val originalPageRequest: PageRequest,
    private val includeUnsupported: Boolean
) {
    suspend operator fun invoke(): Flow<*> {
        // Suspends until the first value observed with waitForAuthed is emitted; a null user gives
        // an empty userId.
        val user = repositoryRef.dispatcher.observe(waitForAuthed = true).firstOrNull()
        val userId = user?.userId ?: ""
        // A non-null cursor takes the place of the userId, and this value is later matched against
        // generationId.
        val boolExp = inputCursor ?: userId

        val networkStatusItem = repositoryRef.imageStore.toFlow().firstOrNull()
        // Polling is requested only when the store's first value equals ResultNone; the 1 or 0
        // becomes a Boolean in the query.
        val shouldPollForChanges = if (networkStatusItem == ResultNone) 1 else 0
        val gqlClient = repositoryRef.graphqlClient
        val optPageSize = f0_2(pageSize)

        // With no cursor, boolExp equals userId and unliked is left unfiltered; any other cursor
        // adds unliked == true.
        val nsfwOpt = if (boolExp != userId) {
            f0_2(Boolean_comparison_exp(_eq = f0_2(true)))
        } else {
            e0_2.b
        }

        val obj1 = repositoryRef.fetchGenerationCount()

        // A Range(5, 10) becomes _gte 5 and _lte 10, and the same comparison is applied to both
        // likeCount and likes.
        val intComparison = when (val pageRequest = originalPageRequest) {
            is PageRequest.Unbounded -> {
                e0_2.b
            }

            is PageRequest.Range -> {
                val optMin = f0_2(pageRequest.min)
                val optMax = f0_2(pageRequest.max)
                f0_2(
                    Int_comparison_exp(
                        _gte = optMin,
                        _lte = optMax
                    )
                )
            }
        }

        // Starts from the clauses built from the repository's supported output types, so
        // unsupported media is excluded in every case.
        val nl = excludingUnsupportedNewMedia(obj1)
        val filterType = when (originalFilter) {
            OutputTypeFilter.ALL ->
                null

            OutputTypeFilter.IMAGE_ONLY ->
                outputTypeIsImageOrUnspecified()


            OutputTypeFilter.MOTION_ONLY ->
                outputTypeIsVideo()
        }
        // For ALL, filterType is null and listOfNotNull drops it, so no output-type clause is
        // added.
        val newFilters = nl + listOfNotNull(filterType)

        val obj = f0_2(newFilters)
        val obj2 = f0_2(Boolean_comparison_exp(_eq = f0_2(false)))
        // Only generations that are not deleted and whose status equals the COMPLETE status value
        // are kept.
        val obj3 = f0_2(Job_status_comparison_exp(_eq = f0_2(CompleteStatus.COMPLETE.statusValue.value)))

        // sortOrder is the upper bound on createdAt; without one, the literal "now()" is sent and
        // the server evaluates it.
        val d = sortOrder ?: "now()"
        val obj5 = f0_2(Timestamp_comparison_exp(_lt = f0_2(d)))

        val tt2 = f0_2(Uuid_comparison_exp(f0_2(boolExp)))
        // Keeps only images whose _src_urls is null.
        val expression = f0_2(
            Bigint_comparison_exp(
                _is_null = f0_2(true)
            )
        )

        // Excludes images whose moderation classes contain NUDITY and whose generation is flagged nsfw
        val tt1 = if (includeUnsupported) {
            val nsfwBool = f0_2(Boolean_comparison_exp(f0_2(true)))

            val subQuery = f0_2(
                Generations_bool_exp(
                    nsfw = nsfwBool
                )
            )

            val classesList = f0_2(listOf("NUDITY"))

            val nudityFilter = f0_2(MODERATION_CLASS_TYPE_array_comparison_exp(_contains = classesList))

            val imageMod = f0_2(
                Generated_image_moderation_bool_exp(
                    classes = nudityFilter
                )
            )

            f0_2(Generated_images_bool_exp(moderation = imageMod, generation = subQuery))
        } else {
            e0_2.b
        }

        // All conditions in this object are combined, and tt1 is negated through _not.
        val path = Generated_images_bool_exp(
            _not = tt1,
            createdAt = obj5,
            generation = f0_2(Generations_bool_exp(
                _and = obj,
                deleted = obj2,
                status = obj3)
                                     )
                ,
            likeCount = intComparison,
            _src_urls = expression,
            generationId = tt2,
            likes = intComparison,
            unliked = nsfwOpt

        )


        val query = Android_FetchUserGeneratedImagesQuery(userId, optPageSize, path, shouldPollForChanges != 0)

        // Result data is decoded as Android_FetchUserGeneratedImagesQuery.Data.
        val esb = toResultFlow(
            gqlClient.executeQuery(query),
            Android_FetchUserGeneratedImagesQuery.Data::class,
            null,
            ResultTransform(16)
        )

        // esb is passed twice, together with the repository and the user read at the start.
        val div4 = BelnoLinSwitch(esb, esb, repositoryRef, user, 2)

        return div4.catch(ErrorRethrowContinuation(3, null, 3))

    }
}
