/*
 * View binding for the image album fragment layout. inflate builds the layout and hands its root
 * to bind, which looks up the one required RecyclerView by id and wraps it, together with the
 * root, in an instance. The root must be a SingleTouchLayout, because bind casts it to that type.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.widget.SingleTouchLayout;

public final class FragmentImageAlbumBinding implements ViewBinding {
  @NonNull
  private final SingleTouchLayout rootView;

  @NonNull
  public final RecyclerView dangerousPerRcv1;

  private FragmentImageAlbumBinding(@NonNull SingleTouchLayout rootView,
      @NonNull RecyclerView dangerousPerRcv1) {
    this.rootView = rootView;
    this.dangerousPerRcv1 = dangerousPerRcv1;
  }

  @Override
  @NonNull
  public SingleTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true, parent must be non-null, because
    // the view is then added to it here.
    View root = inflater.inflate(R.layout.fragment_image_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was not found.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPer_rcv1;
      RecyclerView dangerousPerRcv1 = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerRcv1 == null) {
        break missingId;
      }

      return new FragmentImageAlbumBinding((SingleTouchLayout) rootView, dangerousPerRcv1);
    }
    // Turns the missing id into its resource name, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
