package scanner;

/**
 * One camera preview frame: its image data, the data's ImageFormat, and the rotation in degrees
 * that turns it upright.
 */
public final class FrameData {
    public final RawImage raw;
    public final int imageFormat;
    public final int rotation;

    public FrameData(RawImage raw, int imageFormat, int rotation) {
        this.raw = raw;
        this.imageFormat = imageFormat;
        this.rotation = rotation;
    }

    /**
     * Image bytes with their size in pixels.
     */
    public static final class RawImage {
        public final byte[] data;
        public final int width;
        public final int height;

        public RawImage(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }
}
