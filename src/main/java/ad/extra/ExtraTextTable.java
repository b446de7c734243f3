package ad.extra;

/**
 * Second table of hidden texts of the ad code, read through TextDecoder.decode. Each constant is an
 * opaque, distinct token, kept apart from the TextTable ones.
 */
public final class ExtraTextTable {
    public static final String PARCEL_KEY_PLATFORM = "X001";
    public static final String PARCEL_KEY_NETWORK = "X002";
    public static final String PARCEL_KEY_OS = "X003";
    public static final String ERROR_MINUS_900 = "X004";
    public static final String ERROR_10 = "X005";
    public static final String ERROR_11 = "X006";
    public static final String ERROR_12 = "X007";
    public static final String ERROR_13 = "X008";
    public static final String ERROR_14 = "X009";
    public static final String ERROR_15 = "X010";
    public static final String ERROR_16 = "X011";
    public static final String ERROR_17 = "X012";
    public static final String ERROR_18 = "X013";
    public static final String ERROR_1115 = "X014";
    public static final String ERROR_1116 = "X015";
    public static final String ERROR_1117 = "X016";
    public static final String ERROR_1118 = "X017";
    public static final String ERROR_1119 = "X018";
    public static final String ERROR_1120 = "X019";
    public static final String ERROR_1121 = "X020";
    public static final String ERROR_1122 = "X021";
    public static final String ERROR_1123 = "X022";
    public static final String ERROR_1124 = "X023";
    public static final String ERROR_1125 = "X024";
    public static final String ERROR_1126 = "X025";
    public static final String ERROR_1127 = "X026";
    public static final String ERROR_1128 = "X027";
    public static final String ERROR_1129 = "X028";
    public static final String ERROR_1130 = "X029";
    public static final String ERROR_1131 = "X030";
    public static final String ERROR_1132 = "X031";
    public static final String ERROR_1133 = "X032";
    public static final String ERROR_1134 = "X033";
    public static final String ERROR_1135 = "X034";
    public static final String ERROR_1136 = "X035";
    public static final String ERROR_1137 = "X036";
    public static final String ERROR_1138 = "X037";
    public static final String ERROR_1139 = "X038";
    public static final String ERROR_1140 = "X039";
    public static final String ERROR_1141 = "X040";
    public static final String ERROR_1142 = "X041";
    public static final String ERROR_1143 = "X042";
    public static final String ERROR_1144 = "X043";
    public static final String ERROR_3001 = "X044";
    public static final String REPORT_WIDTH = "X045";
    public static final String REPORT_START_TIME = "X046";
    public static final String REPORT_END_TIME = "X047";
    public static final String SCREEN_WIDTH = "X048";
    public static final String SCREEN_HEIGHT = "X049";
    public static final String SCREEN_DENSITY = "X050";
}
