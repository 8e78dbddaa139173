/*
 * Records sales by scanning a printer serial on the host tab or a consumable code on the supplies
 * tab, and checks the fields each scan fills, the toasts and errors, and the sale the server
 * stores. Two tests open a second scan screen to record the same item first, so the first screen
 * then submits something already recorded. Scans left unsubmitted are cached locally and listed on
 * the 未录入 screen, where rows can be deleted, reopened or sent in one batch. One test destroys that
 * screen while the batch is in flight and checks that no uncaught error follows.
 */
package com.selsatec.canon.jobs;

import android.app.Activity;
import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityNotInputSaleBinding;
import com.selsatec.canon.databinding.FrHostScanInputBinding;
import com.selsatec.canon.databinding.FrSuppliesScanInputBinding;
import com.selsatec.canon.model.RmScanRecord;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.view.activity.NotInputSaleActivity;
import com.selsatec.canon.view.activity.ScanInputActivity;
import com.selsatec.canon.view.fragment.HostScanInputFragment;
import com.selsatec.canon.view.fragment.SuppliesScanInputFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs J13–J15: recording a sale by scanning a host serial or a consumable code, and the unrecorded sales. */
public class ScanJobsTest extends JobTestBase {

    private static final String SN = "G3800SN0001";
    private static final String SN2 = "TS5080SN0001";
    /**
     * The server maps this scanned code to the consumable code CRG303A0001, as j14 asserts.
     */
    private static final String QR = "QR-CRG303-0001";

    private ScanInputActivity scanInput(MainActivity main) {
        return open(main, "扫码录入", ScanInputActivity.class);
    }

    private void scanCode(ScanInputActivity input, String code) {
        // The supplies tab's scanner is shown the code as a QR_CODE.
        scan(input, tab(input, SuppliesScanInputFragment.class), scanner -> showCamera(scanner, BarcodeFormat.QR_CODE, code));
    }

    private void resume(Activity activity) {
        // Calls onResume directly, as returning to the screen would, so screens that reread the
        // local cache there update; idle() lets that reload complete.
        new Instrumentation().callActivityOnResume(activity);
        idle();
    }

    @Test
    public void j13HostSerialScannedAndRecorded() {
        ScanInputActivity input = scanInput(login());
        HostScanInputFragment host = tab(input, HostScanInputFragment.class);
        // The fragment keeps its data binding as its root view's tag.
        FrHostScanInputBinding b = (FrHostScanInputBinding) host.getView().getTag();
        // Submitting before any scan only gives the empty-serial toast.
        b.btnSubmit.performClick();
        assertEquals(input.getString(R.string.serial_number_empty), lastToast());

        scanSerial(input, SN);
        assertEquals(SN, shown(b.tvSn));
        assertEquals("G3800", shown(b.tvModel));
        assertEquals("30", shown(b.point));
        assertEquals(View.VISIBLE, b.btnSubmit.getVisibility());
        // After a scan, submitting without a salesperson gives the sale_user_empty toast.
        b.btnSubmit.performClick();
        assertEquals(input.getString(R.string.sale_user_empty), lastToast());

        // Salesperson index 1 is 李娜 with salerId 102, while index 0 is 101, as j14 shows.
        submit(host, 1);
        assertEquals("李娜", shown(b.btnSales));
        assertEquals("录入成功", lastToast());
        assertEquals(View.GONE, b.btnSubmit.getVisibility());
        JsonObject sale = sales(SN).get(0);
        assertEquals(102, sale.get("salerId").getAsInt());
        assertEquals(1, sale.get("storeId").getAsInt());
    }

    @Test
    public void j13SerialRecordedMeanwhileGetsTheAlreadyRecordedAnswer() {
        MainActivity main = login();
        ScanInputActivity first = scanInput(main);
        HostScanInputFragment host = tab(first, HostScanInputFragment.class);
        FrHostScanInputBinding b = (FrHostScanInputBinding) host.getView().getTag();
        scanSerial(first, SN);
        // The first screen has a salesperson chosen but is not submitted yet, so its form goes
        // stale once the second screen records the serial.
        pickSaler(host, 0);

        // meanwhile the serial is recorded from another screen
        ScanInputActivity second = scanInput(main);
        scanSerial(second, SN);
        submit(tab(second, HostScanInputFragment.class), 0);

        // The first click is refused by the server: its message shows and the result info hides.
        // The second click is answered on the device with already_rulu, and the count check proves
        // no second sale was stored.
        b.btnSubmit.performClick();
        idle();
        assertEquals("该序列号已录入，无需重复提交", shown(b.errorText));
        assertEquals(View.GONE, b.layoutResultInfo.getVisibility());
        b.btnSubmit.performClick();
        assertEquals(first.getString(R.string.already_rulu), lastToast());
        assertEquals(1, sales(SN).size());

        // scanned again, the serial can no longer be submitted
        scanSerial(first, SN);
        assertEquals("该序列号已录入", lastToast());
        assertEquals(View.GONE, b.btnSubmit.getVisibility());
    }

    @Test
    public void j14ConsumableCodeScannedAndRecorded() {
        ScanInputActivity input = scanInput(login());
        SuppliesScanInputFragment supplies = tab(input, SuppliesScanInputFragment.class);
        FrSuppliesScanInputBinding b = (FrSuppliesScanInputBinding) supplies.getView().getTag();
        scanCode(input, QR);
        assertEquals("CRG303A0001", shown(b.tvCode));
        assertEquals("硒鼓", shown(b.tvType));
        assertEquals("5", shown(b.point));

        submit(supplies, 0);
        assertEquals(input.getString(R.string.rulu_success), lastToast());
        JsonObject sale = sales(QR).get(0);
        assertEquals("CRG303A0001", sale.get("code").getAsString());
        assertEquals(101, sale.get("salerId").getAsInt());
    }

