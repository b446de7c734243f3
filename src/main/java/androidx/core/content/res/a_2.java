package androidx.core.content.res;

import camera.CameraController;
import camera.PreviewRequest;

/**
 * Runs a deferred action chosen by a, on the operands b and c. Only action 9 is used here: the
 * camera controller b starts the preview request c.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(Object first, Object second, int taskType) {
        this.a = taskType;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 9:
                ((CameraController) this.b).startPreview((PreviewRequest) this.c);
                return;
            default:
                throw new IllegalArgumentException("Unknown action " + this.a);
        }
    }
}
