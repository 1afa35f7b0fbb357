/*
 * Returns the shared static SubscriptionSerializer.INSTANCE on each call, creating nothing new.
 */
package app.navigation2;

public final class SignUpWithSocialsSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return SubscriptionSerializer.INSTANCE;
    }
}
