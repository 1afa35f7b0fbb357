/*
 * Returns a value picked by the arg fixed at construction: kotlinx serializers for navigation
 * destinations, an empty map, the ordered list of image-generation request parameters,
 * credential-loading log texts, a Compose state, a brand configuration or a list of config
 * serializers. The class keeps no other state and caches nothing. Every call to invoke() evaluates
 * its case again, so cases that construct objects return a new one each time, while cases that
 * read an INSTANCE return that shared object.
 */
package app.navigation2;

import ai.leonardo.core.presentation.navigation.ElmeNiaMode;
import ai.leonardo.core.presentation.navigation.VerifyCode$VerifyCodeOrigin;

import app.adapters.SyncState;
import app.dimensions.CharacterGuidanceParameter;
import app.dimensions.CharacterGuidanceStrengthParameter;
import app.dimensions.ContentGuidanceParameter;
import app.dimensions.ContentGuidanceStrengthParameter;
import app.dimensions.ContrastParameter;
import app.dimensions.DepthGuidanceParameter;
import app.dimensions.DepthGuidanceStrengthParameter;
import app.dimensions.DimensionsParameter;
import app.dimensions.EdgeGuidanceParameter;
import app.dimensions.EdgeGuidanceStrengthParameter;
import app.dimensions.GuidancesParameter;
import app.dimensions.HeightParam;
import app.dimensions.ImageReferenceGuidance;
import app.dimensions.ImageReferenceStrengthParam;
import app.dimensions.ImageToImageGuidance;
import app.dimensions.ImageToImageStrengthParam;
import app.dimensions.ModeParam;
import app.dimensions.NegativePromptParam;
import app.dimensions.Parameter;
import app.dimensions.PhotorealParam;
import app.dimensions.PlatformElementsParameter;
import app.dimensions.PoseGuidanceParameter;
import app.dimensions.PoseGuidanceStrengthParameter;
import app.dimensions.PromptEnhanceParameter;
import app.dimensions.PromptParameter;
import app.dimensions.PublicParameter;
import app.dimensions.QualityParameter;
import app.dimensions.QuantityParameter;
import app.dimensions.SeedParameter;
import app.dimensions.StyleGuidanceParameter;
import app.dimensions.StyleGuidanceStrengthParameter;
import app.dimensions.StyleIdsParameter;
import app.dimensions.TextImageGuidanceParameter;
import app.dimensions.TextImageGuidanceStrengthParameter;
import app.dimensions.TilingParameter;
import app.dimensions.TransparencyParameter;
import app.dimensions.WidthParam;
import app.generation2.BrandConfig;
import app.generation2.DefaultBrand;
import app.generation2.LazyDefaultOption;
import app.lazy.Lazy2;
import app.lists.TraceUtils;
import app.omni.ConfigSerializer;
import app.omni.ConfigSerializerA;
import app.omni.ConfigSerializerB;
import app.omni.ConfigSerializerC;
import app.omni.ConfigSerializerD;
import app.omni.ConfigSerializerE;
import app.omni.ConfigSerializerF;
import app.omni.ConfigSerializerG;
import app.omni.ConfigSerializerH;
import app.omni.ConfigSerializerI;
import app.task.EnvCredentialNames;
import app.task.SystemPropertyCredentialNames;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

// Shared Function0 implementation; arg selects the value that invoke() produces.
public final class BlueprintErrorHandler implements Function0 {
    /**
     * Set once. Values 0 to 28 each select one case, and any other value, negative ones included,
     * falls to the default branch.
     */
    public final int arg;

