/*
 * Binds the layout_animation_antivirus layout, rooted at a RelativeLayout, to eighteen typed child
 * fields: custom rotate loaders, Lottie animations, progress bars, containers and text views.
 * inflate creates the tree and passes its root to bind. bind resolves each child by ID in
 * declaration order and stops at the first one that is absent. Only a full set of non-null views
 * reaches the private constructor, so every field is non-null in every instance. Adding or
 * renaming a view in the layout means changing the field, the lookup and the constructor argument
 * together.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.widget.RotateScanVirutsLoading;

@SuppressWarnings("UnusedDeclaration")
public final class LayoutAnimationAntivirusBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the given view to
   * RelativeLayout after all eighteen lookups, so a root of another type fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomBold antivirusNumberThreate;

  /**
   * The four RotateScanVirutsLoading fields differ only by ID. If two of their IDs were swapped in
   * bind, it would still bind without error, because the type gives no way to tell them apart.
   */
  @NonNull
  public final RotateScanVirutsLoading antivirusPrivacyProtectRotate;

  @NonNull
  public final RotateScanVirutsLoading antivirusScanUpdateDatabaseRotate;

  @NonNull
  public final RotateScanVirutsLoading antivirusThreatsRotate;

  @NonNull
  public final RotateScanVirutsLoading antivirusVirusScanRotate;

  /**
   * Five LottieAnimationView fields follow. Four share suffixes with the rotate and progress
   * views, and avScan stands apart; bind requires each of them.
   */
  @NonNull
  public final LottieAnimationView avProgressPrivacyProtect;

  @NonNull
  public final LottieAnimationView avProgressThreats;

  @NonNull
  public final LottieAnimationView avProgressVirusDataBase;

  @NonNull
  public final LottieAnimationView avProgressVirusScan;

  @NonNull
  public final LottieAnimationView avScan;

  /**
   * Both FrameLayout fields are required like every other child. bind fails if either ID is
   * missing from the inflated tree.
   */
  @NonNull
  public final FrameLayout llSecurityRiskApp;

  @NonNull
  public final FrameLayout llUnknowSources;

  /**
   * Holding the ProgressBar views as typed fields lets callers set progress directly without
   * casting or searching the tree.
   */
  @NonNull
  public final ProgressBar proProgressPrivacyProtect;

  @NonNull
  public final ProgressBar proProgressThreats;

  @NonNull
  public final ProgressBar proProgressVirusDataBase;

  @NonNull
  public final ProgressBar proProgressVirusScan;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only bind calls this, passing the root and then the eighteen children. Arguments of the same
   * type next to each other, such as the four ProgressBar views, would still compile if
   * transposed, so the argument order must follow the parameter order.
   */
  private LayoutAnimationAntivirusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomBold antivirusNumberThreate,
      @NonNull RotateScanVirutsLoading antivirusPrivacyProtectRotate,
      @NonNull RotateScanVirutsLoading antivirusScanUpdateDatabaseRotate,
      @NonNull RotateScanVirutsLoading antivirusThreatsRotate,
      @NonNull RotateScanVirutsLoading antivirusVirusScanRotate,
      @NonNull LottieAnimationView avProgressPrivacyProtect,
      @NonNull LottieAnimationView avProgressThreats,
      @NonNull LottieAnimationView avProgressVirusDataBase,
      @NonNull LottieAnimationView avProgressVirusScan, @NonNull LottieAnimationView avScan,
      @NonNull FrameLayout llSecurityRiskApp, @NonNull FrameLayout llUnknowSources,
      @NonNull ProgressBar proProgressPrivacyProtect, @NonNull ProgressBar proProgressThreats,
      @NonNull ProgressBar proProgressVirusDataBase, @NonNull ProgressBar proProgressVirusScan,
      @NonNull TextView tvAppname, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.antivirusNumberThreate = antivirusNumberThreate;
    this.antivirusPrivacyProtectRotate = antivirusPrivacyProtectRotate;
    this.antivirusScanUpdateDatabaseRotate = antivirusScanUpdateDatabaseRotate;
    this.antivirusThreatsRotate = antivirusThreatsRotate;
    this.antivirusVirusScanRotate = antivirusVirusScanRotate;
    this.avProgressPrivacyProtect = avProgressPrivacyProtect;
    this.avProgressThreats = avProgressThreats;
    this.avProgressVirusDataBase = avProgressVirusDataBase;
    this.avProgressVirusScan = avProgressVirusScan;
    this.avScan = avScan;
    this.llSecurityRiskApp = llSecurityRiskApp;
    this.llUnknowSources = llUnknowSources;
    this.proProgressPrivacyProtect = proProgressPrivacyProtect;
    this.proProgressThreats = proProgressThreats;
    this.proProgressVirusDataBase = proProgressVirusDataBase;
    this.proProgressVirusScan = proProgressVirusScan;
    this.tvAppname = tvAppname;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationAntivirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.layout_animation_antivirus, parent, false);
    // Adds the root as parent's last child before binding, so a caller asking to attach gets views
    // already in place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimationAntivirusBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search. A break from this block jumps past the return with id
    // still naming the first view that was not found.
    missingId: {
      // Only this lookup uses the other package's R; the rest use the app's R, and each ID must
      // exist in this layout for the lookup to succeed.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.antivirus_numberThreate;
      TextViewCustomBold antivirusNumberThreate = ViewBindings.findChildViewById(rootView, id);
      if (antivirusNumberThreate == null) {
        break missingId;
      }

      id = R.id.antivirus_privacyProtectRotate;
      RotateScanVirutsLoading antivirusPrivacyProtectRotate = ViewBindings.findChildViewById(rootView, id);
      if (antivirusPrivacyProtectRotate == null) {
        break missingId;
      }

      id = R.id.antivirus_scanUpdateDatabaseRotate;
      RotateScanVirutsLoading antivirusScanUpdateDatabaseRotate = ViewBindings.findChildViewById(rootView, id);
      if (antivirusScanUpdateDatabaseRotate == null) {
        break missingId;
      }

      id = R.id.antivirus_ThreatsRotate;
      RotateScanVirutsLoading antivirusThreatsRotate = ViewBindings.findChildViewById(rootView, id);
      if (antivirusThreatsRotate == null) {
        break missingId;
      }

      id = R.id.antivirus_virusScanRotate;
      RotateScanVirutsLoading antivirusVirusScanRotate = ViewBindings.findChildViewById(rootView, id);
      if (antivirusVirusScanRotate == null) {
        break missingId;
      }

      id = R.id.av_progressPrivacyProtect;
      LottieAnimationView avProgressPrivacyProtect = ViewBindings.findChildViewById(rootView, id);
      if (avProgressPrivacyProtect == null) {
        break missingId;
      }

      id = R.id.av_progressThreats;
      LottieAnimationView avProgressThreats = ViewBindings.findChildViewById(rootView, id);
      if (avProgressThreats == null) {
        break missingId;
      }

      id = R.id.av_progressVirusDataBase;
      LottieAnimationView avProgressVirusDataBase = ViewBindings.findChildViewById(rootView, id);
      if (avProgressVirusDataBase == null) {
        break missingId;
      }

      id = R.id.av_progressVirusScan;
      LottieAnimationView avProgressVirusScan = ViewBindings.findChildViewById(rootView, id);
      if (avProgressVirusScan == null) {
        break missingId;
      }

      id = R.id.av_scan;
      LottieAnimationView avScan = ViewBindings.findChildViewById(rootView, id);
      if (avScan == null) {
        break missingId;
      }

      id = R.id.ll_securityRiskApp;
      FrameLayout llSecurityRiskApp = ViewBindings.findChildViewById(rootView, id);
      if (llSecurityRiskApp == null) {
        break missingId;
      }

      id = R.id.ll_unknowSources;
      FrameLayout llUnknowSources = ViewBindings.findChildViewById(rootView, id);
      if (llUnknowSources == null) {
        break missingId;
      }

      id = R.id.pro_progressPrivacyProtect;
      ProgressBar proProgressPrivacyProtect = ViewBindings.findChildViewById(rootView, id);
      if (proProgressPrivacyProtect == null) {
        break missingId;
      }

      id = R.id.pro_progressThreats;
      ProgressBar proProgressThreats = ViewBindings.findChildViewById(rootView, id);
      if (proProgressThreats == null) {
        break missingId;
      }

      id = R.id.pro_progressVirusDataBase;
      ProgressBar proProgressVirusDataBase = ViewBindings.findChildViewById(rootView, id);
      if (proProgressVirusDataBase == null) {
        break missingId;
      }

      id = R.id.pro_progressVirusScan;
      ProgressBar proProgressVirusScan = ViewBindings.findChildViewById(rootView, id);
      if (proProgressVirusScan == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means all eighteen searches returned non-null views.
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new LayoutAnimationAntivirusBinding((RelativeLayout) rootView,
          antivirusNumberThreate, antivirusPrivacyProtectRotate,
          antivirusScanUpdateDatabaseRotate, antivirusThreatsRotate, antivirusVirusScanRotate,
          avProgressPrivacyProtect, avProgressThreats, avProgressVirusDataBase,
          avProgressVirusScan, avScan, llSecurityRiskApp, llUnknowSources,
          proProgressPrivacyProtect, proProgressThreats, proProgressVirusDataBase,
          proProgressVirusScan, tvAppname, tvProgress);
    }
    // Only a break reaches here. getResourceName expands the stored ID to its package:type/entry
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
