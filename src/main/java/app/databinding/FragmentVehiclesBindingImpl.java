/*
 * Keeps the vehicle RecyclerView in step with a VehiclesViewModel through a bit mask of pending
 * changes. setViewModel sets 0x2, a change to the observed list sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x4. executeBindings takes and clears the mask, reads the list from the
 * model and registers it in slot 0 for change callbacks. It then hands the list to the
 * VehicleAdapter already attached to vehiclesList; if no such adapter is attached, that pass
 * pushes nothing.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import app.model.Vehicle;
import app.ui.vehicles.VehicleAdapter;

import com.zalvirio.truck.ui.main.vehicles.VehiclesViewModel;

public class FragmentVehiclesBindingImpl extends FragmentVehiclesBinding  {

    public static final android.util.SparseIntArray sIncludes = null;

    public final android.widget.FrameLayout rootLayout;

    /**
     * The -1 set here is replaced by 4 in invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1L;

    public FragmentVehiclesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 2: index 0 is the root FrameLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sIncludes));
    }

    // the layout's views are mapped before the super constructor receives the list
    private FragmentVehiclesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vehiclesList.setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) find this binding. invalidateAll runs
        // last so that the first pass sees every field set.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * This overwrites the mask instead of OR-ing into it, so any pending 0x1 or 0x2 bits are
     * replaced by 0x4, which still passes the 0x7 check in executeBindings.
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
        if (3 == variableId) {
            setViewModel((VehiclesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicles((ObservableList<Vehicle>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVehicles(ObservableList<Vehicle> object, int fieldId) {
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
    public void setViewModel(VehiclesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets a bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehiclesViewModel viewModel = this.viewModel;
        ObservableList<Vehicle> vehicles = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model leaves vehicles null, and updateRegistration(0, null) then stops
            // observing the previous list.
            if (viewModel != null) {
                // read viewModel.vehicles
                vehicles = viewModel.getVehicles();
            }
            updateRegistration(0, vehicles);

            if ((dirtyFlags & 0x7L) != 0) {
                RecyclerView.Adapter adapter = this.vehiclesList.getAdapter();
                VehicleAdapter vehicleAdapter = adapter instanceof VehicleAdapter ? (VehicleAdapter) adapter : null;
                if (vehicleAdapter != null) {
                    vehicleAdapter.setVehicles(vehicles);
                    // tell the adapter's observers that the items changed
                    vehicleAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
