package com.zalvalin.zhijiang.parent.rewardpunishment.home.util;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;

import java.io.File;

/**
 * Saves the report PDF at the given URL into the public Downloads folder with the same progress
 * dialog as ViewPDFTask, then toasts where it was saved (or that it failed).
 */
public class DownloadPDFTask extends ViewPDFTask {

    public DownloadPDFTask(Context context, MaterialDialog dialog) {
        super(context, dialog, null);
    }

    @Override
    protected File targetFile(String url) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return new File(dir, fileName(url));
    }

    @Override
    protected void onPostExecute(File file) {
        dialog.dismiss();
        if (file != null) {
            Toast.makeText(context, context.getString(R.string.pdf_saved, file.getAbsolutePath()), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, R.string.pdf_download_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
