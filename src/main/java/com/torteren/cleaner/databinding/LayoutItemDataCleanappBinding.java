/*
 * Holds typed references to the views of the layout_item_data_cleanapp layout: a LinearLayout root
 * with image, video and cache-file sections, two RecyclerViews and several text views. Both
 * inflate overloads funnel into bind. bind looks up each child by id in a fixed order and only
 * then calls the private constructor, so every public field of an instance is non-null. If any id
 * is absent, bind throws NullPointerException naming the first missing resource, and no instance
 * is built. The class keeps no state beyond these final view references and sets no listeners,
 * adapters or text itself.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class LayoutItemDataCleanappBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final and assigned once in the constructor; callers read them
   * directly and cannot reassign them.
   */
  @NonNull
  public final RelativeLayout actCleanAppImages;

  @NonNull
  public final TextViewCustomMedium actCleanAppNumberVideos;

  @NonNull
  public final TextViewCustomBold actCleanAppOpenVideos;

  @NonNull
  public final TextViewCustomMedium actCleanAppTotalSizeVideos;

  @NonNull
  public final RelativeLayout actCleanAppVideos;

  /**
   * The lookup only fixes the type as RecyclerView. No adapter or layout manager is set in this
   * class, so the owner must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView cleanScreenImagesSuggest;

  @NonNull
  public final RelativeLayout cleanScreenRltCacheFiles;

  @NonNull
  public final RecyclerView cleanScreenVideosSuggest;

  @NonNull
  public final TextViewCustomBold cleanScreenbtnViewImage;

  @NonNull
  public final TextViewCustomMedium cleanScreencleanScreentxtSizeImages;

  @NonNull
  public final TextViewCustomMedium cleanScreennumberFolderImage;

  @NonNull
  public final TextViewCustomBold cleanScreentxtSizeBtnClearFileCaches;

  @NonNull
  public final TextViewCustomMedium cleanScreentxtSizeFileCache;

  @NonNull
  public final RelativeLayout itemImagesDes;

  @NonNull
  public final ImageView itemImagesFiles;

  @NonNull
  public final RelativeLayout itemSgOpCleanCache;

  @NonNull
  public final LinearLayout itemSgOpImages;

  @NonNull
  public final ImageView itemSgOpImgEvreLin;

  @NonNull
  public final LinearLayout itemSgOpLnInfornameBoosters;

  @NonNull
  public final TextViewCustomBold itemSgOpTxtTitleBooster;

  @NonNull
  public final LinearLayout itemSgOpVideos;

  @NonNull
  public final RelativeLayout itemVideosDes;

  @NonNull
  public final ImageView itemVideosFiles;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. The parameter order must match the argument order in the bind call exactly, because
   * several parameters share a type and a swap would still compile.
   */
  private LayoutItemDataCleanappBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actCleanAppImages,
      @NonNull TextViewCustomMedium actCleanAppNumberVideos,
      @NonNull TextViewCustomBold actCleanAppOpenVideos,
      @NonNull TextViewCustomMedium actCleanAppTotalSizeVideos,
      @NonNull RelativeLayout actCleanAppVideos, @NonNull RecyclerView cleanScreenImagesSuggest,
      @NonNull RelativeLayout cleanScreenRltCacheFiles,
      @NonNull RecyclerView cleanScreenVideosSuggest,
      @NonNull TextViewCustomBold cleanScreenbtnViewImage,
      @NonNull TextViewCustomMedium cleanScreencleanScreentxtSizeImages,
      @NonNull TextViewCustomMedium cleanScreennumberFolderImage,
      @NonNull TextViewCustomBold cleanScreentxtSizeBtnClearFileCaches,
      @NonNull TextViewCustomMedium cleanScreentxtSizeFileCache,
      @NonNull RelativeLayout itemImagesDes, @NonNull ImageView itemImagesFiles,
      @NonNull RelativeLayout itemSgOpCleanCache, @NonNull LinearLayout itemSgOpImages,
      @NonNull ImageView itemSgOpImgEvreLin, @NonNull LinearLayout itemSgOpLnInfornameBoosters,
      @NonNull TextViewCustomBold itemSgOpTxtTitleBooster, @NonNull LinearLayout itemSgOpVideos,
      @NonNull RelativeLayout itemVideosDes, @NonNull ImageView itemVideosFiles) {
    this.rootView = rootView;
    this.actCleanAppImages = actCleanAppImages;
    this.actCleanAppNumberVideos = actCleanAppNumberVideos;
    this.actCleanAppOpenVideos = actCleanAppOpenVideos;
    this.actCleanAppTotalSizeVideos = actCleanAppTotalSizeVideos;
    this.actCleanAppVideos = actCleanAppVideos;
    this.cleanScreenImagesSuggest = cleanScreenImagesSuggest;
    this.cleanScreenRltCacheFiles = cleanScreenRltCacheFiles;
    this.cleanScreenVideosSuggest = cleanScreenVideosSuggest;
    this.cleanScreenbtnViewImage = cleanScreenbtnViewImage;
    this.cleanScreencleanScreentxtSizeImages = cleanScreencleanScreentxtSizeImages;
    this.cleanScreennumberFolderImage = cleanScreennumberFolderImage;
    this.cleanScreentxtSizeBtnClearFileCaches = cleanScreentxtSizeBtnClearFileCaches;
    this.cleanScreentxtSizeFileCache = cleanScreentxtSizeFileCache;
    this.itemImagesDes = itemImagesDes;
    this.itemImagesFiles = itemImagesFiles;
    this.itemSgOpCleanCache = itemSgOpCleanCache;
    this.itemSgOpImages = itemSgOpImages;
    this.itemSgOpImgEvreLin = itemSgOpImgEvreLin;
    this.itemSgOpLnInfornameBoosters = itemSgOpLnInfornameBoosters;
    this.itemSgOpTxtTitleBooster = itemSgOpTxtTitleBooster;
    this.itemSgOpVideos = itemSgOpVideos;
    this.itemVideosDes = itemVideosDes;
    this.itemVideosFiles = itemVideosFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than inflating again, so repeated calls give the same view
    // instance.
    return rootView;
  }

  @NonNull
  public static LayoutItemDataCleanappBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDataCleanappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build LayoutParams suited to parent without
    // adding the view. Attaching is then done explicitly below, so bind always receives the
    // layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_item_data_cleanapp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown while the view
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutItemDataCleanappBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call, with id
    // still holding the resource just tried. For example, if actCleanApp_images exists but
    // actCleanApp_numberVideos does not, id is set at the second step, that null check breaks, and
    // the exception names actCleanApp_numberVideos.
    missingId: {
      id = R.id.actCleanApp_images;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The result reaches the declared type through a generic cast, so a view with
      // the right id but another class throws ClassCastException here instead of yielding null.
      RelativeLayout actCleanAppImages = ViewBindings.findChildViewById(rootView, id);
      if (actCleanAppImages == null) {
        break missingId;
      }

      id = R.id.actCleanApp_numberVideos;
      TextViewCustomMedium actCleanAppNumberVideos = ViewBindings.findChildViewById(rootView, id);
      if (actCleanAppNumberVideos == null) {
        break missingId;
      }

      id = R.id.actCleanApp_OpenVideos;
      TextViewCustomBold actCleanAppOpenVideos = ViewBindings.findChildViewById(rootView, id);
      if (actCleanAppOpenVideos == null) {
        break missingId;
      }

      id = R.id.actCleanApp_totalSizeVideos;
      TextViewCustomMedium actCleanAppTotalSizeVideos = ViewBindings.findChildViewById(rootView, id);
      if (actCleanAppTotalSizeVideos == null) {
        break missingId;
      }

      id = R.id.actCleanApp_Videos;
      RelativeLayout actCleanAppVideos = ViewBindings.findChildViewById(rootView, id);
      if (actCleanAppVideos == null) {
        break missingId;
      }

      // The order of these steps decides which id is reported when several are missing, since only
      // the first failure is named and later lookups never run.
      id = R.id.cleanScreen_imagesSuggest;
      RecyclerView cleanScreenImagesSuggest = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreenImagesSuggest == null) {
        break missingId;
      }

      id = R.id.cleanScreen_rltCacheFiles;
      RelativeLayout cleanScreenRltCacheFiles = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreenRltCacheFiles == null) {
        break missingId;
      }

      id = R.id.cleanScreen_videosSuggest;
      RecyclerView cleanScreenVideosSuggest = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreenVideosSuggest == null) {
        break missingId;
      }

      id = R.id.cleanScreenbtnViewImage;
      TextViewCustomBold cleanScreenbtnViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreenbtnViewImage == null) {
        break missingId;
      }

      id = R.id.cleanScreencleanScreentxtSizeImages;
      TextViewCustomMedium cleanScreencleanScreentxtSizeImages = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreencleanScreentxtSizeImages == null) {
        break missingId;
      }

      id = R.id.cleanScreennumber_folder_image;
      TextViewCustomMedium cleanScreennumberFolderImage = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreennumberFolderImage == null) {
        break missingId;
      }

      id = R.id.cleanScreentxtSize_btnClearFileCaches;
      TextViewCustomBold cleanScreentxtSizeBtnClearFileCaches = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreentxtSizeBtnClearFileCaches == null) {
        break missingId;
      }

      id = R.id.cleanScreentxtSizeFileCache;
      TextViewCustomMedium cleanScreentxtSizeFileCache = ViewBindings.findChildViewById(rootView, id);
      if (cleanScreentxtSizeFileCache == null) {
        break missingId;
      }

      id = R.id.item_imagesDes;
      RelativeLayout itemImagesDes = ViewBindings.findChildViewById(rootView, id);
      if (itemImagesDes == null) {
        break missingId;
      }

      id = R.id.item_images_files;
      ImageView itemImagesFiles = ViewBindings.findChildViewById(rootView, id);
      if (itemImagesFiles == null) {
        break missingId;
      }

      id = R.id.itemSgOp_cleanCache;
      RelativeLayout itemSgOpCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpCleanCache == null) {
        break missingId;
      }

      id = R.id.itemSgOp_images;
      LinearLayout itemSgOpImages = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImages == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_EvreLin;
      ImageView itemSgOpImgEvreLin = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgEvreLin == null) {
        break missingId;
      }

      id = R.id.itemSgOp_ln_inforname_boosters;
      LinearLayout itemSgOpLnInfornameBoosters = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpLnInfornameBoosters == null) {
        break missingId;
      }

      id = R.id.itemSgOp_txt_titleBooster;
      TextViewCustomBold itemSgOpTxtTitleBooster = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTxtTitleBooster == null) {
        break missingId;
      }

      id = R.id.itemSgOp_videos;
      LinearLayout itemSgOpVideos = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpVideos == null) {
        break missingId;
      }

      id = R.id.item_VideosDes;
      RelativeLayout itemVideosDes = ViewBindings.findChildViewById(rootView, id);
      if (itemVideosDes == null) {
        break missingId;
      }

      // This is the last lookup. Getting past its check means all twenty-three child views were
      // found.
      id = R.id.item_VideosFiles;
      ImageView itemVideosFiles = ViewBindings.findChildViewById(rootView, id);
      if (itemVideosFiles == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast to LinearLayout and stored as rootView.
      // The other arguments follow the constructor's parameter order.
      return new LayoutItemDataCleanappBinding((LinearLayout) rootView, actCleanAppImages,
          actCleanAppNumberVideos, actCleanAppOpenVideos, actCleanAppTotalSizeVideos, actCleanAppVideos,
          cleanScreenImagesSuggest, cleanScreenRltCacheFiles, cleanScreenVideosSuggest,
          cleanScreenbtnViewImage, cleanScreencleanScreentxtSizeImages, cleanScreennumberFolderImage,
          cleanScreentxtSizeBtnClearFileCaches, cleanScreentxtSizeFileCache, itemImagesDes,
          itemImagesFiles, itemSgOpCleanCache, itemSgOpImages, itemSgOpImgEvreLin,
          itemSgOpLnInfornameBoosters, itemSgOpTxtTitleBooster, itemSgOpVideos, itemVideosDes,
          itemVideosFiles);
    }
    // Only reached through a break, so id names the failed lookup. getResourceName turns the
    // integer into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind for every
    // value it returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
