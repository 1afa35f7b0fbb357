/*
 * Models an image-generation model as an abstract Parcelable, serializable type whose concrete
 * kinds are fixed subclasses, many of them compared against an INSTANCE object. getIdentifier
 * turns each kind into a fixed upper-case identifier string, except FuturePlan, which returns the
 * version it carries. getAspectRatios turns a kind into a list of related models by walking a name
 * list from ModelFamilies and resolving each name through ModelVersionLookup.fromVersion, while a
 * few kinds return only themselves. Both methods end in NoWhenBranchMatchedException for any
 * subclass they do not list, so a new kind needs a branch in each. Static fromVersion and the
 * three lazy fields route through ModelVersionLookup and ModelVersionSupplier.
 */
package app.generation.model;

import android.os.Parcelable;

import ai.leonardo.generated.ModelFamilies;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * The annotation has kotlinx.serialization generate a serializer for this type, and the lazy
 * fields below are built from ModelVersionSupplier only when first read.
 */
@Serializable
public abstract class ImageModel implements Parcelable {
    /**
     * Same object as ModelVersionLookup.INSTANCE, so calls through Companion and through
     * ModelVersionLookup reach one shared lookup.
     */
    public static final ModelVersionLookup Companion = ModelVersionLookup.INSTANCE;

    /**
     * Built by ModelVersionSupplier with selector 19 on the first getValue; LazyKt.lazy without a
     * mode uses the synchronized default, so the supplier runs at most once even across threads.
     */
    public static final Lazy serializerLazyFirst = kotlin.LazyKt.lazy(new ModelVersionSupplier(19));
    /**
     * Same pattern with selector 20; this lazy is independent of the first and runs its supplier
     * only when it is first read.
     */
    public static final Lazy serializerLazySecond = kotlin.LazyKt.lazy(new ModelVersionSupplier(20));
    /**
     * Declared as a plain Object and assigned in the static block at the end of the class, where
     * it uses PUBLICATION mode instead of the default.
     */
    public static final java.lang.Object serializerLazyThird;

    /** The model version named [version], ignoring case; see ModelVersionLookup.fromVersion. */
    public static ImageModel fromVersion(java.lang.String version) {
        return Companion.fromVersion(version);
    }

