/*
 * Contract for session managers: prepare receives a Looper and a j_2, getCryptoType and
 * acquireSession take an r_2 format, and onReset and release default to doing nothing.
 */
package drm;

import android.os.Looper;

import app.dispatch.j_2;
import app.generate.r_2;
import tp.i_2;

/** Manages a DRM session. */
public interface DrmSessionManager {

    /** Shared {@link DefaultDrmManager} instance. */
    DefaultDrmManager DUMMY_MANAGER = new DefaultDrmManager();

    default void onReset() {
    }

    int getCryptoType(r_2 format);

    i_2 acquireSession(DrmEventDispatcher eventDispatcher, r_2 format);

    void prepare(Looper playbackLooper, j_2 playerId);

    default void release() { }
}
