/*
 * Holds the usage RecyclerView and the current UsageViewModel, and leaves setViewModel to a
 * subclass. There is no getter; the field mViewModel is public. inflate builds
 * R.layout.fragment_usage with DataBindingUtil's default component and casts the result to this
 * type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvirio.truck.ui.usage.UsageViewModel;
import com.truck.driving.simulator.skins.R;

public abstract class FragmentUsageBinding extends ViewDataBinding {
  public final RecyclerView usageList;

  public UsageViewModel mViewModel;

  public FragmentUsageBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView usageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usageList = usageList;
  }

  public abstract void setViewModel(UsageViewModel viewModel);

  public static FragmentUsageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentUsageBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_usage, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
}
