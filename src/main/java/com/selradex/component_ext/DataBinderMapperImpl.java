/*
 * Maps layout ids and view tags of this module to ViewDataBinding instances, handling only the
 * title bar layout and listing six other mappers in a. layoutIds turns a global layout id into a
 * local case number that b switches on. LayoutIdLookup gives the reverse path from tag to layout
 * id for d.
 */
package com.selradex.component_ext;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import f.m.c;
import f.m.d;

import app.component.ext.Layouts;
import app.component.ext.binding.TitlebarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends c {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for absent keys, which the
     * methods below read as a layout this class does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);
    static  {
        layoutIds.put(Layouts.component_ext_view_titlebar, 1);
    }

    @Override
    public List<c> a() {
        ArrayList<c> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.selradex.component_res.DataBinderMapperImpl());
        result.add(new com.calrinex.core.DataBinderMapperImpl());
        result.add(new com.calrinex.ui.DataBinderMapperImpl());
        result.add(new com.calrinex.web.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(d bindingComponent, View view, int layoutId) {
        // Example: Layouts.component_ext_view_titlebar gives 1 and reaches the switch, while any
        // other id gives 0 and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly; a title bar view carrying any other tag fails
                    // with IllegalArgumentException instead of returning null.
                    if ("layout/component_ext_view_titlebar_0".equals(tag)) {
                        return new TitlebarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_ext_view_titlebar is invalid. Received: " + tag);
                }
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
            // Only the first view's tag is checked, and no layout here is handled for view arrays,
            // so this method returns null in every case that does not throw.
            final Object tag = views[0].getTag();
            if((tag == null)) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int d(String tag) {
        // Null and unknown tags both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(1);

        static {
            layoutIdByTag.put("layout/component_ext_view_titlebar_0", Layouts.component_ext_view_titlebar);
        }
    }
}
