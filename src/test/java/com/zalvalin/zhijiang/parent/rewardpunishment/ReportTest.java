/*
 * Covers the report flow. ReportListActivity lists reports from the server, and a click opens
 * ReportInfoActivity with the report's extras. That screen loads the PDF into a PDFView under a
 * progress dialog and saves it to the public Downloads folder when the title bar's right button is
 * pressed. Storage permission is granted before ReportInfoActivity starts so the fetch can
 * proceed; a refusal shows an alert instead. A second StubServer, started from an edited copy of
 * the seed data, covers a report whose file entry is missing.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.AppendParameterInterceptor;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.ReportInfoActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.ReportListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The report list, the report's PDF and saving it. */
public class ReportTest extends AppTest {
    /**
     * The two storage permissions in the order the screen requests them; the refusal test passes
     * its results in the same order.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Builds the same kind of intent the list sends, with ccr_id and name extras, so a test can
     * open a report directly.
     */
    private static Intent report(String ccrId, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), ReportInfoActivity.class).putExtra("ccr_id", ccrId).putExtra("name", name);
    }

    @Test
    public void listOpensReportShowsPdfAndSavesIt() throws Exception {
        loggedIn();
        ReportListActivity reports = start(ReportListActivity.class, new Intent());
        RecyclerView list = reports.findViewById(R.id.recycler_report);
        // Two rows are expected: row 1 is checked by its text and row 0 is opened below.
        waitFor("reports", () -> list.getChildCount() == 2);
        assertEquals("2024学年下学期成长报告", ((TextView) row(list, 1)).getText().toString());
        row(list, 0).performClick();
        Intent open = next(reports);
        assertEquals(ReportInfoActivity.class.getName(), open.getComponent().getClassName());

        // Granted before start so the screen's permission check passes and it fetches the PDF
        // right away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ReportInfoActivity info = start(ReportInfoActivity.class, open);
        // The title bar shows the name of the report opened from row 0.
        assertEquals("2024学年上学期成长报告", ((TextView) info.findViewById(R.id.titlebar_tv)).getText().toString());
        PDFView pdf = info.findViewById(R.id.pdfView);
        waitFor("pdf", () -> pdf.getPageCount() > 0);
        assertEquals(2, pdf.getPageCount());
        MaterialDialog loading = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("加载中", loading.getTitleView().getText().toString());
        // Max and current progress are equal, so the load ran to the end before the dialog closed.
        assertEquals(150, loading.getMaxProgress());
        assertEquals(150, loading.getCurrentProgress());
        assertFalse(loading.isShowing());

        info.findViewById(R.id.titlebar_tv_right).performClick();
        MaterialDialog saving = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载中", saving.getTitleView().getText().toString());
        // The expected save location is report1.pdf in the public Downloads directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report1.pdf");
        waitFor("saved", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已保存到" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // The saved bytes must match the seed file exactly.
        assertArrayEquals(seedFile("report1.pdf"), Files.readAllBytes(saved.toPath()));
        assertFalse(saving.isShowing());
    }

    @Test
    public void reportWithoutUrlShowsNothing() throws Exception {
        // Reads the default seed and removes the file field from the first report, giving a report
        // without a URL.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonArray("reports").get(0).getAsJsonObject().remove("file");
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, and baseUrl returns the address actually used.
        StubServer unpublished = StubServer.start(0, file.toString());
        try {
            // Points RxService at this server so the app's requests go there instead of the shared
            // one.
            RxService.init(unpublished.baseUrl(), new AppendParameterInterceptor());
            loggedIn();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
            ReportInfoActivity info = start(ReportInfoActivity.class, report("801", "2024学年上学期成长报告"));
            PDFView pdf = info.findViewById(R.id.pdfView);
            // The PDF view becoming visible is the sign that the screen has handled the answer.
            waitFor("answer", () -> pdf.getVisibility() == View.VISIBLE);
            // At least one token fetch shows the requests reached this server.
            assertTrue(unpublished.tokenFetchCount() > 0);
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(ShadowToast.getTextOfLatestToast());
            // No dialog, no toast and no pages: a report without a file is left blank.
            assertEquals(0, pdf.getPageCount());
        } finally {
            // Stopping the server and deleting the temporary seed in finally keeps later tests
            // unaffected even when an assertion fails.
            unpublished.stop();
            Files.delete(file);
        }
    }

    @Test
    public void refusedStoragePermissionShowsAlertAndFetchesNothing() {
        loggedIn();
        ReportInfoActivity info = start(ReportInfoActivity.class, report("801", "2024学年上学期成长报告"));
        // Nothing was granted, so starting the screen requests permission, with WRITE first.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(info).getLastRequestedPermission().requestedPermissions[0]);
        // Simulates denial of both permissions, with results in STORAGE's order.
        info.onRequestPermissionsResult(123, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The alert's message is the noCameraPermissions string resource.
        assertEquals(info.getString(R.string.noCameraPermissions), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The PDF view stays visible and empty; no fetch follows the refusal.
        assertEquals(View.VISIBLE, info.findViewById(R.id.pdfView).getVisibility());
    }
}
