package com.selsatec.canon.jobs;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityNotInputSaleBinding;
import com.selsatec.canon.databinding.FrHostScanInputBinding;
import com.selsatec.canon.databinding.FrSuppliesScanInputBinding;
import com.selsatec.canon.model.RmScanRecord;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.view.activity.NotInputSaleActivity;
import com.selsatec.canon.view.activity.ScanActivity;
import com.selsatec.canon.view.activity.ScanInputActivity;
import com.selsatec.canon.view.fragment.HostScanInputFragment;
import com.selsatec.canon.view.fragment.SuppliesScanInputFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J13–J15: recording a sale by scanning a host serial or a consumable code, and the unrecorded sales. */
public class ScanJobsTest extends JobTestBase {

    private static final String SN = "G3800SN0001";
    private static final String SN2 = "TS5080SN0001";
    private static final String QR = "QR-CRG303-0001";

    private <T extends Activity> T open(MainActivity main, String button, Class<T> type) {
        tap(main, button);
        return next(main, type);
    }

    private <T extends Fragment> T tab(ScanInputActivity input, Class<T> type) {
        for (Fragment fragment : input.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    /** Taps the tab's scan button; the camera hands the code to ScanActivity, whose answer returns to the tab. */
    private void scan(ScanInputActivity input, Fragment tab, Consumer<ScanActivity> camera) {
        tab.getView().findViewById(R.id.btn_scanner).performClick();
        Intent request = shadowOf(input).getNextStartedActivity();
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, request).setup().get();
        camera.accept(scanner);
        idle();
        assertTrue(scanner.isFinishing());
        shadowOf(input).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    private void scanSerial(ScanInputActivity input, String sn) {
        scan(input, tab(input, HostScanInputFragment.class), scanner -> {
            me.dm7.barcodescanner.zbar.Result result = new me.dm7.barcodescanner.zbar.Result();
            result.setContents(sn);
            result.setBarcodeFormat(me.dm7.barcodescanner.zbar.BarcodeFormat.CODE128);
            scanner.handleResult(result);
        });
    }

    private void scanCode(ScanInputActivity input, String code) {
        scan(input, tab(input, SuppliesScanInputFragment.class), scanner -> scanner.handleResult(
                new com.google.zxing.Result(code, null, null, com.google.zxing.BarcodeFormat.QR_CODE)));
    }

    /** Picks the salesperson at {@code position} on the wheel of the bottom dialog. */
    private void pickSaler(Fragment tab, View button, int position) {
        button.performClick();
        idle();
        View dialog = tab.getChildFragmentManager().findFragmentByTag("BottomDialog").getView();
        NumberPicker wheel = (NumberPicker) dialog.findViewById(R.id.picker);
        wheel.setValue(position);
        dialog.findViewById(R.id.btn_sure).performClick();
        idle();
    }

    private static String shown(TextView view) {
        return view.getText().toString();
    }

    /** The sales the server holds for a serial or consumable origin code. */
    private List<JsonObject> sales(String sn) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement sale : server.sales()) {
            if (sn.equals(sale.getAsJsonObject().get("sn").getAsString())) {
                found.add(sale.getAsJsonObject());
            }
        }
        return found;
    }

    private void resume(Activity activity) {
        new Instrumentation().callActivityOnResume(activity);
        idle();
    }

    @Test
    public void j13HostSerialScannedAndRecorded() {
        ScanInputActivity input = open(login(), "扫码录入", ScanInputActivity.class);
        HostScanInputFragment host = tab(input, HostScanInputFragment.class);
        FrHostScanInputBinding b = (FrHostScanInputBinding) host.getView().getTag();
        b.btnSubmit.performClick();
        assertEquals(input.getString(R.string.serial_number_empty), lastToast());

        scanSerial(input, SN);
        assertEquals(SN, shown(b.tvSn));
        assertEquals("G3800", shown(b.tvModel));
        assertEquals("30", shown(b.point));
        assertEquals(View.VISIBLE, b.btnSubmit.getVisibility());
        b.btnSubmit.performClick();
        assertEquals(input.getString(R.string.sale_user_empty), lastToast());

        pickSaler(host, b.btnSales, 1);
        assertEquals("李娜", shown(b.btnSales));
        b.btnSubmit.performClick();
        idle();
        assertEquals("录入成功", lastToast());
        assertEquals(View.GONE, b.btnSubmit.getVisibility());
        JsonObject sale = sales(SN).get(0);
        assertEquals(102, sale.get("salerId").getAsInt());
        assertEquals(1, sale.get("storeId").getAsInt());
    }

