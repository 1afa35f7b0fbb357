/*
 * Models generation model versions as a parcelable, serializable class hierarchy. getVersionName
 * maps each concrete subclass to a fixed key, or to the version string an UnknownModel carries.
 * getStyleNames maps a version to a new list, built by passing each id in that version's
 * ModelIdLists list to ModelResolver.forVersion. Both methods test the subclasses in a fixed order
 * and throw NoWhenBranchMatchedException for any subclass they do not name, so a new subclass
 * needs a branch in each. Three static lazies are created once, when the class loads.
 */
package ai.leonardo.style;

import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import app.braze.util.FluxModelList;
import app.braze.util.ModelVersionSerializerSupplier;
import app.braze.util.SdxlModelList;
import app.imagegen.schema.ModelIdLists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

@Serializable
public abstract class ModelVersion implements Parcelable {

    /**
     * Holds the ModelResolver singleton; the forVersion calls in getStyleNames are static and do
     * not read a value from this field.
     */
    public static final ModelResolver Companion = ModelResolver.INSTANCE;
    /**
     * All three are assigned only in the static block at the end of the class; the first two use
     * the default lazy mode, while lazyInstance uses PUBLICATION.
     */
    public static final Lazy lazyPlainName;
    public static final Lazy lazyDisplayName;
    public static final Object lazyInstance;

