/*
 * The serializer source of Incompatibility, the parcelable base of this package's incompatibility
 * models (AlriRen, BusinessLogicError): Incompatibility keeps what it gives in its lazy serializer.
 */
package app.model3

import kotlinx.serialization.PolymorphicSerializer

/**
 * Gives the serializer of [Incompatibility]: a polymorphic serializer over its subclasses, which
 * pick their own serializers by serial name. (It stands for kind 1 of the merged
 * SerializerProvider, which named a sealed family this package does not hold.)
 */
class ParcelModelSerializers : () -> Any? {
    override fun invoke(): Any? = PolymorphicSerializer(Incompatibility::class)
}
