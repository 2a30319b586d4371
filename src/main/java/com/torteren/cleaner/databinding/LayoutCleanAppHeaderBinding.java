/*
 * Gives typed access to the views of the layout_clean_app_header layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and delegate to bind. bind looks up the
 * checkbox, the nested header RelativeLayout, the text views and the toggle button in a fixed
 * order, then passes them to the private constructor that fills the final fields. If any view is
 * missing, bind throws and no binding is built, so a caller holds either every view or none.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class LayoutCleanAppHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkItem;

  @NonNull
  public final RelativeLayout layoutHeaderSection;

  /**
   * Typed as a plain TextView, while the three text fields below use TextViewCustomMedium; a view
   * of another class under that id fails the assignment in bind.
   */
  @NonNull
  public final TextView sourceLine;

  @NonNull
  public final TextViewCustomMedium textSection;

  @NonNull
  public final TextViewCustomMedium textSize;

  @NonNull
  public final TextViewCustomMedium textSizeSelectItem;

  @NonNull
  public final ToggleButton toggleButtonSection;

  private LayoutCleanAppHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkItem, @NonNull RelativeLayout layoutHeaderSection,
      @NonNull TextView sourceLine, @NonNull TextViewCustomMedium textSection,
      @NonNull TextViewCustomMedium textSize, @NonNull TextViewCustomMedium textSizeSelectItem,
      @NonNull ToggleButton toggleButtonSection) {
    this.rootView = rootView;
    this.checkItem = checkItem;
    this.layoutHeaderSection = layoutHeaderSection;
    this.sourceLine = sourceLine;
    this.textSection = textSection;
    this.textSize = textSize;
    this.textSizeSelectItem = textSizeSelectItem;
    this.toggleButtonSection = toggleButtonSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleanAppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleanAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; attaching is done separately below,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.layout_clean_app_header, parent, false);
    // When attachToParent is true, a null parent causes a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanAppHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block.
    int id;
    missingId: {
      // Lookups run in field order; the first null result stops the rest and leaves that id in id
      // for the error message.
      id = R.id.check_item;
      // findChildViewById is generic, so assigning a view of a different class under this id
      // throws ClassCastException rather than returning null.
      AppCompatCheckBox checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.layout_headerSection;
      RelativeLayout layoutHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderSection == null) {
        break missingId;
      }

      id = R.id.source_line;
      TextView sourceLine = ViewBindings.findChildViewById(rootView, id);
      if (sourceLine == null) {
        break missingId;
      }

      id = R.id.text_section;
      TextViewCustomMedium textSection = ViewBindings.findChildViewById(rootView, id);
      if (textSection == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextViewCustomMedium textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_sizeSelectItem;
      TextViewCustomMedium textSizeSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSelectItem == null) {
        break missingId;
      }

      id = R.id.toggle_button_section;
      ToggleButton toggleButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonSection == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException even after every child has been found.
      return new LayoutCleanAppHeaderBinding((RelativeLayout) rootView, checkItem,
          layoutHeaderSection, sourceLine, textSection, textSize, textSizeSelectItem,
          toggleButtonSection);
    }
    // The resource name turns the failing numeric id into readable text. For example, a missing
    // toggle gives "Missing required view with ID: <package>:id/toggle_button_section".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
