package drm;

import android.os.Looper;

import app.dispatch.j_2;
import app.generate.r_2;
import tp.i_2;

/**
 * {@link DrmSessionManager} that reports an error for every format that needs a session.
 */
public final class DefaultDrmManager implements DrmSessionManager {

    @Override
    public void prepare(Looper playbackLooper, j_2 playerId) {}

    @Override
    public int getCryptoType(r_2 format) {
        return format.q != null ? 1 : 0;
    }

    @Override
    public i_2 acquireSession(
            DrmEventDispatcher eventDispatcher, r_2 format) {
        // Formats without q get null, matching crypto type 0 from getCryptoType.
        if (format.q == null) {
            return null;
        }
        // Any format with q gets error 6001 wrapping a MissingDrmDataException.
        return new i_2(new DrmException(6001, new MissingDrmDataException()));
    }
}
