/*
 * Declares a final class implementing DeleteInitImageContinuation that adds no members of its own.
 */
package app.network2;

import net.DeleteInitImageContinuation;

public final class EmptyNetworkInterceptor implements DeleteInitImageContinuation {
}
