/*
 * Gives typed access to the three views of the item_app_image_album layout: a nested
 * RelativeLayout, a checkbox and an image. Both inflate overloads end in bind, and bind can also
 * be called directly on a view that is already inflated. bind looks up each child by id and stops
 * at the first one it cannot find, throwing with that view's resource name, so a binding object
 * only exists when every field is set.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemAppImageAlbumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout actPrivateAlbumImage;

    @NonNull
    public final AppCompatCheckBox ckItemImagePrivate;

    @NonNull
    public final ImageView itemIconImIconAlbum;

    private ItemAppImageAlbumBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout actPrivateAlbumImage,
            @NonNull AppCompatCheckBox ckItemImagePrivate, @NonNull ImageView itemIconImIconAlbum) {
        this.rootView = rootView;
        this.actPrivateAlbumImage = actPrivateAlbumImage;
        this.ckItemImagePrivate = ckItemImagePrivate;
        this.itemIconImIconAlbum = itemIconImIconAlbum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that bind received, cast to RelativeLayout, so callers can add it
        // to a list row or container.
        return rootView;
    }

    @NonNull
    public static ItemAppImageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_* attributes get no LayoutParams from a
        // container until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppImageAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflated root, not the parent, the return
        // value, while a non-null parent still supplies LayoutParams. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_app_image_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppImageAlbumBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = com.ralrobex.junk.phone.booster.smart.master.R.id.actPrivateAlbum_Image;
            RelativeLayout actPrivateAlbumImage = ViewBindings.findChildViewById(rootView, id);
            if (actPrivateAlbumImage == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.ckItemImagePrivate;
            AppCompatCheckBox ckItemImagePrivate = ViewBindings.findChildViewById(rootView, id);
            if (ckItemImagePrivate == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemIcon_imIconAlbum;
            ImageView itemIconImIconAlbum = ViewBindings.findChildViewById(rootView, id);
            if (itemIconImIconAlbum == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a RelativeLayout; each child
            // passed here has already been checked against null.
            return new ItemAppImageAlbumBinding((RelativeLayout) rootView, actPrivateAlbumImage,
                    ckItemImagePrivate, itemIconImIconAlbum);
        }
        // Only reached through a break, so id still holds the first id whose lookup failed. For
        // example, if the checkbox is found but the icon is not, the message names the resource of
        // itemIcon_imIconAlbum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