    /**
     * Picks the identifier through an instanceof chain, so the checks are by type and any instance
     * of a listed class matches, not just its INSTANCE; for example SDXL10Version.INSTANCE gives
     * "SDXL_1_0" and a Video2Version gives "WAN21".
     */
    public final java.lang.String getIdentifier() {
        if (this instanceof SDVersionV15) {
            return "V1_5";
        } else if (this instanceof SDVersionV2) {
            return "V2";
        } else if (this instanceof ApiVersion3) {
            return "V3";
        } else if (this instanceof SDXL08Version) {
            return "SDXL_0_8";
        } else if (this instanceof SDXL09Version) {
            return "SDXL_0_9";
        } else if (this instanceof SDXL10Version) {
            return "SDXL_1_0";
        } else if (this instanceof SDXLLightningVersion) {
            return "SDXL_LIGHTNING";
        } else if (this instanceof PhoenixVersion) {
            return "PHOENIX";
        } else if (this instanceof FluxPlan) {
            return "FLUX";
        } else if (this instanceof FluxDevPlan) {
            return "FLUX_DEV";
        } else if (this instanceof Video2Version) {
            return "WAN21";
        } else if (this instanceof Kino20Plan) {
            return "KINO_2_0";
        } else if (this instanceof Kino21Plan) {
            return "KINO_2_1";
        } else if (this instanceof FluxOmniPlan) {
            return "FLUX_OMNI";
        } else if (this instanceof GptImagePlan) {
            return "GPT_IMAGE_1";
        } else if (this instanceof GeminiFlashPlan) {
            return "GEMINI_2_5_FLASH";
        } else if (this instanceof GeminiImagePlan) {
            return "GEMINI_IMAGE_2";
        } else if (this instanceof NanoBanana2Version) {
            return "NANO_BANANA_2";
        } else if (this instanceof FuturePlan) {
            // FuturePlan is the only branch whose result is not a constant: it returns whatever
            // version string that instance holds.
            return ((FuturePlan) this).getVersion();
        } else {
            // Reached by any subclass that none of the checks above match.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a new list of models for this kind, and most branches resolve one ModelFamilies name
     * list in order through ModelVersionLookup.fromVersion; for example, if sdxlLegacyModels held
     * three names, SDXL08Version.INSTANCE would yield three models in that same order. Branches
     * are tested top to bottom with equals or instanceof, so the first match decides.
     */
    public final java.util.List getAspectRatios() {
        if (equals(SDXL08Version.INSTANCE)) {
            Iterable versions = ModelFamilies.sdxlLegacyModels;
            // Presizes the list: collectionSizeOrDefault returns the source's size when it is a
            // Collection and 10 otherwise, and the list still grows if more names arrive.
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                // Each name is resolved on its own, so the result has one entry per name,
                // duplicates included, and keeps the ModelFamilies order.
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(SDXL09Version.INSTANCE)) {
            Iterable versions = ModelFamilies.sdxlAltModels;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(SDXL10Version.INSTANCE)) {
            Iterable versions = ModelFamilies.sdxlFastModels;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(SDXLLightningVersion.INSTANCE)) {
            Iterable versions = ModelFamilies.sdxlLightningModels;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(PhoenixVersion.INSTANCE)) {
            Iterable versions = ModelFamilies.phoenixModels;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(SDVersionV15.INSTANCE)) {
            Iterable versions = ModelFamilies.sd15Models;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(SDVersionV2.INSTANCE)) {
            Iterable versions = ModelFamilies.sd2Models;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(ApiVersion3.INSTANCE)) {
            Iterable versions = ModelFamilies.sd3Models;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (this instanceof FluxPlan) {
            Iterable versions = ModelFamilies.fluxModels;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (this instanceof FluxDevPlan) {
            Iterable versions = ModelFamilies.fluxDevModels;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(Video2Version.INSTANCE)) {
            Iterable versions = ModelFamilies.wanModels;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(Kino20Plan.INSTANCE)) {
            Iterable versions = ModelFamilies.kinoModels;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(Kino21Plan.INSTANCE)) {
            Iterable versions = ModelFamilies.kinoVariantModels;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(FluxOmniPlan.INSTANCE)) {
            Iterable versions = ModelFamilies.fluxOmniModels;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(GptImagePlan.INSTANCE)) {
            Iterable versions = ModelFamilies.gptImageModels;
            Collection result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            Iterator iterator = versions.iterator();
            while (iterator.hasNext()) {
                java.lang.String version = (java.lang.String) iterator.next();
                result.add(ModelVersionLookup.fromVersion(version));
            }
            return (java.util.List) result;
        } else if (equals(GeminiFlashPlan.INSTANCE)) {
            // The Gemini and NanoBanana2 kinds map to a one-element list holding only themselves,
            // with no ModelFamilies lookup.
            return kotlin.collections.CollectionsKt.listOf(GeminiFlashPlan.INSTANCE);
        } else if (equals(GeminiImagePlan.INSTANCE)) {
            return kotlin.collections.CollectionsKt.listOf(GeminiImagePlan.INSTANCE);
        } else if (equals(NanoBanana2Version.INSTANCE)) {
            return kotlin.collections.CollectionsKt.listOf(NanoBanana2Version.INSTANCE);
        } else if (!(this instanceof FuturePlan)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // FuturePlan has no family list, so callers get a read-only empty list and must handle
            // zero entries.
            return kotlin.collections.CollectionsKt.emptyList();
        }
    }

    static {
        // PUBLICATION lets several threads run ModelVersionSupplier(21) at once on first access,
        // but all of them see the first value published, whereas the other two lazy fields lock
        // instead.
        serializerLazyThird = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelVersionSupplier(21));
    }
}
