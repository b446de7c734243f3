/*
 * Translates integer error codes into message strings and sends error reports to a remote
 * endpoint. MESSAGES is filled once in the static initializer from decoded text-table entries, and
 * messageOf reads it with a fixed fallback for codes that were not put. reportError assembles a
 * JSON object from SDK settings, a device identifier, device info, the code and an optional
 * exception message, then hands it to ReportSender with a callback that only logs the outcome. The
 * two parts share no state: reportError never looks up the message for the code it reports.
 */
package ad.data;

import ad.codec.TextDecoder;
import ad.config.SdkSettings;
import ad.data2.AdJsonUtil;
import ad.extra.ExtraTextTable;
import ad.net.ReportSender;
import ad.text.Endpoints;
import ad.text.TextTable;
import ad.util.DeviceIds;
import ad.util.LogUtil;

import android.text.TextUtils;
import android.util.SparseArray;

import com.youxiao.ssp.base.listener.RequestCallback;

import java.util.Calendar;

import org.json.JSONObject;

public final class ErrorCodes {
    /**
     * Keyed by error code; SparseArray keeps its keys sorted and finds them by binary search, so
     * insertion order in the static block does not matter. The field is public and mutable, so a
     * later put changes what messageOf returns for every caller.
     */
    public static final SparseArray<String> MESSAGES = new SparseArray<>();

    /**
     * Any code without an entry yields the literal fallback text, e.g. 0, 19, 1041 and 1060 are
     * never put and all return "unknown error".
     */
    public static String messageOf(int code) {
        return MESSAGES.get(code, "unknown error");
    }

