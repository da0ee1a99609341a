/*
 * Holds the skin RecyclerView and the current SkinsViewModel for the skins list screen, and leaves
 * setViewModel to a subclass that feeds the model's list into skinList. inflate builds
 * R.layout.fragment_skins with DataBindingUtil's default component. It casts the result to this
 * type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvirio.truck.ui.main.skins.SkinsViewModel;
import com.truck.driving.simulator.skins.R;

public abstract class FragmentSkinsBinding extends ViewDataBinding {
  public final RecyclerView skinList;

  public SkinsViewModel mViewModel;

  public FragmentSkinsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView skinList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skinList = skinList;
  }

  public abstract void setViewModel(SkinsViewModel viewModel);

  public SkinsViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSkinsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentSkinsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_skins, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
}
