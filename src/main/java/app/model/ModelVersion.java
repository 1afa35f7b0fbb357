/*
 * Abstract base for model versions that maps each concrete version to its API name and to the list
 * of model versions it offers. Both methods test the receiver against known subtypes in a fixed
 * order, fall back to UnknownModelVersion, and throw NoWhenBranchMatchedException for any other subclass.
 * Label lists are built by passing each id string from a ModelIdLists list through the companion's
 * fromVersion, while the Gemini and NanoBanana versions return only themselves. The serializer,
 * the descriptor and a third value are built lazily from CaldaZaDefaultsSupplier instances that
 * differ only by their int argument.
 */
package app.model;

import android.os.Parcelable;

import app.text.UtilsKt;

import app.alriren.ModelIdLists;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import app.video.guidance.CaldaZaDefaultsSupplier;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import serialization2.UsesSerializer;

import app.util4.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@UsesSerializer
public abstract class ModelVersion implements Parcelable {

    /**
     * Companion that supplies fromVersion, which getLabels uses to turn each id string into a
     * ModelVersion.
     */
    public static final ModelVersion2 Companion = new ModelVersion2();

    /**
     * The serializer and descriptor are created from their suppliers on first access and then
     * reused.
     */
    public static final Lazy serializerLazy = Utils.synchronizedLazy(new CaldaZaDefaultsSupplier(16));

    public static final Lazy descriptorLazy = Utils.synchronizedLazy(new CaldaZaDefaultsSupplier(17));

    /**
     * Uses PUBLICATION mode, unlike the two synchronized lazies above.
     */
    public static final Lazy<KSerializer<ModelVersion>> allLazy = (Lazy) Utils.createLazy(LazyThreadSafetyMode.PUBLICATION, new CaldaZaDefaultsSupplier(18));

