/*
 * Wraps an inflated header layout so callers reach its check box, inner layout, three styled text
 * views, plain text view and toggle button through typed final fields instead of repeated lookups.
 * Both inflate overloads load R.layout.layout_duplicate_header and pass the root to bind. bind
 * looks up every required child in a fixed order and either builds the holder or throws naming the
 * first id it could not find. The holder only keeps references and sets no text or state on the
 * views.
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

/**
 * Every field is assigned once in the private constructor, so an instance can only come from
 * inflate or bind.
 */
public final class LayoutDuplicateHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root to RelativeLayout, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkItem;

  @NonNull
  public final RelativeLayout layoutHeaderSection;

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

  private LayoutDuplicateHeaderBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutDuplicateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDuplicateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which bind
    // needs; attaching is done by hand afterwards, and attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_duplicate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDuplicateHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in id.
    int id;
    missingId: {
      id = R.id.check_item;
      // findChildViewById searches beneath rootView, not rootView itself, so a required id placed
      // on the root would not be found.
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

      // Reached only when all seven lookups returned non-null views.
      return new LayoutDuplicateHeaderBinding((RelativeLayout) rootView, checkItem,
          layoutHeaderSection, sourceLine, textSection, textSize, textSizeSelectItem,
          toggleButtonSection);
    }
    // id still holds the id that failed; for example, if check_item is found but
    // layout_headerSection is not, id is R.id.layout_headerSection, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
