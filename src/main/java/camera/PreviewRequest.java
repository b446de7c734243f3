package camera;

/**
 * A request for camera preview frames, served by a CameraController.
 */
public final class PreviewRequest {
}
