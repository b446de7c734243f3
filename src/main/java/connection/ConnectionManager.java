package connection;

import transport.BaseConnection;

/**
 * The one local connection and the port it is tried on, from 9978 upwards.
 */
public final class ConnectionManager {
    public BaseConnection connection;
    public int port = 9978;

    public static final class Holder {
        public static final ConnectionManager instance = new ConnectionManager();
    }
}
