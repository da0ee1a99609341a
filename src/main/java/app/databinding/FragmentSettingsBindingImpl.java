/*
 * Keeps the settings screen's title, version text and truck image visibility in step with a
 * SettingsViewModel. setViewModel sets 0x8. A change reported with fieldId 0 on the title field,
 * the message field or the premium flag sets 0x1, 0x2 or 0x4, and each of these asks for a rebind.
 * executeBindings takes and clears the bits under synchronized(this) and re-reads only what the
 * masks select. It registers the three observables as local fields 0 to 2 and writes titleText,
 * versionText and truckImage. mDirtyFlags is the state shared between the callbacks and the pass.
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.zalvirio.truck.ui.main.settings.SettingsViewModel;
import com.truck.driving.simulator.skins.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Gives slots 4 to 15 to views that executeBindings never writes, among them the three image
     * buttons at 8, 10 and 12. Slots 0 to 3 are the root, titleText, versionText and truckImage.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_truck, 4);
        sViewsWithIds.put(R.id.margin, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.bt_help, 8);
        sViewsWithIds.put(R.id.text_help, 9);
        sViewsWithIds.put(R.id.bt_policy, 10);
        sViewsWithIds.put(R.id.text_privacy, 11);
        sViewsWithIds.put(R.id.bt_terms, 12);
        sViewsWithIds.put(R.id.text_terms, 13);
        sViewsWithIds.put(R.id.text_share, 14);
        sViewsWithIds.put(R.id.image_arrows, 15);
    }
    // views
    public final android.support.constraint.ConstraintLayout rootLayout;

    public FragmentSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots, 0 to 15, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Passes slots in the base constructor's parameter order, so slot numbers jump around.
     * titleText is slot 1, cast to OutlineTextView; versionText is slot 2 and truckImage slot 3.
     */
    private FragmentSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers title, version and enabled, matching localFieldId 0 to 2 in
        // onFieldChange(). backButton, policyButton and termsButton come from slots 8, 10 and 12.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.zalvirio.truck.ui.base.widget.OutlineTextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are reset only on the root and the three written views; the others were located by
        // id through sViewsWithIds.
        this.truckImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, so it can
        // be found again from that view.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        // Runs after every field is set. It replaces the all-ones start value with 0x10.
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
     * Leaves only 0x10 set. Every mask in executeBindings() contains 0x10, so all three views are rewritten.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Asks for the rebind only after the lock is released and the flag is written.
        requestRebind();
    }

    @Override
    public void setViewModel(SettingsViewModel ViewModel) {
        // The model is stored before 0x8 is set so the triggered pass reads it. 0x8 is part of
        // 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers all three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 3 matches the variable id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false. A value of the wrong type for id 3 throws ClassCastException.
        if (3 == variableId) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    // marks the dirty flag of the observable that changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 title, 1
        // message, 2 premium.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the flag. Other ids return false and leave mDirtyFlags unchanged;
        // the same holds in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVersion(android.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // pushes the current view model values into the views
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change during the pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the pass uses a single model throughout.
        SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelVersionGet = null;
        int viewModelEnabledViewINVISIBLEViewModelEnabledViewVISIBLE = 0;
        boolean viewModelEnabled = false;
        android.databinding.ObservableBoolean viewModelEnabled1 = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x1f is the union of flags 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = title (0x1) | viewModel (0x8) | invalidate all (0x10). Example: if only the
            // message field changed, dirtyFlags is 0x2, which fails this test and 0x1c and passes
            // only 0x1a, so only versionText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering on every matching pass moves the listener to the current model's
                    // field, under id 0.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // getMessage() supplies the text for versionText, held in viewModelVersion.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelVersion = viewModel.getMessage();
                    }
                    updateRegistration(1, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.message.get()
                        viewModelVersionGet = viewModelVersion.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.premium
                        viewModelEnabled1 = viewModel.getPremium();
                    }
                    updateRegistration(2, viewModelEnabled1);


                    // premium true gives INVISIBLE and false gives VISIBLE. A null model or null
                    // flag keeps false, so truckImage stays visible.
                    if (viewModelEnabled1 != null) {
                        // read viewModel.premium.get()
                        viewModelEnabled = viewModelEnabled1.get();
                    }


                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelEnabled) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.premium.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelEnabledViewINVISIBLEViewModelEnabledViewVISIBLE = ((viewModelEnabled) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Each write uses the same mask as its read, so views whose inputs were not re-read keep
        // their content.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.truckImage.setVisibility(viewModelEnabledViewINVISIBLEViewModelEnabledViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.versionText, (CharSequence) viewModelVersionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // titleText is an OutlineTextView cast to TextView for the text adapter. A null title
            // is passed on as null.
            TextViewBindingAdapter.setText((TextView) this.titleText, (CharSequence) viewModelTitleGet);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.enabled.get() ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.enabled.get() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
