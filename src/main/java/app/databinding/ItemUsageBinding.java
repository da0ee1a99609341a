/*
 * Base binding for the item_usage layout. It exposes the icon, title and summary views, and stores
 * two bound values, a Usage and a summary string, which getUsage and getSummary return. Subclasses
 * implement both setters, and inflate() builds the concrete binding through DataBindingUtil with
 * the default component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.Usage;

import com.truck.driving.simulator.skins.R;

public abstract class ItemUsageBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;

    public final android.widget.TextView summaryView;

    public final android.widget.TextView titleView;

    public Usage usage;

    /**
     * Shown as-is in summaryView, independent of the usage.
     */
    public String summary;

    /**
     * cardUsage is accepted but not stored; only the icon and the two text views become fields.
     */
    public ItemUsageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.CardView cardUsage, android.widget.ImageView icon, android.widget.TextView summaryView, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.summaryView = summaryView;
        this.titleView = titleView;
    }

    public static ItemUsageBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
        return (ItemUsageBinding)DataBindingUtil.inflate(inflater, R.layout.item_usage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setUsage(Usage usage);

    public Usage getUsage() {
        return usage;
    }

    public abstract void setSummary(String summary);

    public String getSummary() {
        return summary;
    }
}
