/*
 * Fills a vehicle row from a Vehicle's title and image. setVehicle stores the vehicle, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2 for the first pass. executeBindings
 * takes and clears the mask; when either bit is set, it writes the title to the name view and
 * passes the image path to previewImage. The vehicle is not observed, so changes inside it appear
 * only after setVehicle or invalidateAll.
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Vehicle;

import com.truck.driving.simulator.skins.R;

public class ItemVehicleBindingImpl extends ItemVehicleBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is located by id at index 3. Indices 0 to 2 hold the root, icon and name.
        sViewsWithIds.put(R.id.card_vehicle, 3);
    }
    // views
    public final android.support.constraint.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemVehicleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the layout's views are mapped before the super constructor receives them
    private ItemVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any pending 0x1; either bit passes the 0x3 check.
            this.dirtyFlags = 2L;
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
        // Only variable id 5 is bound, and it maps to the vehicle.
        if (5 == variableId) {
            setVehicle((Vehicle) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the lock, so a setVehicle during the pass leaves 0x1 set for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vehicleName = null;
        java.lang.String vehicleIconPath = null;
        app.model.Vehicle vehicle = this.vehicle;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null vehicle leaves the name and image path null, and those nulls are still
                // written to the views.
                if (vehicle != null) {
                    // read vehicle.title
                    vehicleName = vehicle.getTitle();
                    // read vehicle.image
                    vehicleIconPath = vehicle.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            shared.binding.HomeViewModelKt.previewImage(this.icon, vehicleIconPath);
            TextViewBindingAdapter.setText(this.name, vehicleName);
        }
    }
}
