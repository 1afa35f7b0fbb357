package app.network.interceptors

import androidx.lifecycle.m0_2
import device.GenerationDeviceService
import graphql.GraphRequest
import interceptor.GraphInterceptor
import pipeline.InterceptorChain
import stream.DataStream
import app.images.flow.WrappedFlow

/** Runs the listed mutations through [m0_2]; all other operations proceed unchanged. */
class GraphqlOperationInterceptor(
  val generationDeviceService: GenerationDeviceService,
) : GraphInterceptor {
  /**
   * Names are matched exactly. Every other operation proceeds through the chain untouched.
   */
  val kickoffMutationNames: Set<String> =
    setOf(
      "android_GenerateMutation",
      "android_ExecuteBlueprint",
    )

  override fun intercept(request: GraphRequest, chain: InterceptorChain): DataStream {
    val operation = request.operation
    val operationName = operation.name()
    if (!kickoffMutationNames.contains(operationName)) {
      return chain.proceed(request)
    }
    // Only the listed mutations reach here. m0_2 receives this interceptor, the chain and the
    // request.
    return WrappedFlow(m0_2(this, chain, request, null, 1))
  }

  /** Returns [request] with the given headers added, or [request] itself when there are none. */
  fun applyExtraHeaders(request: GraphRequest, toApply: Map<String, String>): GraphRequest {
    // An empty map returns the same request instance without building a copy.
    if (toApply.isEmpty()) {
      return request
    }
    val builder = request.newBuilder()
    // One header is added per map entry.
    toApply.forEach { (key: String, value: String) -> builder.addHeader(key, value) }
    return builder.build()
  }
}
