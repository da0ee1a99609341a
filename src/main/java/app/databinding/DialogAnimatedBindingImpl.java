package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.PurchaseDialog;
import com.truck.driving.simulator.skins.R;

public class DialogAnimatedBindingImpl extends DialogAnimatedBinding  {

    /**
     * Layout ids of views that have an id but no expression, mapped to their slots. Slots 0 to 4
     * hold the bound views and 5 to 8 these, giving 9 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_root, 5);
        sViewsWithIds.put(R.id.image_close, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public DialogAnimatedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 here must equal the highest slot plus one (8 + 1), or the casts below index past
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogAnimatedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange() always returning false, because nothing here is
        // observed. Slots: gifImage 1, titleText 2, descriptionText 3, button 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zalvirio.truck.ui.base.widget.OutlineTextView) bindings[2]
            );
        // Tags are cleared only on views with expressions. The id-only views in slots 5 to 8 keep
        // theirs.
        this.button.setTag(null);
        this.gifImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the first executeBindings() pass finds all views in
        // place.
        invalidateAll();
    }

    // whether any dirty flag is still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs. The only bit left set is 0x2, which the 0x3 test in executeBindings() accepts, so
     * the next pass rewrites every view.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * A null item is allowed. The next pass then sets all three texts and the GIF URL to null
     * rather than skipping them.
     */
    @Override
    public void setItem(PurchaseDialog Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setItem((PurchaseDialog) variable);
            return true;
        }
        return false;
    }

    // this layout observes no fields
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any arguments give false, so nothing here can mark the binding dirty.
        return false;
    }

    // pushes the current item values into the views
    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // fresh bits instead of being cleared by it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        java.lang.String itemGfUrl = null;
        java.lang.String itemButtonText = null;
        PurchaseDialog item = mItem;
        java.lang.String itemTitle = null;

        // 0x3 is item (0x1) plus invalidate all (0x2). Either one rebinds all four views together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.message
                    itemDescription = item.getMessage();
                    // read item.button
                    itemButtonText = item.getButton();
                    // read item.gif
                    itemGfUrl = item.getGif();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.button, (CharSequence) itemButtonText);
            // load the animated GIF into the image view
            ImageView gifImage = this.gifImage;
            // The request uses the image view's own context. The URL is passed on unchanged,
            // including null when there is no item.
            com.bumptech.glide.RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> gifRequest = com.bumptech.glide.Glide.with(gifImage.getContext()).asGif();
            gifRequest.load(itemGfUrl);
            gifRequest.into(gifImage);
            TextViewBindingAdapter.setText(this.descriptionText, (CharSequence) itemDescription);
            TextViewBindingAdapter.setText((TextView) this.titleText, (CharSequence) itemTitle);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
