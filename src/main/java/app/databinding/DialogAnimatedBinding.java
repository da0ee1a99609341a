/*
 * Base type for the animated purchase dialog binding. It holds the button, GIF image, close image,
 * description and title views and the current PurchaseDialog item, and leaves setItem to a
 * subclass that writes the item into those views. The constructor also takes the constraint root
 * and the two guidelines but does not keep them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.PurchaseDialog;
import com.zalvirio.truck.ui.base.widget.OutlineTextView;
import com.truck.driving.simulator.skins.R;

public abstract class DialogAnimatedBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView gifImage;

  public final ImageView imageClose;

  public final TextView descriptionText;

  public final OutlineTextView titleText;

  public PurchaseDialog mItem;

  public DialogAnimatedBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout constraintRoot, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView imageClose, ImageView gifImage, TextView descriptionText,
      OutlineTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageClose = imageClose;
    this.gifImage = gifImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setItem(PurchaseDialog item);

  /**
   * Inflates with no parent and without attaching. The cast holds only when
   * R.layout.dialog_animated yields a subclass of this type.
   */
  public static DialogAnimatedBinding inflate(LayoutInflater inflater) {
    return (DialogAnimatedBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_animated, null, false, android.databinding.DataBindingUtil.getDefaultComponent());
  }
}
