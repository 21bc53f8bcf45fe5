/*
 * Turns a layout resource id and its inflated root view into the matching binding object for six
 * layouts. getDataBinder first maps the resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries that layout's tag and only
 * then builds the binding. getLayoutId goes the other way, from tag to resource id. A null or 0
 * result tells the data binding library that the layout is not one of these.
 */
package com.dn.sharingan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camera.littlesweets.R;
import com.dn.sharingan.databinding.ActivityDebugMainBindingImpl;
import com.dn.sharingan.databinding.ActivityMainBindingImpl;
import com.dn.sharingan.databinding.ActivityToolsBindingImpl;
import com.dn.sharingan.databinding.DefaultPrivacyDialogBindingImpl;
import com.dn.sharingan.databinding.FragmentSplashBindingImpl;
import com.dn.sharingan.databinding.RvLayoutFuncItemBindingImpl;

/**
 * Maps this module's layout ids and root-view tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free
   * to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYDEBUGMAIN = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_ACTIVITYTOOLS = 3;
  private static final int LAYOUT_DEFAULTPRIVACYDIALOG = 4;
  private static final int LAYOUT_FRAGMENTSPLASH = 5;
  private static final int LAYOUT_RVLAYOUTFUNCITEM = 6;

  /**
   * Capacity 6 matches the six puts below; the keys are R.layout ids and the values are the
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_main, LAYOUT_ACTIVITYDEBUGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_privacy_dialog, LAYOUT_DEFAULTPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_layout_func_item, LAYOUT_RVLAYOUTFUNCITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside this module yields 0, which skips the switch and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what picks and checks the binding class, so a root without one fails at once
      // instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_splash maps to 5, so the LAYOUT_FRAGMENTSPLASH case runs; a
      // root tagged "layout/fragment_splash_0" gets a FragmentSplashBindingImpl, and any other tag
      // throws IllegalArgumentException.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYDEBUGMAIN: {
          if ("layout/activity_debug_main_0".equals(tag)) {
            return new ActivityDebugMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new ActivityToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
        case LAYOUT_DEFAULTPRIVACYDIALOG: {
          if ("layout/default_privacy_dialog_0".equals(tag)) {
            return new DefaultPrivacyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_privacy_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case LAYOUT_RVLAYOUTFUNCITEM: {
          if ("layout/rv_layout_func_item_0".equals(tag)) {
            return new RvLayoutFuncItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_layout_func_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of roots yields null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout whose first root has no tag still throws, but every other path returns null,
    // because none of these layouts is built from several roots.
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, because a switch on a null String would
    // throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_debug_main_0":
        return R.layout.activity_debug_main;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_tools_0":
        return R.layout.activity_tools;
      case "layout/default_privacy_dialog_0":
        return R.layout.default_privacy_dialog;
      case "layout/fragment_splash_0":
        return R.layout.fragment_splash;
      case "layout/rv_layout_func_item_0":
        return R.layout.rv_layout_func_item;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all", the id that stands for every bindable property; any other id
    // returns null.
    return localId == 0 ? "_all" : null;
  }
}
