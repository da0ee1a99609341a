/*
 * Keeps the usage RecyclerView in step with a UsageViewModel through a bit mask of pending
 * changes. setViewModel sets 0x2, a change to the observed usage list sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings takes and clears the mask, reads the
 * items from the model, and registers them in observable slot 0 so later list changes come back
 * through onFieldChange. It then passes them to the UsageAdapter already attached to usageList; if
 * no UsageAdapter is attached when a pass runs, that pass pushes nothing.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.model.Usage;
import app.ui.usage.adapter.UsageAdapter;

import com.zalvirio.truck.ui.usage.UsageViewModel;

public class UsageFragmentBindingImpl extends FragmentUsageBinding  {

    public static final android.util.SparseIntArray sIncludes = null;

    public final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * The -1 set here is replaced by 4 in invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1L;

    public UsageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 2: index 0 is the root ConstraintLayout and index 1 is the RecyclerView
        // passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sIncludes));
    }

    // the layout's views are mapped before the super constructor receives the list
    private UsageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which executeBindings fills with the usage list.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usageList.setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) return this binding. invalidateAll comes
        // after every field is set.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 0x4 marks the first pass, so executeBindings() runs its body before any view model or list change is
     * recorded.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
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
        // Only variable id 3 is accepted, as the view model; any other id returns false.
        if (3 == variableId) {
            setViewModel((UsageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsages((ObservableList<Usage>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUsages(ObservableList<Usage> object, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning true lets the base class schedule a
        // rebind.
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
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the lock, so a change during the pass keeps its bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UsageViewModel viewModel = this.mViewModel;
        ObservableList<Usage> usages = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model leaves usages null, and updateRegistration(0, null) then stops
            // observing the old list.
            if (viewModel != null) {
                // read viewModel.items
                usages = viewModel.getItems();
            }
            updateRegistration(0, usages);

            if ((dirtyFlags & 0x7L) != 0) {
                RecyclerView.Adapter adapter = this.usageList.getAdapter();
                UsageAdapter usageAdapter = adapter instanceof UsageAdapter ? (UsageAdapter) adapter : null;
                if (usageAdapter != null) {
                    usageAdapter.setItems((java.util.ArrayList<Usage>) usages);
                    // tell the adapter's observers that the items changed
                    usageAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
