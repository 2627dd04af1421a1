/*
 * Maps layout resource ids and root-view tag strings to the binding classes for this app's
 * data-bound layouts, so the data binding runtime can build a binding object for an inflated view.
 * A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small consecutive
 * number. The switch in getDataBinder uses that number to pick a binding class after checking the
 * view's tag string. getLayoutId runs the other way, from tag string to layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding-variable ids into names through
 * InnerBrLookup. All tables are static, filled once in static initializers when each class loads
 * and only read by the methods here.
 */
package com.dg.vivhapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppBarLoginBinding;
import unnamed.FragmentAddServerBinding;
import unnamed.FragmentChangePwdBinding;
import unnamed.FragmentCollectContractListBinding;
import unnamed.FragmentContractDetailListBinding;
import unnamed.FragmentContractListBinding;
import unnamed.FragmentDashboardBinding;
import unnamed.FragmentHomeBinding;
import unnamed.FragmentMineBinding;
import unnamed.FragmentMsgDetailBinding;
import unnamed.FragmentMsgDetailContentBinding;
import unnamed.FragmentMsgDetailListBinding;
import unnamed.FragmentMsgDetailV26Binding;
import unnamed.FragmentMsgListBinding;
import unnamed.FragmentMyInfoBinding;
import unnamed.FragmentPersonBinding;
import unnamed.FragmentRegisterBinding;
import unnamed.FragmentReportBinding;
import unnamed.FragmentSearchBinding;
import unnamed.FragmentSearchCompanyBinding;
import unnamed.FragmentSearchOutCompanyBinding;
import unnamed.FragmentSearchPersonBinding;
import unnamed.FragmentSetOutPermissionBinding;
import unnamed.FragmentSetServerBinding;
import unnamed.FragmentSettingBinding;
import unnamed.FragmentUpdateBinding;
import unnamed.FragmentWorkOrderBinding;
import unnamed.ItemContractDetailDataBinding;
import unnamed.ItemContractDetailHeadBinding;
import unnamed.ItemContractHeadBinding;
import unnamed.ItemContractLogoBinding;
import unnamed.ItemGridBinding;
import unnamed.ItemHomeContentGridBinding;
import unnamed.ItemMsgDetailCardBinding;
import unnamed.ItemMsgDetailItemBinding;
import unnamed.ItemMsgDetailTextBinding;
import unnamed.ItemMsgListBinding;
import unnamed.ItemSearchCompanyBinding;
import unnamed.ItemSearchResultBinding;
import unnamed.ItemSetServerBinding;
import unnamed.ItemTagBinding;
import unnamed.ItemTagHeaderBinding;
import unnamed.ItemUpdateItemBinding;
import unnamed.ItemWorkOrderGridItemBinding;
import unnamed.LayoutNoDataBinding;
import unnamed.WorkGroupItemBinding;

