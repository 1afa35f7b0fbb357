package drm;

import java.io.IOException;

/** An {@link IOException} that carries an error code. */
public class DrmException extends IOException {

    public final int errorCode;

    /**
     * The cause becomes the IOException cause, and errorCode is stored beside it.
     */
    public DrmException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
