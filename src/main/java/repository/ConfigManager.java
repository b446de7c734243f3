/*
 * Holds the one site config shared through Holder.instance, together with what was loaded from it.
 * Before load is called, config and loader must be set. load reads config.url through loader on a
 * background thread and parses the text as a JSON object. Back on the main thread, it replaces the
 * lists, wallpaper and notice and picks home and parse. findConfig searches whatever sites list is
 * current, and clear returns every field to its empty state.
 */
package repository;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornerix.android.tv.App;

import java.util.ArrayList;
import java.util.List;

import model.SiteConfig;

import request.Callback;

/**
 * The site config and what it holds: its sites, rules and parses, the wallpaper and notice, the
 * home site (the first) and the current parse (the first).
 */
public final class ConfigManager {
    public SiteConfig config;
    public String wall;
    public String notice;
    public JsonObject home;
    public JsonObject parse;
    /**
     * The lists start empty rather than null, so findConfig and callers can iterate them before
     * any load.
     */
    public List<JsonObject> sites = new ArrayList<>();
    public List<JsonObject> rules = new ArrayList<>();
    public List<JsonObject> parses = new ArrayList<>();
    public ParserFactory parserFactory;
    public SearchHandler searchHandler;
    public Loader loader;

    /**
     * The loaded site with the given key, or null.
     */
    public final JsonObject findConfig(String key) {
        for (JsonObject site : sites) {
            // A site with no "key" member is skipped. A null key throws NullPointerException at
            // equals.
            if (site.has("key") && key.equals(site.get("key").getAsString())) {
                return site;
            }
        }
        return null;
    }

    /**
     * Reads the config's address in the background; the fields are filled and the callback told
     * on the main thread.
     */
    public final void load(Callback<String> callback) {
        // url and loader are copied before the background job starts, so a clear that runs
        // meanwhile does not change what this load reads.
        String url = config.url;
        Loader configLoader = loader;
        App.runInBackground(() -> {
            try {
                // An unreachable address, malformed JSON or a top-level value that is not an
                // object lands in the catch below, and the fields keep their earlier content.
                JsonObject json = JsonParser.parseString(configLoader.load(url)).getAsJsonObject();
                // All fields are replaced together on the main thread, so code on that thread
                // never sees new sites alongside old parses.
                App.runOnMain(() -> {
                    sites = objects(json, "sites");
                    rules = objects(json, "rules");
                    parses = objects(json, "parses");
                    wall = json.has("wallpaper") ? json.get("wallpaper").getAsString() : null;
                    notice = json.has("notice") ? json.get("notice").getAsString() : null;
                    // The first entry wins: sites [A, B] make home A, and an empty list makes it
                    // null.
                    home = sites.isEmpty() ? null : sites.get(0);
                    parse = parses.isEmpty() ? null : parses.get(0);
                    callback.onSuccess(url);
                });
            } catch (Exception e) {
                App.runOnMain(() -> callback.onError(e.toString()));
            }
        });
    }

    private static List<JsonObject> objects(JsonObject json, String name) {
        List<JsonObject> list = new ArrayList<>();
        // A config without the named array yields an empty list.
        JsonArray array = json.has(name) ? json.getAsJsonArray(name) : new JsonArray();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /**
     * clear assigns new lists instead of emptying the old ones, so a list handed out earlier keeps
     * its entries.
     */
    public final void clear() {
        config = null;
        wall = null;
        notice = null;
        home = null;
        parse = null;
        sites = new ArrayList<>();
        rules = new ArrayList<>();
        parses = new ArrayList<>();
        parserFactory = null;
        searchHandler = null;
        loader = null;
    }

    /**
     * Holder delays creating the instance until it is first read, and the JVM runs that class
     * initialisation once.
     */
    public static final class Holder {
        public static final ConfigManager instance = new ConfigManager();
    }
}
