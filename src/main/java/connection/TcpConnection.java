package connection;

import java.io.IOException;
import java.net.ServerSocket;

import transport.BaseConnection;

/**
 * Listens on a TCP port; start fails when the port is taken. No protocol is spoken on it.
 */
public final class TcpConnection extends BaseConnection {
    public final int port;
    public ConnectionManager manager;
    public ServerSocket socket;

    public TcpConnection(int port) {
        this.port = port;
    }

    public final void start() throws IOException {
        socket = new ServerSocket(port);
    }

    @Override
    public final void stop() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        socket = null;
    }
}
