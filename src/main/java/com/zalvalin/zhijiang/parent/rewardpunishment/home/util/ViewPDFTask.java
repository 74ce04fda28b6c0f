/*
 * An AsyncTask that runs in three steps. On the UI thread, onPreExecute reads the dialog's
 * maximum. In the background, doInBackground copies the first URL to the file chosen by targetFile
 * and publishes progress scaled to that maximum. Back on the UI thread, onPostExecute closes the
 * dialog and shows the file, or a toast on failure. Subclasses change only targetFile and
 * onPostExecute, so pdfView can be null for them.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.util;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the report PDF at the given URL into the cache dir, showing the progress against the
 * dialog's own maximum, then shows it in the PDFView. On failure the dialog closes and a toast tells so.
 */
public class ViewPDFTask extends AsyncTask<String, Integer, File> {
    protected Context context;
    protected MaterialDialog dialog;
    private PDFView pdfView;
    /**
     * Copied on the UI thread, so the background loop needs nothing from the dialog.
     */
    private int max;

    public ViewPDFTask(Context context, MaterialDialog dialog, PDFView pdfView) {
        this.context = context;
        this.dialog = dialog;
        this.pdfView = pdfView;
    }

    /**
     * Where the file of this URL is written.
     */
    protected File targetFile(String url) {
        return new File(context.getCacheDir(), fileName(url));
    }

    /**
     * The last path segment of the URL, "report.pdf" when it has none.
     */
    protected static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? "report.pdf" : name;
    }

    @Override
    protected void onPreExecute() {
        max = dialog.getMaxProgress();
    }

    @Override
    protected File doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // This is -1 when the server sends no length, and then no progress is published.
            int length = connection.getContentLength();
            File file = targetFile(urls[0]);
            // An HTTP error status makes getInputStream throw IOException, so that also ends in
            // null.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    total += n;
                    if (length > 0) {
                        // total is a long, so total*max stays exact for large files. For example,
                        // with length 200000 and max 100, 50000 bytes read gives 25.
                        publishProgress((int) (total * max / length));
                    }
                }
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                // Disconnects on both success and failure.
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        dialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        dialog.dismiss();
        // file is non-null only after the whole stream was copied.
        if (file != null) {
            pdfView.fromFile(file).load();
        } else {
            Toast.makeText(context, R.string.pdf_load_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
