/*
 * Answers the data-binding framework's lookups for this module from tables that hold almost
 * nothing: no layout is marked as needing a tag, no tag name maps to a layout ID, and the only
 * variable name is "_all" for ID 0. Both getDataBinder overloads run the tag check and then return
 * null, so any binding object has to come from the four mappers that collectDependencies returns.
 */
package com.dn.pay.ali;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * It holds no entries here, so get(layoutId) returns the default 0 and the tag check below does
   * not throw.
   */
  public static final SparseIntArray tagRequired = new SparseIntArray(0);

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
      if(tagRequired.get(layoutId) > 0 && view.getTag() == null) {
           throw new RuntimeException("view must have a tag");
      }
      return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
      // A null or empty array returns before view[0] is read.
      if(view == null || view.length == 0)  {
          return null;
      }
      if(tagRequired.get(layoutId) > 0 && view[0].getTag() == null) {
           throw new RuntimeException("view must have a tag");
      }
      return null;
  }

  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; an unknown tag gets null from the map, which is then
    // turned into 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int id) {
    // Only ID 0 is named; any other ID gets null from SparseArray.get.
    return InnerBrLookup.nameById.get(id);
  }

  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the mappers added below; keep both in step when a module is added or
    // removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.vellafen.confg.DataBinderMapperImpl());
    result.add(new com.calrinex.debug.DataBinderMapperImpl());
    result.add(new com.calrinex.ui.DataBinderMapperImpl());
    result.add(new com.calrinex.web.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> nameById = new SparseArray<String>(1);

    static {
      nameById.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);

  }
}
