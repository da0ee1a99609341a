/*
 * Resolves each bound layout to its binding class and each variable id to its name, for
 * DataBindingUtil. getLayoutId turns the tag on a layout's root (layout/<name>_0) into a layout
 * id, and getDataBinder then builds that layout's binding around the inflated root. Both switches
 * must list the same eleven layouts: a layout in one and not the other makes one lookup answer 0
 * or null. The only state is the constant name table read by convertBrIdToString.
 */
package android.databinding;

import android.view.View;

import app.databinding.DialogAnimatedBindingImpl;
import app.databinding.FragmentPreviewBindingImpl;
import app.databinding.FragmentSettingsBindingImpl;
import app.databinding.FragmentSkinsBindingImpl;
import app.databinding.FragmentVehiclesBindingImpl;
import app.databinding.ItemDividerBindingImpl;
import app.databinding.ItemSkinHorizontalBindingImpl;
import app.databinding.ItemSkinVerticalBindingImpl;
import app.databinding.ItemUsageBindingImpl;
import app.databinding.ItemVehicleBindingImpl;
import app.databinding.UsageFragmentBindingImpl;
import com.truck.driving.simulator.skins.R;

/**
 * Maps the app's bound layouts to their bindings (normally generated; DataBindingUtil calls it).
 */
class DataBinderMapper {

    /** The app's minSdkVersion; from 14 on ViewDataBinding keeps the binding in the root's R.id.dataBinding tag. */
    static final int TARGET_MIN_SDK = 16;

    /** Variable names by the numeric ids the bindings use. */
    private static final String[] BR_NAMES = {"_all", "usage", "skin", "viewModel", "summary", "vehicle", "item"};

    public DataBinderMapper() {
    }

    /**
     * Builds a new binding around view, the layout's single root, on every call. The layout id
     * picks the class, so calling twice for the same view builds two bindings.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.dialog_animated:
                return new DialogAnimatedBindingImpl(bindingComponent, view);
            case R.layout.fragment_preview:
                return new FragmentPreviewBindingImpl(bindingComponent, view);
            case R.layout.fragment_settings:
                return new FragmentSettingsBindingImpl(bindingComponent, view);
            case R.layout.fragment_skins:
                return new FragmentSkinsBindingImpl(bindingComponent, view);
            // The one pair whose class name does not follow the layout name: fragment_usage maps
            // to UsageFragmentBindingImpl.
            case R.layout.fragment_usage:
                return new UsageFragmentBindingImpl(bindingComponent, view);
            case R.layout.fragment_vehicles:
                return new FragmentVehiclesBindingImpl(bindingComponent, view);
            case R.layout.item_divider:
                return new ItemDividerBindingImpl(bindingComponent, view);
            case R.layout.item_skin_horizontal:
                return new ItemSkinHorizontalBindingImpl(bindingComponent, view);
            case R.layout.item_skin_vertical:
                return new ItemSkinVerticalBindingImpl(bindingComponent, view);
            case R.layout.item_usage:
                return new ItemUsageBindingImpl(bindingComponent, view);
            case R.layout.item_vehicle:
                return new ItemVehicleBindingImpl(bindingComponent, view);
        }
        // Unknown ids fall through to here and give null, including the 0 that getLayoutId returns
        // for an unknown tag.
        return null;
    }

    /** No bound layout has several roots. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Matches the exact tag string. A null or unknown tag gives 0, which Android never assigns as
     * a resource id.
     */
    public int getLayoutId(String tag) {
        // A switch on a String calls hashCode first, so a null tag has to be caught here or the
        // switch would throw NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/dialog_animated_0":
                return R.layout.dialog_animated;
            case "layout/fragment_preview_0":
                return R.layout.fragment_preview;
            case "layout/fragment_settings_0":
                return R.layout.fragment_settings;
            case "layout/fragment_skins_0":
                return R.layout.fragment_skins;
            case "layout/fragment_usage_0":
                return R.layout.fragment_usage;
            case "layout/fragment_vehicles_0":
                return R.layout.fragment_vehicles;
            case "layout/item_divider_0":
                return R.layout.item_divider;
            case "layout/item_skin_horizontal_0":
                return R.layout.item_skin_horizontal;
            case "layout/item_skin_vertical_0":
                return R.layout.item_skin_vertical;
            case "layout/item_usage_0":
                return R.layout.item_usage;
            case "layout/item_vehicle_0":
                return R.layout.item_vehicle;
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        // Example: id 3 gives "viewModel". A negative id, or any id from 7 up, gives null instead
        // of throwing ArrayIndexOutOfBoundsException.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
