/*
 * Turns a fixed integer selector into one value on each invoke() call. Selector 0 returns whatever
 * com.braze.support.j_2.a() gives. Selectors 4 through 21 and 25 through 28 build z_2 from a
 * qualified SDVersion or SubscriptionPlan name, its matching style object and an empty array, and
 * 22 and 23 build d_2 with 0. Any value matched by no branch takes the else branch. No state is
 * kept between calls.
 */
package app.braze.util

import app.core.util.ArrayUtils
import kotlin.reflect.KClass
import ai.leonardo.style.BasicPlan
import models.Element
import ai.leonardo.style.FluxDevModel
import ai.leonardo.style.FluxModel
import ai.leonardo.style.FluxOmniModel
import ai.leonardo.style.FreePlan
import ai.leonardo.style.FreePlusPlan
import ai.leonardo.style.FuturePlan
import ai.leonardo.style.FuturePlanSerializer
import ai.leonardo.style.Gemini25FlashModel
import ai.leonardo.style.GeminiImage2Model
import ai.leonardo.style.GptImage1Model
import ai.leonardo.style.Kino20Model
import ai.leonardo.style.Kino21Model
import ai.leonardo.style.ModelVersion
import ai.leonardo.style.NanoBanana2Model
import ai.leonardo.style.PhoenixModel
import ai.leonardo.style.ProPlan
import ai.leonardo.style.Sdxl08Model
import ai.leonardo.style.Sdxl09Model
import ai.leonardo.style.Sdxl10Model
import ai.leonardo.style.SdxlLightningModel
import ai.leonardo.style.StandardPlan
import ai.leonardo.style.TimeoutPolicy
import ai.leonardo.style.V15Model
import ai.leonardo.style.V2Model
import ai.leonardo.style.V3Model
import ai.leonardo.style.Video2Tier
import sx.d_2
import sx.q1_2
import sx.z_2

// The selector picks which value invoke() builds.
class SealedDescriptorProvider(val selector: Int) : Function0<Any?> {
    /**
     * Nothing is memoized: the chosen branch expression is evaluated again on every call, and
     * since selector is a val, one instance always takes the same branch.
     */
    override fun invoke(): Any? =
        when (selector) {
            // Kinds 1, 2, 3 and 24 stand in SdxlModelList, FluxModelList,
            // ModelVersionSerializerSupplier and SubscriptionPlanSerializerProvider.
            0 -> com.braze.support.j_2.a()
            // Each SDVersion branch passes the constant's qualified name with its model object;
            // for example, selector 13 builds z_2 from the name ending in PHOENIX and
            // PhoenixModel. Renumbering these branches changes what existing selector values
            // return.
            4 -> z_2("ai.leonardo.core.domain.models.SDVersion.FLUX", FluxModel, arrayOf())
            5 -> z_2("ai.leonardo.core.domain.models.SDVersion.FLUX_DEV", FluxDevModel, arrayOf())
            6 -> z_2("ai.leonardo.core.domain.models.SDVersion.FLUX_OMNI", FluxOmniModel, arrayOf())
            7 -> z_2("ai.leonardo.core.domain.models.SDVersion.GEMINI_2_5_FLASH", Gemini25FlashModel, arrayOf())
            8 -> z_2("ai.leonardo.core.domain.models.SDVersion.GEMINI_IMAGE_2", GeminiImage2Model, arrayOf())
            9 -> z_2("ai.leonardo.core.domain.models.SDVersion.GPT_IMAGE_1", GptImage1Model, arrayOf())
            10 -> z_2("ai.leonardo.core.domain.models.SDVersion.KINO_2_0", Kino20Model, arrayOf())
            11 -> z_2("ai.leonardo.core.domain.models.SDVersion.KINO_2_1", Kino21Model, arrayOf())
            12 -> z_2("ai.leonardo.core.domain.models.SDVersion.NANO_BANANA_2", NanoBanana2Model, arrayOf())
            13 -> z_2("ai.leonardo.core.domain.models.SDVersion.PHOENIX", PhoenixModel, arrayOf())
            14 -> z_2("ai.leonardo.core.domain.models.SDVersion.SDXL0_8", Sdxl08Model, arrayOf())
            15 -> z_2("ai.leonardo.core.domain.models.SDVersion.SDXL0_9", Sdxl09Model, arrayOf())
            16 -> z_2("ai.leonardo.core.domain.models.SDVersion.SDXL1_0", Sdxl10Model, arrayOf())
            17 -> z_2("ai.leonardo.core.domain.models.SDVersion.SDXL_Lightning", SdxlLightningModel, arrayOf())
            18 -> z_2("ai.leonardo.core.domain.models.SDVersion.V1_5", V15Model, arrayOf())
            19 -> z_2("ai.leonardo.core.domain.models.SDVersion.V2", V2Model, arrayOf())
            20 -> z_2("ai.leonardo.core.domain.models.SDVersion.V3", V3Model, arrayOf())
            // Selector 21 is the one SDVersion entry paired with a tier object, Video2Tier, rather
            // than a Model object.
            21 -> z_2("ai.leonardo.core.domain.models.SDVersion.VIDEO2_0", Video2Tier, arrayOf())
            // Both d_2 branches pass 0 and differ only in the first argument, Element here and
            // q1_2.a on the next line.
            22 -> d_2(Element, 0)
            23 -> d_2(q1_2.a, 0)
            // Plan branches run alphabetically from Basic (25) to Pro (28); Standard has no number
            // of its own and is returned only through else.
            25 -> z_2("ai.leonardo.core.domain.models.SubscriptionPlan.Basic", BasicPlan, arrayOf())
            26 -> z_2("ai.leonardo.core.domain.models.SubscriptionPlan.Free", FreePlan, arrayOf())
            27 -> z_2("ai.leonardo.core.domain.models.SubscriptionPlan.FreePlus", FreePlusPlan, arrayOf())
            28 -> z_2("ai.leonardo.core.domain.models.SubscriptionPlan.Pro", ProPlan, arrayOf())
            else -> z_2("ai.leonardo.core.domain.models.SubscriptionPlan.Standard", StandardPlan, arrayOf())
        }
}
