/*
 * Walks the product catalogue from the home page's 产品 entry: categories, keyword search, price
 * filtering, and the printer, scanner and fax list and detail screens, checking the text shown at
 * each step. category() reaches a list by tapping a section and then opening a sub-category inside
 * it. One test stops the server before a list opens and checks that its loading indicator ends.
 */
package com.selsatec.canon.jobs;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.selsatec.canon.R;
import com.selsatec.canon.view.activity.FaxDetailActivity;
import com.selsatec.canon.view.activity.FaxListActivity;
import com.selsatec.canon.view.activity.OpponentProductActivity;
import com.selsatec.canon.view.activity.PrinterDetailActivity;
import com.selsatec.canon.view.activity.PrinterProductActivity;
import com.selsatec.canon.view.activity.ProductActivity;
import com.selsatec.canon.view.activity.ScannerDetailActivity;
import com.selsatec.canon.view.activity.ScannerListActivity;
import com.selsatec.canon.view.activity.SearchResultActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J16–J21: the product catalogue, from the home page's 产品 button. */
public class ProductJobsTest extends JobTestBase {

    private ProductActivity products() {
        // Logs in afresh on every call, so each test begins from the home page.
        return open(login(), "产品", ProductActivity.class);
    }

    /** Opens a sub-category: its section first, then the sub-category inside it. */
    private <T extends Activity> T category(String section, String sub, Class<T> type) {
        ProductActivity product = products();
        tap(product, section);
        return open(product, sub, type);
    }

    @Test
    public void j16CategoriesAndNameSearch() {
        ProductActivity product = products();
        String shown = screenText(product);
        assertTrue(shown, shown.contains("打印机\n") && shown.contains("传真机\n") && shown.contains("扫描仪\n"));

        // With an empty keyword the search only shows a toast and starts no screen.
        click(product, R.id.btn_search);
        assertEquals("请输入搜索关键字", lastToast());
        assertNull(shadowOf(product).getNextStartedActivity());
        // The lowercase query still finds "LiDE 300", so in this test the match does not depend on
        // case.
        type(product, R.id.et_search, "lide");
        click(product, R.id.btn_search);
        SearchResultActivity result = next(product, SearchResultActivity.class);
        shown = screenText(result);
        assertTrue(shown, shown.contains("LiDE 300"));
        assertFalse(shown, shown.contains("G3800"));
    }

    @Test
    public void j17PrintersOfACategoryFilteredByPrice() {
        PrinterProductActivity printers = category("打印机", "喷墨打印机", PrinterProductActivity.class);
        String shown = screenText(printers);
        // The inkjet sub-category lists G3800 and TS5080, but not LBP2900+.
        assertTrue(shown, shown.contains("G3800") && shown.contains("TS5080") && !shown.contains("LBP2900+"));

        click(printers, R.id.header_price);
        // The price header opens a PopupWindow; Robolectric's application shadow gives the most
        // recent one, whose content is tapped by its bracket label.
        PopupWindow pop = shadowOf(printers.getApplication()).getLatestPopupWindow();
        tap(pop.getContentView(), "1000元以下");
        shown = screenText(printers);
        assertTrue(shown, shown.contains("TS5080") && !shown.contains("G3800"));

        PrinterDetailActivity detail = open(printers, "TS5080", PrinterDetailActivity.class);
        // Both extras are passed as strings, not numbers: the product id "2" and the priceId "1".
        assertEquals("2", detail.getIntent().getStringExtra("id"));
        assertEquals("1", detail.getIntent().getStringExtra("priceId"));
    }

    @Test
    public void j18j19PrinterDetailAndItsCompetitor() throws Exception {
        PrinterProductActivity printers = category("打印机", "喷墨打印机", PrinterProductActivity.class);
        PrinterDetailActivity detail = open(printers, "G3800", PrinterDetailActivity.class);
        // The header is the first child of layout_consume's parent, and its first child's first
        // child is the product picture passed to picture().
        ViewGroup header = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.layout_consume).getParent()).getChildAt(0);
        picture((ImageView) ((ViewGroup) header.getChildAt(0)).getChildAt(0));
        // The 附件 and 连接 tabs add the accessory and connection lists to the screen, which the next
        // check reads.
        tap(detail, "附件");
        tap(detail, "连接");
        String shown = screenText(detail);
        assertTrue(shown, shown.contains("G3800") && shown.contains("GI-890 黑色墨水") && shown.contains("USB数据线")
                && shown.contains("无线局域网"));

        // The competitor entry is opened by its shown name, and its screen must show the name
        // directly above the price.
        OpponentProductActivity opponent = open(detail, "爱普生 L3158", OpponentProductActivity.class);
        shown = screenText(opponent);
        assertTrue(shown, shown.contains("爱普生 L3158\n¥ 1099"));
    }

    @Test
    public void j20ScannersAndAScannerDetail() {
        ScannerListActivity scanners = category("扫描仪", "平板扫描仪", ScannerListActivity.class);
        String shown = screenText(scanners);
        assertTrue(shown, shown.contains("LiDE 300") && shown.contains("DR-C225 II"));

        ScannerDetailActivity detail = open(scanners, "DR-C225 II", ScannerDetailActivity.class);
        tap(detail, "功能");
        shown = screenText(detail);
        assertTrue(shown, shown.contains("DR-C225 II") && shown.contains("双面扫描") && shown.contains("25ppm"));
    }

    @Test
    public void j20WithoutTheServerTheScannerListStopsLoading() {
        ProductActivity product = products();
        tap(product, "扫描仪");
        // The server stops after the section tap but before the list opens, so the list's request
        // fails; the refresh indicator must not stay on.
        server.stop();
        ScannerListActivity scanners = open(product, "平板扫描仪", ScannerListActivity.class);
        assertFalse(((SwipeRefreshLayout) scanners.findViewById(R.id.sp_layout)).isRefreshing());
    }

    @Test
    public void j21FaxesAndAFaxDetail() {
        FaxListActivity faxes = category("传真机", "激光传真机", FaxListActivity.class);
        String shown = screenText(faxes);
        assertTrue(shown, shown.contains("激光传真机") && shown.contains("FAX-L170"));

        FaxDetailActivity detail = open(faxes, "FAX-L170", FaxDetailActivity.class);
        // The 连接 tab reveals 电话线路, which is checked together with the fax's own features.
        tap(detail, "连接");
        shown = screenText(detail);
        assertTrue(shown, shown.contains("传真机详情") && shown.contains("FAX-L170") && shown.contains("超精细模式")
                && shown.contains("电话线路"));
    }
}