    public BlueprintErrorHandler(int arg) {
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                // Case 0 hands over the serializer supplied by ElmeNiaMode's companion rather than
                // building one here.
                return ElmeNiaMode.Companion.serializer();
            case 1:
                // Cases 1 to 7 and 9 each wrap a singleton destination in an ObjectSerializer with
                // its fully qualified serial name and no annotations. Decoding under that name
                // yields the same INSTANCE.
                return new ObjectSerializer("ai.leonardo.core.presentation.navigation.ResetPassword", ResetPassword.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("ai.leonardo.core.presentation.navigation.SignUpWithEmail", SignUpWithEmail.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("ai.leonardo.core.presentation.navigation.SignUpWithSocials", SignUpWithSocials.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("ai.leonardo.core.presentation.navigation.SubscriptionGraph", SubscriptionGraph.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("ai.leonardo.core.presentation.navigation.TimeSettings", TimeSettings.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("ai.leonardo.core.presentation.navigation.TopUpGraph", TopUpGraph.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("ai.leonardo.core.presentation.navigation.UpgradeApp", UpgradeApp.INSTANCE, new Annotation[0]);
            case 8:
                // Case 8 builds an enum serializer over every VerifyCodeOrigin constant, in
                // declaration order, under the dotted nested-class serial name.
                return EnumsKt.createSimpleEnumSerializer("ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin", VerifyCode$VerifyCodeOrigin.values());
            case 9:
                return new ObjectSerializer("ai.leonardo.core.presentation.navigation.CaldaZa", CaldaZa.INSTANCE, new Annotation[0]);
            case 10:
                // Case 10 returns a new, empty, insertion-ordered map on every call, so no two
                // callers share it.
                return new LinkedHashMap<>();
            case 11:
                // Case 11 lists all 36 request parameters in a fixed order. Each guidance
                // parameter is immediately followed by its strength parameter (for example
                // EdgeGuidance, then EdgeGuidanceStrength), and the order is passed unchanged to
                // TraceUtils.listOfElements.
                return TraceUtils.listOfElements(new Parameter[]{StyleIdsParameter.INSTANCE, PromptParameter.INSTANCE, NegativePromptParam.INSTANCE, PhotorealParam.INSTANCE, TransparencyParameter.INSTANCE, TilingParameter.INSTANCE, PublicParameter.INSTANCE, ModeParam.INSTANCE, QualityParameter.INSTANCE, PromptEnhanceParameter.INSTANCE, ContrastParameter.INSTANCE, QuantityParameter.INSTANCE, WidthParam.INSTANCE, HeightParam.INSTANCE, SeedParameter.INSTANCE, DimensionsParameter.INSTANCE, GuidancesParameter.INSTANCE, ImageReferenceGuidance.INSTANCE, ImageReferenceStrengthParam.INSTANCE, StyleGuidanceParameter.INSTANCE, StyleGuidanceStrengthParameter.INSTANCE, ContentGuidanceParameter.INSTANCE, ContentGuidanceStrengthParameter.INSTANCE, CharacterGuidanceParameter.INSTANCE, CharacterGuidanceStrengthParameter.INSTANCE, ImageToImageGuidance.INSTANCE, ImageToImageStrengthParam.INSTANCE, EdgeGuidanceParameter.INSTANCE, EdgeGuidanceStrengthParameter.INSTANCE, DepthGuidanceParameter.INSTANCE, DepthGuidanceStrengthParameter.INSTANCE, PoseGuidanceParameter.INSTANCE, PoseGuidanceStrengthParameter.INSTANCE, TextImageGuidanceParameter.INSTANCE, TextImageGuidanceStrengthParameter.INSTANCE, PlatformElementsParameter.INSTANCE});
            case 12:
                // Cases 12 to 23 return fixed log message texts for credential and token loading.
                return "retrieving container credentials";
            case 13:
                return "failed to obtain credentials from container metadata service";
            case 14:
                // Case 14 joins the three names read from EnvCredentialNames with "/" at each
                // call. Case 23 does the same with SystemPropertyCredentialNames.
                return "Attempting to load credentials from env vars " + EnvCredentialNames.accessKeyId + "/" + EnvCredentialNames.secretAccessKey + "/" + EnvCredentialNames.sessionToken;
            case 15:
                // The 15 minutes are only part of the message, and nothing in this class schedules
                // a refresh.
                return "Attempting credential expiration extension due to a credential service availability issue. A refresh of these credentials will be attempted again in 15 minutes.";
            case 16:
                return "Received 404 from IMDS when loading profile information. Hint: This instance may not have an IAM role associated.";
            case 17:
                return "token refresh failed";
            case 18:
                return "Attempting to load token from file using legacy format";
            case 19:
                return "retrieving assumed credentials";
            case 20:
                return "sts refused to grant assumed role credentials";
            case 21:
                return "retrieving assumed credentials via web identity";
            case 22:
                return "sts refused to grant assumed role credentials from web identity";
            case 23:
                return "Attempting to load credentials from system properties " + SystemPropertyCredentialNames.accessKeyId + "/" + SystemPropertyCredentialNames.secretAccessKey + "/" + SystemPropertyCredentialNames.sessionToken;
            case 24:
                // Case 24 passes the qualified Ktor SaveBody plugin name to xx.b_2.a and returns
                // its result.
                return xx.b_2.a("io.ktor.client.plugins.SaveBody");
            case 25:
                // Case 25 wraps a fresh SyncState in a new UserContacts, so each call starts from
                // its own state.
                return new app.ui.compose3.UserContacts(new SyncState());
            case 26:
                // Case 26 creates a new Compose state that starts false and uses structural
                // equality, so writing a value equal to the current one is not treated as a
                // change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 27: {
                BrandConfig config;
                // Case 27 looks up the configuration for a fixed brand name. If fromName throws
                // IllegalStateException, DefaultBrand.INSTANCE is returned instead; other
                // exceptions propagate.
                try {
                    Lazy2 defaultValue = BrandConfig.defaultValue;
                    config = LazyDefaultOption.fromName("LEONARDO");
                } catch (IllegalStateException e) {
                    config = DefaultBrand.INSTANCE;
                }
                return config;
            }
            case 28:
                return TraceUtils.listOfElements(new ConfigSerializer[]{ConfigSerializerA.INSTANCE, ConfigSerializerB.INSTANCE, ConfigSerializerC.INSTANCE, ConfigSerializerD.INSTANCE, ConfigSerializerE.INSTANCE, ConfigSerializerF.INSTANCE, ConfigSerializerG.INSTANCE, ConfigSerializerH.INSTANCE, ConfigSerializerI.INSTANCE});
            default:
                // Any arg outside 0 to 28 builds a new UpdateUserState from the error code that
                // ErrorCodes.fromCode returns for the fixed number.
                return new app.user.UpdateUserState(app.user.ErrorCodes.fromCode(1308617531));
        }
    }
}
