/*
 * Maps an integer id to a value each time invoke runs, acting as a zero-argument function.
 * Constructor branches such as ThemeColors() or IntState(0) yield a new object on each call. Ids
 * 7, 9, 10, 18, 19 and 27 throw IllegalStateException through error(), and every id outside 0 to
 * 28, negatives included, falls to the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imagegen.state

import ai.leonardo.configuration.data.model.IncludedTokenPackagesFlag
import app.catalog.EntrySerializer
import app.catalog.ItemSerializer
import app.alriren.AlriRenType
import app.lambdas.LambdaSwitch
import app.layout.Spacing
import app.registry.Providers
import app.runtime.Contexts
import app.runtime.EmptyContext
import app.runtime.IndexedElement
import app.runtime.ScopeHolder
import app.state.IntState
import app.state.States
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.theme.ThemeTypography
import com.braze.Braze
import kotlin.jvm.functions.Function0
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Produces the value chosen by switchingId; some ids stand for missing composition locals and throw
class ProviderSwitch(
    val switchingId: Int,
) : Function0<Any?> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        return when (this.switchingId) {
            0 -> Providers.of(LambdaSwitch(17))
            // The subclasses and subclassSerializers arrays pair up by position, so reordering one
            // without the other maps a subclass to the wrong serializer.
            1 -> SealedClassSerializer(
                serialName = "ai.leonardo.leonardouniversal.Incompatibilities",
                baseClass = Incompatibilities::class,
                subclasses = arrayOf(
                    BaseModel::class,
                    BusinessLogic::class,
                    AlriRen::class,
                    Premium::class,
                ),
                subclassSerializers = arrayOf(
                    ObjectSerializer("BaseModel", BaseModel),
                    BusinessLogicSerializer,
                    AlriRenSerializer,
                    ObjectSerializer("Premium", Premium),
                ),
            )
            // Ids 2 and 4 build the same object serializers used inside the sealed serializer of
            // id 1.
            2 -> ObjectSerializer("BaseModel", BaseModel)
            3 -> AlriRenType.Companion.serializer()
            4 -> ObjectSerializer("Premium", Premium)
            5 -> sx.d_2(ItemSerializer, 0)
            6 -> sx.d_2(EntrySerializer, 0)
            7 -> error("CompositionLocal LocalLifecycleOwner not present")
            8 -> IncludedTokenPackagesFlag.valuesSerializer()
            9 -> error("No ExceptionLogger provided")
            10 -> error("No LeoSnackbarHostState provided")
            11 -> ThemeColors()
            12 -> ThemeTypography()
            // Ids 13 and 14 give equal Spacing values of zero.
            13 -> Spacing(0f)
            14 -> Spacing(0f)
            15 -> ThemeShapes()
            16 -> ScopeHolder(Contexts.combine(EmptyContext, IndexedElement(0)))
            17 -> org.slf4j.helpers.k_2.b("io.ktor.client.plugins.SaveBody")
            18 -> error("No ButtonSize provided")
            19 -> error("No chip size provided")
            // Ids 20 and 22 to 26 share one initial value, false, while id 21 holds an integer
            // starting at zero.
            20 -> States.mutable(false)
            21 -> IntState(0)
            22 -> States.mutable(false)
            23 -> States.mutable(false)
            24 -> States.mutable(false)
            25 -> States.mutable(false)
            26 -> States.mutable(false)
            27 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
            28 -> Braze.y()
            else -> Braze.Q0()
        }
    }
}
