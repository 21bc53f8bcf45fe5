/*
 * Lets data binding create this module's four debug bindings: a layout resource id is first turned
 * into a local index through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag, which names the
 * layout and its variant, picks the binding class. getLayoutId runs the other way, from a tag to
 * the resource id. Ids of other modules map to nothing, so both getDataBinder methods return null
 * for them.
 */
package com.calrinex.debug;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camera.littlesweets.R;
import com.calrinex.debug.databinding.DebugActivityBindingImpl;
import com.calrinex.debug.databinding.DebugCfgFragmentBindingImpl;
import com.calrinex.debug.databinding.DebugEnvironmentFragmentBindingImpl;
import com.calrinex.debug.databinding.DebugHostItemBindingImpl;

/**
 * Maps this module's layout ids and root-view tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key.
   */
  private static final int LAYOUT_DEBUGACTIVITY = 1;
  private static final int LAYOUT_DEBUGCFGFRAGMENT = 2;
  private static final int LAYOUT_DEBUGENVIRONMENTFRAGMENT = 3;
  private static final int LAYOUT_DEBUGHOSTITEM = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_activity, LAYOUT_DEBUGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_cfg_fragment, LAYOUT_DEBUGCFGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_environment_fragment, LAYOUT_DEBUGENVIRONMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_host_item, LAYOUT_DEBUGHOSTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.debug_cfg_fragment gives 2; a layout of another module gives 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout variant, so it is rejected.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DEBUGACTIVITY: {
          // Only the _0 variant of each layout is known here; any other tag for a known layout is
          // rejected.
          if ("layout/debug_activity_0".equals(tag)) {
            return new DebugActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_activity is invalid. Received: " + tag);
        }
        case LAYOUT_DEBUGCFGFRAGMENT: {
          if ("layout/debug_cfg_fragment_0".equals(tag)) {
            return new DebugCfgFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_cfg_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DEBUGENVIRONMENTFRAGMENT: {
          if ("layout/debug_environment_fragment_0".equals(tag)) {
            return new DebugEnvironmentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_environment_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DEBUGHOSTITEM: {
          if ("layout/debug_host_item_0".equals(tag)) {
            return new DebugHostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_host_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This form, for several root views, creates no binding for any layout; it still rejects an
   * untagged first view of a known layout and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, which is not a valid resource id.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/debug_activity_0":
        return R.layout.debug_activity;
      case "layout/debug_cfg_fragment_0":
        return R.layout.debug_cfg_fragment;
      case "layout/debug_environment_fragment_0":
        return R.layout.debug_environment_fragment;
      case "layout/debug_host_item_0":
        return R.layout.debug_host_item;
    }
    return 0;
  }

  /**
   * Only id 0 has a name, "_all"; any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
