/*
 * Keeps one n_2 instance in its companion object, built a single time.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Job_status {
    companion object {
        val type: n_2 = n_2("job_status", "kotlin.Any")
    }
}
