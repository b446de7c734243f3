// Stands in for media3's Format (media format description); the actions only pass it on.
package androidx.media3.common;

/**
 * Describes a media format. The actions here only hand it to the session manager.
 */
public final class Format {
}
