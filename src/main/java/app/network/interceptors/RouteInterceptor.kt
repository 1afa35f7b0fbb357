/*
 * Fixes its behaviour at construction: the no-argument constructor sets mode 0 and stores
 * operation names allowed without a token, while the two-client constructor sets mode 1 and stores
 * the first client in the same untyped field, which intercept casts back according to mode.
 */
package app.network.interceptors

import gateway.GraphClient
import graphql.GraphMutation
import graphql.GraphQuery
import graphql.GraphRequest
import interceptor.GraphInterceptor
import pipeline.InterceptorChain
import stream.DataStream
import app.images.flow.WrappedFlow

/**
 * In mode 0 requests are authorized before they proceed; in mode 1 queries and mutations are
 * executed by the client held in [authorizationExemptOperations].
 */
class RouteInterceptor : GraphInterceptor {
  val mode: Int
  /**
   * Holds a List<String> in mode 0 and a GraphClient in mode 1; each cast in intercept relies on
   * that pairing.
   */
  val authorizationExemptOperations: Any

  // otherClient is not used.
  constructor(client: GraphClient, otherClient: GraphClient) {
    mode = 1
    authorizationExemptOperations = client
  }

  constructor() {
    mode = 0
    // Passed to AuthorizationCoroutine as its bypass list, so these operations proceed without an
    // id token.
    authorizationExemptOperations =
      listOf(
        "android_GeneratedImageQuery_Unauthenticated",
        "android_FeaturedCreationsQuery_Unauthenticated",
        "android_RelatedGeneratedImagesQuery_Unauthenticated",
        "android_GetCustomModels",
        "android_GetImageMotionVariations",
        "android_GetRelease",
        "android_GetBlueprintSummaries",
        "android_IssueDeviceAttestationChallenge",
        "android_VerifyDeviceAttestation",
      )
  }

  override fun intercept(request: GraphRequest, operation: InterceptorChain): DataStream {
    when (mode) {
      0 -> {
        return WrappedFlow {
          AuthorizationCoroutine(this, request, operation, authorizationExemptOperations as List<String>)
        }
      }
      else -> {
        val client = authorizationExemptOperations as GraphClient
        val graphOperation = request.operation
        val flow: DataStream
        // Queries and mutations reach the same client call; any other operation type throws
        // IllegalStateException.
        if (graphOperation is GraphQuery) {
          flow = client.execute(request)
        } else {
          if (graphOperation !is GraphMutation) {
            throw IllegalStateException("")
          }
          flow = client.execute(request)
        }
        return flow
      }
    }
  }
}
