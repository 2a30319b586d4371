/*
 * Holds typed references to the five icons and five RotateLoadingV2 spinners of the
 * layout_load_infor_clean_app layout, grouped as audios, cache, files, images and videos. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks each child up by id,
 * builds the object through the private constructor only if all ten are found, and otherwise
 * throws with the missing id's resource name. getRoot exposes the LinearLayout root.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.widget.RotateLoadingV2;

public final class LayoutLoadInforCleanAppBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout; it is private and returned only by getRoot, while the ten
   * children below are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAudios;

  @NonNull
  public final ImageView imgCacheFile;

  @NonNull
  public final ImageView imgFiles;

  @NonNull
  public final ImageView imgImages;

  @NonNull
  public final ImageView imgVideos;

  @NonNull
  public final RotateLoadingV2 junkFileRotateloadingAudios;

  @NonNull
  public final RotateLoadingV2 junkFileRotateloadingCache;

  @NonNull
  public final RotateLoadingV2 junkFileRotateloadingFiles;

  @NonNull
  public final RotateLoadingV2 junkFileRotateloadingImages;

  @NonNull
  public final RotateLoadingV2 junkFileRotateloadingVideos;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private LayoutLoadInforCleanAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAudios, @NonNull ImageView imgCacheFile, @NonNull ImageView imgFiles,
      @NonNull ImageView imgImages, @NonNull ImageView imgVideos,
      @NonNull RotateLoadingV2 junkFileRotateloadingAudios,
      @NonNull RotateLoadingV2 junkFileRotateloadingCache,
      @NonNull RotateLoadingV2 junkFileRotateloadingFiles,
      @NonNull RotateLoadingV2 junkFileRotateloadingImages,
      @NonNull RotateLoadingV2 junkFileRotateloadingVideos) {
    this.rootView = rootView;
    this.imgAudios = imgAudios;
    this.imgCacheFile = imgCacheFile;
    this.imgFiles = imgFiles;
    this.imgImages = imgImages;
    this.imgVideos = imgVideos;
    this.junkFileRotateloadingAudios = junkFileRotateloadingAudios;
    this.junkFileRotateloadingCache = junkFileRotateloadingCache;
    this.junkFileRotateloadingFiles = junkFileRotateloadingFiles;
    this.junkFileRotateloadingImages = junkFileRotateloadingImages;
    this.junkFileRotateloadingVideos = junkFileRotateloadingVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadInforCleanAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadInforCleanAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false while still giving parent, so the inflater can build layout params for
    // that parent without attaching; attachment is done by the next step.
    View root = inflater.inflate(R.layout.layout_load_infor_clean_app, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null or a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadInforCleanAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before the lookup, so on a break id names the first view not found.
    // For example, if the five images exist but junkFile_rotateloading_audios does not, the loop
    // stops at the sixth lookup with id set to that id.
    missingId: {
      id = R.id.img_audios;
      ImageView imgAudios = ViewBindings.findChildViewById(rootView, id);
      if (imgAudios == null) {
        break missingId;
      }

      id = R.id.img_cache_file;
      ImageView imgCacheFile = ViewBindings.findChildViewById(rootView, id);
      if (imgCacheFile == null) {
        break missingId;
      }

      id = R.id.img_files;
      ImageView imgFiles = ViewBindings.findChildViewById(rootView, id);
      if (imgFiles == null) {
        break missingId;
      }

      id = R.id.img_images;
      ImageView imgImages = ViewBindings.findChildViewById(rootView, id);
      if (imgImages == null) {
        break missingId;
      }

      id = R.id.img_videos;
      ImageView imgVideos = ViewBindings.findChildViewById(rootView, id);
      if (imgVideos == null) {
        break missingId;
      }

      id = R.id.junkFile_rotateloading_audios;
      RotateLoadingV2 junkFileRotateloadingAudios = ViewBindings.findChildViewById(rootView, id);
      if (junkFileRotateloadingAudios == null) {
        break missingId;
      }

      id = R.id.junkFile_rotateloading_cache;
      RotateLoadingV2 junkFileRotateloadingCache = ViewBindings.findChildViewById(rootView, id);
      if (junkFileRotateloadingCache == null) {
        break missingId;
      }

      id = R.id.junkFile_rotateloading_files;
      RotateLoadingV2 junkFileRotateloadingFiles = ViewBindings.findChildViewById(rootView, id);
      if (junkFileRotateloadingFiles == null) {
        break missingId;
      }

      id = R.id.junkFile_rotateloading_images;
      RotateLoadingV2 junkFileRotateloadingImages = ViewBindings.findChildViewById(rootView, id);
      if (junkFileRotateloadingImages == null) {
        break missingId;
      }

      id = R.id.junkFile_rotateloading_videos;
      RotateLoadingV2 junkFileRotateloadingVideos = ViewBindings.findChildViewById(rootView, id);
      if (junkFileRotateloadingVideos == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutLoadInforCleanAppBinding((LinearLayout) rootView, imgAudios, imgCacheFile,
          imgFiles, imgImages, imgVideos, junkFileRotateloadingAudios, junkFileRotateloadingCache,
          junkFileRotateloadingFiles, junkFileRotateloadingImages, junkFileRotateloadingVideos);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
