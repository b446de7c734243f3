package repository;

/**
 * Search state of the site config; the main screen only creates it.
 */
public final class SearchHandler {
}
