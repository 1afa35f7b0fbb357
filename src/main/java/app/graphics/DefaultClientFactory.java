/*
 * Default ClientFactory: it builds a client from the given context after putting
 * ClientDefaults.DEFAULT_KEY, mapped to Unit, into the builder's extras, which it treats as a
 * ValueMap.
 */
package app.graphics;

import android.content.Context;

import kotlin.Unit;
import ai.leonardo.model.ClientBuilder;

public final class DefaultClientFactory implements ClientFactory {
    @Override // app.graphics.ClientFactory
    public final ClientInterface createClient(Context context) {
        ClientBuilder clientBuilder = new ClientBuilder(context);
        ((ValueMap) clientBuilder.extras).entries.put(ClientDefaults.DEFAULT_KEY, Unit.INSTANCE);
        return clientBuilder.build();
    }
}
