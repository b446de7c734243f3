package ad.net;

import com.youxiao.ssp.base.listener.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends one request to the report host off the main thread and hands the outcome to the callback
 * on the worker thread. The host comes from the system property ad.report.host (default
 * http://127.0.0.1:8090/), so a local server can answer.
 */
public final class ReportSender {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ad-report");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * POSTs body as JSON when post is true, else GETs. A 2xx answer's body goes to success; any
     * other status or an I/O failure goes to failed.
     */
    public void send(final String endpoint, final String body, final boolean post, final RequestCallback cb) {
        WORKER.execute(() -> {
            String answer;
            String failure = null;
            HttpURLConnection conn = null;
            try {
                String host = System.getProperty("ad.report.host", "http://127.0.0.1:8090/");
                conn = (HttpURLConnection) new URL(host + endpoint).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                if (post) {
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = conn.getResponseCode();
                if (status / 100 == 2) {
                    answer = read(conn.getInputStream());
                } else {
                    answer = null;
                    failure = "HTTP " + status;
                }
            } catch (IOException e) {
                answer = null;
                failure = e.toString();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // Called outside the try, so a throwing callback is not reported as a failed send.
            if (failure == null) {
                cb.success(answer);
            } else {
                cb.failed(failure);
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
