/*
 * Drives the points, objection and sales-report screens end to end against the test server, and
 * checks both what each screen shows and what the server holds afterwards. screen() reads a whole
 * screen as one string with line breaks turned into "|", so one contains() or endsWith() checks a
 * run of values in on-screen order. Small helpers pick a month or a type through the bottom
 * dialogs, find the one visible objection icon, and drag a list until it stops growing. Activities
 * started for a result are built by hand from the recorded intent, and their result is handed back
 * with receiveResult.
 */
package com.selsatec.canon.jobs;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selsatec.canon.R;
import com.selsatec.canon.view.DiffDetailActivity;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.view.activity.PointCheckActivity;
import com.selsatec.canon.view.activity.PointDetailActivity;
import com.selsatec.canon.view.activity.RegisterStaticsActivity;
import com.selsatec.canon.view.activity.SaleDetailListActivity;
import com.selsatec.canon.view.activity.SaleSearchActivity;
import com.selsatec.canon.view.activity.ScanInputActivity;
import com.selsatec.canon.view.activity.ScoreCompareActivity;
import com.selsatec.canon.view.activity.ScoreSearchActivity;
import com.selsatec.canon.view.activity.SubmitDiffActivity;
import com.selsatec.canon.view.fragment.HostScanInputFragment;
import com.selsatec.canon.view.widget.YearMonthPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs J25–J34: points, objections and sales reports. The seed holds sales of the last two months
 * (the one before last confirmed, with 50 reward points; last month's G3800SN0091 marked as a
 * repeat); each test that reads this month records a sale of G3800SN0001 (30 points) first.
 */
public class PointsSalesJobsTest extends JobTestBase {

    /**
     * Both values come from the clock when the class loads; YearMonth prints in year-month form,
     * which is how the screens label months, so they can be joined straight into the expected
     * text.
     */
    private static final YearMonth NOW = YearMonth.now();
    private static final YearMonth LAST = NOW.minusMonths(1);

    /** Lets a frame pass, so that lists filled by a response lay out their rows. */
    private void settle() {
        // idleFor moves the main looper's clock on by 100 ms and runs every task that falls due in
        // that time, including layout passes posted after a list's data arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Settles first so that list rows exist as views. The "|" separator makes neighbouring texts
     * checkable together: "|80|0|积分记录|" matches only if those three texts appear one after
     * another.
     */
    private String screen(Activity activity) {
        settle();
        return screenText(activity).replace("\n", "|");
    }

    /** Sells printer sn through the home page's 扫码录入 (the camera hands sn to ScanActivity). */
    private void recordSale(MainActivity main, String sn) {
        // Scans on the host tab and submits with salesperson index 0, so the current month gains
        // one G3800 sale worth 30 points.
        ScanInputActivity input = open(main, "扫码录入", ScanInputActivity.class);
        scanSerial(input, sn);
        submit(tab(input, HostScanInputFragment.class), 0);
    }

    private <T extends Activity> T menu(Activity from, String entry, Class<T> type) {
        // Opens the menu of the given screen, then the named entry in it.
        return open(menu(from), entry, type);
    }

    private void pickMonth(AppCompatActivity activity, YearMonth month) {
        click(activity, R.id.btn_choose_date);
        // The month dialog reuses the date picker widget, so the checks below confirm it is in
        // month-only mode.
        YearMonthPicker picker = (YearMonthPicker) bottomDialog(activity).findViewById(R.id.pick_monthYear);
        // the dialog picks a month: the day wheel is hidden
        assertEquals(View.GONE, picker.findViewById(R.id.wheel_date_picker_day).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.wheel_date_picker_day_tv).getVisibility());
        // Year and month are set on the picker directly rather than by turning wheels; the
        // dialog's submit applies them, and idle() lets the reload that follows complete.
        picker.setYear(month.getYear());
        picker.setMonth(month.getMonthValue());
        bottomDialog(activity).findViewById(R.id.btn_submit_date).performClick();
        idle();
    }

    private void pickType(AppCompatActivity activity, int position) {
        click(activity, R.id.btn_choose_type);
        ((NumberPicker) bottomDialog(activity).findViewById(R.id.picker)).setValue(position);
        bottomDialog(activity).findViewById(R.id.btn_submit).performClick();
        idle();
    }

