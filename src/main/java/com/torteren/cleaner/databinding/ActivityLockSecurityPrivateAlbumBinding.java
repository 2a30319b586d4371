/*
 * Declares the data-binding type for the private album security-question layout. It holds typed
 * references to the question label, answer field, continue button, empty view, ad container and
 * included toolbar binding. Every inflate and bind overload resolves through ViewDataBinding with
 * this one layout id, and the Impl subclass fills the fields from its mapped view array.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public abstract class ActivityLockSecurityPrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView actLockTvSecurity;

  /**
   * Plain View, so callers must cast it to reach whatever widget the layout puts here.
   */
  @NonNull
  public final View actPrivateAlbumNativeAds;

  @NonNull
  public final EditText actSecurityPrivateAlbumEdtAnswer;

  /**
   * A nested binding for the included toolbar, not the include's root view.
   */
  @NonNull
  public final LayoutToolbarBinding actSecurityPrivateAlbumHeader;

  @NonNull
  public final TextView actSecurityPrivateAlbumLockAnswer;

  @NonNull
  public final TextView actSecurityPrivateAlbumLockBtnContinue;

  @NonNull
  public final RelativeLayout actSecurityPrivateAlbumViewEmpty;

  @NonNull
  public final RelativeLayout llQuestion;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Parameters follow field-name order, not layout order; the Impl subclass passes array slots to
   * match, so slot 7 lands in actSecurityPrivateAlbumEdtAnswer.
   */
  protected ActivityLockSecurityPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actLockTvSecurity, View actPrivateAlbumNativeAds,
      EditText actSecurityPrivateAlbumEdtAnswer,
      LayoutToolbarBinding actSecurityPrivateAlbumHeader,
      TextView actSecurityPrivateAlbumLockAnswer,
      TextView actSecurityPrivateAlbumLockBtnContinue,
      RelativeLayout actSecurityPrivateAlbumViewEmpty, RelativeLayout llQuestion,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLockTvSecurity = actLockTvSecurity;
    this.actPrivateAlbumNativeAds = actPrivateAlbumNativeAds;
    this.actSecurityPrivateAlbumEdtAnswer = actSecurityPrivateAlbumEdtAnswer;
    this.actSecurityPrivateAlbumHeader = actSecurityPrivateAlbumHeader;
    this.actSecurityPrivateAlbumLockAnswer = actSecurityPrivateAlbumLockAnswer;
    this.actSecurityPrivateAlbumLockBtnContinue = actSecurityPrivateAlbumLockBtnContinue;
    this.actSecurityPrivateAlbumViewEmpty = actSecurityPrivateAlbumViewEmpty;
    this.llQuestion = llQuestion;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ActivityLockSecurityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and routes through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockSecurityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityLockSecurityPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_lock_security_private_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockSecurityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockSecurityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivityLockSecurityPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_lock_security_private_album, null, false, component);
  }

  @NonNull
  public static ActivityLockSecurityPrivateAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockSecurityPrivateAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_lock_security_private_album; the base
    // bind picks the binding by that layout id.
    return (ActivityLockSecurityPrivateAlbumBinding)bind(component, view, R.layout.activity_lock_security_private_album);
  }
}
