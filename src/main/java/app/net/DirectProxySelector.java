/*
 * Proxy selector whose select rejects a null URI with IllegalArgumentException and otherwise
 * ignores the URI, returning the List that f_2.K builds from Proxy.NO_PROXY. connectFailed does
 * nothing, and INSTANCE is the shared instance.
 */
package app.net;

import app.lists.f_2;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class DirectProxySelector extends ProxySelector {

	public static final DirectProxySelector INSTANCE = new DirectProxySelector();

	@Override
	public List select(URI uri) {
		if (uri == null) throw new IllegalArgumentException("uri must not be null");
		return f_2.K(Proxy.NO_PROXY);
	}

	@Override
	public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
	}

}