/**
 * Every layout handled here must appear in four places that agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder with its exact tag string,
 * and an entry in InnerLayoutIdLookup. If one is left out, that layout resolves to null or 0, or
 * throws on the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run consecutively from 1 to 45 with none repeated. 0 is never used
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout
   * not handled here.
   */
  private static final int LAYOUT_APPBARLOGIN = 1;

  private static final int LAYOUT_FRAGMENTADDSERVER = 2;

  private static final int LAYOUT_FRAGMENTCHANGEPWD = 3;

  private static final int LAYOUT_FRAGMENTCOLLECTCONTRACTLIST = 4;

  private static final int LAYOUT_FRAGMENTCONTRACTDETAILLIST = 5;

  private static final int LAYOUT_FRAGMENTCONTRACTLIST = 6;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTMINE = 9;

  /**
   * fragment_msg_detail is the only layout here with two accepted tags, one per resource folder,
   * and so it has two binding classes behind a single number.
   */
  private static final int LAYOUT_FRAGMENTMSGDETAIL = 10;

  private static final int LAYOUT_FRAGMENTMSGDETAILCONTENT = 11;

  private static final int LAYOUT_FRAGMENTMSGDETAILLIST = 12;

  private static final int LAYOUT_FRAGMENTMSGLIST = 13;

  private static final int LAYOUT_FRAGMENTMYINFO = 14;

  private static final int LAYOUT_FRAGMENTPERSON = 15;

  private static final int LAYOUT_FRAGMENTREGISTER = 16;

  private static final int LAYOUT_FRAGMENTREPORT = 17;

  private static final int LAYOUT_FRAGMENTSEARCH = 18;

  private static final int LAYOUT_FRAGMENTSEARCHCOMPANY = 19;

  private static final int LAYOUT_FRAGMENTSEARCHOUTCOMPANY = 20;

  private static final int LAYOUT_FRAGMENTSEARCHPERSON = 21;

  private static final int LAYOUT_FRAGMENTSETOUTPERMISSION = 22;

  private static final int LAYOUT_FRAGMENTSETSERVER = 23;

  private static final int LAYOUT_FRAGMENTSETTING = 24;

  private static final int LAYOUT_FRAGMENTUPDATE = 25;

  private static final int LAYOUT_FRAGMENTWORKORDER = 26;

  private static final int LAYOUT_ITEMCONTRACTDETAILDATA = 27;

  private static final int LAYOUT_ITEMCONTRACTDETAILHEAD = 28;

  private static final int LAYOUT_ITEMCONTRACTHEAD = 29;

  private static final int LAYOUT_ITEMCONTRACTLOGO = 30;

  private static final int LAYOUT_ITEMGRID = 31;

  private static final int LAYOUT_ITEMHOMECONTENTGRID = 32;

  private static final int LAYOUT_ITEMMSGDETAILCARD = 33;

  private static final int LAYOUT_ITEMMSGDETAILITEM = 34;

  private static final int LAYOUT_ITEMMSGDETAILTEXT = 35;

  private static final int LAYOUT_ITEMMSGLIST = 36;

  private static final int LAYOUT_ITEMSEARCHCOMPANY = 37;

  private static final int LAYOUT_ITEMSEARCHRESULT = 38;

  private static final int LAYOUT_ITEMSETSERVER = 39;

  private static final int LAYOUT_ITEMTAG = 40;

  private static final int LAYOUT_ITEMTAGHEADER = 41;

  private static final int LAYOUT_ITEMUPDATEITEM = 42;

  private static final int LAYOUT_ITEMWORKGROUP = 43;

  private static final int LAYOUT_ITEMWORKORDERGRIDITEM = 44;

  /**
   * Highest number, equal to the count of layouts and to the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_LAYOUTNODATA = 45;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. It is public, static
   * and mutable, so a put from outside this class would change which binding every later lookup
   * builds. Capacity 45 matches the puts below, so the array need not grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // The order of these puts does not matter, since each key is a distinct resource id. What
    // matters is that each value names the switch case that builds that layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.app_bar_login, LAYOUT_APPBARLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_add_server, LAYOUT_FRAGMENTADDSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_change_pwd, LAYOUT_FRAGMENTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_collect_contract_list, LAYOUT_FRAGMENTCOLLECTCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_contract_detail_list, LAYOUT_FRAGMENTCONTRACTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_contract_list, LAYOUT_FRAGMENTCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // fragment_msg_detail gets one entry here although it has two tags; the choice between its two
    // bindings is made later from the tag alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_msg_detail, LAYOUT_FRAGMENTMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_msg_detail_content, LAYOUT_FRAGMENTMSGDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_msg_detail_list, LAYOUT_FRAGMENTMSGDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_msg_list, LAYOUT_FRAGMENTMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_my_info, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_search_company, LAYOUT_FRAGMENTSEARCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_search_out_company, LAYOUT_FRAGMENTSEARCHOUTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_search_person, LAYOUT_FRAGMENTSEARCHPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_set_out_permission, LAYOUT_FRAGMENTSETOUTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_set_server, LAYOUT_FRAGMENTSETSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.fragment_work_order, LAYOUT_FRAGMENTWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_contract_detail_data, LAYOUT_ITEMCONTRACTDETAILDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_contract_detail_head, LAYOUT_ITEMCONTRACTDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_contract_head, LAYOUT_ITEMCONTRACTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_contract_logo, LAYOUT_ITEMCONTRACTLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_grid, LAYOUT_ITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_home_content_grid, LAYOUT_ITEMHOMECONTENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_msg_detail_card, LAYOUT_ITEMMSGDETAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_msg_detail_item, LAYOUT_ITEMMSGDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_msg_detail_text, LAYOUT_ITEMMSGDETAILTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_msg_list, LAYOUT_ITEMMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_search_company, LAYOUT_ITEMSEARCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_set_server, LAYOUT_ITEMSETSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_tag_header, LAYOUT_ITEMTAGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_update_item, LAYOUT_ITEMUPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_work_group, LAYOUT_ITEMWORKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.item_work_order_grid_item, LAYOUT_ITEMWORKORDERGRIDITEM);
    // Last of 45 puts. A data-bound layout with no put here gets 0 from the lookup, and
    // getDataBinder then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dg.vivhapp.R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
  }

  /**
   * Returns a new list on each call holding one mapper from each of five library modules: the
   * AndroidX base adapters, mvvmhabit, and three bindingcollectionadapter2 modules. The data
   * binding runtime consults these too, which is how layouts and BR ids from those libraries get
   * bindings although nothing in this class names them. Capacity 5 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not one of
   * this app's 45 layouts, leaving it to other mappers. For a known layout it never returns null:
   * it builds the binding or throws. Example: R.layout.fragment_home gives 8, which selects
   * LAYOUT_FRAGMENTHOME. A tag of "layout/fragment_home_0" yields a FragmentHomeBinding, while any
   * other tag throws IllegalArgumentException with that tag in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, the SparseIntArray default, which the check below treats as not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts are never required to
      // carry one here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because localizedLayoutId can only be a value stored in
      // INTERNAL_LAYOUT_ID_LOOKUP and each of the 45 values has a case. Every case returns or
      // throws, so none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_APPBARLOGIN: {
          // equals is called on the string literal rather than on the tag, so a tag that is not a
          // String fails the comparison and reaches the throw below instead of causing a cast
          // error.
          if ("layout/app_bar_login_0".equals(tag)) {
            return new AppBarLoginBinding(component, view);
          }
          // Reached when the view carries a tag from a different layout or folder; the message
          // includes the tag that was received.
          throw new IllegalArgumentException("The tag for app_bar_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSERVER: {
          if ("layout/fragment_add_server_0".equals(tag)) {
            return new FragmentAddServerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPWD: {
          if ("layout/fragment_change_pwd_0".equals(tag)) {
            return new FragmentChangePwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTCONTRACTLIST: {
          if ("layout/fragment_collect_contract_list_0".equals(tag)) {
            return new FragmentCollectContractListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTDETAILLIST: {
          if ("layout/fragment_contract_detail_list_0".equals(tag)) {
            return new FragmentContractDetailListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTLIST: {
          if ("layout/fragment_contract_list_0".equals(tag)) {
            return new FragmentContractListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGDETAIL: {
          if ("layout/fragment_msg_detail_0".equals(tag)) {
            return new FragmentMsgDetailBinding(component, view);
          }
          // Tried after the plain layout tag. A view inflated from the layout-v26 resource folder,
          // which Android selects on API level 26 and above, carries this tag and gets
          // FragmentMsgDetailV26Binding. The returned class therefore depends on which folder the
          // view came from.
          if ("layout-v26/fragment_msg_detail_0".equals(tag)) {
            return new FragmentMsgDetailV26Binding(component, view);
          }
          // Only the two tags above are accepted for this layout; any other tag throws.
          throw new IllegalArgumentException("The tag for fragment_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGDETAILCONTENT: {
          if ("layout/fragment_msg_detail_content_0".equals(tag)) {
            return new FragmentMsgDetailContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGDETAILLIST: {
          if ("layout/fragment_msg_detail_list_0".equals(tag)) {
            return new FragmentMsgDetailListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGLIST: {
          if ("layout/fragment_msg_list_0".equals(tag)) {
            return new FragmentMsgListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINFO: {
          if ("layout/fragment_my_info_0".equals(tag)) {
            return new FragmentMyInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSON: {
          if ("layout/fragment_person_0".equals(tag)) {
            return new FragmentPersonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCOMPANY: {
          if ("layout/fragment_search_company_0".equals(tag)) {
            return new FragmentSearchCompanyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHOUTCOMPANY: {
          if ("layout/fragment_search_out_company_0".equals(tag)) {
            return new FragmentSearchOutCompanyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_out_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPERSON: {
          if ("layout/fragment_search_person_0".equals(tag)) {
            return new FragmentSearchPersonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETOUTPERMISSION: {
          if ("layout/fragment_set_out_permission_0".equals(tag)) {
            return new FragmentSetOutPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_out_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETSERVER: {
          if ("layout/fragment_set_server_0".equals(tag)) {
            return new FragmentSetServerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATE: {
          if ("layout/fragment_update_0".equals(tag)) {
            return new FragmentUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKORDER: {
          if ("layout/fragment_work_order_0".equals(tag)) {
            return new FragmentWorkOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTDETAILDATA: {
          if ("layout/item_contract_detail_data_0".equals(tag)) {
            return new ItemContractDetailDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_detail_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTDETAILHEAD: {
          if ("layout/item_contract_detail_head_0".equals(tag)) {
            return new ItemContractDetailHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTHEAD: {
          if ("layout/item_contract_head_0".equals(tag)) {
            return new ItemContractHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTLOGO: {
          if ("layout/item_contract_logo_0".equals(tag)) {
            return new ItemContractLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRID: {
          if ("layout/item_grid_0".equals(tag)) {
            return new ItemGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTENTGRID: {
          if ("layout/item_home_content_grid_0".equals(tag)) {
            return new ItemHomeContentGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGDETAILCARD: {
          if ("layout/item_msg_detail_card_0".equals(tag)) {
            return new ItemMsgDetailCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_detail_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGDETAILITEM: {
          if ("layout/item_msg_detail_item_0".equals(tag)) {
            return new ItemMsgDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGDETAILTEXT: {
          if ("layout/item_msg_detail_text_0".equals(tag)) {
            return new ItemMsgDetailTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_detail_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGLIST: {
          if ("layout/item_msg_list_0".equals(tag)) {
            return new ItemMsgListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCOMPANY: {
          if ("layout/item_search_company_0".equals(tag)) {
            return new ItemSearchCompanyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETSERVER: {
          if ("layout/item_set_server_0".equals(tag)) {
            return new ItemSetServerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGHEADER: {
          if ("layout/item_tag_header_0".equals(tag)) {
            return new ItemTagHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPDATEITEM: {
          if ("layout/item_update_item_0".equals(tag)) {
            return new ItemUpdateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_update_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKGROUP: {
          if ("layout/item_work_group_0".equals(tag)) {
            // item_work_group builds WorkGroupItemBinding, the one binding here whose class name
            // is not the layout name in camel case with Binding appended.
            return new WorkGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKORDERGRIDITEM: {
          if ("layout/item_work_order_grid_item_0".equals(tag)) {
            return new ItemWorkOrderGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_order_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because known layouts always return or throw
    // inside the switch.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views. A null or empty array returns null
   * before any lookup. For a known layout it requires a tag on the first view and throws
   * RuntimeException without one. Every input that does not throw returns null, since no layout in
   * this class builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root tag string into its R.layout id. Both
   * fragment_msg_detail tags give the same id. Example: "layout/item_tag_0" returns
   * R.layout.item_tag, while "item_tag" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, and unboxing null would throw, so it is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id: "_all", "isVisible" or "viewModel" for ids 0 to 2.
   * Any other id gives null, since SparseArray.get returns null for a missing key. Example: 2
   * gives "viewModel" and 3 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. The private constructor keeps it from
   * being instantiated, so it is used only through its static field.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts. The array is public and mutable, so puts made elsewhere
     * would change what convertBrIdToString returns.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids are consecutive from 0, and id 0 carries the name "_all" rather than a variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "isVisible");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId. Like InnerBrLookup, it has a private constructor and
   * only static members.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 46 entries, one more than the 45 layouts, because fragment_msg_detail has two tags.
     * The capacity of 46 matches that count.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      sKeys.put("layout/app_bar_login_0", com.dg.vivhapp.R.layout.app_bar_login);
      sKeys.put("layout/fragment_add_server_0", com.dg.vivhapp.R.layout.fragment_add_server);
      sKeys.put("layout/fragment_change_pwd_0", com.dg.vivhapp.R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_collect_contract_list_0", com.dg.vivhapp.R.layout.fragment_collect_contract_list);
      sKeys.put("layout/fragment_contract_detail_list_0", com.dg.vivhapp.R.layout.fragment_contract_detail_list);
      sKeys.put("layout/fragment_contract_list_0", com.dg.vivhapp.R.layout.fragment_contract_list);
      sKeys.put("layout/fragment_dashboard_0", com.dg.vivhapp.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_home_0", com.dg.vivhapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.dg.vivhapp.R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_detail_0", com.dg.vivhapp.R.layout.fragment_msg_detail);
      // Second key for the same layout id as the line above: the layout-v26 tag also resolves to
      // R.layout.fragment_msg_detail, matching the two-tag case in getDataBinder.
      sKeys.put("layout-v26/fragment_msg_detail_0", com.dg.vivhapp.R.layout.fragment_msg_detail);
      sKeys.put("layout/fragment_msg_detail_content_0", com.dg.vivhapp.R.layout.fragment_msg_detail_content);
      sKeys.put("layout/fragment_msg_detail_list_0", com.dg.vivhapp.R.layout.fragment_msg_detail_list);
      sKeys.put("layout/fragment_msg_list_0", com.dg.vivhapp.R.layout.fragment_msg_list);
      sKeys.put("layout/fragment_my_info_0", com.dg.vivhapp.R.layout.fragment_my_info);
      sKeys.put("layout/fragment_person_0", com.dg.vivhapp.R.layout.fragment_person);
      sKeys.put("layout/fragment_register_0", com.dg.vivhapp.R.layout.fragment_register);
      sKeys.put("layout/fragment_report_0", com.dg.vivhapp.R.layout.fragment_report);
      sKeys.put("layout/fragment_search_0", com.dg.vivhapp.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_company_0", com.dg.vivhapp.R.layout.fragment_search_company);
      sKeys.put("layout/fragment_search_out_company_0", com.dg.vivhapp.R.layout.fragment_search_out_company);
      sKeys.put("layout/fragment_search_person_0", com.dg.vivhapp.R.layout.fragment_search_person);
      sKeys.put("layout/fragment_set_out_permission_0", com.dg.vivhapp.R.layout.fragment_set_out_permission);
      sKeys.put("layout/fragment_set_server_0", com.dg.vivhapp.R.layout.fragment_set_server);
      sKeys.put("layout/fragment_setting_0", com.dg.vivhapp.R.layout.fragment_setting);
      sKeys.put("layout/fragment_update_0", com.dg.vivhapp.R.layout.fragment_update);
      sKeys.put("layout/fragment_work_order_0", com.dg.vivhapp.R.layout.fragment_work_order);
      sKeys.put("layout/item_contract_detail_data_0", com.dg.vivhapp.R.layout.item_contract_detail_data);
      sKeys.put("layout/item_contract_detail_head_0", com.dg.vivhapp.R.layout.item_contract_detail_head);
      sKeys.put("layout/item_contract_head_0", com.dg.vivhapp.R.layout.item_contract_head);
      sKeys.put("layout/item_contract_logo_0", com.dg.vivhapp.R.layout.item_contract_logo);
      sKeys.put("layout/item_grid_0", com.dg.vivhapp.R.layout.item_grid);
      sKeys.put("layout/item_home_content_grid_0", com.dg.vivhapp.R.layout.item_home_content_grid);
      sKeys.put("layout/item_msg_detail_card_0", com.dg.vivhapp.R.layout.item_msg_detail_card);
      sKeys.put("layout/item_msg_detail_item_0", com.dg.vivhapp.R.layout.item_msg_detail_item);
      sKeys.put("layout/item_msg_detail_text_0", com.dg.vivhapp.R.layout.item_msg_detail_text);
      sKeys.put("layout/item_msg_list_0", com.dg.vivhapp.R.layout.item_msg_list);
      sKeys.put("layout/item_search_company_0", com.dg.vivhapp.R.layout.item_search_company);
      sKeys.put("layout/item_search_result_0", com.dg.vivhapp.R.layout.item_search_result);
      sKeys.put("layout/item_set_server_0", com.dg.vivhapp.R.layout.item_set_server);
      sKeys.put("layout/item_tag_0", com.dg.vivhapp.R.layout.item_tag);
      sKeys.put("layout/item_tag_header_0", com.dg.vivhapp.R.layout.item_tag_header);
      sKeys.put("layout/item_update_item_0", com.dg.vivhapp.R.layout.item_update_item);
      sKeys.put("layout/item_work_group_0", com.dg.vivhapp.R.layout.item_work_group);
      sKeys.put("layout/item_work_order_grid_item_0", com.dg.vivhapp.R.layout.item_work_order_grid_item);
      // Keys here must equal the tag literals checked in getDataBinder character for character. If
      // one differed, getLayoutId would return an id for that tag, and building the binding for a
      // view carrying it would then throw on the tag check.
      sKeys.put("layout/layout_no_data_0", com.dg.vivhapp.R.layout.layout_no_data);
    }

    private InnerLayoutIdLookup() {}
  }
}
