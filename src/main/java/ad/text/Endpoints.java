package ad.text;

/**
 * Relative endpoint paths, joined to the report host by ReportSender.
 */
public final class Endpoints {
    public static final String ERROR_REPORT = "sdk/error/report";
}
