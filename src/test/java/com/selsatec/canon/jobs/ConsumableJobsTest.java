/*
 * End-to-end tests of the consumables screens. Each one logs in and taps the home page's
 * consumables entry to reach StockSearchActivity. From there the tests type keywords, open the
 * toner, ink and photo paper lists, pick choices from the filter popups and follow rows to detail
 * screens. They check the text on screen, the last toast and the activity started. The helpers
 * come from JobTestBase, and one test stops the test server to check the lists without it.
 */
package com.selsatec.canon.jobs;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.view.activity.StockMoHePrinterActivity;
import com.selsatec.canon.view.activity.StockPhotoPrinterActivity;
import com.selsatec.canon.view.activity.StockPrinterPhotoDetailActivity;
import com.selsatec.canon.view.activity.StockPrinterXiGuDetailActivity;
import com.selsatec.canon.view.activity.StockSearchActivity;
import com.selsatec.canon.view.activity.StockSearchResultActivity;
import com.selsatec.canon.view.activity.StockXiGuPrinterActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J22–J24: the consumable catalogue, from the home page's 耗材 button. */
public class ConsumableJobsTest extends JobTestBase {

    /** Opens a filter header and taps a choice in the popup it shows. */
    private void filter(Activity list, int header, String choice) {
        click(list, header);
        // The popup a header opens is the application's latest popup window; the choice is tapped
        // by its visible text.
        tap(shadowOf(list.getApplication()).getLatestPopupWindow().getContentView(), choice);
    }

    private StockSearchActivity supplies() {
        return open(login(), "耗材", StockSearchActivity.class);
    }

    @Test
    public void j22CategoriesAndKeywordSearch() {
        StockSearchActivity search = supplies();
        String shown = screenText(search);
        // The trailing newline makes each category a whole line of the screen text, not part of a
        // longer label.
        assertTrue(shown, shown.contains("硒鼓\n") && shown.contains("墨盒\n") && shown.contains("照片纸\n"));

        click(search, R.id.btn_search);
        // An empty keyword shows a toast and starts no screen.
        assertEquals("请输入搜索关键字", lastToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        type(search, R.id.et_search, "crg-054");
        click(search, R.id.btn_search);
        StockSearchResultActivity result = next(search, StockSearchResultActivity.class);
        shown = screenText(result);
        // The lower-case keyword finds both CRG-054 items and leaves out CRG-303, so the search
        // has to match regardless of case.
        assertTrue(shown, shown.contains("CRG-054 黑色硒鼓") && shown.contains("CRG-054 青色硒鼓") && !shown.contains("CRG-303"));

        StockPrinterXiGuDetailActivity detail = open(result, "CRG-054 青色硒鼓", StockPrinterXiGuDetailActivity.class);
        // The tapped row's id reaches the detail screen as the string extra id.
        assertEquals("203", detail.getIntent().getStringExtra("id"));
        assertTrue(screenText(detail).contains("CRG-054 青色硒鼓"));
    }

    @Test
    public void j23WithoutTheServerTheSupplyListsStopLoading() {
        StockSearchActivity search = supplies();
        // The server stops after the search screen has opened, so each list's requests fail; the
        // swipe refresh spinner must not stay on.
        server.stop();
        String[] names = {"硒鼓", "墨盒", "照片纸"};
        Class<?>[] types = {StockXiGuPrinterActivity.class, StockMoHePrinterActivity.class, StockPhotoPrinterActivity.class};
        for (int i = 0; i < names.length; i++) {
            // asSubclass turns the Class<?> entries back into Activity types for open.
            Activity list = open(search, names[i], types[i].asSubclass(Activity.class));
            assertFalse(names[i], ((SwipeRefreshLayout) list.findViewById(R.id.sp_layout)).isRefreshing());
        }
    }

    @Test
    public void j23InkListFilteredByTypeThenSeries() {
        StockSearchActivity search = supplies();
        StockMoHePrinterActivity ink = open(search, "墨盒", StockMoHePrinterActivity.class);
        String shown = screenText(ink);
        assertTrue(shown, shown.contains("墨盒列表") && shown.contains("PG-845 黑色墨盒") && shown.contains("GI-890 黑色墨水"));

        filter(ink, R.id.header_type, "墨水");
        shown = screenText(ink);
        assertTrue(shown, shown.contains("GI-890 黑色墨水") && !shown.contains("PG-845"));

        click(ink, R.id.header_name);
        View series = shadowOf(ink.getApplication()).getLatestPopupWindow().getContentView();
        // After the type filter, the series popup offers the G series and not the TS series.
        assertTrue(text(series), text(series).contains("G系列") && !text(series).contains("TS系列"));
        tap(series, "G系列");
        assertTrue(screenText(ink).contains("GI-890 黑色墨水"));

        filter(ink, R.id.header_price, "100元以下");
        // A price filter with no matching items leaves a toast instead of a list.
        assertEquals("暂无墨盒信息", lastToast());
    }

    @Test
    public void j23TonerModelNeedsACategoryFirst() {
        StockSearchActivity search = supplies();
        StockXiGuPrinterActivity toner = open(search, "硒鼓", StockXiGuPrinterActivity.class);
        assertTrue(screenText(toner).contains("CRG-303 硒鼓"));

        click(toner, R.id.header_type);
        // The model header will not open until a category is picked, and shows a toast instead.
        assertEquals("请先选择产品类别", lastToast());

        filter(toner, R.id.header_category, "黑色硒鼓");
        filter(toner, R.id.header_type, "iC MF645Cx");
        String shown = screenText(toner);
        // Category then model narrow the list to the black CRG-054 toner: no CRG-303 and no cyan
        // items.
        assertTrue(shown, shown.contains("CRG-054 黑色硒鼓") && !shown.contains("CRG-303") && !shown.contains("青色"));
    }

    @Test
    public void j24PhotoPaperDetailWithItsFolds() {
        StockSearchActivity search = supplies();
        StockPhotoPrinterActivity photo = open(search, "照片纸", StockPhotoPrinterActivity.class);
        StockPrinterPhotoDetailActivity detail = open(photo, "GP-508 4R 光面照片纸", StockPrinterPhotoDetailActivity.class);
        String shown = screenText(detail);
        // The photo paper detail shows its spec, its other sizes and the products it fits, and no
        // remarks section.
        assertTrue(shown, shown.contains("GP-508 4R 光面照片纸") && shown.contains("210g/m²")
                && shown.contains("其他规格耗材") && shown.contains("MP-101 A4 绒面照片纸")
                && shown.contains("适用产品") && shown.contains("TS5080") && !shown.contains("备注"));
    }
}
