/*
 * Resolves a layout resource id and its inflated root view to the binding object for that layout.
 * It also answers the reverse questions the binding framework asks: which layout a root tag names,
 * and which variable name a bindable id has. A layout id is first turned into a small internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the tag
 * that layout carries, and the binding is built only on a match. The two nested holder classes
 * keep the reverse tables, which are built on first use and must stay in step with BR and with the
 * tag strings in the switch.
 */
package net.zentetro.mvvmposts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import net.zentetro.mvvmposts.databinding.ActivityCategoryDetailBindingImpl;
import net.zentetro.mvvmposts.databinding.ActivityChangePasswordBindingImpl;
import net.zentetro.mvvmposts.databinding.ActivityFilterBindingImpl;
import net.zentetro.mvvmposts.databinding.ActivityLoginBindingImpl;
import net.zentetro.mvvmposts.databinding.ActivityPostListBindingImpl;
import net.zentetro.mvvmposts.databinding.ActivityShopDetailBindingImpl;
import net.zentetro.mvvmposts.databinding.AssetListHeaderBindingImpl;
import net.zentetro.mvvmposts.databinding.CategoryItemPostBindingImpl;
import net.zentetro.mvvmposts.databinding.EntryBindingImpl;
import net.zentetro.mvvmposts.databinding.ItemFilterListBindingImpl;
import net.zentetro.mvvmposts.databinding.ItemPostBindingImpl;

/**
 * The app's mapper: it makes the binding of each bound layout from the layout id, after checking
 * the root tag the layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 11, so that 0, which SparseIntArray.get returns for a key it
   * lacks, can mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYFILTER = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYPOSTLIST = 5;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 6;

  private static final int LAYOUT_ASSETLISTHEADER = 7;

  private static final int LAYOUT_CATEGORYITEMPOST = 8;

  private static final int LAYOUT_ENTRY = 9;

  private static final int LAYOUT_ITEMFILTERLIST = 10;

  private static final int LAYOUT_ITEMPOST = 11;

  /**
   * Maps an R.layout id to an internal number, and is sized for the eleven entries the static
   * block puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.zentetro.mvvmposts.R.layout.activity_category_detail, LAYOUT_ACTIVITYCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.zentetro.mvvmposts.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.zentetro.mvvmposts.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.zentetro.mvvmposts.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.zentetro.mvvmposts.R.layout.activity_post_list, LAYOUT_ACTIVITYPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.zentetro.mvvmposts.R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.zentetro.mvvmposts.R.layout.asset_list_header, LAYOUT_ASSETLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.zentetro.mvvmposts.R.layout.category_item_post, LAYOUT_CATEGORYITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.zentetro.mvvmposts.R.layout.entry, LAYOUT_ENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.zentetro.mvvmposts.R.layout.item_filter_list, LAYOUT_ITEMFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.zentetro.mvvmposts.R.layout.item_post, LAYOUT_ITEMPOST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside the table yields 0, skips the tag check and falls through to return null,
    // which tells the caller this mapper does not handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout and its variant; a root without one cannot be matched and
      // fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag of its own layout, ending in _0. For example, the item_post
      // layout with a root tagged layout/entry_0 throws IllegalArgumentException instead of
      // building the wrong binding. The table holds only the numbers 1 to 11, so each positive
      // value reaches a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYDETAIL: {
          if ("layout/activity_category_detail_0".equals(tag)) {
            return new ActivityCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTLIST: {
          if ("layout/activity_post_list_0".equals(tag)) {
            return new ActivityPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDETAIL: {
          if ("layout/activity_shop_detail_0".equals(tag)) {
            return new ActivityShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSETLISTHEADER: {
          if ("layout/asset_list_header_0".equals(tag)) {
            return new AssetListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for asset_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMPOST: {
          if ("layout/category_item_post_0".equals(tag)) {
            return new CategoryItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTRY: {
          if ("layout/entry_0".equals(tag)) {
            return new EntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERLIST: {
          if ("layout/item_filter_list_0".equals(tag)) {
            return new ItemFilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST: {
          if ("layout/item_post_0".equals(tag)) {
            return new ItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a <merge> root, so none binds to several views.
    if(views == null || views.length == 0) {
      // A null or empty array gives null before any lookup, so views[0] below is always present.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout without a tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once a tag is present every layout, known or not, ends in null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Needs an exact string match; for example, layout/entry_0 gives R.layout.entry. The holder
    // class is loaded, and its table built, on the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives the field name for a BR id; for example, 7 gives viewModel. An id outside 0 to 10
    // returns null, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters library's mapper as the single dependency of this mapper, and the
    // list is sized for that one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys and names match the BR constants one for one, so a new variable needs an entry here and
     * in BR under the same number.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageFilterData");
      sKeys.put(2, "filterViewModel");
      sKeys.put(3, "activity");
      sKeys.put(4, "data");
      sKeys.put(5, "imageUrl");
      sKeys.put(6, "values");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "shopName");
      sKeys.put(9, "placeHolderColor");
      sKeys.put(10, "shopAsset");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder. Each key here must equal the string its case
     * compares against, or getLayoutId and getDataBinder disagree about the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_category_detail_0", net.zentetro.mvvmposts.R.layout.activity_category_detail);
      sKeys.put("layout/activity_change_password_0", net.zentetro.mvvmposts.R.layout.activity_change_password);
      sKeys.put("layout/activity_filter_0", net.zentetro.mvvmposts.R.layout.activity_filter);
      sKeys.put("layout/activity_login_0", net.zentetro.mvvmposts.R.layout.activity_login);
      sKeys.put("layout/activity_post_list_0", net.zentetro.mvvmposts.R.layout.activity_post_list);
      sKeys.put("layout/activity_shop_detail_0", net.zentetro.mvvmposts.R.layout.activity_shop_detail);
      sKeys.put("layout/asset_list_header_0", net.zentetro.mvvmposts.R.layout.asset_list_header);
      sKeys.put("layout/category_item_post_0", net.zentetro.mvvmposts.R.layout.category_item_post);
      sKeys.put("layout/entry_0", net.zentetro.mvvmposts.R.layout.entry);
      sKeys.put("layout/item_filter_list_0", net.zentetro.mvvmposts.R.layout.item_filter_list);
      sKeys.put("layout/item_post_0", net.zentetro.mvvmposts.R.layout.item_post);
    }
  }
}
