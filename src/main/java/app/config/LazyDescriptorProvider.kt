/*
 * Supplies, by integer index, the objects that the config classes' companion arrays wrap in
 * lazy(PUBLICATION). Indices 0 and 1 give the HomeFeaturedTile list serializer used by
 * HomeFeaturedTilesConfig. Other indices give list, object and sealed-class serializers,
 * configuration objects, a main-thread Handler, Compose boolean states and AmplifyOutputsData.Auth
 * values. Each invoke builds a fresh object, so sharing depends on the lazy wrapper caching the
 * first result. Any index not matched, including 2 and 3, falls through to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.config

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.adapters.ObjectSerializer2
import app.adapters.SyncState
import ai.leonardo.generated.ControlInput
import app.datasource.DataSourceConfiguration
import app.datastore.DataStoreConfiguration
import app.editor.model.BaseModel
import app.editor.model.BusinessLogic
import app.editor.model.BusinessLogicSerializer
import app.editor.model.CombinedReferenceDurationExceeded
import app.editor.model.CombinedReferenceDurationExceededSerializer
import app.editor.model.AlriRen
import app.editor.model.AlriRenSerializer
import app.editor.model.DurationBudgetExceeded
import app.editor.model.DurationBudgetExceededSerializer
import app.editor.model.GuidanceLimitError
import app.editor.model.GuidanceTotalLimitReached
import app.editor.model.GuidanceTotalLimitReachedSerializer
import app.editor.model.DaldaZaLimitReached
import app.editor.model.DaldaZaLimitReachedSerializer
import app.editor.model.PaidTier
import app.editor.model.ScopeUpdateScope
import app.editor.model.UnknownTier
import app.format.ContentBuilderPlaceholder
import app.format.GlobalHolder
import app.lazy.UnitValue
import app.runtime.RuntimeValue
import app.ui.NavOptionsLambda
import com.amplifyframework.core.configuration.AmplifyOutputsData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ObjectSerializer
import ea.*

class LazyDescriptorProvider(private val index: Int) : () -> Any {
    // Returns Any, so callers cast the result to the type they expect, as the serializers do with
    // KSerializer.
    override fun invoke(): Any {
        return when (index) {
            // Indices 0 and 1 build equal serializers, one for each of HomeFeaturedTilesConfig's
            // two list fields.
            0 -> ListSerializer(HomeFeaturedTile.serializer())

            1 -> ListSerializer(HomeFeaturedTile.serializer())

            // Indexes 2 and 3 (the seasonal blueprints lists) are now SeasonalBlueprintListSerializers.

            4 -> ListSerializer(ContentBuilderPlaceholder)

            // ContentBuilderPlaceholder and GlobalHolder are passed directly as element
            // serializers.
            5 -> ListSerializer(GlobalHolder)

            6 -> org.slf4j.helpers.k_2.s(NavOptionsLambda(1))

            7 -> {
                // Polymorphic serializer for ScopeUpdateScope; the class array and the serializer
                // array are matched by position, so both must keep the same four entries in the
                // same order.
                SealedClassSerializer(
                    "ai.leonardo.leonardouniversal.Incompatibilities",
                    ScopeUpdateScope::class,
                    arrayOf(BaseModel::class, BusinessLogic::class, AlriRen::class, PaidTier::class),
                    arrayOf(
                        ObjectSerializer("BaseModel", BaseModel, emptyArray()),
                        BusinessLogicSerializer,
                        AlriRenSerializer,
                        ObjectSerializer("Premium", PaidTier, emptyArray()),
                    ),
                    emptyArray(),
                )
            }

            // This is the same object serializer as the BaseModel entry inside index 7, offered on
            // its own; index 11 does the same for Premium.
            8 -> ObjectSerializer("BaseModel", BaseModel, emptyArray())

            9 -> GuidanceLimitError.serializer()

            10 -> ControlInput.serializer()

            11 -> ObjectSerializer("Premium", PaidTier, emptyArray())

            12 -> {
                // Sealed serializer for GuidanceLimitError with five subclasses, each paired by
                // position with its serializer; UnknownTier uses an object serializer named
                // Unknown, which index 13 also returns.
                SealedClassSerializer(
                    "ai.leonardo.leonardouniversal.UniversalCopy.IncompatibilityReason",
                    GuidanceLimitError::class,
                    arrayOf(
                        CombinedReferenceDurationExceeded::class,
                        DurationBudgetExceeded::class,
                        GuidanceTotalLimitReached::class,
                        DaldaZaLimitReached::class,
                        UnknownTier::class,
                    ),
                    arrayOf(
                        CombinedReferenceDurationExceededSerializer,
                        DurationBudgetExceededSerializer,
                        GuidanceTotalLimitReachedSerializer,
                        DaldaZaLimitReachedSerializer,
                        ObjectSerializer("Unknown", UnknownTier, emptyArray()),
                    ),
                    emptyArray(),
                )
            }

            13 -> ObjectSerializer("Unknown", UnknownTier, emptyArray())

            14 -> ListSerializer(SyncState.serializer())

            15 -> ListSerializer(ObjectSerializer2.serializer())

            // Indices 16 and 17 return new configuration instances rather than serializers.
            16 -> DataSourceConfiguration()

            17 -> DataStoreConfiguration()

            18 -> {
                // Each call creates a new Handler bound to the main thread's Looper.
                Looper.getMainLooper().let { mainLooper -> Handler(mainLooper) }
            }

            19 -> {
                // The value read here is not used.
                UnitValue.value
                Unit
            }

            20 -> Unit

            21 -> {
                // The value read here is not used.
                RuntimeValue.value
                Unit
            }

            // Indices 22 to 25 each return a separate Compose state object that starts at false.
            22 -> mutableStateOf(false)

            23 -> mutableStateOf(false)

            24 -> mutableStateOf(false)

            25 -> mutableStateOf(false)

            26 -> AmplifyOutputsData.Auth.b()

            27 -> AmplifyOutputsData.Auth.d()

            28 -> AmplifyOutputsData.Auth.a()

            else -> AmplifyOutputsData.Auth.c()
        }
    }
}
