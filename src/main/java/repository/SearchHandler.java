package repository;

/**
 * Search state of the site config; the first commit only creates it.
 */
public final class SearchHandler {
}
