/*
 * Binds a section row layout by finding four required children under a RelativeLayout root: a
 * check box, two text views and a toggle button. Both inflate paths inflate without attaching,
 * attach by hand if asked, then call bind. bind looks up the ids in a fixed order and stops at the
 * first one not found. The id variable still holds that lookup, so the thrown NullPointerException
 * names the first missing resource, even when more than one is absent.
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

public final class LayoutSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkItem;

  @NonNull
  public final TextView textSection;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final ToggleButton toggleButtonSection;

  private LayoutSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkItem, @NonNull TextView textSection,
      @NonNull TextView textSize, @NonNull ToggleButton toggleButtonSection) {
    this.rootView = rootView;
    this.checkItem = checkItem;
    this.textSection = textSection;
    this.textSize = textSize;
    this.toggleButtonSection = toggleButtonSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is returned detached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the addView call below does it, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here before later ids are tried, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.check_item;
      AppCompatCheckBox checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.text_section;
      TextView textSection = ViewBindings.findChildViewById(rootView, id);
      if (textSection == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.toggle_button_section;
      ToggleButton toggleButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonSection == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new LayoutSectionBinding((RelativeLayout) rootView, checkItem, textSection, textSize,
          toggleButtonSection);
    }
    // getResourceName converts the last attempted id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
