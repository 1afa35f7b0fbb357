/*
 * Selects one of thirty no-argument calls by the index given at construction, runs it when invoke
 * is called and returns its result. Most targets are static methods on xf_2, y2_2, the image
 * loader, the retry policy or the geofence manager; one case builds a constant state instead of
 * calling out.
 */
package app.dispatch3;

import app.core.xf_2;
import app.core.xh_2;
import app.core.y2_2;
import app.core.z7_2;
import app.core.zc_2;
import app.core.zi;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.images.ImageDownloadRetryPolicy;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

import state.StateFactory;

// Runs the no-argument call selected by caseIndex.
public final class NoArgSupplierInvoker implements Function0<Object> {
    public final int caseIndex;

    public NoArgSupplierInvoker(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> xf_2.d();
            case 1 -> xf_2.f();
            case 2 -> xf_2.j();
            case 3 -> xf_2.b();
            case 4 -> xf_2.h();
            case 5 -> xf_2.e();
            case 6 -> xh_2.a();
            case 7 -> y2_2.c();
            case 8 -> y2_2.g();
            case 9 -> y2_2.e();
            case 10 -> y2_2.a();
            case 11 -> y2_2.b();
            case 12 -> z7_2.b();
            case 13 -> z7_2.c();
            case 14 -> zc_2.b();
            case 15 -> zi.b();
            case 16 -> zi.a();
            case 17 -> DefaultBrazeImageLoader.D();
            case 18 -> DefaultBrazeImageLoader.t();
            case 19 -> ImageDownloadRetryPolicy.a();
            case 20 -> ImageDownloadRetryPolicy.d();
            case 21 -> ImageDownloadRetryPolicy.e();
            // Wraps Boolean.FALSE with StateFactory.of anew on each invoke rather than delegating
            // to another class.
            case 22 -> StateFactory.of(Boolean.FALSE);
            case 23 -> BrazeGeofenceManager.t();
            case 24 -> BrazeGeofenceManager.q();
            case 25 -> BrazeGeofenceManager.x();
            case 26 -> BrazeGeofenceManager.k();
            case 27 -> BrazeGeofenceManager.i();
            case 28 -> BrazeGeofenceManager.G();
            // BrazeGeofenceManager.z runs for index 29 and for every negative or larger index.
            default -> BrazeGeofenceManager.z();
        };
    }

}