    /**
     * Checks subtypes with instanceof in a fixed order and returns the first matching API name;
     * for example, an Sdxl10Version yields "SDXL_1_0". If one of these types ever extended
     * another, whichever is checked first would win.
     */
    public final String getApiName() {
        if (this instanceof V15Version) {
            return "V1_5";
        }
        if (this instanceof V2Version) {
            return "V2";
        }
        if (this instanceof ModelVersionV3) {
            return "V3";
        }
        if (this instanceof Sdxl08Version) {
            return "SDXL_0_8";
        }
        if (this instanceof Sdxl09Version) {
            return "SDXL_0_9";
        }
        if (this instanceof Sdxl10Version) {
            return "SDXL_1_0";
        }
        if (this instanceof SdxlLightningVersion) {
            return "SDXL_LIGHTNING";
        }
        if (this instanceof PhoenixVersion) {
            return "PHOENIX";
        }
        if (this instanceof FluxModel) {
            return "FLUX";
        }
        if (this instanceof FluxDevModel) {
            return "FLUX_DEV";
        }
        // The video model maps to "WAN21", a name not taken from its class name.
        if (this instanceof ModelVersionVideo2) {
            return "WAN21";
        }
        if (this instanceof Kino20Model) {
            return "KINO_2_0";
        }
        // KinoVersion maps to "KINO_2_1", while Kino20Model above maps to "KINO_2_0".
        if (this instanceof KinoVersion) {
            return "KINO_2_1";
        }
        if (this instanceof FluxOmniModel) {
            return "FLUX_OMNI";
        }
        if (this instanceof GptImage1Model) {
            return "GPT_IMAGE_1";
        }
        if (this instanceof Gemini25FlashModel) {
            return "GEMINI_2_5_FLASH";
        }
        if (this instanceof GeminiImage2Model) {
            return "GEMINI_IMAGE_2";
        }
        if (this instanceof NanoBananaVersion) {
            return "NANO_BANANA_2";
        }
        // Unknown versions return their stored version string as it is, not a fixed name.
        if (this instanceof UnknownModelVersion) {
            return ((UnknownModelVersion) this).version;
        }
        // Reached only by a subclass not listed above; it throws instead of returning null.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds the model list for this version. Most versions map each id string from their
     * ModelIdLists list through fromVersion, giving a new ArrayList on every call. Most branches
     * compare against the singleton INSTANCE with equals, but Flux and FluxDev use instanceof, so
     * any instance of those types matches.
     */
    public final List getLabels() {
        if (equals(Sdxl08Version.INSTANCE)) {
            Iterable<String> iterableSdxlModels1 = ModelIdLists.sdxlModels1;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSdxlModels1, 10));
            Iterator<String> it2 = iterableSdxlModels1.iterator();
            while (it2.hasNext()) {
                // Companion.getClass() would throw if Companion were null and has no other effect;
                // the conversion itself is the static fromVersion call.
                Companion.getClass();
                // One result is added per id, so results keep the source order and duplicates in
                // the source stay duplicated.
                arrayList.add(ModelVersion2.fromVersion(it2.next()));
            }
            return arrayList;
        }
        if (equals(Sdxl09Version.INSTANCE)) {
            Iterable<String> iterableSdxlModels2 = ModelIdLists.sdxlModels2;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSdxlModels2, 10));
            Iterator<String> it3 = iterableSdxlModels2.iterator();
            while (it3.hasNext()) {
                Companion.getClass();
                arrayList2.add(ModelVersion2.fromVersion(it3.next()));
            }
            return arrayList2;
        }
        // The SDXL lists are numbered in check order: sdxlModels1 for 0.8, 2 for 0.9, 3 for 1.0
        // and 4 for Lightning.
        if (equals(Sdxl10Version.INSTANCE)) {
            Iterable<String> iterableSdxlModels3 = ModelIdLists.sdxlModels3;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSdxlModels3, 10));
            Iterator<String> it4 = iterableSdxlModels3.iterator();
            while (it4.hasNext()) {
                Companion.getClass();
                arrayList3.add(ModelVersion2.fromVersion(it4.next()));
            }
            return arrayList3;
        }
        if (equals(SdxlLightningVersion.INSTANCE)) {
            Iterable<String> iterableSdxlModels4 = ModelIdLists.sdxlModels4;
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSdxlModels4, 10));
            Iterator<String> it5 = iterableSdxlModels4.iterator();
            while (it5.hasNext()) {
                Companion.getClass();
                arrayList4.add(ModelVersion2.fromVersion(it5.next()));
            }
            return arrayList4;
        }
        // Phoenix uses phoenixModels and is checked after the four SDXL variants.
        if (equals(PhoenixVersion.INSTANCE)) {
            Iterable<String> iterablePhoenixModels = ModelIdLists.phoenixModels;
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterablePhoenixModels, 10));
            Iterator<String> it6 = iterablePhoenixModels.iterator();
            while (it6.hasNext()) {
                Companion.getClass();
                arrayList5.add(ModelVersion2.fromVersion(it6.next()));
            }
            return arrayList5;
        }
        // V15Version, V2Version and ModelVersionV3 each read their own list: sd15Models, sd2Models
        // and sd3Models.
        if (equals(V15Version.INSTANCE)) {
            Iterable<String> iterableSd15Models = ModelIdLists.sd15Models;
            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSd15Models, 10));
            Iterator<String> it7 = iterableSd15Models.iterator();
            while (it7.hasNext()) {
                Companion.getClass();
                arrayList6.add(ModelVersion2.fromVersion(it7.next()));
            }
            return arrayList6;
        }
        if (equals(V2Version.INSTANCE)) {
            Iterable<String> iterableSd2Models = ModelIdLists.sd2Models;
            ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSd2Models, 10));
            Iterator<String> it8 = iterableSd2Models.iterator();
            while (it8.hasNext()) {
                Companion.getClass();
                arrayList7.add(ModelVersion2.fromVersion(it8.next()));
            }
            return arrayList7;
        }
        if (equals(ModelVersionV3.INSTANCE)) {
            Iterable<String> iterableSd3Models = ModelIdLists.sd3Models;
            ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableSd3Models, 10));
            Iterator<String> it9 = iterableSd3Models.iterator();
            while (it9.hasNext()) {
                Companion.getClass();
                arrayList8.add(ModelVersion2.fromVersion(it9.next()));
            }
            return arrayList8;
        }
        // Matched by type rather than by equals, so every FluxModel instance gets fluxModels.
        if (this instanceof FluxModel) {
            Iterable<String> iterableFluxModels = ModelIdLists.fluxModels;
            ArrayList arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableFluxModels, 10));
            Iterator<String> it10 = iterableFluxModels.iterator();
            while (it10.hasNext()) {
                Companion.getClass();
                arrayList9.add(ModelVersion2.fromVersion(it10.next()));
            }
            return arrayList9;
        }
        // As with Flux, any FluxDevModel instance matches here and gets fluxDevModels.
        if (this instanceof FluxDevModel) {
            Iterable<String> iterableFluxDevModels = ModelIdLists.fluxDevModels;
            ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableFluxDevModels, 10));
            Iterator<String> it11 = iterableFluxDevModels.iterator();
            while (it11.hasNext()) {
                Companion.getClass();
                arrayList10.add(ModelVersion2.fromVersion(it11.next()));
            }
            return arrayList10;
        }
        // The video model reads wan21Models, in line with its "WAN21" API name.
        if (equals(ModelVersionVideo2.INSTANCE)) {
            Iterable<String> iterableWan21Models = ModelIdLists.wan21Models;
            ArrayList arrayList11 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableWan21Models, 10));
            Iterator<String> it12 = iterableWan21Models.iterator();
            while (it12.hasNext()) {
                Companion.getClass();
                arrayList11.add(ModelVersion2.fromVersion(it12.next()));
            }
            return arrayList11;
        }
        if (equals(Kino20Model.INSTANCE)) {
            Iterable<String> iterableKino20Models = ModelIdLists.kino20Models;
            ArrayList arrayList12 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableKino20Models, 10));
            Iterator<String> it13 = iterableKino20Models.iterator();
            while (it13.hasNext()) {
                Companion.getClass();
                arrayList12.add(ModelVersion2.fromVersion(it13.next()));
            }
            return arrayList12;
        }
        // KinoVersion reads kino20AltModels, even though its API name is "KINO_2_1".
        if (equals(KinoVersion.INSTANCE)) {
            Iterable<String> iterableKino20AltModels = ModelIdLists.kino20AltModels;
            ArrayList arrayList13 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableKino20AltModels, 10));
            Iterator<String> it14 = iterableKino20AltModels.iterator();
            while (it14.hasNext()) {
                Companion.getClass();
                arrayList13.add(ModelVersion2.fromVersion(it14.next()));
            }
            return arrayList13;
        }
        if (equals(FluxOmniModel.INSTANCE)) {
            Iterable<String> iterableFluxOmniModels = ModelIdLists.fluxOmniModels;
            ArrayList arrayList14 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableFluxOmniModels, 10));
            Iterator<String> it15 = iterableFluxOmniModels.iterator();
            while (it15.hasNext()) {
                Companion.getClass();
                arrayList14.add(ModelVersion2.fromVersion(it15.next()));
            }
            return arrayList14;
        }
        if (equals(GptImage1Model.INSTANCE)) {
            Iterable<String> iterableGptImage1Models = ModelIdLists.gptImage1Models;
            ArrayList arrayList15 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableGptImage1Models, 10));
            Iterator<String> it16 = iterableGptImage1Models.iterator();
            while (it16.hasNext()) {
                Companion.getClass();
                arrayList15.add(ModelVersion2.fromVersion(it16.next()));
            }
            return arrayList15;
        }
        // The Gemini and NanoBanana versions have no id list; each returns a one-element list
        // holding its own singleton, so GeminiImage2Model yields a list containing only
        // GeminiImage2Model.INSTANCE.
        Gemini25FlashModel gemini25FlashModel = Gemini25FlashModel.INSTANCE;
        if (equals(gemini25FlashModel)) {
            return UtilsKt.singletonListOf(gemini25FlashModel);
        }
        GeminiImage2Model geminiImage2Model = GeminiImage2Model.INSTANCE;
        if (equals(geminiImage2Model)) {
            return UtilsKt.singletonListOf(geminiImage2Model);
        }
        NanoBananaVersion nanoBananaVersion = NanoBananaVersion.INSTANCE;
        if (equals(nanoBananaVersion)) {
            return UtilsKt.singletonListOf(nanoBananaVersion);
        }
        // Unknown versions offer no labels and get the shared empty list, never null.
        if (this instanceof UnknownModelVersion) {
            return EmptyList.INSTANCE;
        }
        // Any other subclass throws, as in getApiName.
        throw new NoWhenBranchMatchedException();
    }
}
