/*
 * Base binding for the item_skin_horizontal layout. It exposes the card, selection badge, preview
 * image and name views, and stores the bound Skin that getSkin returns. Subclasses implement
 * setSkin, and inflate() builds the concrete binding through DataBindingUtil with the default
 * component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.Skin;

import com.truck.driving.simulator.skins.R;

public abstract class ItemSkinHorizontalBinding extends ViewDataBinding {

    public final android.support.v7.widget.CardView card;

    /**
     * The concrete binding shows or hides this badge according to the skin's selected state.
     */
    public final android.widget.ImageView badge;

    public final android.widget.ImageView skinImage;

    public final android.widget.TextView skinName;

    /**
     * Written by setSkin in the concrete binding; it stays null until a skin is set.
     */
    public Skin skin;

    public ItemSkinHorizontalBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.CardView card, android.widget.ImageView badge, android.widget.ImageView skinImage, android.widget.TextView skinName) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.badge = badge;
        this.skinImage = skinImage;
        this.skinName = skinName;
    }

    public static ItemSkinHorizontalBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return (ItemSkinHorizontalBinding)DataBindingUtil.inflate(inflater, R.layout.item_skin_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSkin(Skin skin);

    public Skin getSkin() {
        return skin;
    }
}
