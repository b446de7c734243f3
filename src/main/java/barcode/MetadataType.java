package barcode;

/**
 * Kinds of extra data a decoded barcode can carry.
 */
public enum MetadataType {
    UPC_EAN_EXTENSION,
    ORIENTATION,
    ERROR_CORRECTION_LEVEL,
    BYTE_SEGMENTS
}
