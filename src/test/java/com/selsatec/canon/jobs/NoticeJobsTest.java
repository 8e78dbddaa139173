/*
 * Exercises the notice screens end to end: the new-activity alert and reward banner opening
 * NoticeActivity, the store's activity list in MyNoticeActivity, its heap and reward details, and
 * the photo-and-count input screen. Tests start from login(), move through taps, and compare
 * screen text, toasts and the records the test server holds. heapInput seeds an extra sign-up
 * (enterId 7) to the running activity 2 before the list loads; signUp reads that record back after
 * a submit. row reaches a RecyclerView row through its view holder, so the list must be laid out
 * when it is called.
 */
package com.selsatec.canon.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selsatec.canon.R;
import com.selsatec.canon.adapter.MyNoticeDetailStockInputConsumablesListAdapter;
import com.selsatec.canon.adapter.MyNoticeDetailStockInputHostListAdapter;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.view.activity.MyNoticDetailStockImageActivity;
import com.selsatec.canon.view.activity.MyNoticeActivity;
import com.selsatec.canon.view.activity.MyNoticeDetailActivity;
import com.selsatec.canon.view.activity.MyNoticeEmployeeDetailActivity;
import com.selsatec.canon.view.activity.MyNoticeStoreDetailActivity;
import com.selsatec.canon.view.activity.NoticeActivity;
import com.selsatec.domain.model.MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J35–J41: heap-goods activities and quarterly rewards, and the store's own activities with their details, photos and counts. */
public class NoticeJobsTest extends JobTestBase {

