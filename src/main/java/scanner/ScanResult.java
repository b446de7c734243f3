package scanner;

import com.google.zxing.ResultMetadataType;

import java.util.Map;

/**
 * A decoded barcode and the frame it was read from.
 */
public final class ScanResult {
    public final FrameData frame;
    public final RawResult rawResult;

    public ScanResult(FrameData frame, RawResult rawResult) {
        this.frame = frame;
        this.rawResult = rawResult;
    }

    /**
     * What the decoder read: the text, the barcode format's name, the raw bytes (may be null) and
     * extra data by kind (may be null).
     */
    public static final class RawResult {
        public final String text;
        public final String format;
        public final byte[] rawBytes;
        public final Map<ResultMetadataType, Object> metadata;

        public RawResult(String text, String format, byte[] rawBytes, Map<ResultMetadataType, Object> metadata) {
            this.text = text;
            this.format = format;
            this.rawBytes = rawBytes;
            this.metadata = metadata;
        }
    }
}
