/*
 * Declares a binding mapper that owns no layouts of its own. Both layoutIds and
 * LayoutIdLookup.layoutIdByTag are empty, so b, c and d never produce a binding or a layout id,
 * and only a returns content: a list of five other mappers.
 */
package com.selradex.component_res;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.m.c;
import f.m.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends c {
    /**
     * With no entries, layoutIds.get returns 0 for every id, so the checks in b and c are never
     * true and neither method reads a tag.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<c> a() {
        // Same list as component_ext's a, minus this package's own mapper.
        ArrayList<c> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.calrinex.core.DataBinderMapperImpl());
        result.add(new com.calrinex.ui.DataBinderMapperImpl());
        result.add(new com.calrinex.web.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(d bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(d bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if((tag == null)) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int d(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so every non-null tag also yields 0.
        Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(0);
    }
}
