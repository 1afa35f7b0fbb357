/*
 * Holds shared keys for the client: a call-context tag and the attribute key that stores the
 * client configuration.
 */
package engine

import app.attributes.AttributeKey
import app.config.ClientConfig
import app.coroutines.CallContextTag
import app.typeinfo.TypeInfo
import kotlin.reflect.typeOf

public object ClientConfigKeys {

    public val callContextTag: CallContextTag = CallContextTag("call-context")

    public val clientConfig: AttributeKey<ClientConfig<*>> = AttributeKey(
        "client-config",
        TypeInfo(
            ClientConfig::class,
            try {
                // A failure in typeOf leaves the reflected type null, so initializing this object
                // does not throw.
                typeOf<ClientConfig<*>>()
            } catch (e: Throwable) {
                null
            },
        ),
    )

}
