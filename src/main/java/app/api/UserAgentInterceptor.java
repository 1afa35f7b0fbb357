package app.api;

import com.google.crypto.tink.internal.v_2;

import app.callbacks.HeaderSink;
import app.lazy.LazyException;
import app.model2.Environment2;
import app.model2.ProductionReleaseConfig;
import ey.StringUtils;

import tz.RequestInterceptor;
import tz.StreamState;

import y8.InterceptorChain;

/**
 * Replaces each outgoing request with a copy that carries a User-Agent header built from the app
 * version and environment.
 */
public final class UserAgentInterceptor implements RequestInterceptor {

    @Override
    public final StreamState intercept(InterceptorChain chain) {
        HeaderSink builder;
        String suffix;
        v_2 originalRequest = (v_2) chain.request;
        // Obtain a new Builder from the immutable Request.
        builder = originalRequest.r();
        String versionName = "2.0.57";
        String versionString = StringUtils.substringBefore(versionName, "-", versionName);
        // Any environment other than DEV or PRODUCTION throws, so a new constant needs its own
        // case here.
        switch ((Environment2) ProductionReleaseConfig.INSTANCE.value) {
            case DEV:
                suffix = "-dev";
                break;
            case PRODUCTION:
                suffix = "";
                break;
            default:
                throw new LazyException();
        }
        // The value is the fixed prefix, a slash, the version, then the suffix. PRODUCTION adds
        // nothing after the version.
        builder.header("User-Agent", "PixelForge-Android/" + versionString + suffix);
        // Proceed with a new request built from the modified builder.
        v_2 modifiedRequest = new v_2(builder);
        return chain.proceed(modifiedRequest);
    }
}
