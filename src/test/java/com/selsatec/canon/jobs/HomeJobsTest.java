/*
 * End-to-end tests of what a store user meets after logging in: the update prompt, the home page's
 * tip, count, product list and banners, the alerts, and the side menu. Each test seeds or stops
 * the test server and drives the real screens through JobTestBase. It then checks the text shown,
 * the dialogs, the activities and services started and the preferences written. The update test
 * adds DownloadShadow so that the type of the installer intent can be checked.
 */
package com.selsatec.canon.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.selsatec.canon.FileDownLoadService;
import com.selsatec.canon.R;
import com.selsatec.canon.model.RmScanRecord;
import com.selsatec.canon.utils.PreferencesUtils;
import com.selsatec.canon.view.MainActivity;
import com.selsatec.canon.view.activity.BannerDetailActivity;
import com.selsatec.canon.view.activity.MyNoticeActivity;
import com.selsatec.canon.view.activity.NoticeActivity;
import com.selsatec.canon.view.activity.PersonCenterActivity;
import com.selsatec.canon.view.activity.RegisterStaticsActivity;
import com.selsatec.canon.view.activity.RightMenuActivity;
import com.selsatec.canon.view.activity.SaleSearchActivity;
import com.selsatec.canon.view.activity.ScoreCompareActivity;
import com.selsatec.canon.view.activity.ScoreSearchActivity;
import com.selsatec.canon.view.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.concurrent.TimeUnit;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J1–J6: the update prompt, the home page with its banners, tips and alerts, and the side menu. */
public class HomeJobsTest extends JobTestBase {

    private static final String APK = "https://www.example.com/canon/dmls-2.0.apk";
    /**
     * The home tip that several tests expect the tip row to show first.
     */
    private static final String TIP_POINTS = "您有月度积分待确认，请及时处理";

    /** The device's download manager also answers the type of a finished download. */
    @Implements(DownloadManager.class)
    public static class DownloadShadow extends ShadowDownloadManager {
        @Implementation
        protected String getMimeTypeForDownloadedFile(long id) {
            // Answers with the MIME type the app set on the matching request; String.valueOf gives
            // the text null when none was set.
            return String.valueOf(((ShadowRequest) Shadow.extract(getRequest(id))).getMimeType());
        }
    }

    /**
     * Seeds the server's appVersion with version 2.0 and the given flag: 1 makes the prompt forced
     * and 0 optional, as the two j1 tests use it.
     */
    private void newVersion(int forceUpdateFlag) {
        JsonObject version = new JsonObject();
        version.addProperty("curentVersionName", "2.0");
        version.addProperty("forceUpdateFlag", forceUpdateFlag);
        version.addProperty("androidFileName", APK);
        version.addProperty("updateDescription", "新增积分兑换");
        server.seed("appVersion", version);
    }

