// Stand-in for the speed test library com.example.internet_speed_testing (InternetSpeedBuilder),
// which no registry here serves. A small working replacement that really measures: on a
// background thread it downloads from a URL over HTTP, then POSTs a buffer to the same URL,
// timing both, and reports through the listener on the main thread. Speeds are in bits per
// second (SpeedTesterFragment divides them by 100000 and then 3 or 4 for its gauges).
package com.example.internet_speed_testing;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class InternetSpeedBuilder {

    public interface OnEventInternetSpeedListener {
        /** count is the number of this report in the download phase, from 1. */
        void onDownloadProgress(int count, ProgressionModel progressModel);

        /** count is the number of this report in the upload phase, from 1. */
        void onUploadProgress(int count, ProgressionModel progressModel);

        /**
         * Called after the download (count 1, progressUpload 0) and after the upload (count 2,
         * progressUpload 100, the end of the test).
         */
        void onTotalProgress(int count, ProgressionModel progressModel);
    }

    private static final String TAG = "InternetSpeedBuilder";
    /** The download stops after this many bytes; the upload sends this many. */
    private static final int DOWNLOAD_LIMIT_BYTES = 8 * 1024 * 1024;
    private static final int UPLOAD_BYTES = 2 * 1024 * 1024;
    /** Each phase stops after this long, whatever it has moved by then. */
    private static final long PHASE_LIMIT_NANOS = 8_000_000_000L;
    /** Progress is reported at most this often, and once at the end of each phase. */
    private static final long REPORT_EVERY_NANOS = 200_000_000L;
    private static final int TIMEOUT_MS = 5000;

    private static final int DOWNLOAD = 0;
    private static final int UPLOAD = 1;
    private static final int TOTAL = 2;

    private final Activity activity;
    private volatile OnEventInternetSpeedListener listener;

    public InternetSpeedBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setOnEventInternetSpeedListener(OnEventInternetSpeedListener listener) {
        this.listener = listener;
    }

    /** Runs one test against url (download, then upload) on a background thread. */
    public void start(final String url) {
        Thread thread = new Thread(() -> run(url), "internet-speed-test");
        thread.setDaemon(true);
        thread.start();
    }

    private void run(String url) {
        try {
            double downloadSpeed = download(url);
            report(TOTAL, 1, new ProgressionModel(downloadSpeed, 0, 0f));
            double uploadSpeed = upload(url, downloadSpeed);
            report(TOTAL, 2, new ProgressionModel(downloadSpeed, uploadSpeed, 100f));
        } catch (IOException e) {
            Log.w(TAG, "Speed test against " + url + " failed", e);
        }
    }

    private double download(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[16 * 1024];
            long start = System.nanoTime();
            long lastReport = start;
            long bytes = 0;
            int count = 0;
            int read;
            while (bytes < DOWNLOAD_LIMIT_BYTES && System.nanoTime() - start < PHASE_LIMIT_NANOS
                    && (read = in.read(buffer)) != -1) {
                bytes += read;
                if (System.nanoTime() - lastReport >= REPORT_EVERY_NANOS) {
                    lastReport = System.nanoTime();
                    report(DOWNLOAD, ++count, new ProgressionModel(bitsPerSecond(bytes, start), 0, 0f));
                }
            }
            double speed = bitsPerSecond(bytes, start);
            report(DOWNLOAD, ++count, new ProgressionModel(speed, 0, 0f));
            return speed;
        } finally {
            connection.disconnect();
        }
    }

    private double upload(String url, double downloadSpeed) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            byte[] buffer = new byte[64 * 1024];
            new Random().nextBytes(buffer);
            long start = System.nanoTime();
            long lastReport = start;
            int sent = 0;
            int count = 0;
            OutputStream out = connection.getOutputStream();
            while (sent < UPLOAD_BYTES && System.nanoTime() - start < PHASE_LIMIT_NANOS) {
                int length = Math.min(buffer.length, UPLOAD_BYTES - sent);
                out.write(buffer, 0, length);
                sent += length;
                if (System.nanoTime() - lastReport >= REPORT_EVERY_NANOS) {
                    lastReport = System.nanoTime();
                    report(UPLOAD, ++count, new ProgressionModel(downloadSpeed,
                            bitsPerSecond(sent, start), 100f * sent / UPLOAD_BYTES));
                }
            }
            if (sent == UPLOAD_BYTES) {
                // The upload is timed until the server has answered, so it has read the body.
                out.close();
                connection.getInputStream().close();
            }
            double speed = bitsPerSecond(sent, start);
            report(UPLOAD, ++count, new ProgressionModel(downloadSpeed, speed, 100f * sent / UPLOAD_BYTES));
            return speed;
        } finally {
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        return connection;
    }

    private static double bitsPerSecond(long bytes, long startNanos) {
        long nanos = Math.max(1, System.nanoTime() - startNanos);
        return bytes * 8 * 1e9 / nanos;
    }

    private void report(final int phase, final int count, final ProgressionModel model) {
        activity.runOnUiThread(() -> {
            OnEventInternetSpeedListener current = listener;
            if (current == null) {
                return;
            }
            if (phase == DOWNLOAD) {
                current.onDownloadProgress(count, model);
            } else if (phase == UPLOAD) {
                current.onUploadProgress(count, model);
            } else {
                current.onTotalProgress(count, model);
            }
        });
    }
}
