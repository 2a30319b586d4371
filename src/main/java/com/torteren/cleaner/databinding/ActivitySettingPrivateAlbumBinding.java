/*
 * Holds typed handles for the private-album settings screen: a toolbar binding, lock and unlock
 * frames, relock option rows with their checkboxes, and titles. Static inflate and bind factories
 * tie them to R.layout.activity_setting_private_album. The non-deprecated factories substitute
 * DataBindingUtil's default component and delegate to the deprecated overloads, which reach
 * ViewDataBinding.inflateInternal or the base bind. The fields are set once by the subclass
 * through the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public abstract class ActivitySettingPrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actSettingPrivateChangePassWord;

  /**
   * A nested binding for the included toolbar; its own fields reach the toolbar's views.
   */
  @NonNull
  public final LayoutToolbarBinding actSettingPrivateHeader;

  @NonNull
  public final LinearLayout actSettingPrivateLockFrame;

  @NonNull
  public final RelativeLayout actSettingPrivateRelockAfter30s;

  @NonNull
  public final RelativeLayout actSettingPrivateRelockAfterCloseApp;

  @NonNull
  public final RelativeLayout actSettingPrivateRelockAfterOffScreen;

  /**
   * Each relock row has one of these checkboxes. The binding only exposes them and does not read
   * or write their checked state.
   */
  @NonNull
  public final AppCompatCheckBox actSettingPrivateTickCloseApp;

  @NonNull
  public final AppCompatCheckBox actSettingPrivateTickInActive;

  @NonNull
  public final AppCompatCheckBox actSettingPrivateTickScreenOff;

  @NonNull
  public final TextViewCustomBold actSettingPrivateTitleLock;

  @NonNull
  public final TextViewCustomBold actSettingPrivateTitleUnLock;

  @NonNull
  public final LinearLayout actSettingPrivateUnlockFrame;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field table. Each view argument
   * is stored as given, in the same order as the parameters.
   */
  protected ActivitySettingPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actSettingPrivateChangePassWord,
      LayoutToolbarBinding actSettingPrivateHeader, LinearLayout actSettingPrivateLockFrame,
      RelativeLayout actSettingPrivateRelockAfter30s,
      RelativeLayout actSettingPrivateRelockAfterCloseApp,
      RelativeLayout actSettingPrivateRelockAfterOffScreen,
      AppCompatCheckBox actSettingPrivateTickCloseApp,
      AppCompatCheckBox actSettingPrivateTickInActive,
      AppCompatCheckBox actSettingPrivateTickScreenOff,
      TextViewCustomBold actSettingPrivateTitleLock,
      TextViewCustomBold actSettingPrivateTitleUnLock,
      LinearLayout actSettingPrivateUnlockFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSettingPrivateChangePassWord = actSettingPrivateChangePassWord;
    this.actSettingPrivateHeader = actSettingPrivateHeader;
    this.actSettingPrivateLockFrame = actSettingPrivateLockFrame;
    this.actSettingPrivateRelockAfter30s = actSettingPrivateRelockAfter30s;
    this.actSettingPrivateRelockAfterCloseApp = actSettingPrivateRelockAfterCloseApp;
    this.actSettingPrivateRelockAfterOffScreen = actSettingPrivateRelockAfterOffScreen;
    this.actSettingPrivateTickCloseApp = actSettingPrivateTickCloseApp;
    this.actSettingPrivateTickInActive = actSettingPrivateTickInActive;
    this.actSettingPrivateTickScreenOff = actSettingPrivateTickScreenOff;
    this.actSettingPrivateTitleLock = actSettingPrivateTitleLock;
    this.actSettingPrivateTitleUnLock = actSettingPrivateTitleUnLock;
    this.actSettingPrivateUnlockFrame = actSettingPrivateUnlockFrame;
  }

  /**
   * With attachToRoot false, root supplies layout params only and the result is not added to it.
   */
  @NonNull
  public static ActivitySettingPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and is forwarded to inflateInternal as is.
    return ViewDataBinding.<ActivitySettingPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_setting_private_album, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static ActivitySettingPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_setting_private_album, null, false, component);
  }

  /**
   * The view must already have been inflated from activity_setting_private_album.
   */
  public static ActivitySettingPrivateAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPrivateAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning the class registered for this layout id.
    return (ActivitySettingPrivateAlbumBinding)bind(component, view, R.layout.activity_setting_private_album);
  }
}