    private View row(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so this
        // throws if the list has not been laid out yet.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** 我的活动 in the person center, reached from the side menu. */
    private MyNoticeActivity myNotices(MainActivity main) {
        // Goes through the side menu, so it needs the MainActivity that login() returned.
        return open(personCenter(main), "我的活动", MyNoticeActivity.class);
    }

    private JsonObject signUp(int enterId) {
        // Linear scan of the server's sign-ups for the first matching enterId; null when none
        // matches, which callers here do not check.
        for (JsonElement e : server.signUps()) {
            if (e.getAsJsonObject().get("enterId").getAsInt() == enterId) return e.getAsJsonObject();
        }
        return null;
    }

    /** The store's own sign-up (enterId 7) to the running activity 2, with no counts or photos yet. */
    private MyNoticDetailStockImageActivity heapInput(MainActivity main) {
        JsonArray signUps = server.signUps();
        // Gson reads leniently, so unquoted keys parse; the empty heap and photos give the submit
        // tests a record with nothing sent yet.
        signUps.add(new Gson().fromJson("{enterId:7,activeId:2,storeId:1,types:[1,2],heap:{},photos:[]}", JsonObject.class));
        // The seed must land before myNotices opens the list, or the list would load without this
        // sign-up.
        server.seed("signUps", signUps);
        MyNoticeActivity my = myNotices(main);
        // Row 2 is the sign-up to the running activity 2; row 1 is the ended activity 1.
        row(my, R.id.mynotice_stock_list_recycler, 2).performClick();
        MyNoticeDetailActivity detail = next(my, MyNoticeDetailActivity.class);
        click(detail, R.id.tv_stock_input);
        return next(detail, MyNoticDetailStockImageActivity.class);
    }

    /**
     * Sets the count field's text directly; the adapters are expected to copy it into the bound
     * bean, as j39AHeapSentWithoutItsCountTakesTheTypedOne checks.
     */
    private void count(Activity input, int listId, int position, int fieldId, String heap) {
        ((TextView) row(input, listId, position).findViewById(fieldId)).setText(heap);
    }

    @Test
    public void j35SignUpFromTheNewActivityAlertIsHeldAndShown() {
        MainActivity main = login();
        // login() leaves the new-activity alert open; confirming it leads to NoticeActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        NoticeActivity notice = next(main, NoticeActivity.class);
        String page = screenText(notice);
        // Passing the page as the message makes a failed contains() print the whole screen.
        assertTrue(page, page.contains("必要条件:G3800、LBP2900+") && page.contains("LBP2900+\n2\n1\n80"));
        assertEquals("主机报名", shown(notice, R.id.host_submint));

        click(notice, R.id.host_submint);
        assertEquals("报名成功", lastToast());
        assertEquals("已报名", shown(notice, R.id.host_submint));
        // Index 1 is the record added after the existing sign-up; types [1] is what the host
        // sign-up stores.
        JsonObject held = server.signUps().get(1).getAsJsonObject();
        assertEquals(2, held.get("activeId").getAsInt());
        assertEquals("[1]", held.get("types").toString());

        // the earlier activity, which the store joined with both types
        click(notice, R.id.host_previous);
        assertEquals("已报名", shown(notice, R.id.host_submint));
        // the consumables part of the current activity is still open
        tap(notice, "耗材");
        page = screenText(notice);
        assertTrue(page, page.contains("CRG-303 硒鼓\n4\n2\n60") && page.contains("耗材报名"));
    }

    @Test
    public void j36QuarterlyRewardsFromTheRewardBanner() {
        MainActivity main = login();
        // Banner 3 opens the notice screen with the quarterly-bonus tab already checked.
        banner(main, 3).performClick();
        NoticeActivity notice = next(main, NoticeActivity.class);
        assertTrue(((RadioButton) notice.findViewById(R.id.rb_quarterly_bonus)).isChecked());
        String page = screenText(notice);
        assertTrue(page, page.contains("必要条件:LBP2900+")
                && page.contains("积分\n奖品\n价格区间\n>=20分\n蓝牙音箱\n200元\n>=60分\n智能手表\n1000元"));

        // The previous-quarter page lists a different prize ladder from the current one.
        click(notice, R.id.store_previous);
        page = screenText(notice);
        assertTrue(page, page.contains("品牌电饭煲") && page.contains("平板电脑"));
    }

    @Test
    public void j37MyActivitiesShowThePublishedPasswordAndTheRewardList() {
        MainActivity main = login();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        idle();
        // Relaunched, the home screen's alert leads to MyNoticeActivity rather than
        // NoticeActivity, and the heap password dialog is already up there.
        main = launch(MainActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        MyNoticeActivity my = next(main, MyNoticeActivity.class);
        String pwd = text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(pwd, pwd.startsWith("堆货密码\n8866\n有效期:"));
        assertEquals("￥100", shown(row(my, R.id.mynotice_stock_list_recycler, 1).findViewById(R.id.tv_mynotice_host)));
        assertEquals("已结束", shown(row(my, R.id.mynotice_stock_list_recycler, 1).findViewById(R.id.tv_mynotice_state)));

        ShadowDialog.getLatestDialog().dismiss();
        // After dismissing the dialog, the row's password icon must bring it back.
        row(my, R.id.mynotice_stock_list_recycler, 1).findViewById(R.id.iv_mynotice_pwd).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(my, R.id.rb_quarterly_bonus);
        String page = screenText(my);
        // The ended quarter shows 30 points, the running one 0.
        assertTrue(page, page.contains("30\n已结束") && page.contains("0\n进行中"));
    }

    @Test
    public void j37LeavingMyActivitiesBeforeTheServerAnswersKeepsTheAppRunning() {
        login();
        // With the server stopped, the list request can only fail.
        server.stop();
        ActivityController<MyNoticeActivity> my = Robolectric.buildActivity(MyNoticeActivity.class).create().start().resume();
        // the failure comes after the screen is gone; on a phone an uncaught error ends the app
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors reported as uncaught on this thread while the late failure is delivered;
        // the handler is reset right after so other tests are unaffected.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        my.pause().stop().destroy();
        idle();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        // Comparing the list's text to "[]" puts any crash in the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void j38HeapDetailShowsTargetsAgainstActuals() {
        MyNoticeActivity my = myNotices(login());
        row(my, R.id.mynotice_stock_list_recycler, 1).performClick();
        MyNoticeDetailActivity detail = next(my, MyNoticeDetailActivity.class);
        assertEquals("已结束", shown(detail, R.id.detail_notice_state));
        assertEquals("G3800", shown(detail, R.id.detail_need_product));
        String page = screenText(detail);
        // Pairs read actual over target: after j39 types 4 for G3800 with target 3, the detail
        // shows 4/3.
        assertTrue(page, page.contains("试算金额 ￥5000") && page.contains("G3800\nTS5080\n3/3\n1/1\n100\n3/5\n1/3\n300"));
        assertTrue(page, page.contains("GI-890 黑色墨水\n2/2\n1/1\n50"));
        // the activity is over: its counts and photos can no longer be submitted
        assertFalse(PreferencesUtils.getBoolean(detail, "isStockClick"));
    }

    @Test
    public void j39PhotosAndCountsAreSubmittedAndShownInTheDetail() {
        MyNoticDetailStockImageActivity input = heapInput(login());
        // Two photos meet the minimum of one shop-front and one heap photo named in the toast
        // j39SubmitNeedsTwoPhotosAndARunningActivity checks.
        addPhoto(input, R.id.btn_add_image, "door.jpg");
        addPhoto(input, R.id.btn_add_image, "stack.jpg");
        assertEquals(2, ((RecyclerView) input.findViewById(R.id.stock_image_list_recycler)).getAdapter().getItemCount());
        count(input, R.id.stock_input_host_list_recycler, 1, R.id.tv_host_shijicount, "4");
        count(input, R.id.stock_input_host_list_recycler, 2, R.id.tv_host_shijicount, "2");
        count(input, R.id.stock_input_stock_list_recycler, 1, R.id.tv_consumables_shijicount, "5");
        click(input, R.id.tv_submit);

        assertEquals("提交成功", lastToast());
        JsonObject held = signUp(7);
        // Keys are rule ids and values the typed counts as strings: host rows 1 and 2 give rules
        // 12 and 13, consumables row 1 gives rule 22.
        assertEquals("{\"12\":\"4\",\"13\":\"2\",\"22\":\"5\"}", held.get("heap").toString());
        assertEquals(2, held.getAsJsonArray("photos").size());
        // The stored photo names must match files the server received as uploads.
        assertNotNull(server.upload(held.getAsJsonArray("photos").get(1).getAsString()));
        MyNoticeDetailActivity detail = next(input, MyNoticeDetailActivity.class);
        assertTrue(screenText(detail).contains("G3800\n4/3"));
    }

    @Test
    public void j39AHeapSentWithoutItsCountTakesTheTypedOne() {
        MyNoticDetailStockImageActivity input = heapInput(login());
        // The bean has a target count but no real count list, so a real count can only exist if
        // typing creates it.
        String sent = "{ruleId:'12',isNeed:0,modelNameList:[{modelName:'G3800'}],targetHeapCountList:[{heapCount:'3'}]}";
        HeapInfoListBean host = new Gson().fromJson(sent, HeapInfoListBean.class);
        // Each adapter gets its own bean, since each writes into the one it holds.
        HeapInfoListBean supply = new Gson().fromJson(sent, HeapInfoListBean.class);
        RecyclerView hosts = (RecyclerView) input.findViewById(R.id.stock_input_host_list_recycler);
        ((MyNoticeDetailStockInputHostListAdapter) hosts.getAdapter()).setData(Collections.singletonList(host));
        RecyclerView supplies = (RecyclerView) input.findViewById(R.id.stock_input_stock_list_recycler);
        ((MyNoticeDetailStockInputConsumablesListAdapter) supplies.getAdapter()).setData(Collections.singletonList(supply));
        // idle() lets both lists rebind to the new single bean before rows are read.
        idle();
        count(input, R.id.stock_input_host_list_recycler, 1, R.id.tv_host_shijicount, "4");
        count(input, R.id.stock_input_stock_list_recycler, 1, R.id.tv_consumables_shijicount, "5");
        assertEquals("4", host.getRealHeapCountList().get(0).getHeapCount());
        assertEquals("5", supply.getRealHeapCountList().get(0).getHeapCount());
    }

    @Test
    public void j39SubmitNeedsTwoPhotosAndARunningActivity() {
        MainActivity main = login();
        MyNoticDetailStockImageActivity input = heapInput(main);
        addPhoto(input, R.id.btn_add_image, "door.jpg");
        click(input, R.id.tv_submit);
        assertEquals("至少上传1张门头照片，1张堆货照片", lastToast());
        // A refused submit sends nothing: the seeded record still has no photos.
        assertEquals(0, signUp(7).getAsJsonArray("photos").size());

        // activity 1 is over: its input screen keeps submit off
        MyNoticeActivity my = myNotices(main);
        row(my, R.id.mynotice_stock_list_recycler, 1).performClick();
        MyNoticeDetailActivity detail = next(my, MyNoticeDetailActivity.class);
        click(detail, R.id.tv_stock_input);
        input = next(detail, MyNoticDetailStockImageActivity.class);
        // For the ended activity the submit button is not even clickable, so no toast is involved.
        assertFalse(input.findViewById(R.id.tv_submit).isClickable());
    }

    @Test
    public void j40StoreRewardDetailShowsPointsAndPrizeLadder() {
        MyNoticeActivity my = myNotices(login());
        click(my, R.id.rb_quarterly_bonus);
        row(my, R.id.mynotice_store_list_recycler, 1).performClick();
        MyNoticeStoreDetailActivity detail = next(my, MyNoticeStoreDetailActivity.class);
        assertEquals("30分", shown(detail, R.id.detail_stock_integer));
        String page = screenText(detail);
        assertTrue(page, page.contains("状态：已达成") && page.contains("30-99分\n品牌电饭煲\n100分以上\n平板电脑"));
        // The reward points shown are also saved in preferences under rewardIntegral.
        assertEquals("30", PreferencesUtils.getString(detail, "rewardIntegral"));
    }

    /** The employee tab of 我的活动 shows only "敬请期待", so the detail is opened as its list row would open it. */
    @Test
    public void j41EmployeeRewardDetailShowsItsPrizes() {
        MyNoticeActivity my = myNotices(login());
        click(my, R.id.rb_quarterly_bonus);
        tap(my, "店员");
        assertTrue(screenText(my).contains("敬请期待"));

        MyNoticeEmployeeDetailActivity detail = Robolectric.buildActivity(MyNoticeEmployeeDetailActivity.class,
                new Intent(my, MyNoticeEmployeeDetailActivity.class).putExtra("enterId", 3)).setup().get();
        idle();
        assertEquals("进行中", shown(detail, R.id.detail_notice_state));
        assertTrue(screenText(detail).contains("10分以上\n购物卡"));
    }
}
