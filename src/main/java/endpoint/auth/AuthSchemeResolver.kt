/*
 * Builds endpoint parameters from the client config and asks the config's endpoint provider for an
 * endpoint. It then records usage features on the request context, based on the endpoint's
 * attributes and the identity's attributes. It also maps auth scheme IDs to identity providers:
 * SigV4 goes to the configured credentials provider, no-auth goes to the anonymous provider, and
 * any other ID fails.
 */
package endpoint.auth

import anonymous.AnonymousIdentityProvider
import attributes.getOrThrow
import client.ClientConfig
import credentials.AccountIdKey
import endpoints.ResolvedEndpoint
import identity.IdentityProvider
import identity.IdentityProviderConfig
import metrics.AccountIdEndpointKey
import metrics.EndpointOverrideKey
import metrics.Feature
import metrics.trackFeature
import model.Request
import operation.OperationNameKey
import parameters.EndpointParameters
import properties.BackendKey
import resolution.ActiveTopUpState
import resolution.EndpointResolver
import storage.StorageFeature
import text.toEscapedString

/**
 * Resolves the endpoint for a request and records which endpoint features were used.
 * Also supplies the identity provider for each supported auth scheme.
 */
public class AuthSchemeResolver(
    config: ClientConfig,
    variant: Int,
) : EndpointResolver, IdentityProviderConfig {
    // Every variant keeps the same configuration.
    public val config: ClientConfig = when (variant) {
        1 -> config
        else -> config
    }

    override suspend fun resolveEndpointAuth(request: ActiveTopUpState): ResolvedEndpoint {
        val builder = Request()
        builder.region = config.region
        builder.useFips = config.useFips
        builder.useDualStack = config.useDualStack
        builder.extras = false
        builder.endpoint = config.endpointUrl?.value
        // Requires an operation name in the context, so resolution throws if it is missing.
        val operationName = request.context.getOrThrow(OperationNameKey) as String
        val params = EndpointParameters(builder)
        val endpoint = config.endpointProvider.resolveEndpoint(params)

        // Each check below is independent, so one endpoint can record several features.
        val attributes = endpoint.attributes
        if (attributes.contains(EndpointOverrideKey)) {
            request.context.trackFeature(Feature.SERVICE_ENDPOINT_OVERRIDE)
        }

        if (attributes.contains(AccountIdEndpointKey)) {
            request.context.trackFeature(Feature.ACCOUNT_ID_BASED_ENDPOINT)
        }

        val backendKey = BackendKey
        // The contains check guards getOrThrow, so the feature is recorded only when the backend
        // attribute exists and equals "s3express".
        if (attributes.contains(backendKey) && attributes.getOrThrow(backendKey) == "s3express") {
            request.context.trackFeature(StorageFeature.S3_EXPRESS_BUCKET)
        }

        // This feature depends on the request's resolved identity, not on the endpoint.
        if (request.identity.attributes.contains(AccountIdKey)) {
            request.context.trackFeature(Feature.RESOLVED_ACCOUNT_ID)
        }

        return endpoint
    }

    /**
     * Unknown scheme IDs throw IllegalStateException through error(), with the ID escaped in the
     * message.
     */
    override fun authSchemeFor(schemeId: String): IdentityProvider = when (schemeId) {
        "aws.auth#sigv4" -> config.credentialsProvider
        "smithy.api#noAuth" -> AnonymousIdentityProvider
        else -> error("auth scheme ${schemeId.toEscapedString()} not configured for client")
    }
}
