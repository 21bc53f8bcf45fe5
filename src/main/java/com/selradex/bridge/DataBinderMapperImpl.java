/*
 * Maps layout resource ids to data-binding classes: LAYOUT_INDEX turns the test_fragment layout id
 * into local index 1, and getDataBinder uses that index plus the root view's tag to build a
 * TestFragmentBindingImpl. getLayoutId and convertBrIdToString read the two static lookup tables.
 * collectDependencies returns five further mappers from other libraries alongside this one.
 */
package com.selradex.bridge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camera.littlesweets.R;
import com.selradex.bridge.databinding.TestFragmentBindingImpl;

import app.common.text.util.StringFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids not in this table read back as 0, which is why callers test for a value above 0.
   */
  public static final SparseIntArray LAYOUT_INDEX = new SparseIntArray(1);

  static {
    LAYOUT_INDEX.put(R.layout.test_fragment, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calrinex.core.DataBinderMapperImpl());
    result.add(new com.calrinex.ui.DataBinderMapperImpl());
    result.add(new com.calrinex.web.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_INDEX.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a view of this layout carrying any other tag is rejected
          // with an exception instead of being bound.
          if ("layout/test_fragment_0".equals(tag)) {
            return new TestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for test_fragment is invalid. Received: ", tag));
        }
      }
    }
    // Layout ids missing from LAYOUT_INDEX give null here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_INDEX.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for every input, including a known layout, this
      // method either throws or returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example the tag layout/test_fragment_0 gives R.layout.test_fragment, while null or any
    // other tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_NAME_TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named _all, is registered; any other id gives null.
    String tmpVal = BrIdLookup.BR_ID_TO_NAME.get(localId);
    return tmpVal;
  }

  public static class BrIdLookup {
    public static final SparseArray<String> BR_ID_TO_NAME = new SparseArray<String>(1);
    static {
      BR_ID_TO_NAME.put(0, "_all");
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> LAYOUT_NAME_TO_ID = new HashMap<String, Integer>(1);
    static {
      LAYOUT_NAME_TO_ID.put("layout/test_fragment_0", R.layout.test_fragment);
    }
  }
}
