/*
 * Keeps the skins screen's RecyclerView fed from a SkinsViewModel. setViewModel sets 0x2, and a
 * change reported with fieldId 0 on the registered ObservableList sets 0x1. executeBindings then
 * clears the bits, reads getSkins(), registers that list as local field 0 and passes it to
 * HomeViewModelKt.setSkinList. mDirtyFlags is shared between those callers and is only changed
 * under synchronized(this).
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.Skin;
import com.zalvirio.truck.ui.main.skins.SkinsViewModel;
import shared.binding.HomeViewModelKt;

public class FragmentSkinsBindingImpl extends FragmentSkinsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout rootLayout;

    public FragmentSkinsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root FrameLayout and 1 for skinList. No other view needs an id
        // table entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentSkinsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers skinList, which is localFieldId 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skinList.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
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
     * Leaves only 0x4 set, which the 0x7 mask in executeBindings() accepts.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(SkinsViewModel ViewModel) {
        // The model is stored before the flag so the pass it triggers reads it. 0x2 is inside the
        // 0x7 mask, so a new model is always re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((SkinsViewModel) variable);
            return true;
        }
        return false;
    }

    // marks the dirty flag of the observable that changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkinList((android.databinding.ObservableList<Skin>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSkinList(android.databinding.ObservableList<Skin> ViewModelSkinList, int fieldId) {
        // Other field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // pushes the current skin list into the recycler view
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<Skin> viewModelSkinList = null;
        SkinsViewModel viewModel = mViewModel;

        // 0x7 joins skinList (0x1), viewModel (0x2) and invalidate all (0x4), so any flag leads to
        // the same single read and write.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.skins
                    viewModelSkinList = viewModel.getSkins();
                }
                // Registering on every pass moves the listener to the current model's list, whose
                // changes then arrive as local id 0.
                updateRegistration(0, viewModelSkinList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves viewModelSkinList null, and setSkinList then receives null.
            HomeViewModelKt.setSkinList(this.skinList, viewModelSkinList);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skinList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
