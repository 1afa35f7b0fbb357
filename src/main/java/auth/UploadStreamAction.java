/*
 * Opens an input stream with a wrapped action and turns it into an upload request body (formerly
 * kind 20 of DelegatingAction, moved out unchanged).
 */
package auth;

import java.io.InputStream;
import kotlin.jvm.functions.Function0;
import upload.StreamSource;
import upload.UploadDefaults;
import upload.UploadRequestBody;

/**
 * Formerly kind 20 of {@link DelegatingAction}: the action opens the stream that the upload
 * request body reads.
 */
public final class UploadStreamAction implements Function0 {
    public final Function0 action;

    public UploadStreamAction(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
                // The action is expected to yield an InputStream, and any other non-null result
                // fails here with ClassCastException.
                InputStream inputStream = (InputStream) this.action.invoke();
                if (inputStream != null) {
                    int defaults = UploadDefaults.value;
                    // Wraps the opened stream as the body source for the upload.
                    return new UploadRequestBody(new StreamSource(inputStream));
                }
                // A null stream ends the call with IllegalStateException instead of returning a
                // body, so callers of kind 20 must be ready for this exception.
                throw new IllegalStateException("Failed to open input stream for upload");
    }
}
