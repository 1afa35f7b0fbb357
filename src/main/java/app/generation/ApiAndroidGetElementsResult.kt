/*
 * The name under which the motion fetchers (fetchMotionElements, fetchMotionControlElements) give
 * the elements query's response.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import com.apollographql.apollo.api.ApolloResponse

/** A response of the elements query (android_GetElementsQuery). */
typealias ApiAndroidGetElementsResult = ApolloResponse<Android_GetElementsQuery.Data>
