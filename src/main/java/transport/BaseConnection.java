package transport;

/**
 * A local connection the app keeps open while the main screen exists.
 */
public abstract class BaseConnection {

    public abstract void stop();
}
