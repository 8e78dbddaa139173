/*
 * Maps layout resource ids and view tag strings to data-binding objects for the app's screens,
 * fragments, include layouts and list rows. A caller that holds an inflated view and its layout id
 * calls getDataBinder, which picks the binding class for that id and asks it to bind the view with
 * the given DataBindingComponent. A caller that only has the root view's tag can first call
 * getLayoutId, which turns a tag of the form "layout/<name>_0" into the matching R.layout id, and
 * then bind with that id. convertBrIdToString turns a small integer id into a property name held
 * in a lazily loaded string table. No method reads or writes instance state, so one instance can
 * serve any number of calls.
 */
package android.databinding;

import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.databinding.ActivityAboutBinding;
import com.selsatec.canon.databinding.ActivityBannerDetailBinding;
import com.selsatec.canon.databinding.ActivityChangePasswordBinding;
import com.selsatec.canon.databinding.ActivityDiffDetailBinding;
import com.selsatec.canon.databinding.ActivityDisplaylistBinding;
import com.selsatec.canon.databinding.ActivityEmployeeInfoBinding;
import com.selsatec.canon.databinding.ActivityFaxDetailBinding;
import com.selsatec.canon.databinding.ActivityFaxListBinding;
import com.selsatec.canon.databinding.ActivityIntegralSearchBinding;
import com.selsatec.canon.databinding.ActivityLoginBinding;
import com.selsatec.canon.databinding.ActivityMainBinding;
import com.selsatec.canon.databinding.ActivityMynoticeBinding;
import com.selsatec.canon.databinding.ActivityMynoticeDetailBinding;
import com.selsatec.canon.databinding.ActivityMynoticeDetailEmployeeBinding;
import com.selsatec.canon.databinding.ActivityMynoticeDetailStockimageBinding;
import com.selsatec.canon.databinding.ActivityMynoticeDetailStoreBinding;
import com.selsatec.canon.databinding.ActivityNotInputSaleBinding;
import com.selsatec.canon.databinding.ActivityNoticeBinding;
import com.selsatec.canon.databinding.ActivityPersonCenterBinding;
import com.selsatec.canon.databinding.ActivityPointCheckBinding;
import com.selsatec.canon.databinding.ActivityPointDetailBinding;
import com.selsatec.canon.databinding.ActivityPrinterDetailBinding;
import com.selsatec.canon.databinding.ActivityPrinterProductBinding;
import com.selsatec.canon.databinding.ActivityProductBinding;
import com.selsatec.canon.databinding.ActivityRegisterStaticsBinding;
import com.selsatec.canon.databinding.ActivityRightMenuBinding;
import com.selsatec.canon.databinding.ActivitySaleDetailListBinding;
import com.selsatec.canon.databinding.ActivitySaleSearchBinding;
import com.selsatec.canon.databinding.ActivitySaleUserEditBinding;
import com.selsatec.canon.databinding.ActivityScanInputBinding;
import com.selsatec.canon.databinding.ActivityScannerDetailBinding;
import com.selsatec.canon.databinding.ActivityScannerListBinding;
import com.selsatec.canon.databinding.ActivityScoreCompareBinding;
import com.selsatec.canon.databinding.ActivityScoresChangeBinding;
import com.selsatec.canon.databinding.ActivitySearchResultBinding;
import com.selsatec.canon.databinding.ActivitySettingBinding;
import com.selsatec.canon.databinding.ActivityStockCartridgePrinterBinding;
import com.selsatec.canon.databinding.ActivityStockInkPrinterBinding;
import com.selsatec.canon.databinding.ActivityStockPhotoPrinterBinding;
import com.selsatec.canon.databinding.ActivityStockPrinterCartridgeDetailBinding;
import com.selsatec.canon.databinding.ActivityStockPrinterInkDetailBinding;
import com.selsatec.canon.databinding.ActivityStockPrinterPhotoDetailBinding;
import com.selsatec.canon.databinding.ActivityStockSearchBinding;
import com.selsatec.canon.databinding.ActivityStockSearchResultBinding;
import com.selsatec.canon.databinding.ActivityStoreInfoBinding;
import com.selsatec.canon.databinding.ActivitySubmitDiffBinding;
import com.selsatec.canon.databinding.ActivityWebviewBinding;
import com.selsatec.canon.databinding.FrConsumablesBinding;
import com.selsatec.canon.databinding.FrEmployeeBinding;
import com.selsatec.canon.databinding.FrHostScanInputBinding;
import com.selsatec.canon.databinding.FrMynoticeDetailStockInputBinding;
import com.selsatec.canon.databinding.FrMynoticeEmployeeBinding;
import com.selsatec.canon.databinding.FrMynoticeQuarterlyBonusBinding;
import com.selsatec.canon.databinding.FrMynoticeStockBinding;
import com.selsatec.canon.databinding.FrMynoticeStoreBinding;
import com.selsatec.canon.databinding.FrMynoticedetailStockimageBinding;
import com.selsatec.canon.databinding.FrQuarterlyBonusBinding;
import com.selsatec.canon.databinding.FrQuarterlyBonusNavBinding;
import com.selsatec.canon.databinding.FrStockBinding;
import com.selsatec.canon.databinding.FrStockNavBinding;
import com.selsatec.canon.databinding.FrStoreBinding;
import com.selsatec.canon.databinding.FrSuppliesScanInputBinding;
import com.selsatec.canon.databinding.FragmentHostBinding;
import com.selsatec.canon.databinding.IncludeDetailHeaderBinding;
import com.selsatec.canon.databinding.IncludeDetailStockInkHeaderBinding;
import com.selsatec.canon.databinding.IncludeDetailStockPhotoHeaderBinding;
import com.selsatec.canon.databinding.IncludeDetailStockXiguHeaderBinding;
import com.selsatec.canon.databinding.ItemConsumablesListBinding;
import com.selsatec.canon.databinding.ItemConsumablesListHeadBinding;
import com.selsatec.canon.databinding.ItemConsumablesListInnerBinding;
import com.selsatec.canon.databinding.ItemDmlsCsrsRateListBinding;
import com.selsatec.canon.databinding.ItemDmlsCsrsRateListHeadBinding;
import com.selsatec.canon.databinding.ItemEmployeeInfoBinding;
import com.selsatec.canon.databinding.ItemEmployeeIntegerListBinding;
import com.selsatec.canon.databinding.ItemEmployeeIntegerListHeadBinding;
import com.selsatec.canon.databinding.ItemEmployeeIntegerListInnerBinding;
import com.selsatec.canon.databinding.ItemEmployeeQuaryListBinding;
import com.selsatec.canon.databinding.ItemEmployeeQuaryListHeadBinding;
import com.selsatec.canon.databinding.ItemGroupMainRecommendBinding;
import com.selsatec.canon.databinding.ItemHaocaiXiguBinding;
import com.selsatec.canon.databinding.ItemHostListBinding;
import com.selsatec.canon.databinding.ItemHostListHeadBinding;
import com.selsatec.canon.databinding.ItemHostListInnerBinding;
import com.selsatec.canon.databinding.ItemMainBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailConsumablesListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailConsumablesListHeadBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailConsumablesListInnerBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailEmployeeListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailEmployeeRewardListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailHostListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailHostListHeadBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailHostListInnerBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputConsumablesListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputConsumablesListHeadBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputConsumablesListInnerBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputHostListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputHostListHeadBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailStockInputHostListInnerBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailStoreListBinding;
import com.selsatec.canon.databinding.ItemMynoticeDetailStoreRewardListBinding;
import com.selsatec.canon.databinding.ItemMynoticeQuarterlyBonusEmployeeListBinding;
import com.selsatec.canon.databinding.ItemMynoticeQuarterlyBonusEmployeeListHeadBinding;
import com.selsatec.canon.databinding.ItemMynoticeQuarterlyBonusStoreListBinding;
import com.selsatec.canon.databinding.ItemMynoticeQuarterlyBonusStoreListHeadBinding;
import com.selsatec.canon.databinding.ItemMynoticeStockListBinding;
import com.selsatec.canon.databinding.ItemMynoticeStockListHeadBinding;
import com.selsatec.canon.databinding.ItemMynoticedetailStockimageBinding;
import com.selsatec.canon.databinding.ItemNotInputSaleBinding;
import com.selsatec.canon.databinding.ItemPointCheckHeaderBinding;
import com.selsatec.canon.databinding.ItemPointDetailSimpleBinding;
import com.selsatec.canon.databinding.ItemPointRecordBinding;
import com.selsatec.canon.databinding.ItemProductFaxBinding;
import com.selsatec.canon.databinding.ItemProductPrinterBinding;
import com.selsatec.canon.databinding.ItemProductScannerBinding;
import com.selsatec.canon.databinding.ItemSaleListBinding;
import com.selsatec.canon.databinding.ItemSaleListHeadBinding;
import com.selsatec.canon.databinding.ItemSaleListInnerBinding;
import com.selsatec.canon.databinding.ItemSaleSearchBinding;
import com.selsatec.canon.databinding.ItemSaleSearchHeadBinding;
import com.selsatec.canon.databinding.ItemScoreCompareBinding;
import com.selsatec.canon.databinding.ItemStockMoheBinding;
import com.selsatec.canon.databinding.ItemStockPhotoBinding;
import com.selsatec.canon.databinding.ItemStockSearchMoheBinding;
import com.selsatec.canon.databinding.ItemStockSearchPhotoBinding;
import com.selsatec.canon.databinding.ItemStockSearchXiguBinding;
import com.selsatec.canon.databinding.ItemStockTypeSectionBinding;
import com.selsatec.canon.databinding.ItemStockXiguBinding;
import com.selsatec.canon.databinding.ItemStoreIntegerListBinding;
import com.selsatec.canon.databinding.ItemStoreIntegerListHeadBinding;
import com.selsatec.canon.databinding.ItemStoreIntegerListInnerBinding;
import com.selsatec.canon.databinding.ItemStoreQuaryListBinding;
import com.selsatec.canon.databinding.ItemStoreQuaryListHeadBinding;
import com.selsatec.canon.databinding.ItemUnrecordBinding;
import com.selsatec.canon.databinding.ItemUnrecordSupplyBinding;
import com.selsatec.canon.databinding.LayoutCommonNavBinding;
import com.selsatec.canon.databinding.LayoutToolbarBinding;
import com.selsatec.uikit.databinding.TestActivityMrrecyclerviewBinding;

