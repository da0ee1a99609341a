package app.databinding;

import a.b.e_2;
import a.b.j;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.model.Usage;
import app.ui.usage.adapter.UsageAdapter;

import c.a.b.a.a_2;

import com.zalvirio.truck.ui.usage.UsageViewModel;

public class UsageFragmentBindingImpl extends FragmentUsageBinding  {

    public static final android.util.SparseIntArray sIncludes = null;

    public final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * The -1 set here is replaced by 4 in initDirtyFlags before the constructor returns.
     */
    public long dirtyFlags = -1L;

    public UsageFragmentBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes));
    }

    // the layout's views are mapped before the super constructor receives the list
    private UsageFragmentBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the list and bindings[0] the root layout. The count of 2 passed above
        // matches these two slots, and the single observed field is id 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usageList.setTag(null);
        root.setTag(a_2.dataBinding, this);
        initDirtyFlags();
    }

    /**
     * Bit 0x4 marks the first pass, so b() runs its body before any view model or list change is
     * recorded.
     */
    public void initDirtyFlags() {
        synchronized(this) {
            this.dirtyFlags = 4L;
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
            case 0 :
                return onChangeUsages((j<Usage>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUsages(j<Usage> object, int fieldId) {
        // Only field id 0 marks the list dirty with bit 0x1. Other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(UsageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        a(3);
        super.e();
    }
    @Override
    public void b() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes recorded while the rest of this
        // pass runs then stay set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UsageViewModel viewModel = this.viewModel;
        j<Usage> usages = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, usages stays null and the adapter receives null items.
            if (viewModel != null) {
                // read viewModel.usages
                usages = viewModel.getUsages();
            }
            a(0, usages);

            if ((dirtyFlags & 0x7L) != 0) {
                RecyclerView.Adapter adapter = this.usageList.getAdapter();
                // Adapters of any other type are left untouched.
                UsageAdapter usageAdapter = adapter instanceof UsageAdapter ? (UsageAdapter) adapter : null;
                if (usageAdapter != null) {
                    usageAdapter.items = usages;
                    // tell the adapter's observers that the items changed
                    usageAdapter.a_5.a();
                }
            }
        }
    }
}
