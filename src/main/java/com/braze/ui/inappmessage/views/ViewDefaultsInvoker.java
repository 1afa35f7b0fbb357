/*
 * Kotlin Function0 whose selector picks one of many zero-argument factories. These cover static
 * defaults from the in-app image, immersive, modal and slideup views and the base card view, empty
 * lists, Compose boolean states, SDVersion version lists and serializers, and an object built from
 * q_2. Branches 7 to 10 and the default build a new object on every call, so callers never share
 * those results.
 */
package com.braze.ui.inappmessage.views;

import ai.leonardo.graphql.SDVersion;

import com.braze.ui.widget.BaseCardView;

import app.coroutines2.v_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import x9.q_2;

public final class ViewDefaultsInvoker implements Function0 {
    public final int selector;

    public ViewDefaultsInvoker(int i) {
        this.selector = i;
    }

    @Override 
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return InAppMessageImageView.a();
            case 1:
                return InAppMessageImageView.b();
            case 2:
                return InAppMessageImmersiveBaseView.d();
            case 3:
                return InAppMessageImmersiveBaseView.e();
            case 4:
                return InAppMessageModalView.g();
            case 5:
                return InAppMessageSlideupView.a();
            case 6:
                return BaseCardView.b();
            case 7:
                // A new list on each call, so callers that mutate it never see each other's items.
                return new ArrayList();
            case 8:
                return new ArrayList();
            case 9:
                // mutableStateOf starts at false. Under structural equality, writing a value equal
                // to the current one does not count as a change for Compose readers.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                // Selectors 11 to 13 return SDVersion's grouped version lists and 14 returns its
                // serializer. Selectors 15 to 28 each return the entry serializer of one SDVersion
                // constant.
                return SDVersion.getSdxlVersions();
            case 12:
                return SDVersion.getFluxVersions();
            case 13:
                return SDVersion.getKino2Versions();
            case 14:
                return SDVersion.createSerializer();
            case 15:
                return SDVersion.FLUX.createEntrySerializer();
            case 16:
                return SDVersion.FLUX_DEV.createEntrySerializer();
            case 17:
                return SDVersion.FLUX_OMNI.createEntrySerializer();
            case 18:
                return SDVersion.GEMINI_2_5_FLASH.createEntrySerializer();
            case 19:
                return SDVersion.GEMINI_IMAGE_2.createEntrySerializer();
            case 20:
                return SDVersion.GPT_IMAGE_1.createEntrySerializer();
            case 21:
                return SDVersion.KINO_2_0.createEntrySerializer();
            case 22:
                return SDVersion.KINO_2_1.createEntrySerializer();
            case 23:
                return SDVersion.PHOENIX.createEntrySerializer();
            case 24:
                return SDVersion.SDXL0_8.createEntrySerializer();
            case 25:
                return SDVersion.SDXL0_9.createEntrySerializer();
            case 26:
                return SDVersion.SDXL1_0.createEntrySerializer();
            case 27:
                return SDVersion.SDXL_Lightning.createEntrySerializer();
            case 28:
                return SDVersion.VIDEO2_0.createEntrySerializer();
            default:
                // e() runs before the object is returned, so the caller receives it only after
                // that call has completed.
                q_2 valueCache = new q_2(new v_2(6));
                valueCache.e();
                return valueCache;
        }
    }
}
