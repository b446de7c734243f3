/*
 * Performs one of eleven jobs on its two stored operands, selected by kind. The jobs are:
 * forwarding DRM keys-loaded and video renderer events to listeners; reporting a DRM session
 * manager release through a settable future; sending a download prepare error to the helper's
 * callback; a Room query callback with no bind arguments; updating the keyword history; delivering
 * a barcode scan as an activity result; queuing a camera preview request; and two pass-through
 * calls to static methods of TVCore and NetworkChangeNotifierAutoDetect. Each run executes exactly
 * one branch and returns. The locals path and index serve only the scan case.
 */
package androidx.media3.exoplayer.drm;

import adapter.KeywordAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.room.QueryInterceptorDatabase;

import camera.CameraController;
import camera.PreviewRequest;

import checks.NullChecks;

import collections.EmptyItems;

import com.tornerix.android.tv.ui.activity.CollectActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.tvbus.engine.TVCore;

import com.google.common.util.concurrent.SettableFuture;
import com.google.zxing.ResultMetadataType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

import scanner.FrameData;
import scanner.ScanResult;

import util.Prefs;

/**
 * Runs one of several deferred actions, chosen by kind. The fields first and second hold that
 * action's two operands and are cast per case, so a mismatched pair throws ClassCastException.
 */
