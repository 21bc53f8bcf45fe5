/*
 * Concrete binding for the mine screen, whose layout includes six child layouts. mapBindings fills
 * an 18-slot array: scrollView at 0, rootLayout at 1, llButtons at 2, the six child bindings at 3
 * to 8 and views found by id at 9 to 17. This binding owns the children and passes the lifecycle
 * owner, invalidation, pending checks and execution on to each of them. dirtyFlags keeps one bit
 * per child for field changes plus bit 0x40 for a full invalidation.
 */
package com.dn.picture.databinding;

import com.camera.littlesweets.R;

public class MineFragmentLayoutBindingImpl extends MineFragmentLayoutBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Index 1 (rootLayout) holds item_mine_info and item_mine_vip in slots 3 and 4, and index
        // 2 (llButtons) holds four includes in slots 5 to 8. The 18 matches the array size passed
        // to mapBindings.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(1,
            new String[] {"item_mine_info", "item_mine_vip"},
            new int[] {3, 4},
            new int[] {R.layout.item_mine_info, R.layout.item_mine_vip});
        // Slot order inside llButtons is not field order: slots 5, 6, 7 and 8 go to
        // mineLayoutThird, mineLayoutFirst, feedLayout and mineLayoutSecond.
        includes.setIncludes(2,
            new String[] {"item_mine_layout", "item_mine_layout", "item_mine_feed_layout", "item_mine_layout"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.item_mine_layout, R.layout.item_mine_layout, R.layout.item_mine_feed_layout, R.layout.item_mine_layout});
        viewIds = new android.util.SparseIntArray();
        // Plain views take slots 9 to 17, after the scroll view, the two containers and the six
        // includes.
        viewIds.put(R.id.iv_mine_head, 9);
        viewIds.put(R.id.mine_status_bar, 10);
        viewIds.put(R.id.tv_mine, 11);
        viewIds.put(R.id.menuTop, 12);
        viewIds.put(R.id.ll_mine_first, 13);
        viewIds.put(R.id.magicIndicator, 14);
        viewIds.put(R.id.next, 15);
        viewIds.put(R.id.vpWorks, 16);
        viewIds.put(R.id.flAdContain, 17);
    }
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner, null included, goes to this binding and then to all six children, so
        // every child observes under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.infoLayout.setLifecycleOwner(lifecycleOwner);
        this.llVip.setLifecycleOwner(lifecycleOwner);
        this.mineLayoutThird.setLifecycleOwner(lifecycleOwner);
        this.mineLayoutFirst.setLifecycleOwner(lifecycleOwner);
        this.feedLayout.setLifecycleOwner(lifecycleOwner);
        this.mineLayoutSecond.setLifecycleOwner(lifecycleOwner);
    }
    public MineFragmentLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Size 18 covers slots 0 to 17. Passing includes lets mapBindings place the child bindings
        // in slots 3 to 8 beside the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }
    private MineFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the count of observed local fields, numbered 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.ImageView) bindings[9]
                , (com.dn.picture.databinding.ItemMineFeedLayoutBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (com.dn.picture.databinding.ItemMineInfoBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (com.dn.picture.databinding.ItemMineLayoutBinding) bindings[6]
                , (com.dn.picture.databinding.ItemMineLayoutBinding) bindings[8]
                , (com.dn.picture.databinding.ItemMineLayoutBinding) bindings[5]
                , (com.dn.picture.databinding.ItemMineVipBinding) bindings[4]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
                , (android.widget.Space) bindings[12]
                , (com.calrinex.ui.widget.AutoStateInsetView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (androidx.viewpager2.widget.ViewPager2) bindings[16]
                );
        // Registers this binding as each child's container. llButtons, scrollView and rootLayout
        // are plain views and have their tags cleared instead.
        setContainedBinding(this.feedLayout);
        setContainedBinding(this.infoLayout);
        this.llButtons.setTag(null);
        setContainedBinding(this.mineLayoutFirst);
        setContainedBinding(this.mineLayoutSecond);
        setContainedBinding(this.mineLayoutThird);
        setContainedBinding(this.llVip);
        // scrollView sits in slot 0 and rootLayout in slot 1; rootLayout is the parent of the info
        // and VIP includes.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the next bit after the six child bits 0x1 to 0x20, and it replaces rather
            // than adds to any bits set before. Each child is then invalidated, so each requests
            // its own rebind.
            dirtyFlags = 0x40L;
        }
        this.infoLayout.invalidateAll();
        this.llVip.invalidateAll();
        this.mineLayoutThird.invalidateAll();
        this.mineLayoutFirst.invalidateAll();
        this.feedLayout.invalidateAll();
        this.mineLayoutSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the children in a fixed order, and the first true ends
        // the check. For example, flags 0 with llVip pending returns true without asking the last
        // four children.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        if (llVip.hasPendingBindings()) {
            return true;
        }
        if (mineLayoutThird.hasPendingBindings()) {
            return true;
        }
        if (mineLayoutFirst.hasPendingBindings()) {
            return true;
        }
        if (feedLayout.hasPendingBindings()) {
            return true;
        }
        if (mineLayoutSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 map to the bits 0x1 feed, 0x2 second, 0x4 info, 0x8 vip, 0x10 first and
        // 0x20 third. For example, (3, obj, 0) calls setVipDirty(0), which ORs in 0x8 and returns
        // true, while an id of 6 or more falls through to false.
        switch (localFieldId) {
            case 0 :
                return setFeedDirty(fieldId);
            case 1 :
                return setMineLayoutSecondDirty(fieldId);
            case 2 :
                return setInfoDirty(fieldId);
            case 3 :
                return setVipDirty(fieldId);
            case 4 :
                return setMineLayoutFirstDirty(fieldId);
            case 5 :
                return setMineLayoutThirdDirty(fieldId);
        }
        return false;
    }
    // Each included binding marks its own bit in dirtyFlags when all of its fields change.
    public final boolean setFeedDirty(int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false and leaves dirtyFlags as it was.
        // The OR keeps bits already set by other children, so flags 0x8 become 0x9.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean setMineLayoutSecondDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean setInfoDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean setVipDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean setMineLayoutFirstDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean setMineLayoutThirdDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the children run, so a bit set by a change during this pass
            // survives for the next one instead of being wiped.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings. This binding has no variables of
        // its own and writes nothing to its own views.
        executeBindingsOn(infoLayout);
        executeBindingsOn(llVip);
        executeBindingsOn(mineLayoutThird);
        executeBindingsOn(mineLayoutFirst);
        executeBindingsOn(feedLayout);
        executeBindingsOn(mineLayoutSecond);
    }
}
