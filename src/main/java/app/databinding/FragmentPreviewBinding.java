/*
 * Base type for the skin preview screen binding. It keeps the views that other code reaches by
 * name (next and previous buttons, skin image, loading bar, skin list, title and description) and
 * the current PreviewViewModel, and leaves setViewModel to a subclass. The constructor takes every
 * view of the layout but stores only those seven. The card, guidelines, lines, linear layout and
 * the install, share and plain text views are not kept.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvirio.truck.ui.preview.PreviewViewModel;
import com.truck.driving.simulator.skins.R;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
  public final ImageButton nextButton;

  public final ImageButton prevButton;

  public final ImageView skinImage;

  public final ProgressBar loadingBar;

  public final RecyclerView skinList;

  public final TextView descriptionText;

  public final TextView titleText;

  public PreviewViewModel mViewModel;

  public FragmentPreviewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton nextButton, ImageButton prevButton, CardView cardSkin, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView skinImage, View lineBottom, View lineTop,
      LinearLayout linearLayout, ProgressBar loadingBar, RecyclerView skinList,
      TextView textInstall, TextView textShare, TextView titleText, TextView descriptionText,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.skinImage = skinImage;
    this.loadingBar = loadingBar;
    this.skinList = skinList;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(PreviewViewModel viewModel);

  public PreviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Builds R.layout.fragment_preview with DataBindingUtil's default component and passes root and
   * attachToRoot straight through. The cast holds only when that layout yields a subclass of this
   * type.
   */
  public static FragmentPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentPreviewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_preview, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
}