    static {
        // Every decode runs when the class is first used; if one throws, class initialization
        // fails and later uses of ErrorCodes throw NoClassDefFoundError, including reportError.
        MESSAGES.put(-999, TextDecoder.decode(TextTable.ERROR_MINUS_999));
        MESSAGES.put(-900, TextDecoder.decode(ExtraTextTable.ERROR_MINUS_900));
        // Negative codes are -999, -900 and -1 only; other negatives fall back to the default
        // message.
        MESSAGES.put(-1, TextDecoder.decode(TextTable.ERROR_MINUS_1));
        // Codes 1 through 18 form one contiguous run, with 10 to 18 taken from ExtraTextTable
        // instead of TextTable.
        MESSAGES.put(1, TextDecoder.decode(TextTable.ERROR_1));
        MESSAGES.put(2, TextDecoder.decode(TextTable.ERROR_2));
        MESSAGES.put(3, TextDecoder.decode(TextTable.ERROR_3));
        MESSAGES.put(4, TextDecoder.decode(TextTable.ERROR_4));
        MESSAGES.put(5, TextDecoder.decode(TextTable.ERROR_5));
        MESSAGES.put(6, TextDecoder.decode(TextTable.ERROR_6));
        MESSAGES.put(7, TextDecoder.decode(TextTable.ERROR_7));
        MESSAGES.put(8, TextDecoder.decode(TextTable.ERROR_8));
        MESSAGES.put(9, TextDecoder.decode(TextTable.ERROR_9));
        MESSAGES.put(10, TextDecoder.decode(ExtraTextTable.ERROR_10));
        MESSAGES.put(11, TextDecoder.decode(ExtraTextTable.ERROR_11));
        MESSAGES.put(12, TextDecoder.decode(ExtraTextTable.ERROR_12));
        MESSAGES.put(13, TextDecoder.decode(ExtraTextTable.ERROR_13));
        MESSAGES.put(14, TextDecoder.decode(ExtraTextTable.ERROR_14));
        MESSAGES.put(15, TextDecoder.decode(ExtraTextTable.ERROR_15));
        MESSAGES.put(16, TextDecoder.decode(ExtraTextTable.ERROR_16));
        MESSAGES.put(17, TextDecoder.decode(ExtraTextTable.ERROR_17));
        MESSAGES.put(18, TextDecoder.decode(ExtraTextTable.ERROR_18));
        // The 1000 range starts here; entries come from TextTable up to 1114 and from
        // ExtraTextTable from 1115 to 1144.
        MESSAGES.put(1000, TextDecoder.decode(TextTable.ERROR_1000));
        MESSAGES.put(1001, TextDecoder.decode(TextTable.ERROR_1001));
        MESSAGES.put(1002, TextDecoder.decode(TextTable.ERROR_1002));
        MESSAGES.put(1003, TextDecoder.decode(TextTable.ERROR_1003));
        MESSAGES.put(1004, TextDecoder.decode(TextTable.ERROR_1004));
        // 1007 and 1008 are put before 1005 and 1006; because the array sorts by key, lookups
        // behave exactly as if they were in numeric order.
        MESSAGES.put(1007, TextDecoder.decode(TextTable.ERROR_1007));
        MESSAGES.put(1008, TextDecoder.decode(TextTable.ERROR_1008));
        MESSAGES.put(1005, TextDecoder.decode(TextTable.ERROR_1005));
        MESSAGES.put(1006, TextDecoder.decode(TextTable.ERROR_1006));
        MESSAGES.put(1009, TextDecoder.decode(TextTable.ERROR_1009));
        MESSAGES.put(1010, TextDecoder.decode(TextTable.ERROR_1010));
        MESSAGES.put(1011, TextDecoder.decode(TextTable.ERROR_1011));
        MESSAGES.put(1012, TextDecoder.decode(TextTable.ERROR_1012));
        MESSAGES.put(1013, TextDecoder.decode(TextTable.ERROR_1013));
        MESSAGES.put(1014, TextDecoder.decode(TextTable.ERROR_1014));
        MESSAGES.put(1015, TextDecoder.decode(TextTable.ERROR_1015));
        MESSAGES.put(1016, TextDecoder.decode(TextTable.ERROR_1016));
        MESSAGES.put(1017, TextDecoder.decode(TextTable.ERROR_1017));
        MESSAGES.put(1018, TextDecoder.decode(TextTable.ERROR_1018));
        MESSAGES.put(1019, TextDecoder.decode(TextTable.ERROR_1019));
        MESSAGES.put(1020, TextDecoder.decode(TextTable.ERROR_1020));
        MESSAGES.put(1021, TextDecoder.decode(TextTable.ERROR_1021));
        MESSAGES.put(1022, TextDecoder.decode(TextTable.ERROR_1022));
        MESSAGES.put(1023, TextDecoder.decode(TextTable.ERROR_1023));
        MESSAGES.put(1024, TextDecoder.decode(TextTable.ERROR_1024));
        MESSAGES.put(1025, TextDecoder.decode(TextTable.ERROR_1025));
        MESSAGES.put(1026, TextDecoder.decode(TextTable.ERROR_1026));
        MESSAGES.put(1027, TextDecoder.decode(TextTable.ERROR_1027));
        MESSAGES.put(1028, TextDecoder.decode(TextTable.ERROR_1028));
        MESSAGES.put(1029, TextDecoder.decode(TextTable.ERROR_1029));
        MESSAGES.put(1030, TextDecoder.decode(TextTable.ERROR_1030));
        MESSAGES.put(1031, TextDecoder.decode(TextTable.ERROR_1031));
        MESSAGES.put(1032, TextDecoder.decode(TextTable.ERROR_1032));
        MESSAGES.put(1033, TextDecoder.decode(TextTable.ERROR_1033));
        MESSAGES.put(1034, TextDecoder.decode(TextTable.ERROR_1034));
        MESSAGES.put(1035, TextDecoder.decode(TextTable.ERROR_1035));
        MESSAGES.put(1036, TextDecoder.decode(TextTable.ERROR_1036));
        MESSAGES.put(1037, TextDecoder.decode(TextTable.ERROR_1037));
        MESSAGES.put(1038, TextDecoder.decode(TextTable.ERROR_1038));
        MESSAGES.put(1039, TextDecoder.decode(TextTable.ERROR_1039));
        MESSAGES.put(1040, TextDecoder.decode(TextTable.ERROR_1040));
        // 1041, 1042 and 1043 are skipped between 1040 and 1044, so those codes get the fallback
        // message.
        MESSAGES.put(1044, TextDecoder.decode(TextTable.ERROR_1044));
        MESSAGES.put(1045, TextDecoder.decode(TextTable.ERROR_1045));
        MESSAGES.put(1046, TextDecoder.decode(TextTable.ERROR_1046));
        MESSAGES.put(1047, TextDecoder.decode(TextTable.ERROR_1047));
        MESSAGES.put(1048, TextDecoder.decode(TextTable.ERROR_1048));
        MESSAGES.put(1049, TextDecoder.decode(TextTable.ERROR_1049));
        MESSAGES.put(1050, TextDecoder.decode(TextTable.ERROR_1050));
        MESSAGES.put(1051, TextDecoder.decode(TextTable.ERROR_1051));
        MESSAGES.put(1052, TextDecoder.decode(TextTable.ERROR_1052));
        MESSAGES.put(1053, TextDecoder.decode(TextTable.ERROR_1053));
        MESSAGES.put(1054, TextDecoder.decode(TextTable.ERROR_1054));
        MESSAGES.put(1055, TextDecoder.decode(TextTable.ERROR_1055));
        MESSAGES.put(1056, TextDecoder.decode(TextTable.ERROR_1056));
        MESSAGES.put(1057, TextDecoder.decode(TextTable.ERROR_1057));
        MESSAGES.put(1058, TextDecoder.decode(TextTable.ERROR_1058));
        MESSAGES.put(1059, TextDecoder.decode(TextTable.ERROR_1059));
        // 1060 is never put, and 1063 and 1064 are inserted ahead of 1061 and 1062; ordering does
        // not affect lookups.
        MESSAGES.put(1063, TextDecoder.decode(TextTable.ERROR_1063));
        MESSAGES.put(1064, TextDecoder.decode(TextTable.ERROR_1064));
        MESSAGES.put(1061, TextDecoder.decode(TextTable.ERROR_1061));
        MESSAGES.put(1062, TextDecoder.decode(TextTable.ERROR_1062));
        MESSAGES.put(1065, TextDecoder.decode(TextTable.ERROR_1065));
        MESSAGES.put(1066, TextDecoder.decode(TextTable.ERROR_1066));
        MESSAGES.put(1067, TextDecoder.decode(TextTable.ERROR_1067));
        MESSAGES.put(1068, TextDecoder.decode(TextTable.ERROR_1068));
        MESSAGES.put(1069, TextDecoder.decode(TextTable.ERROR_1069));
        MESSAGES.put(1070, TextDecoder.decode(TextTable.ERROR_1070));
        MESSAGES.put(1071, TextDecoder.decode(TextTable.ERROR_1071));
        MESSAGES.put(1072, TextDecoder.decode(TextTable.ERROR_1072));
        MESSAGES.put(1073, TextDecoder.decode(TextTable.ERROR_1073));
        MESSAGES.put(1074, TextDecoder.decode(TextTable.ERROR_1074));
        MESSAGES.put(1075, TextDecoder.decode(TextTable.ERROR_1075));
        MESSAGES.put(1076, TextDecoder.decode(TextTable.ERROR_1076));
        MESSAGES.put(1077, TextDecoder.decode(TextTable.ERROR_1077));
        MESSAGES.put(1078, TextDecoder.decode(TextTable.ERROR_1078));
        MESSAGES.put(1079, TextDecoder.decode(TextTable.ERROR_1079));
        MESSAGES.put(1080, TextDecoder.decode(TextTable.ERROR_1080));
        MESSAGES.put(1081, TextDecoder.decode(TextTable.ERROR_1081));
        MESSAGES.put(1082, TextDecoder.decode(TextTable.ERROR_1082));
        MESSAGES.put(1083, TextDecoder.decode(TextTable.ERROR_1083));
        MESSAGES.put(1084, TextDecoder.decode(TextTable.ERROR_1084));
        MESSAGES.put(1085, TextDecoder.decode(TextTable.ERROR_1085));
        MESSAGES.put(1086, TextDecoder.decode(TextTable.ERROR_1086));
        MESSAGES.put(1087, TextDecoder.decode(TextTable.ERROR_1087));
        MESSAGES.put(1088, TextDecoder.decode(TextTable.ERROR_1088));
        MESSAGES.put(1089, TextDecoder.decode(TextTable.ERROR_1089));
        MESSAGES.put(1090, TextDecoder.decode(TextTable.ERROR_1090));
        MESSAGES.put(1091, TextDecoder.decode(TextTable.ERROR_1091));
        MESSAGES.put(1092, TextDecoder.decode(TextTable.ERROR_1092));
        MESSAGES.put(1093, TextDecoder.decode(TextTable.ERROR_1093));
        MESSAGES.put(1094, TextDecoder.decode(TextTable.ERROR_1094));
        MESSAGES.put(1095, TextDecoder.decode(TextTable.ERROR_1095));
        MESSAGES.put(1096, TextDecoder.decode(TextTable.ERROR_1096));
        MESSAGES.put(1097, TextDecoder.decode(TextTable.ERROR_1097));
        MESSAGES.put(1098, TextDecoder.decode(TextTable.ERROR_1098));
        MESSAGES.put(1099, TextDecoder.decode(TextTable.ERROR_1099));
        MESSAGES.put(1100, TextDecoder.decode(TextTable.ERROR_1100));
        MESSAGES.put(1101, TextDecoder.decode(TextTable.ERROR_1101));
        MESSAGES.put(1102, TextDecoder.decode(TextTable.ERROR_1102));
        MESSAGES.put(1103, TextDecoder.decode(TextTable.ERROR_1103));
        MESSAGES.put(1104, TextDecoder.decode(TextTable.ERROR_1104));
        MESSAGES.put(1105, TextDecoder.decode(TextTable.ERROR_1105));
        MESSAGES.put(1106, TextDecoder.decode(TextTable.ERROR_1106));
        MESSAGES.put(1107, TextDecoder.decode(TextTable.ERROR_1107));
        MESSAGES.put(1108, TextDecoder.decode(TextTable.ERROR_1108));
        MESSAGES.put(1109, TextDecoder.decode(TextTable.ERROR_1109));
        MESSAGES.put(1110, TextDecoder.decode(TextTable.ERROR_1110));
        MESSAGES.put(1111, TextDecoder.decode(TextTable.ERROR_1111));
        MESSAGES.put(1112, TextDecoder.decode(TextTable.ERROR_1112));
        MESSAGES.put(1113, TextDecoder.decode(TextTable.ERROR_1113));
        MESSAGES.put(1114, TextDecoder.decode(TextTable.ERROR_1114));
        // From here to 1144 the strings come from ExtraTextTable; adding a code means adding its
        // entry to whichever table the surrounding range uses.
        MESSAGES.put(1115, TextDecoder.decode(ExtraTextTable.ERROR_1115));
        MESSAGES.put(1116, TextDecoder.decode(ExtraTextTable.ERROR_1116));
        MESSAGES.put(1117, TextDecoder.decode(ExtraTextTable.ERROR_1117));
        MESSAGES.put(1118, TextDecoder.decode(ExtraTextTable.ERROR_1118));
        MESSAGES.put(1119, TextDecoder.decode(ExtraTextTable.ERROR_1119));
        MESSAGES.put(1120, TextDecoder.decode(ExtraTextTable.ERROR_1120));
        MESSAGES.put(1121, TextDecoder.decode(ExtraTextTable.ERROR_1121));
        MESSAGES.put(1122, TextDecoder.decode(ExtraTextTable.ERROR_1122));
        MESSAGES.put(1123, TextDecoder.decode(ExtraTextTable.ERROR_1123));
        MESSAGES.put(1124, TextDecoder.decode(ExtraTextTable.ERROR_1124));
        MESSAGES.put(1125, TextDecoder.decode(ExtraTextTable.ERROR_1125));
        MESSAGES.put(1126, TextDecoder.decode(ExtraTextTable.ERROR_1126));
        MESSAGES.put(1127, TextDecoder.decode(ExtraTextTable.ERROR_1127));
        MESSAGES.put(1128, TextDecoder.decode(ExtraTextTable.ERROR_1128));
        MESSAGES.put(1129, TextDecoder.decode(ExtraTextTable.ERROR_1129));
        MESSAGES.put(1130, TextDecoder.decode(ExtraTextTable.ERROR_1130));
        MESSAGES.put(1131, TextDecoder.decode(ExtraTextTable.ERROR_1131));
        MESSAGES.put(1132, TextDecoder.decode(ExtraTextTable.ERROR_1132));
        MESSAGES.put(1133, TextDecoder.decode(ExtraTextTable.ERROR_1133));
        MESSAGES.put(1134, TextDecoder.decode(ExtraTextTable.ERROR_1134));
        MESSAGES.put(1135, TextDecoder.decode(ExtraTextTable.ERROR_1135));
        MESSAGES.put(1136, TextDecoder.decode(ExtraTextTable.ERROR_1136));
        MESSAGES.put(1137, TextDecoder.decode(ExtraTextTable.ERROR_1137));
        MESSAGES.put(1138, TextDecoder.decode(ExtraTextTable.ERROR_1138));
        MESSAGES.put(1139, TextDecoder.decode(ExtraTextTable.ERROR_1139));
        MESSAGES.put(1140, TextDecoder.decode(ExtraTextTable.ERROR_1140));
        MESSAGES.put(1141, TextDecoder.decode(ExtraTextTable.ERROR_1141));
        MESSAGES.put(1142, TextDecoder.decode(ExtraTextTable.ERROR_1142));
        MESSAGES.put(1143, TextDecoder.decode(ExtraTextTable.ERROR_1143));
        MESSAGES.put(1144, TextDecoder.decode(ExtraTextTable.ERROR_1144));
        // 1999 stands alone, then 2000 through 2011 run contiguously from TextTable.
        MESSAGES.put(1999, TextDecoder.decode(TextTable.ERROR_1999));
        MESSAGES.put(2000, TextDecoder.decode(TextTable.ERROR_2000));
        MESSAGES.put(2001, TextDecoder.decode(TextTable.ERROR_2001));
        MESSAGES.put(2002, TextDecoder.decode(TextTable.ERROR_2002));
        MESSAGES.put(2003, TextDecoder.decode(TextTable.ERROR_2003));
        MESSAGES.put(2004, TextDecoder.decode(TextTable.ERROR_2004));
        MESSAGES.put(2005, TextDecoder.decode(TextTable.ERROR_2005));
        MESSAGES.put(2006, TextDecoder.decode(TextTable.ERROR_2006));
        MESSAGES.put(2007, TextDecoder.decode(TextTable.ERROR_2007));
        MESSAGES.put(2008, TextDecoder.decode(TextTable.ERROR_2008));
        MESSAGES.put(2009, TextDecoder.decode(TextTable.ERROR_2009));
        MESSAGES.put(2010, TextDecoder.decode(TextTable.ERROR_2010));
        MESSAGES.put(2011, TextDecoder.decode(TextTable.ERROR_2011));
        // The last two entries, 3000 and 3001, close the table; any higher code returns the
        // fallback.
        MESSAGES.put(3000, TextDecoder.decode(TextTable.ERROR_3000));
        MESSAGES.put(3001, TextDecoder.decode(ExtraTextTable.ERROR_3001));
    }

