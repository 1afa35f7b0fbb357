/*
 * Interceptor that rebuilds each request with a User-Agent header naming the app version, with a
 * -dev suffix in the DEV environment, then continues the chain with the rebuilt request and
 * returns its result.
 */
package graphql.client;

import app.http2.tasks.RequestBuilder;
import com.google.crypto.tink.internal.u_2;
import config.Environment2;
import config.ProductionRelease;
import lang.IllegalStateError;
import kotlin.text.StringsKt;
import transport.FrameReader;
import transport.SerializerHolderSource;
import ui.SliderState;

public final class UserAgentInterceptor implements FrameReader {
    @Override
    public SerializerHolderSource intercept(SliderState chain) {
        RequestBuilder requestBuilder = ((u_2) chain.request).p();
        String rawVersion = StringsKt.substringBefore("2.0.59", "-", "2.0.59");
        String suffix;
        // Production adds nothing and DEV adds -dev, giving e.g. SampleApp-Android/2.0.59-dev. Any
        // other environment throws IllegalStateError, so proceed is never reached.
        switch ((Environment2) ProductionRelease.INSTANCE.environment) {
            case PRODUCTION -> suffix = "";
            case DEV -> suffix = "-dev";
            default -> throw new IllegalStateError();
        }
        requestBuilder.header("User-Agent", "SampleApp-Android/" + rawVersion + suffix);
        return chain.proceed(new u_2(requestBuilder));
    }
}
