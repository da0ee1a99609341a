package app.databinding;

import a.b.e_2;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import c.a.b.a.a_2;

public class ItemDividerBindingImpl extends ItemDividerBinding  {

    public static final android.util.SparseIntArray sIncludes = null;

    public final android.widget.FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemDividerBindingImpl(e_2 bindingComponent, View root) {
        // Only one slot is mapped, the root FrameLayout.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 1, sIncludes));
    }

    // the layout's views are mapped before the super constructor runs
    private ItemDividerBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so a(int, Object, int) has no cases and always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(a_2.dataBinding, this);
        initDirtyFlags();
    }

    public void initDirtyFlags() {
        synchronized(this) {
            // 0x1 is the only dirty bit. There are no values to push, so b() just clears it.
            this.dirtyFlags = 1L;
        }
        e();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
