/*
 * Resolves the endpoint for a request from client configuration and records business metrics about
 * the result. It also chooses the list of auth scheme endpoints for an operation. `resolve` builds
 * EndpointParams from region, dual-stack, FIPS and endpoint URL settings, asks the configured
 * provider for an endpoint, and then emits one metric for each marker it finds. Both methods
 * require the operation name in the request context and throw when it is absent.
 */
package endpoint

import common.prioritize
import config.ClientConfig
import identity.AccountIdAttributes
import keys.EndpointKeys
import metrics.BusinessMetric
import metrics.BusinessMetrics
import options.SdkOptions
import params.EndpointParams
import params.ResolveContextBuilder
import pipeline.ActiveTopUpState
import pipeline.AttributesSource
import pipeline.EndpointSource
import pipeline.ExecutionContext
import resolution.ResolvedEndpoint
import storage.StorageMetric
import util.getOrThrow

public class EndpointResolver(
    public val config: ClientConfig
) : EndpointSource, AttributesSource {

    public override suspend fun resolve(request: ActiveTopUpState): ResolvedEndpoint {
        val params = ResolveContextBuilder().run {
            useDualStack = false
            useFips = false
            region = config.region
            useDualStack = config.useDualStack
            useFips = config.useFips
            endpointUrl = config.endpointUrl?.value
            // Fails when the request carries no operation name.
            getOrThrow(request.context, SdkOptions.operationName)
            EndpointParams(this)
        }
        val resolved = config.endpointProvider.resolveEndpoint(params)
        val resolvedAttributes = resolved.attributes
        // Each check is independent, so one resolution can emit several metrics.
        if (resolvedAttributes.contains(BusinessMetrics.serviceEndpointOverride)) {
            BusinessMetrics.emit(request.context, BusinessMetric.SERVICE_ENDPOINT_OVERRIDE)
        }
        if (resolvedAttributes.contains(BusinessMetrics.accountIdBasedEndpoint)) {
            BusinessMetrics.emit(request.context, BusinessMetric.ACCOUNT_ID_BASED_ENDPOINT)
        }
        val backend = EndpointKeys.backend
        // Checking `contains` first keeps `getOrThrow` from throwing on an absent key. The metric
        // fires only when the value equals "s3express".
        if (resolvedAttributes.contains(backend) && getOrThrow(resolvedAttributes, backend) == "s3express") {
            BusinessMetrics.emit(request.context, StorageMetric.S3_EXPRESS_BUCKET)
        }
        // This check reads the request identity's attributes, not the resolved endpoint's.
        if (request.identity.attributes.contains(AccountIdAttributes.accountId)) {
            BusinessMetrics.emit(request.context, BusinessMetric.RESOLVED_ACCOUNT_ID)
        }
        return resolved
    }

    public override fun attributesEndpoints(request: ExecutionContext): List<*> {
        val operationName = getOrThrow(request.context, SdkOptions.operationName)
        val serviceConfig = config.authSchemes
        // A per-operation override replaces the defaults entirely when present.
        val ret = serviceConfig.overrides[operationName] ?: serviceConfig.defaults
        // When a preferred list is configured, it and the chosen list go through `prioritize`;
        // otherwise the chosen list is returned unchanged.
        return serviceConfig.preferred?.let { prioritize(it, ret) } ?: ret
    }
}