public final class PairAction implements Runnable {
    /**
     * Cases 0 to 9 are named below, and any other value goes to default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: the kind comes last.
     */
    public PairAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Declared before the switch for the scan case: path holds the saved frame image file, and
        // index numbers the byte-segment extras.
        String path = null;
        int index = 0;
        switch (this.kind) {
            case 0:
                // Only the window index and media period ID stored in the dispatcher are forwarded
                // to the listener.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                
                ((DrmSessionEventListener) this.second).onDrmKeysLoaded(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);

                return;

            case 1:
                OfflineLicenseHelper helper = (OfflineLicenseHelper) this.first;
                SettableFuture releaseResult = (SettableFuture) this.second;
                try {
                    // The future completes with null on success, or with the thrown error on
                    // failure, so the error reaches whoever waits on it instead of escaping run.
                    helper.drmSessionManager.release();
                    releaseResult.set(null);
                } catch (Throwable th) {
                    releaseResult.setException(th);
                }
                return;

            case 2:
                DownloadHelper downloadHelper = (DownloadHelper) this.first;
                IOException error = (IOException) this.second;
                // Throws if no callback is set, so the prepare error is never reported to a
                // missing listener.
                Assertions.checkNotNull(downloadHelper.callback).onPrepareError(downloadHelper, error);
                return;

            case 3:
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.first;
                DecoderCounters decoderCounters = (DecoderCounters) this.second;

                // castNonNull only changes the static type, so a null listener throws here.
                Util.castNonNull(dispatcher.listener).onVideoEnabled(decoderCounters);
                return;

            case 4:
                VideoRendererEventListener.EventDispatcher dispatcher2 = (VideoRendererEventListener.EventDispatcher) this.first;
                String decoderName = (String) this.second;

                // Passes the released decoder's name straight to the renderer listener.
                Util.castNonNull(dispatcher2.listener).onVideoDecoderReleased(decoderName);
                return;

            case 5:
                QueryInterceptorDatabase database = (QueryInterceptorDatabase) this.first;
                String query = (String) this.second;
                // These checks throw before the callback if either operand is null. The callback
                // then gets a shared empty list as its bind arguments.
                NullChecks.checkNotNullParameter(database, "this$0");
                NullChecks.checkNotNullParameter(query, "$query");
                database.queryCallback.onQuery(query, EmptyItems.INSTANCE);
                return;

            case 6:
                CollectActivity collectActivity = (CollectActivity) this.first;
                String key = (String) this.second;
                KeywordAdapter keywordAdapter = collectActivity.keywordAdapter;
                // Move the keyword to the top, keeping at most eight entries.
                int indexOf = keywordAdapter.items.indexOf(key);
                // A new key goes in at 0, so a list of 8 grows to 9 and is trimmed below. An
                // existing key at index 3 is removed and re-added at 0, which shifts positions 0
                // to 3, so the whole range is reported as changed and the size stays the same.
                if (indexOf == -1) {
                    keywordAdapter.items.add(0, key);
                    keywordAdapter.notifyItemInserted(0);
                } else {
                    keywordAdapter.items.remove(indexOf);
                    keywordAdapter.items.add(0, key);
                    keywordAdapter.notifyItemRangeChanged(0, keywordAdapter.items.size());
                }
                // Each call adds at most one entry, so removing index 8 brings a list that held
                // eight entries back to eight.
                if (keywordAdapter.items.size() > 8) {
                    keywordAdapter.items.remove(8);
                    keywordAdapter.notifyItemRemoved(8);
                }
                ((CollectActivity) keywordAdapter.listener).onKeywordCount(keywordAdapter.getItemCount());
                // The full list is saved as JSON under "keyword" after every change, so the new
                // order persists.
                Prefs.put("keyword", keywordAdapter.gson.toJson(keywordAdapter.items));
                return;

            case 7:
                CaptureManager.ScanCallback callback = (CaptureManager.ScanCallback) this.first;
                ScanResult result = (ScanResult) this.second;
                CaptureManager manager = callback.manager;
                // A frame image is saved only when returnBarcodeImagePath is set. Otherwise path stays
                // null and no image path extra is sent.
                if (manager.returnBarcodeImagePath) {
                    FrameData sourceData = result.frame;
                    Rect rect = new Rect(0, 0, sourceData.raw.width, sourceData.raw.height);
                    YuvImage yuvImage = new YuvImage(sourceData.raw.data, sourceData.imageFormat, sourceData.raw.width, sourceData.raw.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The whole frame, from (0,0) to its width and height, is compressed to JPEG
                    // at quality 90.
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] jpegData = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 decodes at half the width and half the height, so a 1920x1080
                    // frame becomes a 960x540 bitmap.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);
                    // The bitmap is rotated by the frame's rotation in degrees. For example, 90
                    // swaps its width and height.
                    if (0 != sourceData.rotation) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(sourceData.rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // The file goes in the activity's cache directory, named with the prefix
                        // "barcodeimage" and the suffix ".jpg". On IOException only a warning is
                        // logged and path stays null.
                        File createTempFile = File.createTempFile("barcodeimage", ".jpg", manager.activity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        // The bitmap is re-encoded at quality 100 after the quality-90 step above.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        path = createTempFile.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("b", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                // Text and format are added unconditionally. The remaining extras are added only
                // when their data is present.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra("SCAN_RESULT", result.rawResult.text);
                intent.putExtra("SCAN_RESULT_FORMAT", result.rawResult.format.toString());
                byte[] rawBytes = result.rawResult.rawBytes;
                // An empty raw byte array is treated like null and left out.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataType, ?> resultMetadata = result.rawResult.metadata;
                if (resultMetadata != null) {
                    if (resultMetadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    // ORIENTATION is read as a Number and sent as an int. ERROR_CORRECTION_LEVEL
                    // must be a String and BYTE_SEGMENTS an Iterable of byte arrays, or these
                    // casts throw.
                    Number orientation = (Number) resultMetadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) resultMetadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    Iterable<byte[]> byteSegments = (Iterable<byte[]>) resultMetadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        for (byte[] byteSegment : byteSegments) {
                            // Segment keys are numbered from 0 in iteration order, so two segments
                            // produce the suffixes _0 and _1.
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, byteSegment);
                            index++;
                        }
                    }
                }
                if (path != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", path);
                }
                // The result is set before closeAndFinish() is called.
                manager.activity.setResult(Activity.RESULT_OK, intent);
                manager.closeAndFinish();
                return;

            case 8:
                CameraController cameraController = (CameraController) this.first;
                PreviewRequest cameraRequest = (PreviewRequest) this.second;
                // When the camera is closed, the request is dropped with a debug log instead of
                // being queued.
                if (!cameraController.open) {
                    Log.d("c", "Camera is closed, not requesting preview");
                    return;
                }
                // startPreview runs later on the camera thread, not on the thread running this
                // action. open is checked only here, before queuing.
                cameraController.cameraThread.enqueue(() -> cameraController.startPreview(cameraRequest));
                return;

            case 9:
                TVCore core = (TVCore) this.first;
                Context context = (Context) this.second;
                // Hands the core and the context to the static method a. Nothing else happens in
                // this case.
                TVCore.a(core, context);
                return;

            // Every value of kind not matched above falls into this case, not just one value.
            default:
                NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) this.first;
                Runnable task = (Runnable) this.second;
                // Both operands go to the static method a, as in case 9.
                NetworkChangeNotifierAutoDetect.a(networkChangeNotifierAutoDetect, task);
                return;
        }
    }
}
