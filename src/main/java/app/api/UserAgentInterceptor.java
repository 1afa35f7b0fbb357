/*
 * OkHttp interceptor that sets a User-Agent header on every request before passing it on. The
 * header carries the app version, plus a -dev suffix in the DEV environment.
 */
package app.api;

import okhttp3.Request;

import okhttp3.Interceptor;
import app.lazy.LazyException;
import app.model2.Environment;
import app.model2.ProductionReleaseConfig;
import kotlin.text.StringsKt;

import okhttp3.Response;


public final class UserAgentInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        Request.Builder builder;
        String suffix;
        Request originalRequest = chain.request();
        // Obtain a new Builder from the immutable Request.
        builder = originalRequest.newBuilder();
        String versionName = "2.0.57";
        // Keeps the text before the first hyphen, so 2.0.57-beta would become 2.0.57; a name with
        // no hyphen is kept whole.
        String versionString = StringsKt.substringBefore(versionName, "-", versionName);
        switch ((Environment) ProductionReleaseConfig.INSTANCE.value) {
            case DEV:
                suffix = "-dev";
                break;
            case PRODUCTION:
                suffix = "";
                break;
            default:
                // Any environment other than DEV or PRODUCTION throws here, so the request never
                // proceeds.
                throw new LazyException();
        }
        // header replaces any User-Agent value the request already had.
        builder.header("User-Agent", "PixelForge-Android/" + versionString + suffix);
        // Proceed with a new request built from the modified builder.
        Request modifiedRequest = builder.build();
        return chain.proceed(modifiedRequest);
    }
}
