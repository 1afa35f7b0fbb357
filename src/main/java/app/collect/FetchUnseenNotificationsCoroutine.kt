package app.collect

import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import app.topup.PlatformNotification as NotificationRecord
import app.network.responseData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import com.apollographql.apollo.api.Optional

suspend fun NotificationRepository.fetchUnseen(): Result<List<NotificationRecord>> {
        // Both optional arguments are always sent as present, fixed at 10 and 0.
        val query = Android_GetUnseenUserNotificationsQuery(
            Optional.Present(10),
            Optional.Present(0)
        )

        return responseData(
            graphqlClient.executeQuery(query),
            Android_GetUnseenUserNotificationsQuery.Data::class,
            null,
        ) { it }
            .map { data ->
                Result.success(data.getUnseenUserNotifications.map { it.toDomain() })
            }
            .catch { emit(Result.failure(it)) }
            .single()
    }
