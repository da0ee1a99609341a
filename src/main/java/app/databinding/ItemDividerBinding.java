/*
 * Base binding for the item_divider layout, which exposes no views and binds no variables.
 * inflate() builds the concrete binding through DataBindingUtil with the default component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.truck.driving.simulator.skins.R;

public abstract class ItemDividerBinding extends ViewDataBinding {

    public ItemDividerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        // Only the root view and the observable field count reach the base class, since there are
        // no child views to hold.
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemDividerBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return (ItemDividerBinding)DataBindingUtil.inflate(inflater, R.layout.item_divider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
