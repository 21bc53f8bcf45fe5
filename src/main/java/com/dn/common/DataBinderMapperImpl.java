/*
 * Builds the binding for an inflated root of this module's two layouts, dialog_re_confirm and
 * pic_title_bar. A table turns each app-wide layout resource id into a local index, 1 or 2, and
 * the switch picks the binding class by that index. The root's tag must name the same layout
 * before a binding is built. getLayoutId maps such a tag back to its resource id.
 */
package com.dn.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camera.littlesweets.R;
import com.dn.common.databinding.DialogReConfirmBindingImpl;
import com.dn.common.databinding.PicTitleBarBindingImpl;

/**
 * Maps this module's layout ids and root-view tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get gives 0 for any id not put in the table, and 0
   * means the layout is not handled here.
   */
  private static final int LAYOUT_DIALOGRECONFIRM = 1;
  private static final int LAYOUT_PICTITLEBAR = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_re_confirm, LAYOUT_DIALOGRECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_title_bar, LAYOUT_PICTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids fall through to the null result below without reading the tag.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGRECONFIRM: {
          if ("layout/dialog_re_confirm_0".equals(tag)) {
            return new DialogReConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_re_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_PICTITLEBAR: {
          if ("layout/pic_title_bar_0".equals(tag)) {
            return new PicTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pic_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks the first view's tag; the result is null either way.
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
      case "layout/dialog_re_confirm_0":
        return R.layout.dialog_re_confirm;
      case "layout/pic_title_bar_0":
        return R.layout.pic_title_bar;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name.
    return localId == 0 ? "_all" : null;
  }
}
