package app.net.tls;

import javax.net.ssl.SSLSocket;

public final class DefaultSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final SocketAdapter createAdapter(SSLSocket sSLSocket) {
        return new StandardSocketAdapter();
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        // Reads the adapter's flag, but this factory never matches a socket.
        boolean supported = StandardSocketAdapter.isSupported;
        return false;
    }
}
