/*
 * Maps layout resource ids to typed binding objects and back, so a caller holding an inflated root
 * view and its layout id can get the binding class for that layout. getDataBinder switches on the
 * layout id. It checks that the root view carries the single string tag accepted for that layout,
 * of the form "layout/<name>_0", and then constructs the matching binding, passing the component
 * and view straight through. getLayoutId does the reverse lookup from such a tag string to the
 * layout id, and convertBrIdToString turns a small integer id into a name from a fixed array. No
 * instance state is kept; the only shared data is the static name array in the nested lookup
 * class, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.rennodex.beike.databinding.ActivityAboutBinding;
import com.rennodex.beike.databinding.ActivityAddBoxBinding;
import com.rennodex.beike.databinding.ActivityAddCargoBinding;
import com.rennodex.beike.databinding.ActivityBoxScanBinding;
import com.rennodex.beike.databinding.ActivityCarNoQueryBinding;
import com.rennodex.beike.databinding.ActivityCarWebBinding;
import com.rennodex.beike.databinding.ActivityClearScanBinding;
import com.rennodex.beike.databinding.ActivityCycleBinding;
import com.rennodex.beike.databinding.ActivityHomeQueryBinding;
import com.rennodex.beike.databinding.ActivityIntervalListBinding;
import com.rennodex.beike.databinding.ActivityIntervalSetListBinding;
import com.rennodex.beike.databinding.ActivityInventoryHistoryBinding;
import com.rennodex.beike.databinding.ActivityInventoryProductBinding;
import com.rennodex.beike.databinding.ActivityLoadBoxBinding;
import com.rennodex.beike.databinding.ActivityLoadScanBinding;
import com.rennodex.beike.databinding.ActivityLoadScanListBinding;
import com.rennodex.beike.databinding.ActivityLossBinding;
import com.rennodex.beike.databinding.ActivityMainBinding;
import com.rennodex.beike.databinding.ActivityMaintananceDetailBinding;
import com.rennodex.beike.databinding.ActivityMaintananceHistoryBinding;
import com.rennodex.beike.databinding.ActivityMaintenanceRequestBinding;
import com.rennodex.beike.databinding.ActivityPersonalCenterBinding;
import com.rennodex.beike.databinding.ActivityProtocolBinding;
import com.rennodex.beike.databinding.ActivityRouteAddBinding;
import com.rennodex.beike.databinding.ActivityRouteDetailBinding;
import com.rennodex.beike.databinding.ActivityRouteQueryResultBinding;
import com.rennodex.beike.databinding.ActivitySearchByCodeDetailBinding;
import com.rennodex.beike.databinding.ActivityStartDepartGetListBinding;
import com.rennodex.beike.databinding.ActivityStayBinding;
import com.rennodex.beike.databinding.ActivityStockHistoryQueryBinding;
import com.rennodex.beike.databinding.ActivityStockHistoryQueryResultBinding;
import com.rennodex.beike.databinding.ActivityStockRecordBinding;
import com.rennodex.beike.databinding.ActivityStockRecordDetailBinding;
import com.rennodex.beike.databinding.ActivityTrainNumberBinding;
import com.rennodex.beike.databinding.ActivityUnderWayBinding;
import com.rennodex.beike.databinding.ActivityWareHouseListBinding;
import com.rennodex.beike.databinding.ActivityWebBinding;
import com.rennodex.beike.databinding.DialogCalendarBinding;
import com.rennodex.beike.databinding.DialogHintBinding;
import com.rennodex.beike.databinding.DialogImageBinding;
import com.rennodex.beike.databinding.DialogListBinding;
import com.rennodex.beike.databinding.DialogUpdateBinding;
import com.rennodex.beike.databinding.FragmentArriveBinding;
import com.rennodex.beike.databinding.FragmentCarQueryBinding;
import com.rennodex.beike.databinding.FragmentDataBinding;
import com.rennodex.beike.databinding.FragmentEnRouteBinding;
import com.rennodex.beike.databinding.FragmentHomeBinding;
import com.rennodex.beike.databinding.FragmentMineBinding;
import com.rennodex.beike.databinding.FragmentProductQueryBinding;
import com.rennodex.beike.databinding.FragmentScanBinding;
import com.rennodex.beike.databinding.FragmentTrajectoryQueryBinding;
import com.rennodex.beike.databinding.FragmentTransportBinding;
import com.rennodex.beike.databinding.FragmentUnStartBinding;
import com.rennodex.beike.databinding.FragmentWareContentBinding;
import com.rennodex.beike.databinding.IncludeDataInfoBinding;
import com.rennodex.beike.databinding.IncludeHomeCarno2Binding;
import com.rennodex.beike.databinding.IncludeHomeCarnoBinding;
import com.rennodex.beike.databinding.IncludeHomeGoodsInventoryBinding;
import com.rennodex.beike.databinding.IncludeHomeTrajectoryBinding;
import com.rennodex.beike.databinding.IncludeVehicleInfoBinding;
import com.rennodex.beike.databinding.ItemCarnoListBinding;
import com.rennodex.beike.databinding.ItemDetailItemBinding;
import com.rennodex.beike.databinding.ItemInputOutputDetailBinding;
import com.rennodex.beike.databinding.ItemInputOutputProductBinding;
import com.rennodex.beike.databinding.ItemInputOutputRecordBinding;
import com.rennodex.beike.databinding.ItemInventoryProductBinding;
import com.rennodex.beike.databinding.ItemListArriveBinding;
import com.rennodex.beike.databinding.ItemListImageBinding;
import com.rennodex.beike.databinding.ItemListIntervalSetBinding;
import com.rennodex.beike.databinding.ItemListLoadBoxBinding;
import com.rennodex.beike.databinding.ItemListLoadScanBinding;
import com.rennodex.beike.databinding.ItemListMaintananceHistoryBinding;
import com.rennodex.beike.databinding.ItemListTransportBinding;
import com.rennodex.beike.databinding.ItemLoadScanListBinding;
import com.rennodex.beike.databinding.ItemNewsListBinding;
import com.rennodex.beike.databinding.ItemRouteDetailMtBinding;
import com.rennodex.beike.databinding.ItemRouteDetailWarehouseBinding;
import com.rennodex.beike.databinding.ItemRouteQueryResultBinding;
import com.rennodex.beike.databinding.ItemWareHouseDetailViewBinding;
import com.rennodex.beike.databinding.ItemWarehouseDetailHistoryBinding;
import com.rennodex.beike.databinding.NavigationTabbarBinding;
import com.rennodex.beike.databinding.PopContactUsBinding;
import com.rennodex.beike.databinding.PopShareBinding;
import com.rennodex.beike.databinding.PopToolsChooseBinding;
import com.rennodex.beike.databinding.ViewCalendarBinding;

/**
 * Package-private, so only code in android.databinding can name it directly; it takes part by
 * overriding the lookup methods of DataBinderMapper. Its answers depend only on the arguments, the
 * view's tag and one static array, and nothing is remembered between calls.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes no arguments and sets no fields, so every instance behaves the same and creating one
   * costs nothing beyond the base class constructor.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns the binding for a single inflated root view. The layout id picks the case. Within it,
   * the view's tag must be non-null and equal to the one string accepted for that layout;
   * otherwise an exception is thrown rather than a binding being built over the wrong view tree.
   * Example: layoutId = R.layout.activity_web with a view tagged "layout/activity_web_0" yields a
   * new ActivityWebBinding. The same id with a view tagged "layout/dialog_list_0" throws
   * IllegalArgumentException and does not fall over to the dialog_list case. An id matched by no
   * case returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels must be compile-time constants, so the layout fields used here are constants and
    // no two of them can share a value. The order of the cases has no effect on which one matches.
    // The view is only touched inside a matching case, so a null view with an unlisted id returns
    // null, while a null view with a listed id fails with NullPointerException at getTag().
    switch (layoutId) {
      // Each case follows the same steps: read the tag, reject a missing tag, then compare it with
      // the exact string for this layout and build the binding. Adding a layout means adding a
      // case in this shape and the matching tag entry in getLayoutId; otherwise lookups in one of
      // the two directions will not find it.
      case  com.rennodex.beike.R.layout.activity_about:
      {
        // The tag is read once into a local, so the null check, the equality test and the error
        // message all see the same object.
        final Object tag = view.getTag();
        // A missing tag is reported with a plain RuntimeException, while the mismatch below throws
        // IllegalArgumentException, which is its subclass. A caller catching RuntimeException
        // therefore handles both outcomes, and one catching only IllegalArgumentException misses
        // the null-tag case.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the tag, not on the literal, which works only because the null case
        // has already thrown above. Matching is exact and case-sensitive:
        // "layout/activity_about_1" and "Layout/activity_about_0" both fail and reach the throw
        // below.
        if(tag.equals("layout/activity_about_0")) {
          // Only the constructor call remains once the tag matches. The component and view are
          // passed unchanged, and this method never inspects the component itself.
          return new ActivityAboutBinding(component, view);
        }
        // Reached when the view has a tag that is not this layout's string. The message carries
        // the received tag, for example "The tag for activity_about is invalid. Received:
        // layout/activity_web_0", so the mismatched layout can be read from the exception text.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Example: a view tagged "layout/activity_add_box_0" gives an ActivityAddBoxBinding. The
      // binding class is chosen by the layout id alone; the view's children are not examined here,
      // only the tag of the view passed in.
      case  com.rennodex.beike.R.layout.activity_add_box:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_add_box_0")) {
          return new ActivityAddBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_box is invalid. Received: " + tag);
      }
      // Near-miss names are not matched by prefix or similarity. With this layout id, a view
      // tagged "layout/activity_add_box_0" throws IllegalArgumentException even though both
      // layouts are handled by this switch.
      case  com.rennodex.beike.R.layout.activity_add_cargo:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_add_cargo_0")) {
          return new ActivityAddCargoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_cargo is invalid. Received: " + tag);
      }
      // No trimming or normalising is done before the comparison. A tag of "
      // layout/activity_box_scan_0" with a leading space, or with a trailing newline, is rejected
      // with IllegalArgumentException just like an unrelated tag.
      case  com.rennodex.beike.R.layout.activity_box_scan:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_box_scan_0")) {
          return new ActivityBoxScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_box_scan is invalid. Received: " + tag);
      }
      // Round trip example: getLayoutId("layout/activity_car_no_query_0") returns
      // R.layout.activity_car_no_query. Passing that id back here with the same view matches this
      // case and builds an ActivityCarNoQueryBinding, so the tag string is the link between the
      // two methods.
      case  com.rennodex.beike.R.layout.activity_car_no_query:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_car_no_query_0")) {
          return new ActivityCarNoQueryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_no_query is invalid. Received: " + tag);
      }
      // activity_car_web and activity_web are separate cases with separate tags. Under this id a
      // view tagged "layout/activity_web_0" throws, and under activity_web a view tagged
      // "layout/activity_car_web_0" throws too.
      case  com.rennodex.beike.R.layout.activity_car_web:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_car_web_0")) {
          return new ActivityCarWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_web is invalid. Received: " + tag);
      }
      // Both exceptions are unchecked, which is why getDataBinder needs no throws clause. They
      // propagate straight to whoever asked for the binding, and no binding object is created in
      // either failure path.
      case  com.rennodex.beike.R.layout.activity_clear_scan:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_clear_scan_0")) {
          return new ActivityClearScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clear_scan is invalid. Received: " + tag);
      }
      // The tag is an Object, so any type may arrive. If a view carries an Integer tag,
      // Integer.equals(String) is false and IllegalArgumentException is thrown, with the message
      // built from the tag's toString through string concatenation. A StringBuilder holding the
      // right characters also fails, because its equals compares identity.
      case  com.rennodex.beike.R.layout.activity_cycle:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_cycle_0")) {
          return new ActivityCycleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cycle is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_home_query:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_home_query_0")) {
          return new ActivityHomeQueryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_query is invalid. Received: " + tag);
      }
      // activity_interval_list and activity_interval_set_list differ only by one word. Each
      // accepts only its own full tag, so "layout/activity_interval_set_list_0" under this id
      // throws rather than being taken as a close match.
      case  com.rennodex.beike.R.layout.activity_interval_list:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_interval_list_0")) {
          return new ActivityIntervalListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interval_list is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_interval_set_list:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_interval_set_list_0")) {
          return new ActivityIntervalSetListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interval_set_list is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_inventory_history:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_inventory_history_0")) {
          return new ActivityInventoryHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_history is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_inventory_product:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_inventory_product_0")) {
          return new ActivityInventoryProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_product is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_load_box:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_load_box_0")) {
          return new ActivityLoadBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_box is invalid. Received: " + tag);
      }
      // "layout/activity_load_scan_list_0" contains this layout's name as a prefix but still
      // throws here. Only the exact string "layout/activity_load_scan_0" is accepted for
      // activity_load_scan.
      case  com.rennodex.beike.R.layout.activity_load_scan:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_load_scan_0")) {
          return new ActivityLoadScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_scan is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_load_scan_list:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_load_scan_list_0")) {
          return new ActivityLoadScanListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_scan_list is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_loss:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_loss_0")) {
          return new ActivityLossBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loss is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_main:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_main_0")) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // The names here use the spelling "maintanance" exactly as written, while the request layout
      // below uses "maintenance". A tag must match the spelling in its own case:
      // "layout/activity_maintenance_detail_0" would be rejected under this id.
      case  com.rennodex.beike.R.layout.activity_maintanance_detail:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_maintanance_detail_0")) {
          return new ActivityMaintananceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintanance_detail is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_maintanance_history:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_maintanance_history_0")) {
          return new ActivityMaintananceHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintanance_history is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_maintenance_request:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_maintenance_request_0")) {
          return new ActivityMaintenanceRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_request is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_protocol:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_protocol_0")) {
          return new ActivityProtocolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_route_add:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_route_add_0")) {
          return new ActivityRouteAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_add is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_route_detail:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_route_detail_0")) {
          return new ActivityRouteDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_detail is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_route_query_result:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_route_query_result_0")) {
          return new ActivityRouteQueryResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_query_result is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_start_depart_get_list:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_start_depart_get_list_0")) {
          return new ActivityStartDepartGetListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_depart_get_list is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_stay:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_stay_0")) {
          return new ActivityStayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stay is invalid. Received: " + tag);
      }
      // activity_stock_history_query and activity_stock_history_query_result are distinct cases. A
      // result screen's tag passed with the query layout id throws IllegalArgumentException, with
      // the result tag shown in the message.
      case  com.rennodex.beike.R.layout.activity_stock_history_query:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_stock_history_query_0")) {
          return new ActivityStockHistoryQueryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_history_query is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_stock_history_query_result:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_stock_history_query_result_0")) {
          return new ActivityStockHistoryQueryResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_history_query_result is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_stock_record:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_stock_record_0")) {
          return new ActivityStockRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_record is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_stock_record_detail:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_stock_record_detail_0")) {
          return new ActivityStockRecordDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_record_detail is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_train_number:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_train_number_0")) {
          return new ActivityTrainNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_number is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_under_way:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_under_way_0")) {
          return new ActivityUnderWayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_under_way is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_ware_house_list:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_ware_house_list_0")) {
          return new ActivityWareHouseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ware_house_list is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_web:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_web_0")) {
          return new ActivityWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Layouts named dialog_ use exactly the same checks as the rest. A root view inflated from
      // dialog_hint without the "layout/dialog_hint_0" tag makes this call throw "view must have a
      // tag".
      case  com.rennodex.beike.R.layout.dialog_hint:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/dialog_hint_0")) {
          return new DialogHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.dialog_image:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/dialog_image_0")) {
          return new DialogImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.dialog_list:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/dialog_list_0")) {
          return new DialogListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.dialog_update:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/dialog_update_0")) {
          return new DialogUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // Example: layoutId R.layout.fragment_arrive with a view tagged "layout/fragment_arrive_0"
      // builds a FragmentArriveBinding. With a tag of "layout/item_list_arrive_0" it throws
      // instead of picking the list item binding.
      case  com.rennodex.beike.R.layout.fragment_arrive:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_arrive_0")) {
          return new FragmentArriveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arrive is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.fragment_car_query:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_car_query_0")) {
          return new FragmentCarQueryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_query is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.fragment_data:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_data_0")) {
          return new FragmentDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.fragment_en_route:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_en_route_0")) {
          return new FragmentEnRouteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_en_route is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.fragment_home:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_home_0")) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.fragment_mine:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_mine_0")) {
          return new FragmentMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.fragment_product_query:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_product_query_0")) {
          return new FragmentProductQueryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_query is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.fragment_scan:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_scan_0")) {
          return new FragmentScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.fragment_trajectory_query:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_trajectory_query_0")) {
          return new FragmentTrajectoryQueryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trajectory_query is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.fragment_transport:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_transport_0")) {
          return new FragmentTransportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transport is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.fragment_un_start:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_un_start_0")) {
          return new FragmentUnStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_un_start is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.fragment_ware_content:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_ware_content_0")) {
          return new FragmentWareContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ware_content is invalid. Received: " + tag);
      }
      // Layouts named include_ are matched the same way. Only the tag of the view passed in is
      // examined, so the argument must be the root view of this layout; a child view without this
      // tag fails the check.
      case  com.rennodex.beike.R.layout.include_data_info:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/include_data_info_0")) {
          return new IncludeDataInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_data_info is invalid. Received: " + tag);
      }
      // include_home_carno and include_home_carno2 are separate entries.
      // "layout/include_home_carno2_0" passed with this id is not accepted by prefix and throws,
      // so each of the two layouts needs its own tagged root.
      case  com.rennodex.beike.R.layout.include_home_carno:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/include_home_carno_0")) {
          return new IncludeHomeCarnoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_carno is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.include_home_carno2:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/include_home_carno2_0")) {
          return new IncludeHomeCarno2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_carno2 is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.include_home_goods_inventory:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/include_home_goods_inventory_0")) {
          return new IncludeHomeGoodsInventoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_goods_inventory is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.include_home_trajectory:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/include_home_trajectory_0")) {
          return new IncludeHomeTrajectoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_trajectory is invalid. Received: " + tag);
      }
      // A new binding object is constructed on every successful call and nothing is cached by this
      // mapper. Binding the same list item view twice through this method therefore returns two
      // distinct objects.
      case  com.rennodex.beike.R.layout.item_carno_list:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_carno_list_0")) {
          return new ItemCarnoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carno_list is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_detail_item:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_detail_item_0")) {
          return new ItemDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_item is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_input_output_detail:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_input_output_detail_0")) {
          return new ItemInputOutputDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_output_detail is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_input_output_product:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_input_output_product_0")) {
          return new ItemInputOutputProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_output_product is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_input_output_record:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_input_output_record_0")) {
          return new ItemInputOutputRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_output_record is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_inventory_product:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_inventory_product_0")) {
          return new ItemInventoryProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inventory_product is invalid. Received: " + tag);
      }
      // Example: a view tagged "layout/item_list_arrive_0" with this id gives an
      // ItemListArriveBinding. A null tag here throws the plain RuntimeException before any
      // comparison is made.
      case  com.rennodex.beike.R.layout.item_list_arrive:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_list_arrive_0")) {
          return new ItemListArriveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_arrive is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_list_image:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_list_image_0")) {
          return new ItemListImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_image is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_list_interval_set:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_list_interval_set_0")) {
          return new ItemListIntervalSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_interval_set is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_list_load_box:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_list_load_box_0")) {
          return new ItemListLoadBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_load_box is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_list_load_scan:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_list_load_scan_0")) {
          return new ItemListLoadScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_load_scan is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_list_maintanance_history:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_list_maintanance_history_0")) {
          return new ItemListMaintananceHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_maintanance_history is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_list_transport:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_list_transport_0")) {
          return new ItemListTransportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_transport is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_load_scan_list:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_load_scan_list_0")) {
          return new ItemLoadScanListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_scan_list is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_news_list:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_news_list_0")) {
          return new ItemNewsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_route_detail_mt:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_route_detail_mt_0")) {
          return new ItemRouteDetailMtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_detail_mt is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_route_detail_warehouse:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_route_detail_warehouse_0")) {
          return new ItemRouteDetailWarehouseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_detail_warehouse is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_route_query_result:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_route_query_result_0")) {
          return new ItemRouteQueryResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_query_result is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_ware_house_detail_view:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_ware_house_detail_view_0")) {
          return new ItemWareHouseDetailViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ware_house_detail_view is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.item_warehouse_detail_history:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/item_warehouse_detail_history_0")) {
          return new ItemWarehouseDetailHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_warehouse_detail_history is invalid. Received: " + tag);
      }
      // Example: layoutId R.layout.navigation_tabbar and tag "layout/navigation_tabbar_0" give a
      // NavigationTabbarBinding. Any other tag, including one for a fragment layout, throws
      // IllegalArgumentException.
      case  com.rennodex.beike.R.layout.navigation_tabbar:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/navigation_tabbar_0")) {
          return new NavigationTabbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_tabbar is invalid. Received: " + tag);
      }
      // Layouts named pop_ follow the same pattern. The root view for pop_contact_us needs the tag
      // "layout/pop_contact_us_0", or creating its binding through this method fails.
      case  com.rennodex.beike.R.layout.pop_contact_us:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/pop_contact_us_0")) {
          return new PopContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_contact_us is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.pop_share:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/pop_share_0")) {
          return new PopShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.pop_tools_choose:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/pop_tools_choose_0")) {
          return new PopToolsChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_tools_choose is invalid. Received: " + tag);
      }
      // From here to the end the cases are not in name order like those above. A switch does not
      // care about order, so a new case may go anywhere as long as its label is not already used.
      case  com.rennodex.beike.R.layout.activity_personal_center:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_personal_center_0")) {
          return new ActivityPersonalCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
      }
      case  com.rennodex.beike.R.layout.activity_search_by_code_detail:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_search_by_code_detail_0")) {
          return new ActivitySearchByCodeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_by_code_detail is invalid. Received: " + tag);
      }
      // dialog_calendar and view_calendar are different layouts with different binding classes. A
      // tag of "layout/view_calendar_0" under this id throws rather than yielding a
      // ViewCalendarBinding.
      case  com.rennodex.beike.R.layout.dialog_calendar:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/dialog_calendar_0")) {
          return new DialogCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
      }
      // Example: layoutId R.layout.include_vehicle_info with tag "layout/include_vehicle_info_0"
      // yields an IncludeVehicleInfoBinding. The same view passed with an unlisted layout id
      // returns null without its tag being read.
      case  com.rennodex.beike.R.layout.include_vehicle_info:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/include_vehicle_info_0")) {
          return new IncludeVehicleInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_vehicle_info is invalid. Received: " + tag);
      }
      // Example: layoutId R.layout.view_calendar with tag "layout/view_calendar_0" gives a
      // ViewCalendarBinding. With a null tag it throws "view must have a tag" before the string
      // comparison is reached.
      case  com.rennodex.beike.R.layout.view_calendar:
      {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/view_calendar_0")) {
          return new ViewCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matched no label, because every case either returns a binding or
    // throws. Null here means this mapper does not handle the layout, not that the view or its tag
    // was bad.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout id, using the same strings the
   * cases of getDataBinder compare against. Example: "layout/pop_share_0" returns
   * R.layout.pop_share, while "layout/pop_share_1" or "pop_share" return 0. Matching is on the
   * whole exact string, and any unmatched input falls out of the switch.
   */
  @Override
  public int getLayoutId(String tag) {
    // Needed before the switch: a switch on a String calls hashCode on it, so a null tag would
    // throw NullPointerException instead of returning 0.
    if (tag == null) {
      return 0;
    }
    // The String switch compares by hash and then by equals, so the order of the entries below has
    // no effect on the result. A duplicate label would not compile, so each tag maps to exactly
    // one layout id.
    switch(tag) {
      // Each entry pairs one tag with one layout id. A tag missing from this list makes
      // getLayoutId return 0 even when getDataBinder has a case for that layout, so the two lists
      // have to be kept in step by hand.
      case "layout/dialog_update_0":
        return com.rennodex.beike.R.layout.dialog_update;
      case "layout/activity_stock_record_detail_0":
        return com.rennodex.beike.R.layout.activity_stock_record_detail;
      case "layout/activity_protocol_0":
        return com.rennodex.beike.R.layout.activity_protocol;
      case "layout/activity_about_0":
        return com.rennodex.beike.R.layout.activity_about;
      case "layout/item_warehouse_detail_history_0":
        return com.rennodex.beike.R.layout.item_warehouse_detail_history;
      case "layout/item_detail_item_0":
        return com.rennodex.beike.R.layout.item_detail_item;
      case "layout/item_news_list_0":
        return com.rennodex.beike.R.layout.item_news_list;
      case "layout/activity_route_add_0":
        return com.rennodex.beike.R.layout.activity_route_add;
      case "layout/activity_web_0":
        return com.rennodex.beike.R.layout.activity_web;
      case "layout/activity_inventory_history_0":
        return com.rennodex.beike.R.layout.activity_inventory_history;
      case "layout/include_home_trajectory_0":
        return com.rennodex.beike.R.layout.include_home_trajectory;
      case "layout/item_list_interval_set_0":
        return com.rennodex.beike.R.layout.item_list_interval_set;
      case "layout/fragment_transport_0":
        return com.rennodex.beike.R.layout.fragment_transport;
      case "layout/fragment_data_0":
        return com.rennodex.beike.R.layout.fragment_data;
      case "layout/navigation_tabbar_0":
        return com.rennodex.beike.R.layout.navigation_tabbar;
      case "layout/fragment_un_start_0":
        return com.rennodex.beike.R.layout.fragment_un_start;
      case "layout/activity_home_query_0":
        return com.rennodex.beike.R.layout.activity_home_query;
      case "layout/fragment_home_0":
        return com.rennodex.beike.R.layout.fragment_home;
      case "layout/pop_share_0":
        return com.rennodex.beike.R.layout.pop_share;
      case "layout/activity_stock_history_query_0":
        return com.rennodex.beike.R.layout.activity_stock_history_query;
      case "layout/activity_car_no_query_0":
        return com.rennodex.beike.R.layout.activity_car_no_query;
      case "layout/fragment_mine_0":
        return com.rennodex.beike.R.layout.fragment_mine;
      case "layout/activity_stock_record_0":
        return com.rennodex.beike.R.layout.activity_stock_record;
      case "layout/pop_contact_us_0":
        return com.rennodex.beike.R.layout.pop_contact_us;
      case "layout/fragment_scan_0":
        return com.rennodex.beike.R.layout.fragment_scan;
      case "layout/activity_box_scan_0":
        return com.rennodex.beike.R.layout.activity_box_scan;
      case "layout/dialog_calendar_0":
        return com.rennodex.beike.R.layout.dialog_calendar;
      case "layout/activity_clear_scan_0":
        return com.rennodex.beike.R.layout.activity_clear_scan;
      case "layout/item_list_transport_0":
        return com.rennodex.beike.R.layout.item_list_transport;
      case "layout/activity_personal_center_0":
        return com.rennodex.beike.R.layout.activity_personal_center;
      case "layout/include_data_info_0":
        return com.rennodex.beike.R.layout.include_data_info;
      case "layout/include_home_carno_0":
        return com.rennodex.beike.R.layout.include_home_carno;
      case "layout/activity_load_box_0":
        return com.rennodex.beike.R.layout.activity_load_box;
      case "layout/activity_load_scan_0":
        return com.rennodex.beike.R.layout.activity_load_scan;
      case "layout/activity_interval_list_0":
        return com.rennodex.beike.R.layout.activity_interval_list;
      case "layout/activity_stock_history_query_result_0":
        return com.rennodex.beike.R.layout.activity_stock_history_query_result;
      case "layout/item_input_output_record_0":
        return com.rennodex.beike.R.layout.item_input_output_record;
      case "layout/fragment_car_query_0":
        return com.rennodex.beike.R.layout.fragment_car_query;
      case "layout/activity_ware_house_list_0":
        return com.rennodex.beike.R.layout.activity_ware_house_list;
      case "layout/fragment_product_query_0":
        return com.rennodex.beike.R.layout.fragment_product_query;
      case "layout/activity_inventory_product_0":
        return com.rennodex.beike.R.layout.activity_inventory_product;
      case "layout/activity_route_detail_0":
        return com.rennodex.beike.R.layout.activity_route_detail;
      case "layout/activity_maintanance_detail_0":
        return com.rennodex.beike.R.layout.activity_maintanance_detail;
      case "layout/dialog_hint_0":
        return com.rennodex.beike.R.layout.dialog_hint;
      case "layout/activity_maintanance_history_0":
        return com.rennodex.beike.R.layout.activity_maintanance_history;
      case "layout/dialog_list_0":
        return com.rennodex.beike.R.layout.dialog_list;
      case "layout/item_list_load_box_0":
        return com.rennodex.beike.R.layout.item_list_load_box;
      case "layout/view_calendar_0":
        return com.rennodex.beike.R.layout.view_calendar;
      case "layout/activity_loss_0":
        return com.rennodex.beike.R.layout.activity_loss;
      case "layout/activity_main_0":
        return com.rennodex.beike.R.layout.activity_main;
      case "layout/fragment_arrive_0":
        return com.rennodex.beike.R.layout.fragment_arrive;
      case "layout/item_route_query_result_0":
        return com.rennodex.beike.R.layout.item_route_query_result;
      case "layout/activity_search_by_code_detail_0":
        return com.rennodex.beike.R.layout.activity_search_by_code_detail;
      case "layout/item_route_detail_warehouse_0":
        return com.rennodex.beike.R.layout.item_route_detail_warehouse;
      case "layout/activity_stay_0":
        return com.rennodex.beike.R.layout.activity_stay;
      case "layout/activity_cycle_0":
        return com.rennodex.beike.R.layout.activity_cycle;
      case "layout/item_list_maintanance_history_0":
        return com.rennodex.beike.R.layout.item_list_maintanance_history;
      case "layout/activity_under_way_0":
        return com.rennodex.beike.R.layout.activity_under_way;
      case "layout/item_load_scan_list_0":
        return com.rennodex.beike.R.layout.item_load_scan_list;
      case "layout/include_vehicle_info_0":
        return com.rennodex.beike.R.layout.include_vehicle_info;
      case "layout/item_route_detail_mt_0":
        return com.rennodex.beike.R.layout.item_route_detail_mt;
      case "layout/item_list_load_scan_0":
        return com.rennodex.beike.R.layout.item_list_load_scan;
      case "layout/fragment_en_route_0":
        return com.rennodex.beike.R.layout.fragment_en_route;
      case "layout/pop_tools_choose_0":
        return com.rennodex.beike.R.layout.pop_tools_choose;
      case "layout/activity_car_web_0":
        return com.rennodex.beike.R.layout.activity_car_web;
      case "layout/fragment_trajectory_query_0":
        return com.rennodex.beike.R.layout.fragment_trajectory_query;
      case "layout/item_inventory_product_0":
        return com.rennodex.beike.R.layout.item_inventory_product;
      case "layout/item_list_image_0":
        return com.rennodex.beike.R.layout.item_list_image;
      case "layout/activity_maintenance_request_0":
        return com.rennodex.beike.R.layout.activity_maintenance_request;
      case "layout/item_carno_list_0":
        return com.rennodex.beike.R.layout.item_carno_list;
      case "layout/item_input_output_product_0":
        return com.rennodex.beike.R.layout.item_input_output_product;
      case "layout/activity_start_depart_get_list_0":
        return com.rennodex.beike.R.layout.activity_start_depart_get_list;
      case "layout/item_input_output_detail_0":
        return com.rennodex.beike.R.layout.item_input_output_detail;
      case "layout/activity_add_box_0":
        return com.rennodex.beike.R.layout.activity_add_box;
      case "layout/include_home_carno2_0":
        return com.rennodex.beike.R.layout.include_home_carno2;
      case "layout/activity_load_scan_list_0":
        return com.rennodex.beike.R.layout.activity_load_scan_list;
      case "layout/item_list_arrive_0":
        return com.rennodex.beike.R.layout.item_list_arrive;
      case "layout/dialog_image_0":
        return com.rennodex.beike.R.layout.dialog_image;
      case "layout/include_home_goods_inventory_0":
        return com.rennodex.beike.R.layout.include_home_goods_inventory;
      case "layout/activity_add_cargo_0":
        return com.rennodex.beike.R.layout.activity_add_cargo;
      case "layout/item_ware_house_detail_view_0":
        return com.rennodex.beike.R.layout.item_ware_house_detail_view;
      case "layout/fragment_ware_content_0":
        return com.rennodex.beike.R.layout.fragment_ware_content;
      case "layout/activity_interval_set_list_0":
        return com.rennodex.beike.R.layout.activity_interval_set_list;
      case "layout/activity_route_query_result_0":
        return com.rennodex.beike.R.layout.activity_route_query_result;
      case "layout/activity_train_number_0":
        return com.rennodex.beike.R.layout.activity_train_number;
    }
    // 0 is the not-found value for both null and unknown tags. Android resource ids are never 0,
    // so it cannot be confused with a real layout id.
    return 0;
  }

  /**
   * Turns a small integer id into its name by indexing the static sKeys array. Example: 0 gives
   * "_all", 1 gives "bean", 2 gives "selectItem", and 3 or -1 give null. The array length is read
   * on each call, so the valid range always follows the array's contents.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked before indexing, so an out-of-range id returns null instead of
    // throwing ArrayIndexOutOfBoundsException. The lower bound is what turns a negative id into
    // null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // null is the not-found result, so callers must check for it before using the returned name.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for every input,
   * so none of the layouts handled above can be obtained through this path; they are only
   * reachable through the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The views array, component and layout id are never read, so even a null array returns null
    // without an exception. A caller has to treat null as no binding available.
    return null;
  }

  /**
   * Nested holder for the id-to-name array; convertBrIdToString is its only reader in this file.
   * As a static nested class it is initialized on the first access to sKeys, not when the mapper
   * is created.
   */
  private static class InnerBrLookup {
    /**
     * The array position is the id: each name's index is the value convertBrIdToString maps from.
     * Inserting or reordering entries therefore changes which name every later id returns. For
     * example, adding a name before "bean" would make id 1 return that new name and push "bean" to
     * id 2.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"bean"
      ,"selectItem"};
  }
}
