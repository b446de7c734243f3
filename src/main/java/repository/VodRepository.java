/*
 * Holds the vod config, the current item and the item list, shared through Holder.instance.
 * release resets all three.
 */
package repository;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import model.SiteConfig;

public final class VodRepository {
    public JsonObject current;
    public SiteConfig config;
    public List<JsonObject> items = new ArrayList<>();

    /**
     * The list is replaced, not cleared, so a list read earlier keeps its items.
     */
    public final void release() {
        current = null;
        config = null;
        items = new ArrayList<>();
    }

    public static final class Holder {
        public static final VodRepository instance = new VodRepository();
    }
}