    @Test
    public void j13SerialRecordedMeanwhileGetsTheAlreadyRecordedAnswer() {
        MainActivity main = login();
        ScanInputActivity first = open(main, "扫码录入", ScanInputActivity.class);
        HostScanInputFragment host = tab(first, HostScanInputFragment.class);
        FrHostScanInputBinding b = (FrHostScanInputBinding) host.getView().getTag();
        scanSerial(first, SN);
        pickSaler(host, b.btnSales, 0);

        // meanwhile the serial is recorded from another screen
        ScanInputActivity second = open(main, "扫码录入", ScanInputActivity.class);
        scanSerial(second, SN);
        HostScanInputFragment other = tab(second, HostScanInputFragment.class);
        pickSaler(other, ((FrHostScanInputBinding) other.getView().getTag()).btnSales, 0);
        ((FrHostScanInputBinding) other.getView().getTag()).btnSubmit.performClick();
        idle();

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
        ScanInputActivity input = open(login(), "扫码录入", ScanInputActivity.class);
        SuppliesScanInputFragment supplies = tab(input, SuppliesScanInputFragment.class);
        FrSuppliesScanInputBinding b = (FrSuppliesScanInputBinding) supplies.getView().getTag();
        scanCode(input, QR);
        assertEquals("CRG303A0001", shown(b.tvCode));
        assertEquals("硒鼓", shown(b.tvType));
        assertEquals("5", shown(b.point));

        pickSaler(supplies, b.btnSales, 0);
        b.btnSubmit.performClick();
        idle();
        assertEquals(input.getString(R.string.rulu_success), lastToast());
        JsonObject sale = sales(QR).get(0);
        assertEquals("CRG303A0001", sale.get("code").getAsString());
        assertEquals(101, sale.get("salerId").getAsInt());
    }

    @Test
    public void j14CodeRecordedMeanwhileIsTakenAsDone() {
        MainActivity main = login();
        ScanInputActivity first = open(main, "扫码录入", ScanInputActivity.class);
        SuppliesScanInputFragment supplies = tab(first, SuppliesScanInputFragment.class);
        FrSuppliesScanInputBinding b = (FrSuppliesScanInputBinding) supplies.getView().getTag();
        scanCode(first, QR);
        pickSaler(supplies, b.btnSales, 0);

        ScanInputActivity second = open(main, "扫码录入", ScanInputActivity.class);
        scanCode(second, QR);
        SuppliesScanInputFragment other = tab(second, SuppliesScanInputFragment.class);
        pickSaler(other, ((FrSuppliesScanInputBinding) other.getView().getTag()).btnSales, 0);
        ((FrSuppliesScanInputBinding) other.getView().getTag()).btnSubmit.performClick();
        idle();

        b.btnSubmit.performClick();
        idle();
        assertEquals("该耗材已录入，无需重复提交", shown(b.errorText));
        assertEquals(View.GONE, b.btnSubmit.getVisibility());
        assertEquals(1, sales(QR).size());
    }

    @Test
    public void j15CachedScansListedDeletedReenteredAndBatchSubmitted() {
        MainActivity main = login();
        ScanInputActivity input = open(main, "扫码录入", ScanInputActivity.class);
        scanSerial(input, SN);
        input.onBackPressed();
        input = open(main, "扫码录入", ScanInputActivity.class);
        scanSerial(input, SN2);
        scanCode(input, QR);
        input.onBackPressed();
        RmScanRecord cached = Realm.getDefaultInstance().where(RmScanRecord.class).equalTo("sn", SN2).findFirst();
        assertEquals(2, cached.getSaleUsers().size());
        resume(main);
        assertEquals("3", shown((TextView) main.findViewById(R.id.tv_count)));

        NotInputSaleActivity list = open(main, "未录入", NotInputSaleActivity.class);
        ActivityNotInputSaleBinding lb = (ActivityNotInputSaleBinding) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0).getTag();
        RecyclerView rows = lb.listRecords;
        assertEquals(3, rows.getAdapter().getItemCount());
        String screen = screenText(list);
        assertTrue(screen, screen.contains("G3800") && screen.contains(SN2) && screen.contains("硒鼓"));

        // no salesperson chosen yet: batch submit asks for one single submission first
        lb.btnSubmit.performClick();
        idle();
        assertEquals("本地没有销售人记录,请先选择一个单次提交,再批量提交",
                shown(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView()));

        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertFalse(screenText(list).contains(SN2));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_submit).performClick();
        ScanInputActivity again = next(list, ScanInputActivity.class);
        HostScanInputFragment host = tab(again, HostScanInputFragment.class);
        FrHostScanInputBinding b = (FrHostScanInputBinding) host.getView().getTag();
        assertEquals(SN, shown(b.tvSn));
        assertEquals("G3800", shown(b.tvModel));
        pickSaler(host, b.btnSales, 1);
        b.btnSubmit.performClick();
        idle();
        again.onBackPressed();
        resume(list);
        assertEquals(1, rows.getAdapter().getItemCount());

        lb.btnSubmit.performClick();
        idle();
        assertEquals(list.getString(R.string.number_recorded, 1), lastToast());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, lb.btnSubmit.getVisibility());
        assertEquals(102, sales(SN).get(0).get("salerId").getAsInt());
        assertEquals(102, sales(QR).get(0).get("salerId").getAsInt());
        assertTrue(sales(SN2).isEmpty());
        resume(main);
        assertEquals("0", shown((TextView) main.findViewById(R.id.tv_count)));
    }
}
