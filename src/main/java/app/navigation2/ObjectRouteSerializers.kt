@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * The serializers of four object routes of the navigation graph (sign-up with socials, the
 * subscription graph, time settings and the CaldaZa screen), each the factory of its route's
 * lazy serializer: formerly kinds 0, 1, 2 and 11 of LazyValueProvider.
 */
package app.navigation2

/** The SignUpWithSocials route's serializer (formerly kind 0 of LazyValueProvider). */
class SignUpWithSocialsSerializerProvider : () -> Any? {
    override fun invoke(): Any? =
        kotlinx.serialization.internal.ObjectSerializer("ai.leonardo.core.presentation.navigation.SignUpWithSocials", SignUpWithSocialsRoute.INSTANCE, emptyArray<Annotation>())
}

/** The SubscriptionGraph route's serializer (formerly kind 1 of LazyValueProvider). */
class SubscriptionGraphSerializerProvider : () -> Any? {
    override fun invoke(): Any? =
        kotlinx.serialization.internal.ObjectSerializer("ai.leonardo.core.presentation.navigation.SubscriptionGraph", SubscriptionGraphRoute.INSTANCE, emptyArray<Annotation>())
}

/** The TimeSettings route's serializer (formerly kind 2 of LazyValueProvider). */
class TimeSettingsSerializerProvider : () -> Any? {
    override fun invoke(): Any? =
        kotlinx.serialization.internal.ObjectSerializer("ai.leonardo.core.presentation.navigation.TimeSettings", TimeSettingsRoute.INSTANCE, emptyArray<Annotation>())
}

/** The CaldaZa route's serializer (formerly kind 11 of LazyValueProvider). */
class CaldaZaSerializerProvider : () -> Any? {
    override fun invoke(): Any? =
        kotlinx.serialization.internal.ObjectSerializer("ai.leonardo.core.presentation.navigation.CaldaZa", CaldaZaRoute.INSTANCE, emptyArray<Annotation>())
}
