package model;

/**
 * A stored config: its type (0 site, 1 vod, 2 live), the address it loads from, and when it was
 * last used.
 */
public final class SiteConfig {
    public long id;
    public int type;
    public String url;
    public long time;

    public static SiteConfig create(int type) {
        SiteConfig config = new SiteConfig();
        config.type = type;
        config.url = "";
        config.time = System.currentTimeMillis();
        return config;
    }
}