    /** The objection icon of the one check row that shows it. */
    private ImageView objectionButton(PointCheckActivity check) {
        // Only rows attached to the RecyclerView are searched, so settle() lays them out first.
        // assertNull fails the test if a second row also shows the icon. null is returned when no
        // row shows it, as for the current month in j26.
        settle();
        RecyclerView list = (RecyclerView) check.findViewById(R.id.list_check);
        ImageView shown = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.btn_diff);
            if (button.getVisibility() == View.VISIBLE) {
                assertNull(shown);
                shown = (ImageView) button;
            }
        }
        return shown;
    }

    @Test
    public void j25PointTotalsAndMonthlyRowsComeFromTheSales() {
        MainActivity main = login();
        recordSale(main, "G3800SN0001");
        // Each month row reads recorded, deducted, actual, reward, then the action. Last month
        // gives 52 − 30 = 22. The month before last is confirmed, with its 50 reward, so it shows
        // 详情 instead of 处理.
        ScoreSearchActivity search = menu(main, "积分查询", ScoreSearchActivity.class);
        // exchangeable: the confirmed month's 30 points and 50 reward; none expire yet
        assertTrue(screen(search), screen(search).contains("|80|0|积分记录|"
                + NOW + "|30|0|30|0|处理|" + LAST + "|52|30|22|0|处理|" + NOW.minusMonths(2) + "|30|0|30|50|详情|"));
    }

    @Test
    public void j26MonthCheckedAndConfirmed() {
        MainActivity main = login();
        recordSale(main, "G3800SN0001");
        ScoreSearchActivity search = menu(main, "积分查询", ScoreSearchActivity.class);
        // The first 处理 row is the current month, since the list begins with it.
        PointCheckActivity check = open(search, "处理", PointCheckActivity.class);
        assertTrue(screen(check), screen(check).contains("积分核对|菜单|月份|" + NOW + "|录入积分|30|抵扣积分|0|实际积分|30|"
                + sales("G3800SN0001").get(0).get("saleDate").getAsString() + "|打印机|30|确认积分|"));
        assertNull(objectionButton(check));

        click(check, R.id.btn_confirm);
        assertEquals("积分确认成功", lastToast());
        assertTrue(check.isFinishing());
        assertTrue(server.confirmed(1, NOW.toString()));
        search = menu(main, "积分查询", ScoreSearchActivity.class);
        // After confirming, exchangeable points rise from 80 to 110 by the month's 30, and the
        // row's action turns to 详情.
        assertTrue(screen(search), screen(search).contains("|110|0|积分记录|" + NOW + "|30|0|30|0|详情|"));
    }

    @Test
    public void j27j28ObjectionNeedsAPhotoThenIsSentAndViewed() throws Exception {
        ScoreSearchActivity search = menu(login(), "积分查询", ScoreSearchActivity.class);
        // No sale is recorded in this test, so the first 处理 row is last month, which holds the
        // repeated G3800SN0091.
        PointCheckActivity check = open(search, "处理", PointCheckActivity.class);
        assertTrue(screen(check), screen(check).contains(LAST + "|录入积分|52|抵扣积分|30|实际积分|22|"));
        ImageView objection = objectionButton(check);
        // The red icon marks a row that an objection can still be raised against; after submission
        // it turns grey.
        assertEquals(R.drawable.diff_red, shadowOf(objection.getDrawable()).getCreatedFromResId());
        objection.performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(check).getNextStartedActivityForResult();
        assertEquals(28, forResult.requestCode);
        // Robolectric only records a started activity, so the objection screen is built from that
        // intent and taken through setup() here.
        SubmitDiffActivity submit = Robolectric.buildActivity(SubmitDiffActivity.class, forResult.intent).setup().get();
        type(submit, R.id.et_info, "同一台机器只录入了一次");

        // without a photo nothing is sent
        click(submit, R.id.btn_save);
        assertEquals("请选择凭证照片", lastToast());
        assertFalse(submit.isFinishing());
        // The server's sale still has no objection text, which proves the refused save sent
        // nothing.
        assertFalse(sales("G3800SN0091").get(0).has("objectionExplan"));

        addPhoto(submit, R.id.btn_upload, "7.jpg");
        assertEquals(View.VISIBLE, submit.findViewById(R.id.iv_pingzheng).getVisibility());

        click(submit, R.id.btn_save);
        assertEquals("异议提交成功", lastToast());
        assertTrue(submit.isFinishing());
        JsonObject sold = sales("G3800SN0091").get(0);
        assertEquals("同一台机器只录入了一次", sold.get("objectionExplan").getAsString());
        String voucher = sold.get("objectionVoucher").getAsString();
        // The voucher field holds a path, and the server keys uploads by the part after the last
        // '/', so "dir/x.jpg" gives "x.jpg".
        byte[] uploaded = server.upload(voucher.substring(voucher.lastIndexOf('/') + 1));
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the stored bytes are a JPEG image.
        assertEquals((byte) 0xFF, uploaded[0]);
        assertEquals((byte) 0xD8, uploaded[1]);
        // The result carries the sale's id, which the check screen uses to find the row to grey
        // out.
        assertEquals(sold.get("id").getAsString(), shadowOf(submit).getResultIntent().getStringExtra(SubmitDiffActivity.KEY_ID));

        // back on the check, the row turns grey and opens the objection
        shadowOf(check).receiveResult(forResult.intent, shadowOf(submit).getResultCode(), shadowOf(submit).getResultIntent());
        objection = objectionButton(check);
        assertEquals(R.drawable.diff_grey, shadowOf(objection.getDrawable()).getCreatedFromResId());
        objection.performClick();
        DiffDetailActivity detail = next(check, DiffDetailActivity.class);
        assertTrue(screen(detail), screen(detail).contains("异议|菜单|异议说明|同一台机器只录入了一次|"));
        // the gallery's 40 x 30 photo, fetched back from the server (its placeholder is 3:2)
        assertEquals(4 / 3f, picture((ImageView) detail.findViewById(R.id.iv_pingzheng)), 0.05);
    }

    @Test
    public void j29ConfirmedMonthDetail() {
        ScoreSearchActivity search = menu(login(), "积分查询", ScoreSearchActivity.class);
        // Before any confirmation, the only 详情 row is two months back. Its detail lists
        // G3800SN0090 with its sale date and 30 points.
        PointDetailActivity detail = open(search, "详情", PointDetailActivity.class);
        assertTrue(screen(detail), screen(detail).contains("积分详情|菜单|月份|" + NOW.minusMonths(2)
                + "|录入积分|30|抵扣积分|0|实际积分|30|" + sales("G3800SN0090").get(0).get("saleDate").getAsString() + "|30|G3800SN0090|"));
    }

    @Test
    public void j30SalesSummaryByMonthAndType() {
        MainActivity main = login();
        recordSale(main, "G3800SN0001");
        SaleSearchActivity sales = menu(main, "销量查询", SaleSearchActivity.class);
        // Only this month's recorded sale counts: one G3800, 30 points.
        assertTrue(screen(sales), screen(sales).contains(NOW + "|全部类型|30|1|销量明细|G3800|1|30|"));
        pickMonth(sales, LAST);
        // Last month's 22 points over 3 sales are the PG-845 at 2, the repeated G3800 at 0, and
        // the LBP2900+ at 20.
        assertTrue(screen(sales), screen(sales).contains(LAST + "|全部类型|22|3|销量明细|PG-845 黑色墨盒|1|2|G3800|1|0|LBP2900+|1|20|"));
        pickType(sales, 5);
        // endsWith confirms that after choosing 墨盒 no other model row follows the PG-845.
        assertTrue(screen(sales), screen(sales).endsWith(LAST + "|墨盒|2|1|销量明细|PG-845 黑色墨盒|1|2|"));
    }

    @Test
    public void j31SalesByDayReturnMonthAndType() {
        MainActivity main = login();
        recordSale(main, "G3800SN0001");
        SaleSearchActivity sales = menu(main, "销量查询", SaleSearchActivity.class);
        // Settles so that the detail button is laid out before it is clicked.
        settle();
        sales.findViewById(R.id.btn_detail).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(sales).getNextStartedActivityForResult();
        // The detail list is started for a result, so the summary can take back whatever month and
        // type the detail ends on.
        assertEquals(SaleSearchActivity.REQUEST_NEW_TYPE, forResult.requestCode);
        SaleDetailListActivity detail = Robolectric.buildActivity(SaleDetailListActivity.class, forResult.intent).setup().get();
        assertTrue(screen(detail), screen(detail).contains("销量明细|菜单|" + NOW + "|全部类型|30|1|销量汇总|"
                + sales("G3800SN0001").get(0).get("saleDate").getAsString() + "|G3800|1|"));
        pickMonth(detail, LAST);
        assertTrue(screen(detail), screen(detail).contains(LAST + "|全部类型|22|3|销量汇总|" + LAST + "-09|PG-845 黑色墨盒|1|"));
        // of last month's three sales only the LBP2900+ is registered for 佳服务
        ArrayList<View> marks = new ArrayList<>();
        // findViewsWithText also collects hidden views, so the loop below counts only the visible
        // marks.
        detail.getWindow().getDecorView().findViewsWithText(marks, "已注册", View.FIND_VIEWS_WITH_TEXT);
        int registered = 0;
        for (View mark : marks) {
            registered += mark.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, registered);
        // Chooses 打印机 on the detail screen, which is the choice the summary must reflect on
        // return.
        pickType(detail, 1);

        click(detail, R.id.btn_back);
        assertTrue(detail.isFinishing());
        // The summary adopts the detail's month and type: 打印机 last month gives 20 points over 2
        // sales, the G3800 at 0 and the LBP2900+ at 20.
        shadowOf(sales).receiveResult(forResult.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(screen(sales), screen(sales).endsWith(LAST + "|打印机|20|2|销量明细|G3800|1|0|LBP2900+|1|20|"));
    }

    @Test
    public void j32j33ComparisonAndRegistrationComeFromTheSales() {
        MainActivity main = login();
        recordSale(main, "G3800SN0001");
        ScoreCompareActivity compare = menu(main, "积分对比", ScoreCompareActivity.class);
        // this store: 30 + 20 + 2 + the new 30; the repeat counts nothing
        assertTrue(screen(compare), screen(compare).endsWith("积分对比|菜单|1|北京朝阳旗舰店|320|2|上海徐汇数码店|82|3|广州天河体验店|45|"));

        RegisterStaticsActivity registered = menu(compare, "注册统计", RegisterStaticsActivity.class);
        int sold = 0;
        int csrs = 0;
        // The expected registration figures are recomputed from the server's sales: every sale of
        // type 3 or below dated this year counts as sold, and its csrsRegistFlag adds to the
        // registered count.
        for (JsonElement sale : server.sales()) {
            JsonObject s = sale.getAsJsonObject();
            if (s.get("saleType").getAsInt() <= 3 && s.get("saleDate").getAsString().startsWith(String.valueOf(NOW.getYear()))) {
                sold++;
                csrs += s.get("csrsRegistFlag").getAsInt();
            }
        }
        // The rate uses integer division, so 1 registered out of 4 sold shows as 25%. At least one
        // counted sale is assumed, since sold is a divisor.
        assertTrue(screen(registered), screen(registered).contains("注册率|" + NOW.getYear() + "|" + sold + "|" + csrs + "|" + csrs * 100 / sold + "%|"));
    }

    @Test
    public void j31j32ListsPageByFiftyToTheirLastRow() {
        // Store i scores 155 − i, so 门店1 has 154 and 门店55 has 100, and they rank in seeding order.
        JsonArray stores = new JsonArray();
        for (int i = 1; i <= 55; i++) {
            JsonObject store = new JsonObject();
            store.addProperty("storeName", "门店" + i);
            store.addProperty("integral", 155 - i);
            stores.add(store);
        }
        server.seed("otherStores", stores);
        // Twelve TS5080 sales for store 1 and salesperson 101, one per day from the 1st to the
        // 12th of a month three back, which leaves the other months untouched.
        YearMonth month = NOW.minusMonths(3);
        for (int day = 1; day <= 12; day++) {
            JsonObject sale = new JsonObject();
            sale.addProperty("sn", "TS5080SN0001");
            sale.addProperty("storeId", 1);
            sale.addProperty("salerId", 101);
            sale.addProperty("time", month.atDay(day) + " 10:00:00");
            server.sell(sale);
        }
        MainActivity main = login();

        ScoreCompareActivity compare = menu(main, "积分对比", ScoreCompareActivity.class);
        scrollToEnd((RecyclerView) compare.findViewById(R.id.list_data));
        // The ranking runs to 56, more than one page of fifty, so the list reaches 门店55 only after
        // scrollToEnd makes it load again; "没有更多了" then closes the list.
        assertTrue(screen(compare), screen(compare).endsWith("|55|门店54|101|56|门店55|100|没有更多了|"));

        SaleSearchActivity sales = menu(compare, "销量查询", SaleSearchActivity.class);
        settle();
        sales.findViewById(R.id.btn_detail).performClick();
        SaleDetailListActivity detail = next(sales, SaleDetailListActivity.class);
        pickMonth(detail, month);
        scrollToEnd((RecyclerView) detail.findViewById(R.id.list_recycler));
        // The detail lists the newest day first, so the last two rows are the 2nd and the 1st.
        assertTrue(screen(detail), screen(detail).endsWith("|" + month + "-02|TS5080|1|已注册|" + month + "-01|TS5080|1|已注册|"));
    }

    /** Drags the list up, as the user does, until letting go brings no further rows. */
    private void scrollToEnd(RecyclerView list) {
        // Each round records the row count, jumps to the last row, and drags from 3/4 to 1/4 of
        // the list's height over three seconds (height 800: 600, 400, 200), then settles. The loop
        // stops after a round in which the drag added no rows.
        int rows;
        do {
            rows = list.getAdapter().getItemCount();
            list.scrollToPosition(rows - 1);
            settle();
            int height = list.getHeight();
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, height * 3 / 4, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, height / 2, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, height / 4, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, height / 4, 0));
            settle();
        } while (list.getAdapter().getItemCount() != rows);
    }

    @Test
    public void j34ExchangeIsNotOpenYet() {
        MainActivity main = login();
        ((View) main.findViewById(R.id.btn_score_exchange).getParent()).performClick();
        idle();
        // The whole dialog text must match exactly, so no other text may appear besides the title,
        // two empty lines and the 好的 button.
        assertEquals("敬请期待|||好的|", text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).replace("\n", "|"));
    }
}
