/*
 * Base binding for the item_vehicle layout. It exposes the card, icon and name views and holds the
 * bound Vehicle. Subclasses implement setVehicle, and inflate() builds the concrete binding
 * through DataBindingUtil with the default component. This class offers no getter for the vehicle.
 */
package app.databinding;

import android.databinding.DataBindingUtil;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.Vehicle;

import com.truck.driving.simulator.skins.R;

public abstract class ItemVehicleBinding extends ViewDataBinding {

    public final android.support.v7.widget.CardView card;

    public final android.widget.ImageView icon;

    public final android.widget.TextView name;

    /**
     * Written by setVehicle in the concrete binding.
     */
    public Vehicle vehicle;

    public ItemVehicleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.CardView cardVehicle, android.widget.ImageView icon, android.widget.TextView name) {
        super(bindingComponent, root, localFieldCount);
        // The cardVehicle argument is stored as card.
        this.card = cardVehicle;
        this.icon = icon;
        this.name = name;
    }

    public static ItemVehicleBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return (ItemVehicleBinding)DataBindingUtil.inflate(inflater, R.layout.item_vehicle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setVehicle(Vehicle vehicle);
}
