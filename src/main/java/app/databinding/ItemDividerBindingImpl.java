package app.databinding;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public class ItemDividerBindingImpl extends ItemDividerBinding  {

    public static final android.util.SparseIntArray sIncludes = null;

    public final android.widget.FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemDividerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, the root FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sIncludes));
    }

    // the layout's views are mapped before the super constructor runs
    private ItemDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit. There are no values to push, so executeBindings() just clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
