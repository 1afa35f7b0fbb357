/*
 * Resolves the endpoint for one request and reports which kind of endpoint was chosen. The
 * resolver copies dual-stack, FIPS, account-id mode and the endpoint URL from ClientConfig into
 * the parameters and insists that the request carries a bucket name. It then delegates to the
 * configured endpointProvider and emits business metrics into the request attributes, based on the
 * attributes of the returned endpoint. Override lookup is keyed by the same bucket name and falls
 * back to the configured defaults.
 */
package app.endpoint

import app.builders.EndpointParametersBuilder
import app.config.ClientConfig
import app.metrics.BusinessMetric
import app.metrics.BusinessMetrics
import app.params.EndpointParameters
import app.requests.RequestAttributes
import app.rules.Endpoint
import app.s3.S3BusinessMetric
import app.scheduler.EndpointOverrideSource
import app.scheduler.EndpointSource
import app.scheduler.LoadingState
import app.scheduler.PresetTab
import app.signing.SigningAttributes
import app.util4.getRequired

/**
 * Custom endpoint resolver.
 */
public class EndpointResolver(
    public val config: ClientConfig,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : EndpointSource, EndpointOverrideSource {
    public override suspend fun resolve(
        params: LoadingState,
    ): Endpoint {
        val builder = EndpointParametersBuilder().apply {
            useDualStackEndpoint = config.useDualStackEndpoint
            useFips = config.useFips
            useAccountIdEndpointMode = config.useAccountIdEndpointMode
            // The endpoint URL stays null when the config holds none.
            endpointUrl = config.endpointUrl?.value
        }
        // fails early when the request carries no bucket name
        params.attributes.getRequired(RequestAttributes.bucketName)

        val endpointParams = EndpointParameters(builder)

        val endpoint = config.endpointProvider.resolveEndpoint(endpointParams)
        val attrs = endpoint.attributes
        // Each metric check runs on its own, so one endpoint can emit several metrics.
        if (attrs.contains(BusinessMetrics.serviceEndpointOverride)) BusinessMetrics.emit(
            params.attributes,
            BusinessMetric.SERVICE_ENDPOINT_OVERRIDE
        )
        if (attrs.contains(BusinessMetrics.accountIdBasedEndpoint)) BusinessMetrics.emit(
            params.attributes,
            BusinessMetric.ACCOUNT_ID_BASED_ENDPOINT
        )
        val signingService = SigningAttributes.signingService
        // contains is checked first so that getRequired cannot fail for an endpoint without a
        // signing service. Only the exact value "s3express" emits the metric.
        if (attrs.contains(signingService) && attrs.getRequired(
                signingService
            ) == "s3express"
        ) BusinessMetrics.emit(params.attributes, S3BusinessMetric.S3_EXPRESS_BUCKET)

        return endpoint
    }

    override fun lookupEndpointOverrides(params: PresetTab): List<*> {
        val bucketName = params.attributes.getRequired(RequestAttributes.bucketName)
        // For example, bucket "logs" with no byKey entry, or an entry mapped to null, gets the
        // default list.
        return config.endpointOverrides.byKey[bucketName] ?: config.endpointOverrides.defaults
    }
}