/**
 * Package-private, so only code in android.databinding can create or call it. The two lookup
 * tables below are kept by hand and must stay in step: a layout added to getDataBinder also needs
 * its tag in getLayoutId if callers resolve it from a tag, and removing a layout means deleting it
 * from both switches.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 17;
  /**
   * Has nothing to set up. Every method works only from its arguments and from static tables, so
   * any two instances return identical results for identical calls.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class for layoutId and returns that class's bind result for view, or null
   * when layoutId matches none of the cases. For example, a layoutId equal to
   * R.layout.activity_login runs ActivityLoginBinding.bind(view, bindingComponent) and returns
   * that object typed as ViewDataBinding. The view is passed on unchecked, so the caller must
   * supply the root inflated from that same layout; the choice of bind method rests on the id
   * alone.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java switch labels must be compile-time constants, so every R.layout field used below has to
    // be a static final int; two layouts with the same id value would form a duplicate label and
    // stop compilation. Each case returns at once, so there is no fall-through between cases and
    // their order has no effect on which one runs.
    switch(layoutId) {
      // Cases run in alphabetical order of layout name, which only aids reading and finding an
      // entry; the switch jumps straight to the matching id whatever the order, so a new layout
      // can be slotted in by name.
      case R.layout.activity_about: {
        return ActivityAboutBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_banner_detail: {
        return ActivityBannerDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_change_password: {
        return ActivityChangePasswordBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_diff_detail: {
        return ActivityDiffDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_displaylist: {
        return ActivityDisplaylistBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_employee_info: {
        return ActivityEmployeeInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_fax_detail: {
        return ActivityFaxDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_fax_list: {
        return ActivityFaxListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_integral_search: {
        return ActivityIntegralSearchBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_main: {
        return ActivityMainBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_mynotice: {
        return ActivityMynoticeBinding.bind(view, bindingComponent);
      }
      // The bare detail layout and its three variants in the next cases (employee, stockimage,
      // store) are four separate layouts with four ids; a view inflated from one variant is bound
      // only when that variant's own id is passed, so adding a further variant needs its own case
      // here.
      case R.layout.activity_mynotice_detail: {
        return ActivityMynoticeDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_mynotice_detail_employee: {
        return ActivityMynoticeDetailEmployeeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_mynotice_detail_stockimage: {
        return ActivityMynoticeDetailStockimageBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_mynotice_detail_store: {
        return ActivityMynoticeDetailStoreBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_not_input_sale: {
        return ActivityNotInputSaleBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_notice: {
        return ActivityNoticeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_person_center: {
        return ActivityPersonCenterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_point_check: {
        return ActivityPointCheckBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_point_detail: {
        return ActivityPointDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_printer_detail: {
        return ActivityPrinterDetailBinding.bind(view, bindingComponent);
      }
      // activity_printer_product here and activity_product three cases down are different layouts
      // despite the shared word; each has its own binding class, and passing the wrong one of the
      // two ids binds the view with the other class's bind method.
      case R.layout.activity_printer_product: {
        return ActivityPrinterProductBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_product: {
        return ActivityProductBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_register_statics: {
        return ActivityRegisterStaticsBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_right_menu: {
        return ActivityRightMenuBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_sale_detail_list: {
        return ActivitySaleDetailListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_sale_search: {
        return ActivitySaleSearchBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_sale_user_edit: {
        return ActivitySaleUserEditBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_scan_input: {
        return ActivityScanInputBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_scanner_detail: {
        return ActivityScannerDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_scanner_list: {
        return ActivityScannerListBinding.bind(view, bindingComponent);
      }
      // activity_score_compare and activity_scores_change in the next case differ in more than the
      // word order, including the plural "scores"; the R.layout constant and the binding class
      // name must be copied with that exact spelling when either case is edited.
      case R.layout.activity_score_compare: {
        return ActivityScoreCompareBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_scores_change: {
        return ActivityScoresChangeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_search_result: {
        return ActivitySearchResultBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_setting: {
        return ActivitySettingBinding.bind(view, bindingComponent);
      }
      // The three stock printer list layouts here and the three stock printer detail layouts that
      // follow are six distinct ids, each dispatched to its own binding class; none of them shares
      // a case.
      case R.layout.activity_stock_cartridge_printer: {
        return ActivityStockCartridgePrinterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_stock_ink_printer: {
        return ActivityStockInkPrinterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_stock_photo_printer: {
        return ActivityStockPhotoPrinterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_stock_printer_cartridge_detail: {
        return ActivityStockPrinterCartridgeDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_stock_printer_ink_detail: {
        return ActivityStockPrinterInkDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_stock_printer_photo_detail: {
        return ActivityStockPrinterPhotoDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_stock_search: {
        return ActivityStockSearchBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_stock_search_result: {
        return ActivityStockSearchResultBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_store_info: {
        return ActivityStoreInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_submit_diff: {
        return ActivitySubmitDiffBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_webview: {
        return ActivityWebviewBinding.bind(view, bindingComponent);
      }
      // Layouts whose names start with fr_ are bound exactly like the activity layouts above. The
      // mapper does not tell screens from fragments; it only tells ids apart, so the same
      // bindingComponent is handed to every kind of layout.
      case R.layout.fr_consumables: {
        return FrConsumablesBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_employee: {
        return FrEmployeeBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_host_scan_input: {
        return FrHostScanInputBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_mynotice_detail_stock_input: {
        return FrMynoticeDetailStockInputBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_mynotice_employee: {
        return FrMynoticeEmployeeBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_mynotice_quarterly_bonus: {
        return FrMynoticeQuarterlyBonusBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_mynotice_stock: {
        return FrMynoticeStockBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_mynotice_store: {
        return FrMynoticeStoreBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_mynoticedetail_stockimage: {
        return FrMynoticedetailStockimageBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_quarterly_bonus: {
        return FrQuarterlyBonusBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_quarterly_bonus_nav: {
        return FrQuarterlyBonusNavBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_stock: {
        return FrStockBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_stock_nav: {
        return FrStockNavBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_store: {
        return FrStoreBinding.bind(view, bindingComponent);
      }
      case R.layout.fr_supplies_scan_input: {
        return FrSuppliesScanInputBinding.bind(view, bindingComponent);
      }
      // fragment_host uses a longer prefix than the fr_ layouts above, which is why it sorts after
      // them; the case itself works the same way as theirs.
      case R.layout.fragment_host: {
        return FragmentHostBinding.bind(view, bindingComponent);
      }
      // Include layouts have binding classes of their own, so a view inflated from an include file
      // is bound here only when the include's own id is passed, not the id of a layout that
      // contains it.
      case R.layout.include_detail_header: {
        return IncludeDetailHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.include_detail_stock_ink_header: {
        return IncludeDetailStockInkHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.include_detail_stock_photo_header: {
        return IncludeDetailStockPhotoHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.include_detail_stock_xigu_header: {
        return IncludeDetailStockXiguHeaderBinding.bind(view, bindingComponent);
      }
      // The list row, its _head row and its _inner row are three layouts with three ids and three
      // binding classes. Passing the list row's id for a view inflated from the head row would
      // call the list row's bind method, as nothing here checks the view against the id.
      case R.layout.item_consumables_list: {
        return ItemConsumablesListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_consumables_list_head: {
        return ItemConsumablesListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_consumables_list_inner: {
        return ItemConsumablesListInnerBinding.bind(view, bindingComponent);
      }
      // The _head variant in the next case is again a separate layout; a header row and a data row
      // of the same list never share a binding class in this table.
      case R.layout.item_dmls_csrs_rate_list: {
        return ItemDmlsCsrsRateListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_dmls_csrs_rate_list_head: {
        return ItemDmlsCsrsRateListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_employee_info: {
        return ItemEmployeeInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.item_employee_integer_list: {
        return ItemEmployeeIntegerListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_employee_integer_list_head: {
        return ItemEmployeeIntegerListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_employee_integer_list_inner: {
        return ItemEmployeeIntegerListInnerBinding.bind(view, bindingComponent);
      }
      case R.layout.item_employee_quary_list: {
        return ItemEmployeeQuaryListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_employee_quary_list_head: {
        return ItemEmployeeQuaryListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_group_main_recommend: {
        return ItemGroupMainRecommendBinding.bind(view, bindingComponent);
      }
      case R.layout.item_haocai_xigu: {
        return ItemHaocaiXiguBinding.bind(view, bindingComponent);
      }
      case R.layout.item_host_list: {
        return ItemHostListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_host_list_head: {
        return ItemHostListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_host_list_inner: {
        return ItemHostListInnerBinding.bind(view, bindingComponent);
      }
      // item_main is a single-row layout with no _head or _inner companions, so only this one case
      // refers to it.
      case R.layout.item_main: {
        return ItemMainBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_consumables_list: {
        return ItemMynoticeDetailConsumablesListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_consumables_list_head: {
        return ItemMynoticeDetailConsumablesListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_consumables_list_inner: {
        return ItemMynoticeDetailConsumablesListInnerBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_employee_list: {
        return ItemMynoticeDetailEmployeeListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_employee_reward_list: {
        return ItemMynoticeDetailEmployeeRewardListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_host_list: {
        return ItemMynoticeDetailHostListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_host_list_head: {
        return ItemMynoticeDetailHostListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_host_list_inner: {
        return ItemMynoticeDetailHostListInnerBinding.bind(view, bindingComponent);
      }
      // The stock_input families here repeat the plain mynotice_detail consumables and host
      // families above under longer names; the two groups are distinct layouts, and the case for
      // one must never be reused for the other even though only the stock_input part of the name
      // differs.
      case R.layout.item_mynotice_detail_stock_input_consumables_list: {
        return ItemMynoticeDetailStockInputConsumablesListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_stock_input_consumables_list_head: {
        return ItemMynoticeDetailStockInputConsumablesListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_stock_input_consumables_list_inner: {
        return ItemMynoticeDetailStockInputConsumablesListInnerBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_stock_input_host_list: {
        return ItemMynoticeDetailStockInputHostListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_stock_input_host_list_head: {
        return ItemMynoticeDetailStockInputHostListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_stock_input_host_list_inner: {
        return ItemMynoticeDetailStockInputHostListInnerBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_store_list: {
        return ItemMynoticeDetailStoreListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_detail_store_reward_list: {
        return ItemMynoticeDetailStoreRewardListBinding.bind(view, bindingComponent);
      }
      // The layout name has a double underscore before "list", while the head layout two cases
      // down has a single one. The binding class name drops the extra underscore, so the id
      // constant must be spelled exactly as here rather than derived from the class name.
      case R.layout.item_mynotice_quarterly_bonus_employee__list: {
        return ItemMynoticeQuarterlyBonusEmployeeListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_quarterly_bonus_employee_list_head: {
        return ItemMynoticeQuarterlyBonusEmployeeListHeadBinding.bind(view, bindingComponent);
      }
      // Same double-underscore spelling as the employee list case above; the store list and store
      // list head are two layouts, and only the constant spelled with two underscores matches the
      // list row.
      case R.layout.item_mynotice_quarterly_bonus_store__list: {
        return ItemMynoticeQuarterlyBonusStoreListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_quarterly_bonus_store_list_head: {
        return ItemMynoticeQuarterlyBonusStoreListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_stock_list: {
        return ItemMynoticeStockListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynotice_stock_list_head: {
        return ItemMynoticeStockListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_mynoticedetail_stockimage: {
        return ItemMynoticedetailStockimageBinding.bind(view, bindingComponent);
      }
      case R.layout.item_not_input_sale: {
        return ItemNotInputSaleBinding.bind(view, bindingComponent);
      }
      case R.layout.item_point_check_header: {
        return ItemPointCheckHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.item_point_detail_simple: {
        return ItemPointDetailSimpleBinding.bind(view, bindingComponent);
      }
      case R.layout.item_point_record: {
        return ItemPointRecordBinding.bind(view, bindingComponent);
      }
      case R.layout.item_product_fax: {
        return ItemProductFaxBinding.bind(view, bindingComponent);
      }
      case R.layout.item_product_printer: {
        return ItemProductPrinterBinding.bind(view, bindingComponent);
      }
      case R.layout.item_product_scanner: {
        return ItemProductScannerBinding.bind(view, bindingComponent);
      }
      case R.layout.item_sale_list: {
        return ItemSaleListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_sale_list_head: {
        return ItemSaleListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_sale_list_inner: {
        return ItemSaleListInnerBinding.bind(view, bindingComponent);
      }
      case R.layout.item_sale_search: {
        return ItemSaleSearchBinding.bind(view, bindingComponent);
      }
      case R.layout.item_sale_search_head: {
        return ItemSaleSearchHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_score_compare: {
        return ItemScoreCompareBinding.bind(view, bindingComponent);
      }
      case R.layout.item_stock_mohe: {
        return ItemStockMoheBinding.bind(view, bindingComponent);
      }
      case R.layout.item_stock_photo: {
        return ItemStockPhotoBinding.bind(view, bindingComponent);
      }
      case R.layout.item_stock_search_mohe: {
        return ItemStockSearchMoheBinding.bind(view, bindingComponent);
      }
      case R.layout.item_stock_search_photo: {
        return ItemStockSearchPhotoBinding.bind(view, bindingComponent);
      }
      case R.layout.item_stock_search_xigu: {
        return ItemStockSearchXiguBinding.bind(view, bindingComponent);
      }
      // item_stock_type_section is a single layout of its own; it has no list, head or inner
      // companions here.
      case R.layout.item_stock_type_section: {
        return ItemStockTypeSectionBinding.bind(view, bindingComponent);
      }
      case R.layout.item_stock_xigu: {
        return ItemStockXiguBinding.bind(view, bindingComponent);
      }
      case R.layout.item_store_integer_list: {
        return ItemStoreIntegerListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_store_integer_list_head: {
        return ItemStoreIntegerListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_store_integer_list_inner: {
        return ItemStoreIntegerListInnerBinding.bind(view, bindingComponent);
      }
      case R.layout.item_store_quary_list: {
        return ItemStoreQuaryListBinding.bind(view, bindingComponent);
      }
      case R.layout.item_store_quary_list_head: {
        return ItemStoreQuaryListHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.item_unrecord: {
        return ItemUnrecordBinding.bind(view, bindingComponent);
      }
      case R.layout.item_unrecord_supply: {
        return ItemUnrecordSupplyBinding.bind(view, bindingComponent);
      }
      // layout_common_nav and layout_toolbar in the next case are shared pieces, bound through
      // this table like any screen once their own id is passed.
      case R.layout.layout_common_nav: {
        return LayoutCommonNavBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_toolbar: {
        return LayoutToolbarBinding.bind(view, bindingComponent);
      }
      // TestActivityMrrecyclerviewBinding is imported from a different package than every other
      // binding class, yet its id is read from the same R.layout class as the rest; the case
      // compiles only while that R class exposes test_activity_mrrecyclerview as a constant.
      case R.layout.test_activity_mrrecyclerview: {
        return TestActivityMrrecyclerviewBinding.bind(view, bindingComponent);
      }
    }
    // Reached only when no case matched. Callers receive null rather than an exception and must
    // check the result before use; for example, layoutId 0, which getLayoutId returns for an
    // unknown tag, lands here because no Android resource id is 0.
    return null;
  }
  /**
   * Overload for an array of views: it returns null for every combination of arguments, so callers
   * using this form always get null from this mapper and must handle that.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Resolves a view tag to a layout id in two steps: String.hashCode selects a case, then equals
   * confirms the full text, because different strings can share a hash. It returns 0 for a null
   * tag, for a tag whose hash matches no case, and for a tag whose hash matches a case but whose
   * text differs from the one that case expects.
   */
  int getLayoutId(String tag) {
    // The null check has to come first because tag.hashCode() below would throw a
    // NullPointerException on null; returning 0 makes a missing tag look the same as an unknown
    // one to the caller.
    if (tag == null) {
      return 0;
    }
    // hashCode is s[0]*31^(n-1) + ... + s[n-1] in int arithmetic that wraps on overflow, so tags
    // of this length give values across the whole int range, negatives included. Each label below
    // is paired with the one tag its equals call accepts; if a label is not that tag's hash, the
    // tag can never reach its case and resolves to 0.
    final int code = tag.hashCode();
    // Duplicate case labels do not compile, so if a new tag's hash equals an existing label, its
    // equals test has to be added inside that existing case before the break, not written as a new
    // case with the same number.
    switch(code) {
      // Cases are ordered by ascending label value, not by name. Trace: when the tag's hash is
      // -2002345252 and the tag equals "layout/item_consumables_list_inner_0",
      // R.layout.item_consumables_list_inner is returned; any other string whose hash is that same
      // value fails equals and falls out to 0.
      case -2002345252: {
        if(tag.equals("layout/item_consumables_list_inner_0")) {
          return R.layout.item_consumables_list_inner;
        }
        // break leaves the switch and reaches the final return 0, so a string that merely collides
        // with this label is reported as unknown rather than being resolved to this layout.
        break;
      }
      case -1981659648: {
        if(tag.equals("layout/fr_quarterly_bonus_nav_0")) {
          return R.layout.fr_quarterly_bonus_nav;
        }
        break;
      }
      case -1969422623: {
        if(tag.equals("layout/item_sale_list_head_0")) {
          return R.layout.item_sale_list_head;
        }
        break;
      }
      case -1904827342: {
        if(tag.equals("layout/fr_mynoticedetail_stockimage_0")) {
          return R.layout.fr_mynoticedetail_stockimage;
        }
        break;
      }
      case -1888371187: {
        if(tag.equals("layout/fr_employee_0")) {
          return R.layout.fr_employee;
        }
        break;
      }
      case -1877511864: {
        if(tag.equals("layout/activity_stock_printer_photo_detail_0")) {
          return R.layout.activity_stock_printer_photo_detail;
        }
        break;
      }
      case -1847538022: {
        if(tag.equals("layout/item_mynotice_quarterly_bonus_store_list_head_0")) {
          return R.layout.item_mynotice_quarterly_bonus_store_list_head;
        }
        break;
      }
      // Each tag checked here ends in "_0" and starts with "layout/". A tag such as
      // "layout/activity_about_1" or one with another prefix does not equal this string, so even
      // if its hash were to match it would still get 0.
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return R.layout.activity_about;
        }
        break;
      }
      case -1768394324: {
        if(tag.equals("layout/item_store_integer_list_inner_0")) {
          return R.layout.item_store_integer_list_inner;
        }
        break;
      }
      case -1758558256: {
        if(tag.equals("layout/activity_printer_product_0")) {
          return R.layout.activity_printer_product;
        }
        break;
      }
      case -1741820447: {
        if(tag.equals("layout/item_stock_type_section_0")) {
          return R.layout.item_stock_type_section;
        }
        break;
      }
      case -1710025670: {
        if(tag.equals("layout/item_employee_integer_list_0")) {
          return R.layout.item_employee_integer_list;
        }
        break;
      }
      case -1702032318: {
        if(tag.equals("layout/test_activity_mrrecyclerview_0")) {
          return R.layout.test_activity_mrrecyclerview;
        }
        break;
      }
      case -1697258416: {
        if(tag.equals("layout/activity_change_password_0")) {
          return R.layout.activity_change_password;
        }
        break;
      }
      // The tag repeats the double underscore of the layout name; a tag written with a single
      // underscore before "list" does not equal this string and resolves to 0.
      case -1683457033: {
        if(tag.equals("layout/item_mynotice_quarterly_bonus_employee__list_0")) {
          return R.layout.item_mynotice_quarterly_bonus_employee__list;
        }
        break;
      }
      case -1649870474: {
        if(tag.equals("layout/item_host_list_inner_0")) {
          return R.layout.item_host_list_inner;
        }
        break;
      }
      case -1629606408: {
        if(tag.equals("layout/item_mynotice_detail_consumables_list_0")) {
          return R.layout.item_mynotice_detail_consumables_list;
        }
        break;
      }
      case -1620807770: {
        if(tag.equals("layout/activity_sale_search_0")) {
          return R.layout.activity_sale_search;
        }
        break;
      }
      case -1603401046: {
        if(tag.equals("layout/activity_stock_photo_printer_0")) {
          return R.layout.activity_stock_photo_printer;
        }
        break;
      }
      case -1560362041: {
        if(tag.equals("layout/item_employee_integer_list_head_0")) {
          return R.layout.item_employee_integer_list_head;
        }
        break;
      }
      // item_sale_list, its _head and its _inner variants sit far apart in this switch because
      // their hashes differ widely despite the shared prefix; to edit a whole family, search by
      // name rather than expecting its members to be neighbours.
      case -1515269920: {
        if(tag.equals("layout/item_sale_list_0")) {
          return R.layout.item_sale_list;
        }
        break;
      }
      case -1488722319: {
        if(tag.equals("layout/item_main_0")) {
          return R.layout.item_main;
        }
        break;
      }
      case -1486446910: {
        if(tag.equals("layout/activity_sale_user_edit_0")) {
          return R.layout.activity_sale_user_edit;
        }
        break;
      }
      case -1481321612: {
        if(tag.equals("layout/item_employee_quary_list_0")) {
          return R.layout.item_employee_quary_list;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1379389103: {
        if(tag.equals("layout/fr_mynotice_detail_stock_input_0")) {
          return R.layout.fr_mynotice_detail_stock_input;
        }
        break;
      }
      case -1362913817: {
        if(tag.equals("layout/item_mynotice_detail_store_list_0")) {
          return R.layout.item_mynotice_detail_store_list;
        }
        break;
      }
      case -1361857495: {
        if(tag.equals("layout/item_employee_info_0")) {
          return R.layout.item_employee_info;
        }
        break;
      }
      case -1340103737: {
        if(tag.equals("layout/item_mynotice_detail_store_reward_list_0")) {
          return R.layout.item_mynotice_detail_store_reward_list;
        }
        break;
      }
      case -1327696105: {
        if(tag.equals("layout/item_product_fax_0")) {
          return R.layout.item_product_fax;
        }
        break;
      }
      case -1326525973: {
        if(tag.equals("layout/item_point_check_header_0")) {
          return R.layout.item_point_check_header;
        }
        break;
      }
      case -1325310118: {
        if(tag.equals("layout/activity_search_result_0")) {
          return R.layout.activity_search_result;
        }
        break;
      }
      case -1303887985: {
        if(tag.equals("layout/activity_stock_printer_cartridge_detail_0")) {
          return R.layout.activity_stock_printer_cartridge_detail;
        }
        break;
      }
      case -1185134171: {
        if(tag.equals("layout/activity_employee_info_0")) {
          return R.layout.activity_employee_info;
        }
        break;
      }
      case -1175089393: {
        if(tag.equals("layout/item_store_quary_list_0")) {
          return R.layout.item_store_quary_list;
        }
        break;
      }
      case -1156528622: {
        if(tag.equals("layout/item_store_quary_list_head_0")) {
          return R.layout.item_store_quary_list_head;
        }
        break;
      }
      case -1151114020: {
        if(tag.equals("layout/activity_point_detail_0")) {
          return R.layout.activity_point_detail;
        }
        break;
      }
      case -1147636652: {
        if(tag.equals("layout/activity_stock_printer_ink_detail_0")) {
          return R.layout.activity_stock_printer_ink_detail;
        }
        break;
      }
      case -1134391422: {
        if(tag.equals("layout/fr_host_scan_input_0")) {
          return R.layout.fr_host_scan_input;
        }
        break;
      }
      case -1126914887: {
        if(tag.equals("layout/item_mynoticedetail_stockimage_0")) {
          return R.layout.item_mynoticedetail_stockimage;
        }
        break;
      }
      case -1115800765: {
        if(tag.equals("layout/fragment_host_0")) {
          return R.layout.fragment_host;
        }
        break;
      }
      case -1104413339: {
        if(tag.equals("layout/activity_register_statics_0")) {
          return R.layout.activity_register_statics;
        }
        break;
      }
      case -1074791329: {
        if(tag.equals("layout/item_host_list_0")) {
          return R.layout.item_host_list;
        }
        break;
      }
      case -1056451505: {
        if(tag.equals("layout/item_mynotice_detail_consumables_list_inner_0")) {
          return R.layout.item_mynotice_detail_consumables_list_inner;
        }
        break;
      }
      case -991088033: {
        if(tag.equals("layout/activity_point_check_0")) {
          return R.layout.activity_point_check;
        }
        break;
      }
      case -826037988: {
        if(tag.equals("layout/item_stock_search_photo_0")) {
          return R.layout.item_stock_search_photo;
        }
        break;
      }
      case -764145463: {
        if(tag.equals("layout/item_mynotice_detail_consumables_list_head_0")) {
          return R.layout.item_mynotice_detail_consumables_list_head;
        }
        break;
      }
      case -745571572: {
        if(tag.equals("layout/fr_mynotice_employee_0")) {
          return R.layout.fr_mynotice_employee;
        }
        break;
      }
      case -728269195: {
        if(tag.equals("layout/item_mynotice_stock_list_head_0")) {
          return R.layout.item_mynotice_stock_list_head;
        }
        break;
      }
      case -652221236: {
        if(tag.equals("layout/item_mynotice_stock_list_0")) {
          return R.layout.item_mynotice_stock_list;
        }
        break;
      }
      case -651144914: {
        if(tag.equals("layout/item_mynotice_detail_stock_input_host_list_0")) {
          return R.layout.item_mynotice_detail_stock_input_host_list;
        }
        break;
      }
      case -637752534: {
        if(tag.equals("layout/item_sale_search_0")) {
          return R.layout.item_sale_search;
        }
        break;
      }
      case -630876752: {
        if(tag.equals("layout/include_detail_header_0")) {
          return R.layout.include_detail_header;
        }
        break;
      }
      case -538651027: {
        if(tag.equals("layout/item_mynotice_detail_stock_input_consumables_list_inner_0")) {
          return R.layout.item_mynotice_detail_stock_input_consumables_list_inner;
        }
        break;
      }
      case -493091994: {
        if(tag.equals("layout/activity_displaylist_0")) {
          return R.layout.activity_displaylist;
        }
        break;
      }
      case -463705076: {
        if(tag.equals("layout/item_mynotice_detail_host_list_0")) {
          return R.layout.item_mynotice_detail_host_list;
        }
        break;
      }
      case -462003008: {
        if(tag.equals("layout/item_not_input_sale_0")) {
          return R.layout.item_not_input_sale;
        }
        break;
      }
      // fr_mynotice_stock here and fr_mynotice_store in the next case have names that differ only
      // near the end and labels close in value. Each case still needs its own equals check, since
      // only an exact string match proves which of the two layouts was meant.
      case -451260358: {
        if(tag.equals("layout/fr_mynotice_stock_0")) {
          return R.layout.fr_mynotice_stock;
        }
        break;
      }
      case -450819259: {
        if(tag.equals("layout/fr_mynotice_store_0")) {
          return R.layout.fr_mynotice_store;
        }
        break;
      }
      case -433382287: {
        if(tag.equals("layout/activity_stock_search_result_0")) {
          return R.layout.activity_stock_search_result;
        }
        break;
      }
      case -405498554: {
        if(tag.equals("layout/item_mynotice_detail_employee_list_0")) {
          return R.layout.item_mynotice_detail_employee_list;
        }
        break;
      }
      case -371469364: {
        if(tag.equals("layout/item_store_integer_list_head_0")) {
          return R.layout.item_store_integer_list_head;
        }
        break;
      }
      case -367646014: {
        if(tag.equals("layout/item_host_list_head_0")) {
          return R.layout.item_host_list_head;
        }
        break;
      }
      case -353140332: {
        if(tag.equals("layout/activity_mynotice_detail_store_0")) {
          return R.layout.activity_mynotice_detail_store;
        }
        break;
      }
      case -240468836: {
        if(tag.equals("layout/item_consumables_list_head_0")) {
          return R.layout.item_consumables_list_head;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -157200323: {
        if(tag.equals("layout/fr_stock_nav_0")) {
          return R.layout.fr_stock_nav;
        }
        break;
      }
      case -80691474: {
        if(tag.equals("layout/item_group_main_recommend_0")) {
          return R.layout.item_group_main_recommend;
        }
        break;
      }
      case -76864037: {
        if(tag.equals("layout/item_mynotice_quarterly_bonus_employee_list_head_0")) {
          return R.layout.item_mynotice_quarterly_bonus_employee_list_head;
        }
        break;
      }
      case -63868638: {
        if(tag.equals("layout/item_unrecord_0")) {
          return R.layout.item_unrecord;
        }
        break;
      }
      case -44995704: {
        if(tag.equals("layout/item_mynotice_detail_employee_reward_list_0")) {
          return R.layout.item_mynotice_detail_employee_reward_list;
        }
        break;
      }
      // Labels are positive from here on. The switch treats both signs alike, so a new tag with
      // any hash value can be placed wherever its value falls in the ascending order.
      case 30638353: {
        if(tag.equals("layout/item_employee_integer_list_inner_0")) {
          return R.layout.item_employee_integer_list_inner;
        }
        break;
      }
      case 74126290: {
        if(tag.equals("layout/activity_submit_diff_0")) {
          return R.layout.activity_submit_diff;
        }
        break;
      }
      case 83841771: {
        if(tag.equals("layout/item_mynotice_detail_stock_input_consumables_list_head_0")) {
          return R.layout.item_mynotice_detail_stock_input_consumables_list_head;
        }
        break;
      }
      case 116050272: {
        if(tag.equals("layout/item_stock_mohe_0")) {
          return R.layout.item_stock_mohe;
        }
        break;
      }
      case 170801975: {
        if(tag.equals("layout/item_stock_search_mohe_0")) {
          return R.layout.item_stock_search_mohe;
        }
        break;
      }
      case 180755412: {
        if(tag.equals("layout/activity_scores_change_0")) {
          return R.layout.activity_scores_change;
        }
        break;
      }
      case 215673185: {
        if(tag.equals("layout/activity_integral_search_0")) {
          return R.layout.activity_integral_search;
        }
        break;
      }
      case 223591432: {
        if(tag.equals("layout/activity_store_info_0")) {
          return R.layout.activity_store_info;
        }
        break;
      }
      case 234662199: {
        if(tag.equals("layout/item_sale_list_inner_0")) {
          return R.layout.item_sale_list_inner;
        }
        break;
      }
      case 309470236: {
        if(tag.equals("layout/fr_quarterly_bonus_0")) {
          return R.layout.fr_quarterly_bonus;
        }
        break;
      }
      case 312650064: {
        if(tag.equals("layout/layout_common_nav_0")) {
          return R.layout.layout_common_nav;
        }
        break;
      }
      case 320357045: {
        if(tag.equals("layout/activity_product_0")) {
          return R.layout.activity_product;
        }
        break;
      }
      case 348769010: {
        if(tag.equals("layout/activity_mynotice_detail_0")) {
          return R.layout.activity_mynotice_detail;
        }
        break;
      }
      case 393876101: {
        if(tag.equals("layout/activity_person_center_0")) {
          return R.layout.activity_person_center;
        }
        break;
      }
      case 403811934: {
        if(tag.equals("layout/activity_stock_ink_printer_0")) {
          return R.layout.activity_stock_ink_printer;
        }
        break;
      }
      case 411318021: {
        if(tag.equals("layout/item_mynotice_detail_stock_input_host_list_inner_0")) {
          return R.layout.item_mynotice_detail_stock_input_host_list_inner;
        }
        break;
      }
      case 412507190: {
        if(tag.equals("layout/item_mynotice_quarterly_bonus_store__list_0")) {
          return R.layout.item_mynotice_quarterly_bonus_store__list;
        }
        break;
      }
      case 417787259: {
        if(tag.equals("layout/activity_scanner_list_0")) {
          return R.layout.activity_scanner_list;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 425415392: {
        if(tag.equals("layout/item_stock_xigu_0")) {
          return R.layout.item_stock_xigu;
        }
        break;
      }
      case 426341551: {
        if(tag.equals("layout/activity_fax_detail_0")) {
          return R.layout.activity_fax_detail;
        }
        break;
      }
      case 480167095: {
        if(tag.equals("layout/item_stock_search_xigu_0")) {
          return R.layout.item_stock_search_xigu;
        }
        break;
      }
      case 495830760: {
        if(tag.equals("layout/item_dmls_csrs_rate_list_0")) {
          return R.layout.item_dmls_csrs_rate_list;
        }
        break;
      }
      case 521360661: {
        if(tag.equals("layout/item_store_integer_list_0")) {
          return R.layout.item_store_integer_list;
        }
        break;
      }
      case 592350681: {
        if(tag.equals("layout/item_dmls_csrs_rate_list_head_0")) {
          return R.layout.item_dmls_csrs_rate_list_head;
        }
        break;
      }
      case 661685060: {
        if(tag.equals("layout/activity_scan_input_0")) {
          return R.layout.activity_scan_input;
        }
        break;
      }
      case 721452740: {
        if(tag.equals("layout/activity_not_input_sale_0")) {
          return R.layout.activity_not_input_sale;
        }
        break;
      }
      case 798250004: {
        if(tag.equals("layout/activity_notice_0")) {
          return R.layout.activity_notice;
        }
        break;
      }
      case 814498104: {
        if(tag.equals("layout/item_product_scanner_0")) {
          return R.layout.item_product_scanner;
        }
        break;
      }
      case 829881428: {
        if(tag.equals("layout/item_product_printer_0")) {
          return R.layout.item_product_printer;
        }
        break;
      }
      case 838823341: {
        if(tag.equals("layout/activity_stock_search_0")) {
          return R.layout.activity_stock_search;
        }
        break;
      }
      // fr_stock and fr_store in the next case pair up like the fr_mynotice_stock and
      // fr_mynotice_store cases earlier: neighbouring labels, separate equals checks, separate
      // results.
      case 874632409: {
        if(tag.equals("layout/fr_stock_0")) {
          return R.layout.fr_stock;
        }
        break;
      }
      case 875073508: {
        if(tag.equals("layout/fr_store_0")) {
          return R.layout.fr_store;
        }
        break;
      }
      case 919195018: {
        if(tag.equals("layout/activity_banner_detail_0")) {
          return R.layout.activity_banner_detail;
        }
        break;
      }
      case 972331581: {
        if(tag.equals("layout/fr_mynotice_quarterly_bonus_0")) {
          return R.layout.fr_mynotice_quarterly_bonus;
        }
        break;
      }
      case 978157365: {
        if(tag.equals("layout/item_mynotice_detail_host_list_head_0")) {
          return R.layout.item_mynotice_detail_host_list_head;
        }
        break;
      }
      case 998649474: {
        if(tag.equals("layout/item_score_compare_0")) {
          return R.layout.item_score_compare;
        }
        break;
      }
      case 1057974323: {
        if(tag.equals("layout/fr_consumables_0")) {
          return R.layout.fr_consumables;
        }
        break;
      }
      case 1117092045: {
        if(tag.equals("layout/item_employee_quary_list_head_0")) {
          return R.layout.item_employee_quary_list_head;
        }
        break;
      }
      case 1144554576: {
        if(tag.equals("layout/activity_sale_detail_list_0")) {
          return R.layout.activity_sale_detail_list;
        }
        break;
      }
      case 1160480466: {
        if(tag.equals("layout/activity_printer_detail_0")) {
          return R.layout.activity_printer_detail;
        }
        break;
      }
      case 1175372798: {
        if(tag.equals("layout/activity_score_compare_0")) {
          return R.layout.activity_score_compare;
        }
        break;
      }
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
          return R.layout.activity_webview;
        }
        break;
      }
      case 1331720926: {
        if(tag.equals("layout/activity_right_menu_0")) {
          return R.layout.activity_right_menu;
        }
        break;
      }
      case 1350833780: {
        if(tag.equals("layout/activity_mynotice_detail_stockimage_0")) {
          return R.layout.activity_mynotice_detail_stockimage;
        }
        break;
      }
      case 1361411923: {
        if(tag.equals("layout/item_mynotice_detail_stock_input_host_list_head_0")) {
          return R.layout.item_mynotice_detail_stock_input_host_list_head;
        }
        break;
      }
      case 1395433970: {
        if(tag.equals("layout/include_detail_stock_ink_header_0")) {
          return R.layout.include_detail_stock_ink_header;
        }
        break;
      }
      case 1415328611: {
        if(tag.equals("layout/item_mynotice_detail_host_list_inner_0")) {
          return R.layout.item_mynotice_detail_host_list_inner;
        }
        break;
      }
      case 1514483293: {
        if(tag.equals("layout/activity_mynotice_detail_employee_0")) {
          return R.layout.activity_mynotice_detail_employee;
        }
        break;
      }
      case 1569603328: {
        if(tag.equals("layout/activity_mynotice_0")) {
          return R.layout.activity_mynotice;
        }
        break;
      }
      case 1593085542: {
        if(tag.equals("layout/include_detail_stock_photo_header_0")) {
          return R.layout.include_detail_stock_photo_header;
        }
        break;
      }
      case 1605803670: {
        if(tag.equals("layout/item_mynotice_detail_stock_input_consumables_list_0")) {
          return R.layout.item_mynotice_detail_stock_input_consumables_list;
        }
        break;
      }
      case 1610350659: {
        if(tag.equals("layout/include_detail_stock_xigu_header_0")) {
          return R.layout.include_detail_stock_xigu_header;
        }
        break;
      }
      case 1617914563: {
        if(tag.equals("layout/activity_stock_cartridge_printer_0")) {
          return R.layout.activity_stock_cartridge_printer;
        }
        break;
      }
      case 1669277201: {
        if(tag.equals("layout/activity_diff_detail_0")) {
          return R.layout.activity_diff_detail;
        }
        break;
      }
      case 1709829592: {
        if(tag.equals("layout/item_point_record_0")) {
          return R.layout.item_point_record;
        }
        break;
      }
      case 1760409966: {
        if(tag.equals("layout/activity_scanner_detail_0")) {
          return R.layout.activity_scanner_detail;
        }
        break;
      }
      case 1771626515: {
        if(tag.equals("layout/item_stock_photo_0")) {
          return R.layout.item_stock_photo;
        }
        break;
      }
      case 1846095790: {
        if(tag.equals("layout/item_unrecord_supply_0")) {
          return R.layout.item_unrecord_supply;
        }
        break;
      }
      case 1938880627: {
        if(tag.equals("layout/item_haocai_xigu_0")) {
          return R.layout.item_haocai_xigu;
        }
        break;
      }
      case 1978887644: {
        if(tag.equals("layout/layout_toolbar_0")) {
          return R.layout.layout_toolbar;
        }
        break;
      }
      case 2021085755: {
        if(tag.equals("layout/item_point_detail_simple_0")) {
          return R.layout.item_point_detail_simple;
        }
        break;
      }
      case 2041140861: {
        if(tag.equals("layout/fr_supplies_scan_input_0")) {
          return R.layout.fr_supplies_scan_input;
        }
        break;
      }
      case 2078967036: {
        if(tag.equals("layout/activity_fax_list_0")) {
          return R.layout.activity_fax_list;
        }
        break;
      }
      case 2100167383: {
        if(tag.equals("layout/item_sale_search_head_0")) {
          return R.layout.item_sale_search_head;
        }
        break;
      }
      // Last and largest label. A new tag whose hash is greater than this value goes after this
      // case if the ascending order is to be kept; the order does not affect which case runs.
      case 2133469765: {
        if(tag.equals("layout/item_consumables_list_0")) {
          return R.layout.item_consumables_list;
        }
        break;
      }
    }
    // Reached after any break or when no label matches. 0 is never a valid Android resource id, so
    // it serves as the "not found" result, and passing it on to getDataBinder yields null.
    return 0;
  }
  /**
   * Looks up a property name by integer id in InnerBrLookup.sKeys, where the id is simply the
   * array index. With the ten names below, id 0 gives "_all", 5 gives "model" and 9 gives "unit";
   * any id outside 0..9 returns null instead of throwing.
   */
  String convertBrIdToString(int id) {
    // Both bounds are needed: a negative index, or one at or past the length, would throw
    // ArrayIndexOutOfBoundsException. Example: id 10 fails id >= 10 and returns null, and id -1
    // fails id < 0. Reading sKeys.length here is also the first access that causes InnerBrLookup
    // to be initialised.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the array element itself. Java strings are immutable, so a caller cannot change the
    // table through the returned value.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holder class: the JVM runs its static initializer on first use, so the string array is built
   * only when convertBrIdToString first reaches sKeys, not when DataBinderMapper is loaded or
   * constructed.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its id, so entries must keep this order. Inserting a name
     * shifts every later id by one; for example, adding an entry just before "model" would make id
     * 5 return the new name and id 6 return "model". After "_all" the names run in alphabetical
     * order.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"check"
      ,"header"
      ,"index"
      ,"inner"
      ,"model"
      ,"presenter"
      ,"record"
      ,"store"
      ,"unit"};
  }
}
