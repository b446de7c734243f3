package camera;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Controls the camera from its own thread. open says whether the camera is open; previewRequest is
 * the preview request it serves.
 */
public final class CameraController {
    public boolean open;
    public PreviewRequest previewRequest;
    public final CameraThread cameraThread = new CameraThread();

    /**
     * Serves request from now on. Runs on the camera thread.
     */
    public void startPreview(PreviewRequest request) {
        previewRequest = request;
    }

    /**
     * The one thread that camera work runs on, in the order it is enqueued.
     */
    public static final class CameraThread {
        private Handler handler;

        public synchronized void enqueue(Runnable task) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("CameraThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            handler.post(task);
        }
    }
}
