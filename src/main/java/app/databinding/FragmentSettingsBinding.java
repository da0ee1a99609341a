/*
 * Base type for the settings screen binding. It holds the views that other code reaches by name
 * and the current SettingsViewModel, and leaves setViewModel to a subclass. The constructor
 * receives every view of the layout but stores only seven. The guidelines, spacer, imageTruck and
 * the help, privacy, share and terms text views are not kept.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.zalvirio.truck.ui.base.widget.OutlineTextView;
import com.zalvirio.truck.ui.main.settings.SettingsViewModel;
import com.truck.driving.simulator.skins.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageButton policyButton;

  public final ImageButton termsButton;

  public final ImageView arrowsImage;

  public final ImageView truckImage;

  public final TextView versionText;

  public final OutlineTextView titleText;

  public SettingsViewModel mViewModel;

  public FragmentSettingsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton policyButton, ImageButton termsButton,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView arrowsImage,
      ImageView truckImage, ImageView imageTruck, Space margin, TextView textHelp,
      TextView versionText, OutlineTextView titleText, TextView textPrivacy, TextView textShare,
      TextView textTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.policyButton = policyButton;
    this.termsButton = termsButton;
    this.arrowsImage = arrowsImage;
    this.truckImage = truckImage;
    this.versionText = versionText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);

  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Builds R.layout.fragment_settings with DataBindingUtil's default component and passes root
    // and attachToRoot straight through. The cast holds only when that layout yields a subclass of
    // this type.
    return (FragmentSettingsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
}
