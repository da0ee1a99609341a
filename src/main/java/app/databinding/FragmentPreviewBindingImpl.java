/*
 * Keeps the preview screen's views in step with a PreviewViewModel. setViewModel sets a bit in
 * mDirtyFlags and asks for a rebind, and so does a change reported by one of four observables
 * (buttonsVisible, skinEvents, progressVisible, selectedSkin). executeBindings then takes and
 * clears the bits and re-reads only the values whose masks match. It re-registers those
 * observables under local ids 0 to 3 and writes the results into nextButton, descriptionText,
 * skinImage, titleText, loadingBar and skinList. mDirtyFlags is shared between the change
 * callbacks and the binding pass, and it is only touched inside synchronized(this).
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.model.Skin;
import com.zalvirio.truck.ui.preview.PreviewViewModel;
import com.truck.driving.simulator.skins.R;
import shared.binding.HomeViewModelKt;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding  {

    /**
     * Gives slots 7 to 16 to views that executeBindings never writes. Slot 0 is the root, and
     * slots 1 to 6 hold skinImage, titleText, nextButton, skinList, loadingBar and
     * descriptionText.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.card_skin, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.line_top, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.bt_share, 13);
        sViewsWithIds.put(R.id.text_install, 14);
        sViewsWithIds.put(R.id.text_share, 15);
        sViewsWithIds.put(R.id.line_bottom, 16);
    }
    // views
    public final android.support.constraint.ConstraintLayout rootLayout;

    public FragmentPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the length of the bindings array, slots 0 to 16, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Passes the slots in the base constructor's parameter order rather than slot order, so for
     * example nextButton comes from slot 3 and skinImage from slot 1.
     */
    private FragmentPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers enabled, skinList, isTruck and skinInfo, matching
        // localFieldId 0 to 3 in onFieldChange().
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[13]
            , (android.support.v7.widget.CardView) bindings[9]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are reset only on the root and the six views written in executeBindings; the rest
        // were located by id through sViewsWithIds.
        this.nextButton.setTag(null);
        this.skinImage.setTag(null);
        // Slot 0 is the root view itself; the cast throws ClassCastException if the layout root is
        // not a ConstraintLayout.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.skinList.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, so it can
        // be found again from that view.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // Runs after every field is set. It replaces the all-ones start value with 0x20.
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
     * Only 0x20 (invalidate all) is left set. Every mask in executeBindings() contains 0x20, so all views are
     * rewritten.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // Asks for the rebind only after the lock is released and the flag is written.
        requestRebind();
    }

    @Override
    public void setViewModel(PreviewViewModel ViewModel) {
        // The model is stored before 0x10 is set so the pass it triggers reads the new one. 0x10
        // is part of 0x31, 0x32, 0x34 and 0x38, so a new model re-reads and re-registers all four
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 3 is the same variable id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value of the wrong type for id 3 throws
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((PreviewViewModel) variable);
            return true;
        }
        return false;
    }

    // marks the dirty flag of the observable that changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 buttonsVisible,
        // 1 skinEvents, 2 progressVisible, 3 selectedSkin. Each cast follows that mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSkinList((android.databinding.ObservableList<Skin>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTruck((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSkinInfo((android.databinding.ObservableField<Skin>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which the 0x31 mask turns into a new loadingBar visibility.
     */
    public final boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only fieldId 0 marks the flag. Any other id returns false and leaves mDirtyFlags
        // unchanged; the same holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which the 0x32 mask turns into a new setSkinList call.
     */
    public final boolean onChangeViewModelSkinList(android.databinding.ObservableList<Skin> ViewModelSkinList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which the 0x34 mask turns into a new nextButton drawable and descriptionText
     * string.
     */
    public final boolean onChangeViewModelIsTruck(android.databinding.ObservableBoolean ViewModelIsTruck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which the 0x38 mask turns into a new skinImage and titleText.
     */
    public final boolean onChangeViewModelSkinInfo(android.databinding.ObservableField<Skin> ViewModelSkinInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // pushes the current view model values into the views
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the rest
        // of the pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<Skin> viewModelSkinList = null;
        boolean viewModelIsTruck = false;
        boolean viewModelEnabled = false;
        android.graphics.drawable.Drawable nextButtonAndroidDrawableImgTruckNextButtonAndroidDrawableImgTrailer = null;
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        PreviewViewModel viewModel = mViewModel;
        java.lang.String itemImage = null;
        java.lang.String itemSkinDescription = null;
        int viewModelEnabledViewVISIBLEViewModelEnabledViewGONE = 0;
        android.databinding.ObservableField<Skin> viewModelSkinInfo = null;
        java.lang.String viewModelIsTruckDescriptionTextAndroidStringSuggestedTruckDescriptionTextAndroidStringSuggestedTrailer = null;

        // 0x3f is the union of flags 0 to 5, so any change from a callback, setViewModel or
        // invalidateAll enters here.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = buttonsVisible (0x1) | viewModel (0x10) | invalidate all (0x20). Example: if
            // only selectedSkin changed, dirtyFlags is 0x8, which fails this test and also 0x32
            // and 0x34, and passes only 0x38.
            if ((dirtyFlags & 0x31L) != 0) {
                android.databinding.ObservableBoolean viewModelEnabledObservable = null;

                if (viewModel != null) {
                    // read viewModel.buttonsVisible
                    viewModelEnabledObservable = viewModel.getButtonsVisible();
                }
                // Registered on every matching pass because a new model brings new observable
                // objects. Id 0 is what onFieldChange later receives for this one.
                updateRegistration(0, viewModelEnabledObservable);

                // With no model or no observable, viewModelEnabled keeps its default false, so
                // loadingBar becomes GONE.
                if (viewModelEnabledObservable != null) {
                    // read viewModel.buttonsVisible.get()
                    viewModelEnabled = viewModelEnabledObservable.get();
                }

                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.buttonsVisible.get() ? View.VISIBLE : View.GONE
                viewModelEnabledViewVISIBLEViewModelEnabledViewGONE = ((viewModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 = skinEvents (0x2) | viewModel (0x10) | invalidate all (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skinEvents
                        viewModelSkinList = viewModel.getSkinEvents();
                    }
                    // A null list is registered here as well and is later passed to setSkinList as
                    // null.
                    updateRegistration(1, viewModelSkinList);
            }
            // progressVisible picks two resources at once. True gives img_truck and
            // suggested_truck; false, including a null model or observable, gives img_trailer and
            // suggested_trailer.
            if ((dirtyFlags & 0x34L) != 0) {
                    android.databinding.ObservableBoolean viewModelIsTruckObservable = null;

                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        viewModelIsTruckObservable = viewModel.getProgressVisible();
                    }
                    updateRegistration(2, viewModelIsTruckObservable);

                    if (viewModelIsTruckObservable != null) {
                        // read viewModel.progressVisible.get()
                        viewModelIsTruck = viewModelIsTruckObservable.get();
                    }


                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsTruck) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // The drawable is resolved through nextButton and the string through
                    // descriptionText's resources.
                    nextButtonAndroidDrawableImgTruckNextButtonAndroidDrawableImgTrailer = ViewDataBinding.getDrawableFromResource(nextButton, viewModelIsTruck ? R.drawable.img_truck : R.drawable.img_trailer);
                    viewModelIsTruckDescriptionTextAndroidStringSuggestedTruckDescriptionTextAndroidStringSuggestedTrailer = viewModelIsTruck ? descriptionText.getResources().getString(R.string.suggested_truck) : descriptionText.getResources().getString(R.string.suggested_trailer);
            }
            // 0x38 = selectedSkin (0x8) | viewModel (0x10) | invalidate all (0x20). A null model,
            // field or Skin leaves itemImage and itemSkinDescription null, and both are still
            // written below.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedSkin
                        viewModelSkinInfo = viewModel.getSelectedSkin();
                    }
                    updateRegistration(3, viewModelSkinInfo);

                    Skin item = null;

                    if (viewModelSkinInfo != null) {
                        // read viewModel.selectedSkin.get()
                        item = viewModelSkinInfo.get();
                    }


                    // itemSkinDescription holds item.getTitle() and ends up in titleText.
                    if (item != null) {
                        // read item.image
                        itemImage = item.getImage();
                        // read item.title
                        itemSkinDescription = item.getTitle();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only touched when its inputs
        // were re-read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            this.nextButton.setImageDrawable(nextButtonAndroidDrawableImgTruckNextButtonAndroidDrawableImgTrailer);
            TextViewBindingAdapter.setText(this.descriptionText, (CharSequence) viewModelIsTruckDescriptionTextAndroidStringSuggestedTruckDescriptionTextAndroidStringSuggestedTrailer);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The image string, possibly null, goes straight to HomeViewModelKt.previewImage
            // together with skinImage.
            HomeViewModelKt.previewImage(this.skinImage, itemImage);
            TextViewBindingAdapter.setText(this.titleText, (CharSequence) itemSkinDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // VISIBLE when buttonsVisible is true, otherwise GONE, as computed above.
            this.loadingBar.setVisibility(viewModelEnabledViewVISIBLEViewModelEnabledViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Hands the ObservableList object itself to setSkinList. This binding reacts only to
            // changes that onChangeViewModelSkinList receives with fieldId 0.
            HomeViewModelKt.setSkinList(this.skinList, viewModelSkinList);
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.skinList
        flag 2 (0x4L): viewModel.isTruck
        flag 3 (0x8L): viewModel.skinInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.isTruck ? @drawable/img_truck : @drawable/img_trailer
        flag 7 (0x80L): viewModel.isTruck ? @drawable/img_truck : @drawable/img_trailer
        flag 8 (0x100L): viewModel.isTruck ? @string/suggested_truck : @string/suggested_trailer
        flag 9 (0x200L): viewModel.isTruck ? @string/suggested_truck : @string/suggested_trailer
        flag 10 (0x400L): viewModel.enabled ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.enabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
