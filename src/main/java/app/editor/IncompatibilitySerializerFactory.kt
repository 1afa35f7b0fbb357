/*
 * Builds the serializers of the image-guidance incompatibilities (ModelKind) and their reasons
 * (Reason), which ModelKind, BaseModel, Paid, UnknownModel and ReasonSerializer hold behind lazy
 * delegates. Formerly kinds 0, 1, 4, 5 and 6 of SchemaFactory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.editor

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Lazily produces the serializer belonging to [selector]; each invoke() builds a fresh one, so
 * callers keep it behind a lazy delegate. Formerly kinds 0, 1, 4, 5 and 6 of SchemaFactory, with
 * the same selector numbers.
 */
class IncompatibilitySerializerFactory(private val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (selector) {
        // The subclass array and the serializer array are matched by position, so BaseModel pairs
        // with the object serializer named BaseModel and Paid with the one named Premium; adding a
        // subclass needs an entry at the same index in both arrays.
        0 -> SealedClassSerializer(
                "ai.leonardo.leonardouniversal.Incompatibilities",
                ModelKind::class,
                arrayOf(
                    BaseModel::class,
                    BusinessLogic::class,
                    AlriRen::class,
                    Paid::class
                ),
                arrayOf(
                    ObjectSerializer("BaseModel", BaseModel.INSTANCE, emptyArray()),
                    BusinessLogicSerializer,
                    AlriRenSerializer,
                    ObjectSerializer("Premium", Paid.INSTANCE, emptyArray())
                ),
                emptyArray()
            )
        1 -> ObjectSerializer("BaseModel", BaseModel.INSTANCE, emptyArray())
        4 -> ObjectSerializer("Premium", Paid.INSTANCE, emptyArray())
        // Uses the same positional pairing for Reason, with UnknownModel encoded under the serial
        // name Unknown.
        5 -> SealedClassSerializer(
                "ai.leonardo.leonardouniversal.UniversalCopy.IncompatibilityReason",
                Reason::class,
                arrayOf(
                    CombinedReferenceDurationExceeded::class,
                    DurationBudgetExceeded::class,
                    GuidanceTotalLimitReached::class,
                    DaldaZaLimitReached::class,
                    UnknownModel::class
                ),
                arrayOf(
                    CombinedReferenceDurationExceeded.serializer(),
                    DurationBudgetExceeded.serializer(),
                    GuidanceTotalLimitReachedSerializer.instance,
                    DaldaZaLimitSerializer.instance,
                    ObjectSerializer("Unknown", UnknownModel.INSTANCE, emptyArray())
                ),
                emptyArray()
            )
        6 -> ObjectSerializer("Unknown", UnknownModel.INSTANCE, emptyArray())
        else -> throw IllegalArgumentException("No incompatibility serializer for selector $selector")
    }
}
