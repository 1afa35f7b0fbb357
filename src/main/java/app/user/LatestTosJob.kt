package app.user

import ai.leonardo.core.data.graphql.Android_LatestTosQuery
import kotlinx.coroutines.flow.Flow

class LatestTosJob(private val repository: UserRepository) {

    fun run(): Flow<*> {
        // The query takes no arguments.
        val query = Android_LatestTosQuery()
        // The query's data; a failed response throws, as in DeleteAccountJob.
        return repository.graphqlClient.executeQuery(query)
            .preData(Android_LatestTosQuery.Data::class, null) { it }
    }
}
