/*
 * Holds the live config, shared through Holder.instance.
 */
package repository;

import model.SiteConfig;

public final class LiveRepository {
    public SiteConfig config;

    public static final class Holder {
        public static final LiveRepository instance = new LiveRepository();
    }
}
