/*
 * Base binding for the item_skin_vertical layout. It exposes the card, preview image and name
 * views, and stores the bound Skin that getSkin returns. Subclasses implement setSkin, and
 * inflate() builds the concrete binding through DataBindingUtil with the default component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.Skin;

import com.truck.driving.simulator.skins.R;

public abstract class ItemSkinVerticalBinding extends ViewDataBinding {

    /**
     * Held for callers only; the concrete binding writes no data to it.
     */
    public final android.support.v7.widget.CardView card;

    public final android.widget.ImageView skinImage;

    public final android.widget.TextView skinName;

    /**
     * Written by setSkin in the concrete binding; it stays null until a skin is set.
     */
    public Skin skin;

    public ItemSkinVerticalBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.CardView card, android.widget.ImageView skinImage, android.widget.TextView skinName) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.skinImage = skinImage;
        this.skinName = skinName;
    }

    public static ItemSkinVerticalBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        return (ItemSkinVerticalBinding)DataBindingUtil.inflate(inflater, R.layout.item_skin_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSkin(Skin skin);

    public Skin getSkin() {
        return skin;
    }
}
