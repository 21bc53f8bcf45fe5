/*
 * Builds the debug activity's binding from an inflated root. One mapBindings pass over the view
 * tree fills an array indexed by the numbers in sViewsWithIds, and the private constructor casts
 * those slots into the nine fields. The layout binds no variables or expressions, so rebinding
 * only tracks mDirtyFlags under the instance lock: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.calrinex.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.camera.littlesweets.R;

public class DebugActivityBindingImpl extends DebugActivityBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so the nine ids take slots 1 to 9. That is why mapBindings below
        // is asked for 10 slots, one more than the highest number here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_environment, 1);
        sViewsWithIds.put(R.id.change_model, 2);
        sViewsWithIds.put(R.id.environment, 3);
        sViewsWithIds.put(R.id.base_params, 4);
        sViewsWithIds.put(R.id.market_params, 5);
        sViewsWithIds.put(R.id.cfg, 6);
        sViewsWithIds.put(R.id.refresh_config, 7);
        sViewsWithIds.put(R.id.open_log, 8);
        sViewsWithIds.put(R.id.pocket_test, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DebugActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DebugActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by number, not position: e.g. slot 4 (base_params) becomes
        // baseParams, the first view argument, and slot 1 becomes currentEnvironment, the fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's plain tag is cleared first; setRootTag then records this binding against the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
