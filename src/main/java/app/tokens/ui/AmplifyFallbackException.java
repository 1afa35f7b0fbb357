/*
 * UiException subtype; the no-argument constructor carries the fallback error string resource with
 * an empty argument list, and the other constructor takes any UiText.
 */
package app.tokens.ui;

import app.ui3.Resource;
import app.ui3.UiText;

import ai.leonardo.leonardo.R;
import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class AmplifyFallbackException extends UiException {
    public AmplifyFallbackException() {
        super(new Resource(R.string.error_amplify_fallback, ArraysKt.asList(Arrays.copyOf(new Object[0], 0))));
    }

    public AmplifyFallbackException(UiText uiText) {
        super(uiText);
    }
}
