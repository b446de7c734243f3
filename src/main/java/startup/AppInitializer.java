package startup;

/**
 * One-time start-up of the main screen; no work is named for it beyond the call, so it only
 * records that it ran.
 */
public final class AppInitializer {
    public boolean initialized;

    public final void init() {
        initialized = true;
    }

    public static final class Holder {
        public static final AppInitializer instance = new AppInitializer();
    }
}