    /**
     * Checks the class of the activity from started next, without building it; when nothing was
     * started, the intent is null and the call throws.
     */
    private Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    @Config(shadows = DownloadShadow.class)
    public void j1ForcedUpdateDownloadsAndOpensTheInstaller() {
        newVersion(1);
        MainActivity main = login();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView()).contains("发现新版本，请更新后使用\n新增积分兑换"));
        // A forced prompt cannot be cancelled, and choosing update closes the home page.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_update).performClick();
        assertTrue(main.isFinishing());

        // The update starts the download service with the APK address in the apkurl extra; running
        // that service by hand makes the download request.
        Intent download = shadowOf(main).getNextStartedService();
        assertEquals(APK, download.getStringExtra("apkurl"));
        Robolectric.buildIntentService(FileDownLoadService.class, download).create().handleIntent();
        // The service keeps the download id in the download preferences; -1 means it is missing.
        long id = main.getSharedPreferences("download", Context.MODE_PRIVATE).getLong("downloadid", -1);
        DownloadManager.Request request = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
        assertEquals(APK, shadowOf(request).getUri().toString());

        // Plays the system's part: marks the download successful and broadcasts its completion.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        // The installer start is recorded on the application, so it is read there; its package
        // archive type comes through DownloadShadow.
        Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void j1DecliningAnOptionalUpdateStillLoadsTheHomePage() {
        newVersion(0);
        MainActivity main = login();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While the optional prompt is open the tip row is still empty; the home data loads after
        // the prompt is dismissed.
        assertEquals("", shown(main, R.id.tv_notice));
        dialog.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertEquals(TIP_POINTS, shown(main, R.id.tv_notice));
        // Declining starts no download.
        assertNull(shadowOf(main).getNextStartedService());
    }

    @Test
    public void j2WithoutTheServerTheHomePageShowsWhatItLastLoaded() {
        // The first login loads the home data; a fresh home page with the server stopped must
        // still show the same tip from what was kept.
        login();
        server.stop();
        MainActivity main = launch(MainActivity.class);
        assertEquals(TIP_POINTS, shown(main, R.id.tv_notice));
    }

    @Test
    public void j2HomePageShowsBannersTipProductsCountAndRedDot() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Three scan records, two with store id 1 and one with 2; the count shown must come out as
        // 2.
        int[] storeIds = {1, 1, 2};
        for (int i = 0; i < storeIds.length; i++) {
            RmScanRecord record = new RmScanRecord();
            record.setSn("SN" + i);
            record.setStoreId(storeIds[i]);
            realm.copyToRealmOrUpdate(record);
        }
        realm.commitTransaction();

        MainActivity main = login();
        assertEquals(TIP_POINTS, shown(main, R.id.tv_notice));
        assertEquals("2", shown(main, R.id.tv_count));
        // The banner view's first child is its pager, which holds four banners.
        assertEquals(4, ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner_main)).getChildAt(0)).getAdapter().getCount());
        // five home products, in pages of three
        RecyclerView products = (RecyclerView) main.findViewById(R.id.list_main);
        assertEquals(2, products.getAdapter().getItemCount());
        assertTrue(screenText(main).contains("G3800"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.notice_new).getVisibility());
        // pictures from the stand-in
        picture((ImageView) main.findViewById(R.id.iv_kv));
        picture((ImageView) ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner_main)).getChildAt(0)).getChildAt(0));
    }

    @Test
    public void j3BannersOpenTheirPageByType() {
        MainActivity main = login();
        // Each banner's type decides what it opens: position 0 a detail page with its text, 1 a
        // web page loading its link, 2 and 3 the notice screen.
        banner(main, 0).performClick();
        String detail = screenText(next(main, BannerDetailActivity.class));
        assertTrue(detail, detail.contains("G3800 门店销售案例") && detail.contains("门店陈列时突出大容量墨仓，成交率明显提升。"));

        banner(main, 1).performClick();
        WebViewActivity web = next(main, WebViewActivity.class);
        assertEquals("https://www.example.com/canon/promo.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        banner(main, 2).performClick();
        started(main, NoticeActivity.class);
        // Banners 2 and 3 are told apart by the preferences written before NoticeActivity starts:
        // heapGoodsId with checkedId 0, or storeRewardId with checkedId 1.
        assertEquals(2, PreferencesUtils.getInt(main, "heapGoodsId"));
        assertEquals(0, PreferencesUtils.getInt(main, "checkedId"));

        banner(main, 3).performClick();
        started(main, NoticeActivity.class);
        assertEquals(2, PreferencesUtils.getInt(main, "storeRewardId"));
        assertEquals(1, PreferencesUtils.getInt(main, "checkedId"));
    }

    @Test
    public void j4TipsOpenTheirDialogOrMyNotices() {
        MainActivity main = login();
        // Tapping the tip row while the first tip shows opens a dialog whose deal button leads to
        // point search.
        click(main, R.id.layout_noty);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(TIP_POINTS, shown(dialog.findViewById(R.id.tv_hint)));
        dialog.findViewById(R.id.btn_deal).performClick();
        started(main, ScoreSearchActivity.class);

        // the tips rotate every 8 seconds
        shadowOf(Looper.getMainLooper()).idleFor(8, TimeUnit.SECONDS);
        // After one rotation the second tip shows, and tapping it opens my notices with
        // myNoticeActiveId set to -1.
        assertEquals("堆货活动密码已公布，请到我的活动查看", shown(main, R.id.tv_notice));
        click(main, R.id.layout_noty);
        started(main, MyNoticeActivity.class);
        assertEquals(-1, PreferencesUtils.getInt(main, "myNoticeActiveId"));
    }

    @Test
    public void j5ActivityAndPasswordAlertsShowOnce() {
        MainActivity main = login();
        // The first home visit shows a non-cancelable alert for a new activity; confirming it
        // opens the notice screen with heapGoodsId 2.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("有新的堆货活动开始报名", shown(alert.findViewById(R.id.tv_message)));
        assertFalse(shadowOf(alert).isCancelable());
        alert.findViewById(R.id.bt_confirm).performClick();
        started(main, NoticeActivity.class);
        assertEquals(2, PreferencesUtils.getInt(main, "heapGoodsId"));

        // next visit: the same activity, but the password of the one the store joined is out
        main = launch(MainActivity.class);
        alert = ShadowDialog.getLatestDialog();
        assertTrue(shown(alert.findViewById(R.id.tv_message)).startsWith("堆货活动密码已公布"));
        alert.findViewById(R.id.bt_confirm).performClick();
        started(main, MyNoticeActivity.class);
        // Confirming the password alert opens my notices and stores the password in preferences.
        assertEquals("8866", PreferencesUtils.getString(main, "password"));

        // A third visit shows the usual tip and no further dialog, so each alert shows only once.
        int dialogs = ShadowDialog.getShownDialogs().size();
        assertEquals(TIP_POINTS, shown(launch(MainActivity.class), R.id.tv_notice));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void j6SideMenuOpensEachEntry() {
        RightMenuActivity menu = menu(login());
        // The menu shows the logged-in store user's code.
        assertEquals("SH0001", shown(menu, R.id.tv_storeuser));
        Object[][] entries = {{"首页", MainActivity.class}, {"个人中心", PersonCenterActivity.class},
                {"积分查询", ScoreSearchActivity.class}, {"销量查询", SaleSearchActivity.class},
                {"积分对比", ScoreCompareActivity.class}, {"注册统计", RegisterStaticsActivity.class}};
        for (Object[] entry : entries) {
            // Each entry closes the menu, so a fresh menu is launched for every tap.
            menu = launch(RightMenuActivity.class);
            tap(menu, (String) entry[0]);
            started(menu, (Class<?>) entry[1]);
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void j6CanonUserIsRefusedPointAndSaleSearch() {
        // For this user the point and sale search entries start nothing, close the menu and show
        // the not_allowed toast.
        login("canon01", "123456");
        for (String entry : new String[]{"积分查询", "销量查询"}) {
            RightMenuActivity menu = launch(RightMenuActivity.class);
            tap(menu, entry);
            assertNull(shadowOf(menu).getNextStartedActivity());
            assertTrue(menu.isFinishing());
            assertEquals(menu.getString(R.string.not_allowed), lastToast());
        }
    }
}
