package app.databinding;

import a.b.e_2;
import a.b.j;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import app.model.Vehicle;
import app.ui.vehicles.VehicleAdapter;

import c.a.b.a.a_2;

import com.zalvirio.truck.ui.main.vehicles.VehiclesViewModel;

public class FragmentVehiclesBindingImpl extends FragmentVehiclesBinding  {

    public static final android.util.SparseIntArray sIncludes = null;

    public final android.widget.FrameLayout rootLayout;

    /**
     * The -1 set here is replaced by 4 in initDirtyFlags before the constructor returns.
     */
    public long dirtyFlags = -1L;

    public FragmentVehiclesBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes));
    }

    // the layout's views are mapped before the super constructor receives the list
    private FragmentVehiclesBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the list and bindings[0] the root FrameLayout. The count of 2 above
        // covers both slots, and one field is observed.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vehiclesList.setTag(null);
        root.setTag(a_2.dataBinding, this);
        initDirtyFlags();
    }

    /**
     * Bit 0x4 forces the first pass. Bit 0x1 marks a vehicles-list change and bit 0x2 a new view
     * model.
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
                return onChangeVehicles((j<Vehicle>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVehicles(j<Vehicle> object, int fieldId) {
        // Changes with any field id other than 0 are not recorded.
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
        a(3);
        super.e();
    }
    @Override
    public void b() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps changes that arrive during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehiclesViewModel viewModel = this.viewModel;
        j<Vehicle> vehicles = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model leaves vehicles null, and the adapter then gets null items.
            if (viewModel != null) {
                // read viewModel.vehicles
                vehicles = viewModel.getVehicles();
            }
            a(0, vehicles);

            if ((dirtyFlags & 0x7L) != 0) {
                RecyclerView.Adapter adapter = this.vehiclesList.getAdapter();
                // Only a VehicleAdapter receives the items. Any other adapter, or none, is
                // skipped.
                VehicleAdapter vehicleAdapter = adapter instanceof VehicleAdapter ? (VehicleAdapter) adapter : null;
                if (vehicleAdapter != null) {
                    vehicleAdapter.items = vehicles;
                    // tell the adapter's observers that the items changed
                    vehicleAdapter.a_5.a();
                }
            }
        }
    }
}
