package util;

import android.content.Context;
import android.net.Uri;

/**
 * Turns an opened link into the address a detail screen plays: a link that carries its target
 * in a "url" query parameter gives that target, any other link itself.
 */
public final class UrlParser {

    public static String parse(Context context, Uri uri) {
        String target = uri.isHierarchical() ? uri.getQueryParameter("url") : null;
        return target != null ? target : uri.toString();
    }
}