    /**
     * Tests the runtime class with instanceof in the order below and returns the first match, for
     * example "V1_5" for a V15Model and "WAN21" for a Video2Tier. Because instanceof also matches
     * subclasses, a subclass of any listed type gets that type's key.
     */
    public final String getVersionName() {
        if (this instanceof V15Model) {
            return "V1_5";
        }
        if (this instanceof V2Model) {
            return "V2";
        }
        if (this instanceof V3Model) {
            return "V3";
        }
        if (this instanceof Sdxl08Model) {
            return "SDXL_0_8";
        }
        if (this instanceof Sdxl09Model) {
            return "SDXL_0_9";
        }
        if (this instanceof Sdxl10Model) {
            return "SDXL_1_0";
        }
        if (this instanceof SdxlLightningModel) {
            return "SDXL_LIGHTNING";
        }
        if (this instanceof PhoenixModel) {
            return "PHOENIX";
        }
        if (this instanceof FluxModel) {
            return "FLUX";
        }
        if (this instanceof FluxDevModel) {
            return "FLUX_DEV";
        }
        if (this instanceof Video2Tier) {
            return "WAN21";
        }
        if (this instanceof Kino20Model) {
            return "KINO_2_0";
        }
        if (this instanceof Kino21Model) {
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
        if (this instanceof NanoBanana2Model) {
            return "NANO_BANANA_2";
        }
        // UnknownModel is checked last, so its stored version string is returned only when none of
        // the fixed types matched, and that string is not limited to the constants above.
        if (this instanceof UnknownModel) {
            return ((UnknownModel) this).getVersion();
        }
        // Reached only by a subclass not named above; adding a ModelVersion subclass without a
        // branch here makes this call fail at runtime.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds a fresh list on each call by resolving every id string from the version's list, in
     * list order, through ModelResolver.forVersion. Most versions are matched by equals against
     * their singleton. For example, Sdxl10Model reads sdxlModelIdsThird, and a list of three ids
     * yields three resolved entries.
     */
    public final List getStyleNames() {
        if (equals(Sdxl08Model.INSTANCE)) {
            Iterable iterable = (Iterable) ModelIdLists.sdxlModelIds;
            // collectionSizeOrDefault presizes the ArrayList to the source size when the source is
            // a Collection, or to 10 otherwise; every branch below repeats this pattern.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Companion.getClass();
                // Each element must be a String, or the cast throws ClassCastException; an empty
                // id list gives an empty result.
                arrayList.add(ModelResolver.forVersion((String) it2.next()));
            }
            return arrayList;
        }
        if (equals(Sdxl09Model.INSTANCE)) {
            Iterable iterable2 = (Iterable) ModelIdLists.sdxlModelIdsCopy;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it3 = iterable2.iterator();
            while (it3.hasNext()) {
                Companion.getClass();
                arrayList2.add(ModelResolver.forVersion((String) it3.next()));
            }
            return arrayList2;
        }
        if (equals(Sdxl10Model.INSTANCE)) {
            Iterable iterable3 = (Iterable) ModelIdLists.sdxlModelIdsThird;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            Iterator it4 = iterable3.iterator();
            while (it4.hasNext()) {
                Companion.getClass();
                arrayList3.add(ModelResolver.forVersion((String) it4.next()));
            }
            return arrayList3;
        }
        if (equals(SdxlLightningModel.INSTANCE)) {
            Iterable iterable4 = (Iterable) ModelIdLists.sdxlModelIdsFourth;
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
            Iterator it5 = iterable4.iterator();
            while (it5.hasNext()) {
                Companion.getClass();
                arrayList4.add(ModelResolver.forVersion((String) it5.next()));
            }
            return arrayList4;
        }
        if (equals(PhoenixModel.INSTANCE)) {
            Iterable iterable5 = (Iterable) ModelIdLists.phoenixModelIds;
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
            Iterator it6 = iterable5.iterator();
            while (it6.hasNext()) {
                Companion.getClass();
                arrayList5.add(ModelResolver.forVersion((String) it6.next()));
            }
            return arrayList5;
        }
        if (equals(V15Model.INSTANCE)) {
            Iterable iterable6 = (Iterable) ModelIdLists.sd15ModelIds;
            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable6, 10));
            Iterator it7 = iterable6.iterator();
            while (it7.hasNext()) {
                Companion.getClass();
                arrayList6.add(ModelResolver.forVersion((String) it7.next()));
            }
            return arrayList6;
        }
        if (equals(V2Model.INSTANCE)) {
            Iterable iterable7 = (Iterable) ModelIdLists.sd2ModelIds;
            ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable7, 10));
            Iterator it8 = iterable7.iterator();
            while (it8.hasNext()) {
                Companion.getClass();
                arrayList7.add(ModelResolver.forVersion((String) it8.next()));
            }
            return arrayList7;
        }
        if (equals(V3Model.INSTANCE)) {
            Iterable iterable8 = (Iterable) ModelIdLists.sd3ModelIds;
            ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable8, 10));
            Iterator it9 = iterable8.iterator();
            while (it9.hasNext()) {
                Companion.getClass();
                arrayList8.add(ModelResolver.forVersion((String) it9.next()));
            }
            return arrayList8;
        }
        // This branch and the FluxDevModel branch use instanceof instead of equals, so any
        // instance of either type qualifies, not only a singleton.
        if (this instanceof FluxModel) {
            Iterable iterable9 = (Iterable) ModelIdLists.fluxModelIds;
            ArrayList arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable9, 10));
            Iterator it10 = iterable9.iterator();
            while (it10.hasNext()) {
                Companion.getClass();
                arrayList9.add(ModelResolver.forVersion((String) it10.next()));
            }
            return arrayList9;
        }
        if (this instanceof FluxDevModel) {
            Iterable iterable10 = (Iterable) ModelIdLists.fluxDevModelIds;
            ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable10, 10));
            Iterator it11 = iterable10.iterator();
            while (it11.hasNext()) {
                Companion.getClass();
                arrayList10.add(ModelResolver.forVersion((String) it11.next()));
            }
            return arrayList10;
        }
        if (equals(Video2Tier.INSTANCE)) {
            Iterable iterable11 = (Iterable) ModelIdLists.wan21ModelIds;
            ArrayList arrayList11 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable11, 10));
            Iterator it12 = iterable11.iterator();
            while (it12.hasNext()) {
                Companion.getClass();
                arrayList11.add(ModelResolver.forVersion((String) it12.next()));
            }
            return arrayList11;
        }
        if (equals(Kino20Model.INSTANCE)) {
            Iterable iterable12 = (Iterable) ModelIdLists.kino20ModelIds;
            ArrayList arrayList12 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable12, 10));
            Iterator it13 = iterable12.iterator();
            while (it13.hasNext()) {
                Companion.getClass();
                arrayList12.add(ModelResolver.forVersion((String) it13.next()));
            }
            return arrayList12;
        }
        // Kino21Model reads its own list field, kino20ModelIdsAlt, rather than the kino20ModelIds
        // used by Kino20Model.
        if (equals(Kino21Model.INSTANCE)) {
            Iterable iterable13 = (Iterable) ModelIdLists.kino20ModelIdsAlt;
            ArrayList arrayList13 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable13, 10));
            Iterator it14 = iterable13.iterator();
            while (it14.hasNext()) {
                Companion.getClass();
                arrayList13.add(ModelResolver.forVersion((String) it14.next()));
            }
            return arrayList13;
        }
        if (equals(FluxOmniModel.INSTANCE)) {
            Iterable iterable14 = (Iterable) ModelIdLists.fluxOmniModelIds;
            ArrayList arrayList14 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable14, 10));
            Iterator it15 = iterable14.iterator();
            while (it15.hasNext()) {
                Companion.getClass();
                arrayList14.add(ModelResolver.forVersion((String) it15.next()));
            }
            return arrayList14;
        }
        if (equals(GptImage1Model.INSTANCE)) {
            Iterable iterable15 = (Iterable) ModelIdLists.gptImage1ModelIds;
            ArrayList arrayList15 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable15, 10));
            Iterator it16 = iterable15.iterator();
            while (it16.hasNext()) {
                Companion.getClass();
                arrayList15.add(ModelResolver.forVersion((String) it16.next()));
            }
            return arrayList15;
        }
        // The next three versions have no id list; each returns an immutable one-element list that
        // holds the version singleton itself.
        Gemini25FlashModel gemini25FlashModel = Gemini25FlashModel.INSTANCE;
        if (equals(gemini25FlashModel)) {
            return CollectionsKt.listOf(gemini25FlashModel);
        }
        GeminiImage2Model geminiImage2Model = GeminiImage2Model.INSTANCE;
        if (equals(geminiImage2Model)) {
            return CollectionsKt.listOf(geminiImage2Model);
        }
        NanoBanana2Model nanoBanana2Model = NanoBanana2Model.INSTANCE;
        if (equals(nanoBanana2Model)) {
            return CollectionsKt.listOf(nanoBanana2Model);
        }
        // UnknownModel gets the shared empty list, and any other subclass that reaches this point
        // throws.
        if (!(this instanceof UnknownModel)) {
            throw new NoWhenBranchMatchedException();
        }
        return EmptyList.INSTANCE;
    }

    static {
        // LazyKt.lazy without a mode is synchronized, so each of the first two suppliers runs at
        // most once, on the first read of its field, even when several threads read at once.
        Lazy plainNameLazy = LazyKt.lazy(new SdxlModelList());
        lazyPlainName = plainNameLazy;
        Lazy displayNameLazy = LazyKt.lazy(new FluxModelList());
        lazyDisplayName = displayNameLazy;
        // PUBLICATION lets several threads run the supplier at the same time, but the first value
        // stored is the one every reader then sees.
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModelVersionSerializerSupplier());
    }
}