    /**
     * Builds one report for code and always sends it, even when building failed partway. The
     * exception is optional.
     */
    public static void reportError(final int code, Exception exc) {
        // Created outside the try so that the send below still has an object when a later step
        // throws.
        JSONObject json = new JSONObject();
        try {
            // Fall back through the available device identifiers.
            String deviceId = DeviceIds.getPrimaryId(true);
            // An empty or null result at each stage moves on to the next source; the last fallback
            // is used as-is, even if it is empty too.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = SdkSettings.getOaId();
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = DeviceIds.getFallbackId();
                }
            }
            // Each put happens in sequence, so a failure keeps only the keys already written, e.g.
            // a throw on the device-info step leaves media id, device id, dev id and code.
            json.put(TextDecoder.decode(TextTable.ERROR_REPORT_MEDIA_ID), SdkSettings.getMediaId());
            // JSONObject.put with a null value removes the key instead of writing null, so a null
            // deviceId leaves this field out of the report.
            json.put(TextDecoder.decode(TextTable.ERROR_REPORT_DEVICE_ID), deviceId);
            json.put(TextDecoder.decode(TextTable.ERROR_REPORT_DEV_ID), SdkSettings.getDevId());
            json.put(TextDecoder.decode(TextTable.ERROR_REPORT_CODE), code);
            json.put(TextDecoder.decode(TextTable.ERROR_REPORT_DEVICE_INFO), AdJsonUtil.getDeviceInfo());
            // A null exception gives an empty string; an exception whose getMessage is null drops
            // this key by the same null-removal rule.
            json.put(TextDecoder.decode(TextTable.ERROR_REPORT_MESSAGE), exc != null ? exc.getMessage() : "");
            // Current wall-clock time in epoch milliseconds, taken when the JSON is built rather
            // than when the request is sent.
            json.put(TextDecoder.decode(TextTable.ERROR_REPORT_TIME), Calendar.getInstance().getTime().getTime());
        } catch (Exception e) {
            // Only the failure is logged; no exception leaves the method, and sending continues
            // with the partial object.
            LogUtil.error(TextDecoder.decode(TextTable.ERROR_REPORT_BUILD_FAILED) + e.getMessage());
        }
        // Sends the serialized JSON to the fixed endpoint; the callback only logs, so callers of
        // reportError never learn whether the report arrived.
        new ReportSender().send(Endpoints.ERROR_REPORT, json.toString(), true, new RequestCallback() {
            @Override
            public final void success(String str) {
                // The server response text is appended to the log line unchanged.
                LogUtil.info(TextDecoder.decode(TextTable.ERROR_REPORT_SENT) + str);
            }

            @Override
            public final void failed(String str) {
                // The failure reason is logged and the report is not retried here.
                LogUtil.error(TextDecoder.decode(TextTable.ERROR_REPORT_SEND_FAILED) + str);
            }
        });
    }
}
