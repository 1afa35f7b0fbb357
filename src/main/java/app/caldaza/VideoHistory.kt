/*
 * The video screen's recent generations, read as the image screen reads its history and polls its
 * statuses: the signed-in user's generations query, kept to video output, grouped by day as the
 * screen draws them, and the generations status query for those still pending.
 */
package app.caldaza

import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import ai.leonardo.core.data.graphql.outputTypeIsVideo
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.GENERATION_SOURCE_TYPE_comparison_exp
import ai.leonardo.core.data.graphql.type.Generations_bool_exp
import ai.leonardo.core.data.graphql.type.Generations_order_by
import ai.leonardo.core.data.graphql.type.Job_status_comparison_exp
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.data.mapper.toGenerationDomain
import app.generation3.Pending
import app.images.flow.PendingGenerationGroupPoller
import com.apollographql.apollo.api.Optional
import generate.GenerationGroup
import generate.GenerationInfo
import generate.GenerationItem
import graphql.client.GraphQlService
import java.time.LocalDate
import kotlinx.coroutines.flow.first

/**
 * One page of the video generations of the user [userId], newest first, grouped by the day they
 * were made, and the ids of those the server has not finished; null when the query failed.
 */
internal suspend fun GraphQlService.userVideos(userId: String): Pair<Map<LocalDate, Set<GenerationGroup>>, Set<String>>? {
    val query = Android_UserGenerationsQuery(
        limit = Optional.present(VIDEO_PAGE_SIZE),
        cursor = Optional.present("now()"),
        userId = userId,
        canvasRequest = Boolean_comparison_exp(_eq = Optional.present(false)),
        teamId = Bigint_comparison_exp(_is_null = Optional.present(true)),
        source = GENERATION_SOURCE_TYPE_comparison_exp(_nin = Optional.present(listOf("LIGHTNING_STREAM", "BLUEPRINTS"))),
        andFilter = Optional.present(listOf(outputTypeIsVideo())),
        orderBy = Optional.present(listOf(Generations_order_by(createdAt = Optional.present(Order_by.desc)))),
        isUserAuthenticated = true,
    )
    val rows = executeQuery(query).first().data?.generations ?: return null
    val groups = rows.map { it.generationFragment.toGenerationDomain(false, emptySet()) }
    val byDate = groups.groupBy { it.details.createdAt.toLocalDate() }.mapValues { (_, day) ->
        day.map { group ->
            val info = GenerationInfo(group.details.createdAt, group.details.imageWidth, group.details.imageHeight)
            GenerationGroup(info, group.generations.map { GenerationItem(it.id, it.url, info, it.motionUrl) }, emptySet())
        }.toSet()
    }
    return byDate to groups.filter { it.details.status == Pending }.map { it.details.id }.toSet()
}

/** Which of the generations [ids] the server still reports pending; null when the query failed. */
internal suspend fun GraphQlService.stillPending(ids: Set<String>): Set<String>? {
    val where = Generations_bool_exp(
        id = Optional.present(Uuid_comparison_exp(_in = Optional.present(ids.toList()))),
        status = Optional.present(Job_status_comparison_exp(_in = Optional.present(listOf(PendingGenerationGroupPoller.PENDING_STATUS)))),
    )
    return executeQuery(Android_GenerationsStatusQuery(Optional.present(where))).first().data?.generations?.map { it.id }?.toSet()
}

/** How many generations a history page holds, as the image screen's history asks. */
private const val VIDEO_PAGE_SIZE = 8
