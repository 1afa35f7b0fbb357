/*
 * Checks the OkHttp interceptor that gives generation requests a longer read timeout: it reads the
 * marker header, raises the timeout, and strips the header before the request goes on. Written in
 * Java because the interceptor is internal to the app's Kotlin module.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.network.GenerationTimeoutInterceptor;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;

/** A generation request gets a 60-second read timeout and loses its marker header; others pass as they are. */
public class GenerationTimeoutInterceptorTest {

    /** A chain that records the request it proceeds with and the chain made for a new read timeout. */
    private static final class FakeChain implements Interceptor.Chain {
        private final Request request;
        private final int readTimeoutMillis;
        Request proceeded;
        FakeChain slowerChain;

        FakeChain(Request request, int readTimeoutMillis) {
            this.request = request;
            this.readTimeoutMillis = readTimeoutMillis;
        }

        @Override public Request request() { return request; }

        @Override public Response proceed(Request request) {
            proceeded = request;
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        }

        @Override public Connection connection() { return null; }
        @Override public Call call() { throw new UnsupportedOperationException(); }
        @Override public int connectTimeoutMillis() { return 10_000; }
        @Override public Interceptor.Chain withConnectTimeout(int timeout, TimeUnit unit) { return this; }
        @Override public int readTimeoutMillis() { return readTimeoutMillis; }

        @Override public Interceptor.Chain withReadTimeout(int timeout, TimeUnit unit) {
            slowerChain = new FakeChain(request, (int) unit.toMillis(timeout));
            return slowerChain;
        }

        @Override public int writeTimeoutMillis() { return 10_000; }
        @Override public Interceptor.Chain withWriteTimeout(int timeout, TimeUnit unit) { return this; }
    }

    @Test
    public void generationRequestGetsLongReadTimeoutWithoutMarker() throws Exception {
        Request request = new Request.Builder().url("http://localhost/graphql")
            .header("X-Leo-Generation-Request", "true").header("Accept", "application/json").build();
        FakeChain chain = new FakeChain(request, 10_000);

        new GenerationTimeoutInterceptor().intercept(chain);

        assertEquals(60_000, chain.slowerChain.readTimeoutMillis());
        assertNull(chain.slowerChain.proceeded.header("X-Leo-Generation-Request"));
        assertEquals("application/json", chain.slowerChain.proceeded.header("Accept"));
        assertNull(chain.proceeded);
    }

    @Test
    public void otherRequestPassesUnchanged() throws Exception {
        Request request = new Request.Builder().url("http://localhost/graphql").build();
        FakeChain chain = new FakeChain(request, 10_000);

        new GenerationTimeoutInterceptor().intercept(chain);

        assertSame(request, chain.proceeded);
        assertNull(chain.slowerChain);
    }
}
