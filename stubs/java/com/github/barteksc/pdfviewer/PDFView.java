// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), which is not on Maven
// Central and renders through native pdfium: a small replacement written from this app's callers
// (ReportInfoActivity hands it to ViewPDFTask). It loads the given file, checks it is a PDF, counts
// its pages and draws a plain placeholder saying how many pages it holds; it renders no page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    /** A page object: "/Type /Page" or "/Type/Page", not the "/Pages" tree node. */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(40);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    private void load(File file) {
        pageCount = 0;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
            if (text.startsWith("%PDF")) {
                Matcher m = PAGE.matcher(text);
                while (m.find()) pageCount++;
            }
        } catch (IOException e) {
            // An unreadable file shows nothing (page count 0).
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount > 0) {
            canvas.drawText("PDF: " + pageCount + " pages", 40, 80, paint);
        }
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            PDFView.this.load(file);
        }
    }
}
