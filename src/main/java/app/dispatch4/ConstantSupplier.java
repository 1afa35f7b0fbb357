/*
 * Returns one of twenty-nine values on invoke(), picked by a selector fixed at construction. Cases
 * 0–25 call no-argument static methods, while 27 and up build values inline: a three-element list of
 * render constants, plus two serializers (the tier list, kind 26, is TierListSupplier's). Every
 * invoke() redoes the work, so the inline cases construct new arrays and wrapper objects each time.
 */
package app.dispatch4;

import ai.leonardo.graphql.SDVersion;

import bo.app.x9_2;
import bo.app.xf;
import bo.app.xh_2;
import bo.app.y2_2;
import bo.app.z7_2;
import bo.app.zc_2;
import bo.app.zi;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.images.ImageDownloadRetryPolicy;

import app.editor.ModelKind;
import kotlin.jvm.functions.Function0;
import app.model2.FastRender;
import app.model2.FuturePaidBase;
import app.model2.HighTier;
import app.model2.LowTier;
import app.model2.MediumTier;
import app.model2.QualityRender;
import app.model2.Tier;
import app.model2.UltraRender;
import serializers.SerializerWrapper;
import app.text.UtilsKt;

/**
 * Calls one of several no-argument functions or builds a fixed value, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class ConstantSupplier implements Function0 {

    /**
     * 0–25, 27 and 28 select the listed cases, and any other int, including negatives, builds the
     * render list in the default.
     */
    public final int selector;

    public ConstantSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return x9_2.n();
            case 1:
                return x9_2.o();
            case 2:
                return x9_2.p();
            case 3:
                return x9_2.b();
            case 4:
                return xf.d();
            case 5:
                return xf.f();
            case 6:
                return xf.j();
            case 7:
                return xf.b();
            case 8:
                return xf.h();
            case 9:
                return xf.e();
            case 10:
                return xh_2.a();
            case 11:
                return y2_2.c();
            case 12:
                return y2_2.g();
            case 13:
                return y2_2.e();
            case 14:
                return y2_2.a();
            case 15:
                return y2_2.b();
            case 16:
                return z7_2.b();
            case 17:
                return z7_2.c();
            case 18:
                return zc_2.b();
            case 19:
                return zi.b();
            case 20:
                return zi.a();
            case 21:
                return DefaultBrazeImageLoader.D();
            case 22:
                return DefaultBrazeImageLoader.t();
            case 23:
                return ImageDownloadRetryPolicy.a();
            case 24:
                return ImageDownloadRetryPolicy.d();
            case 25:
                return ImageDownloadRetryPolicy.e();
            case 27:
                // Returns the serializer from SDVersion's companion, with no wrapping.
                return SDVersion.Companion.serializer();
            case 28:
                // Wraps the ModelKind serializer in a new SerializerWrapper, with 0 as the second
                // argument, on every call. Two invoke() results are therefore distinct objects.
                return new SerializerWrapper(ModelKind.Companion.serializer(), 0);
            default:
                // Reached for 29 and any out-of-range selector. The list is built from FAST,
                // QUALITY, ULTRA in that order, in an array typed as FuturePaidBase.
                return UtilsKt.listOfElements(new FuturePaidBase[]{FastRender.FAST, QualityRender.QUALITY, UltraRender.ULTRA});
        }
    }

}
