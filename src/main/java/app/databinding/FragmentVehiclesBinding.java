/*
 * Base binding for the fragment_vehicles layout. It holds the layout's RecyclerView and the
 * current VehiclesViewModel, and inflate() builds the concrete binding through DataBindingUtil
 * with the default binding component. Subclasses must implement setViewModel, which stores the
 * model in the field that getViewModel returns.
 */
package app.databinding;

import android.databinding.DataBindingUtil;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvirio.truck.ui.main.vehicles.VehiclesViewModel;
import com.truck.driving.simulator.skins.R;

public abstract class FragmentVehiclesBinding extends ViewDataBinding {

    /**
     * The concrete binding pushes the view model's vehicles into the VehicleAdapter attached to
     * this list.
     */
    public final android.support.v7.widget.RecyclerView vehiclesList;

    public VehiclesViewModel viewModel;

    public FragmentVehiclesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView vehiclesList) {
        super(bindingComponent, root, localFieldCount);
        this.vehiclesList = vehiclesList;
    }
    public abstract void setViewModel(VehiclesViewModel viewModel);

    public VehiclesViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentVehiclesBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        return (FragmentVehiclesBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_vehicles, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
