/*
 * Fills a vertical skin card from a Skin's title and preview. setSkin stores the skin, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2 for the first pass. executeBindings
 * takes and clears the mask; when either bit is set, it writes the title to the name view and
 * passes the preview path to previewImage. No field is observed, so edits inside the Skin show
 * only after setSkin or invalidateAll.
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

public class ItemSkinVerticalBindingImpl extends ItemSkinVerticalBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is located by id at index 3. Indices 0 to 2 hold the root, the preview image
        // and the name.
        sViewsWithIds.put(R.id.card_skin, 3);
    }
    // views
    public final android.support.constraint.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemSkinVerticalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the layout's views are mapped before the super constructor receives them
    private ItemSkinVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.skinImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skinName.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any pending 0x1, and both bits pass the 0x3 check in executeBindings.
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
        synchronized(this) {
            // Copied and zeroed under the lock, so a setSkin arriving during the pass leaves 0x1
            // set for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String skinSkinName = null;
        java.lang.String skinSkinPath = null;
        app.model.Skin skin = this.skin;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null skin leaves title and preview null, and those nulls are still written to
                // the views.
                if (skin != null) {
                    // read skin.title
                    skinSkinName = skin.getTitle();
                    // read skin.preview
                    skinSkinPath = skin.getPreview();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            shared.binding.HomeViewModelKt.previewImage(this.skinImage, skinSkinPath);
            TextViewBindingAdapter.setText(this.skinName, skinSkinName);
        }
    }
}
