/*
 * Fills a horizontal skin card from a Skin. setSkin stores the skin, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2 for the first pass. executeBindings takes and
 * clears the mask; when 0x1 or 0x2 is set, it reads title, preview and selected state and writes
 * them to the name text, the preview image and the badge visibility. The skin is not observed for
 * changes, so later edits inside it show only after setSkin or invalidateAll.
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

import app.model.Skin;

import com.truck.driving.simulator.skins.R;

public class ItemSkinHorizontalBindingImpl extends ItemSkinHorizontalBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is found by its id and placed at index 4 of the bindings array. Indices 0 to 3
        // hold the root, preview image, name and badge.
        sViewsWithIds.put(R.id.card_skin, 4);
    }
    // views
    public final android.support.constraint.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemSkinHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the layout's views are mapped before the super constructor receives them
    private ItemSkinHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.badge.setTag(null);
        this.skinImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skinName.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the first-pass bit 0x2, replacing any pending 0x1; either bit passes the 0x3
            // check.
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
        // Variable id 2 maps to the skin; any other id returns false.
        if (2 == variableId) {
            setSkin((Skin) variable);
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
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setSkin arriving during the pass
        // leaves 0x1 set for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int skinSelectedVisibleSkinBadgeViewINVISIBLE = 0;
        java.lang.String skinSkinName = null;
        java.lang.String skinSkinPath = null;
        app.model.Skin skin = this.skin;
        boolean skinSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null skin, the name and preview stay null and selected stays false, so
                // the badge ends up INVISIBLE.
                if (skin != null) {
                    // read skin.title
                    skinSkinName = skin.getTitle();
                    // read skin.preview
                    skinSkinPath = skin.getPreview();
                    // read skin.isSelected
                    skinSelected = skin.isSelected();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(skinSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read skin.isSelected ? View.VISIBLE : View.INVISIBLE
            skinSelectedVisibleSkinBadgeViewINVISIBLE = ((skinSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.badge.setVisibility(skinSelectedVisibleSkinBadgeViewINVISIBLE);
            // Passes the preview path, possibly null, to previewImage together with the image
            // view.
            shared.binding.HomeViewModelKt.previewImage(this.skinImage, skinSkinPath);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged.
            TextViewBindingAdapter.setText(this.skinName, skinSkinName);
        }
    }
}
