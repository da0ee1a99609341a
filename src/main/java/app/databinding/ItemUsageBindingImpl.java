/*
 * Fills a usage row from two independent variables. setSummary sets dirty bit 0x1, setUsage sets
 * 0x2 and invalidateAll sets 0x4 for the first pass, and each then requests a rebind.
 * executeBindings takes and clears the mask. It updates the icon and title only when 0x2 or 0x4 is
 * set, and the summary only when 0x1 or 0x4 is set, so changing one variable leaves the other's
 * views alone. Neither value is observed for internal changes.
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

import app.model.Usage;

import com.truck.driving.simulator.skins.R;

public class ItemUsageBindingImpl extends ItemUsageBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is located by id at index 4. Indices 0 to 3 hold the root, icon, summary view
        // and title view.
        sViewsWithIds.put(R.id.card_usage, 4);
    }
    // views
    public final android.support.constraint.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemUsageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the layout's views are mapped before the super constructor receives them
    private ItemUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit present in both masks, 0x6 and 0x5, so the first pass updates
            // every view.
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
        // Id 4 selects the summary and id 1 the usage; any other id returns false.
        if (4 == variableId) {
            setSummary((String) variable);
            return true;
        }
        if (1 == variableId) {
            setUsage((Usage) variable);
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
    public void setSummary(String summary) {
        this.summary = summary;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUsage(Usage usage) {
        this.usage = usage;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The summary is read before the checks but is written only when bit 0x1 or 0x4 is set.
        java.lang.String summary = this.summary;
        java.lang.String usageIconPath = null;
        java.lang.String usageTitle = null;
        app.model.Usage usage = this.usage;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null usage leaves the icon path and title null, and both are still written to
                // the views.
                if (usage != null) {
                    // read usage.image
                    usageIconPath = usage.getImage();
                    // read usage.text
                    usageTitle = usage.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            shared.binding.HomeViewModelKt.previewImage(this.icon, usageIconPath);
            TextViewBindingAdapter.setText(this.titleView, usageTitle);
        }
        // Example: after only setSummary the mask is 0x1. Since 0x1 & 0x6 is 0, the icon and title
        // are skipped; since 0x1 & 0x5 is 1, only the summary is written.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.summaryView, summary);
        }
    }
}