    @Test
    public void j14CodeRecordedMeanwhileIsTakenAsDone() {
        MainActivity main = login();
        ScanInputActivity first = scanInput(main);
        SuppliesScanInputFragment supplies = tab(first, SuppliesScanInputFragment.class);
        FrSuppliesScanInputBinding b = (FrSuppliesScanInputBinding) supplies.getView().getTag();
        scanCode(first, QR);
        pickSaler(supplies, 0);

        ScanInputActivity second = scanInput(main);
        scanCode(second, QR);
        submit(tab(second, SuppliesScanInputFragment.class), 0);

        // Unlike the host tab, a consumable refused as already recorded hides submit and shows the
        // error on the first click.
        b.btnSubmit.performClick();
        idle();
        assertEquals("该耗材已录入，无需重复提交", shown(b.errorText));
        assertEquals(View.VISIBLE, b.errorText.getVisibility());
        assertEquals(View.GONE, b.btnSubmit.getVisibility());
        assertEquals(1, sales(QR).size());
    }

    @Test
    public void j15LeavingTheListWhileTheBatchIsSentKeepsTheAppRunning() {
        MainActivity main = login();
        ScanInputActivity input = scanInput(main);
        scanSerial(input, SN);
        // Submitting SN with salesperson index 1 leaves a salesperson choice on the device; SN2 is
        // then left unsent.
        submit(tab(input, HostScanInputFragment.class), 1);
        input.onBackPressed();
        input = scanInput(main);
        scanSerial(input, SN2);
        input.onBackPressed();

        // The list is built directly and destroyed below before the batch's answers are processed.
        ActivityController<NotInputSaleActivity> list = Robolectric.buildActivity(NotInputSaleActivity.class).setup();
        idle();
        ((ActivityNotInputSaleBinding) binding(list.get())).btnSubmit.performClick();
        // the answers come after the screen is gone; on a phone an uncaught error ends the app
        List<Throwable> crashes = new ArrayList<>();
        // The handler collects anything thrown while the answers arrive. Comparing with "[]" puts
        // any crash into the failure message, and the handler is cleared right after.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        list.pause().stop().destroy();
        idle();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals("[]", crashes.toString());
        // The batch sent SN2 with salerId 102, the salesperson from SN's single submission.
        assertEquals(102, sales(SN2).get(0).get("salerId").getAsInt());
    }

    @Test
    public void j15CachedScansListedDeletedReenteredAndBatchSubmitted() {
        MainActivity main = login();
        ScanInputActivity input = scanInput(main);
        scanSerial(input, SN);
        input.onBackPressed();
        input = scanInput(main);
        scanSerial(input, SN2);
        scanCode(input, QR);
        input.onBackPressed();
        // The cached record keeps the salesperson list offered at scan time, two entries here.
        RmScanRecord cached = Realm.getDefaultInstance().where(RmScanRecord.class).equalTo("sn", SN2).findFirst();
        assertEquals(2, cached.getSaleUsers().size());
        resume(main);
        // Three scans wait unsent: SN, SN2 and the consumable.
        assertEquals("3", shown(main, R.id.tv_count));

        NotInputSaleActivity list = open(main, "未录入", NotInputSaleActivity.class);
        ActivityNotInputSaleBinding lb = binding(list);
        RecyclerView rows = lb.listRecords;
        assertEquals(3, rows.getAdapter().getItemCount());
        String screen = screenText(list);
        assertTrue(screen, screen.contains("G3800") && screen.contains(SN2) && screen.contains("硒鼓"));

        // no salesperson chosen yet: batch submit asks for one single submission first
        lb.btnSubmit.performClick();
        idle();
        assertEquals("本地没有销售人记录,请先选择一个单次提交,再批量提交",
                shown(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView()));

        // Row 1 is SN2, as the next check confirms.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertFalse(screenText(list).contains(SN2));

        // Row 0 is SN; reopening it prefills the scan screen. After it is submitted with 102 and
        // the list resumes, only the consumable is left.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_submit).performClick();
        ScanInputActivity again = next(list, ScanInputActivity.class);
        HostScanInputFragment host = tab(again, HostScanInputFragment.class);
        FrHostScanInputBinding b = (FrHostScanInputBinding) host.getView().getTag();
        assertEquals(SN, shown(b.tvSn));
        assertEquals("G3800", shown(b.tvModel));
        submit(host, 1);
        again.onBackPressed();
        resume(list);
        assertEquals(1, rows.getAdapter().getItemCount());

        // the consumable opened again and left unsent comes back with its code
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_submit).performClick();
        ScanInputActivity supply = next(list, ScanInputActivity.class);
        assertEquals("CRG303A0001", shown(((FrSuppliesScanInputBinding) tab(supply, SuppliesScanInputFragment.class).getView().getTag()).tvCode));
        supply.onBackPressed();
        resume(list);
        assertTrue(screenText(list), screenText(list).contains("CRG303A0001"));

        // The batch now has salesperson 102 from SN's single submission and sends the one
        // remaining row, so the toast reports 1, the list empties and the batch button hides.
        lb.btnSubmit.performClick();
        idle();
        assertEquals(list.getString(R.string.number_recorded, 1), lastToast());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, lb.btnSubmit.getVisibility());
        assertEquals(102, sales(SN).get(0).get("salerId").getAsInt());
        assertEquals(102, sales(QR).get(0).get("salerId").getAsInt());
        // SN2 was deleted on the device and never reached the server.
        assertTrue(sales(SN2).isEmpty());
        resume(main);
        // With nothing left unsent, the home page's count drops to 0.
        assertEquals("0", shown(main, R.id.tv_count));
    }
}
