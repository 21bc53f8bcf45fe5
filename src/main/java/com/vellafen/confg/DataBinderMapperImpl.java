/*
 * Data binding looks layouts up here. A layout id passes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local id, and the root view's tag must match the layout's tag before a
 * ConfigDebugFragmentBindingImpl is built. getLayoutId goes the other way, from a tag to a layout
 * id.
 */
package com.vellafen.confg;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camera.littlesweets.R;
import com.vellafen.confg.databinding.ConfigDebugFragmentBindingImpl;

/**
 * Maps this module's layout ids and root-view tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get answers 0 for an unknown key, which
   * getDataBinder reads as a layout that is not this module's.
   */
  private static final int LAYOUT_CONFIGDEBUGFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_debug_fragment, LAYOUT_CONFIGDEBUGFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // An untagged root means the view was not inflated from a data binding layout.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CONFIGDEBUGFRAGMENT: {
          if ("layout/config_debug_fragment_0".equals(tag)) {
            return new ConfigDebugFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_debug_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here binds several root views, so after the tag check this always answers null.
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/config_debug_fragment_0":
        return R.layout.config_debug_fragment;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
