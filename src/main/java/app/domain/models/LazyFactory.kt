/*
 * Builds one of several unrelated objects chosen by the index given at construction, as a
 * no-argument function. Indexes 0 to 6 produce serializers for domain models: GenerationFlowType,
 * the InitMediaKind enum, the Incompatibility sealed hierarchy and its object members, and
 * AlriRenType. Other indexes give schema keyword tables, a map describing the JVM and Android
 * runtime, and enum serializers for Ktor's WeekDay and Month. The rest give Compose state, a
 * cache, view models and in-app message view factories. Nothing is cached here, so each invoke
 * call runs its branch again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.domain.models

import androidx.compose.runtime.mutableStateOf
import app.images.ImageViewModel
import app.jvm.JvmProperties
import app.runtime.ConfigContract
import app.runtime.Defaults
import app.runtime.SettingsReader
import app.presets.LruCache
import app.profile.ProfileViewModel
import app.records.ListRecordSerializer
import app.schema.BusinessLogicSerializer
import jsonschema.combine.SchemaKeywords
import com.braze.ui.feed.BrazeImageSwitcher
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import java.lang.reflect.Field
import ea.*

public class LazyFactory(public val index: Int) : Function0<Any> {

    override fun invoke(): Any {
            // Any index outside 0..28, negative ones included, falls through to the final branch
            // and yields the slideup message view factory.
            return when(this.index) {
                0 -> GenerationFlowType.serializer()
                // The enum serializer carries this serial name and the values from
                // InitMediaKind.values(), so its entries follow the enum's declaration order.
                1 -> createSimpleEnumSerializer("ai.leonardo.generate.domain.models.InitMediaTypeDomain", InitMediaKind.values())
                2 -> sx.d_2(Incompatibility.serializer(), 2)
                3 -> {
                    val e = Incompatibility::class
                    // The subclass array and serializer array are paired by position. BaseModel
                    // goes with z, BusinessLogic with IncompatibilityBusinessLogicSerializer,
                    // AlriRen with IncompatibilityAlriRenSerializer, and PaidAccess with z2.
                    // SealedClassSerializer rejects arrays of different lengths.
                    val c = arrayOf(
                        BaseModel::class,
                        BusinessLogic::class,
                        AlriRen::class,
                        PaidAccess::class
                    )
                    val annotations = arrayOf<Annotation>()
                    val z = ObjectSerializer(
                        "ai.leonardo.generate.domain.models.Incompatibility.BaseModel",
                        BaseModel,
                        annotations
                    )
                    val annotations2 = arrayOf<Annotation>()
                    // PaidAccess is encoded under the serial name ending in
                    // "Incompatibility.Paid", which is the name encoded data carries.
                    val z2 = ObjectSerializer(
                        "ai.leonardo.generate.domain.models.Incompatibility.Paid",
                        PaidAccess,
                        annotations2
                    )
                    val a = arrayOf<KSerializer<out Incompatibility>>(
                        z,
                        IncompatibilityBusinessLogicSerializer,
                        IncompatibilityAlriRenSerializer,
                        z2
                    )

                    val annotations1 = arrayOf<Annotation>()
                    SealedClassSerializer(
                        "ai.leonardo.generate.domain.models.Incompatibility",
                        e,
                        c,
                        a,
                        annotations1
                    )
                }
                // Indexes 4 and 6 build standalone copies of the same object serializers created
                // inside branch 3.
                4 -> {
                    val annotations = arrayOf<Annotation>()
                    ObjectSerializer("ai.leonardo.generate.domain.models.Incompatibility.BaseModel", BaseModel, annotations)
                }
                5 -> AlriRenType.serializer()
                6 -> {
                    val annotations = arrayOf<Annotation>()
                    ObjectSerializer("ai.leonardo.generate.domain.models.Incompatibility.Paid", PaidAccess, annotations)
                }
                7 -> BusinessLogicSerializer()
                8 -> SchemaKeywords.keywordsByName()
                9 -> SchemaKeywords.buildDictionary(SchemaKeywords.allKeywords)
                10 -> ListRecordSerializer(0)
                11 -> {
                    // requireNoNulls checks only the three Pair slots, which are all filled. A
                    // property that reads as null still enters the map as a null value.
                    val k = arrayOfNulls<Pair<String, String?>>(3)
                    k[0] = Pair("javaVersion", JvmProperties.read("java.version"))
                    k[1] = Pair("jvmName", JvmProperties.read("java.vm.name"))
                    k[2] = Pair("jvmVersion", JvmProperties.read("java.vm.version"))
                    val map = mutableMapOf(*k.requireNoNulls())
                    val configContract = ConfigContract.instance
                    val defaultValue = Defaults.defaultValue
                    // The flag is cast to Boolean, which throws if it holds anything else. When
                    // true, Build.VERSION is read by reflection through static fields, hence the
                    // null receiver. That grows the map from three to five entries; otherwise only
                    // the JVM keys remain.
                    if (SettingsReader.isAndroid.value as Boolean) {
                        val c3 = Class.forName("android.os.Build\$VERSION")
                        val declaredField: Field = c3.getDeclaredField("SDK_INT")
                        val declaredField2: Field = c3.getDeclaredField("RELEASE")
                        map.put("androidApiVersion", declaredField.getInt(null).toString())
                        val release = declaredField2.get(null)
                        // RELEASE is cast to String, so a non-string value throws
                        // ClassCastException here.
                        map.put("androidRelease", release as String)
                    }
                    map
                }
                12 -> BrazeImageSwitcher.a()
                13 -> createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
                14 -> createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values())
                15 -> ms.d_2()
                16 -> ms.f0_2(10)
                17 -> {
                    val dimension = ms.e_2.a
                    val color = fa.v_2.g
                    // scales the alpha by 0.7 unless the color holds the sentinel value 16
                    val tint = ms.p_2(if (color != 16L) fa.v_2.b(fa.v_2.d(color) * 0.7f, color) else color)
                    val dimension1 = ms.e_2.a
                    ms.n_2(color, tint, dimension1, 16)
                }
                18 -> ms.f0_2(3)
                19 -> jv.d_2()
                // Every call returns a new state holder starting at false.
                20 -> mutableStateOf(false)
                // Every call returns a new cache with capacity 100.
                21 -> LruCache(100)
                22 -> ImageViewModel(0, 0)
                23 -> n9.t_2.d("Unexpected call to default provider")
                24 -> androidx.lifecycle.z0_2()
                25 -> {
                    val o = ql.o_2()
                    val f = mu.f_2(9)
                    o.a(ProfileViewModel::class, f)
                    o.b()
                }
                26 -> DefaultInAppMessageHtmlFullViewFactory.a()
                27 -> DefaultInAppMessageHtmlViewFactory.a()
                28 -> DefaultInAppMessageModalViewFactory.a()
                else -> DefaultInAppMessageSlideupViewFactory.a()
            }
        }
}
