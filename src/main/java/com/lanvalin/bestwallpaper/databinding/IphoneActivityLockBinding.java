/*
 * Gives typed access to the views of the iphone_activity_lock layout, so callers can reach them
 * without calling findViewById again and again. Callers either call inflate, which inflates the
 * layout and passes its root to bind, or call bind on a root they already have. bind looks up each
 * child by resource id in a fixed order and hands the results to the private constructor, so every
 * field of a finished binding holds a non-null view. The root has to be a RelativeLayout: it is
 * returned by getRoot and also stored as lockScreen. If any child is missing, no binding is built
 * and a NullPointerException naming that resource is thrown.
 */
package com.lanvalin.bestwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalin.bestwallpaper.R;

/**
 * Every field is final and set once by the constructor, so a binding never changes after bind
 * returns; the getRoot contract of ViewBinding is met with the layout's root RelativeLayout.
 */
public final class IphoneActivityLockBinding implements ViewBinding {
  /**
   * This is the same object as lockScreen; it is kept private and exposed through getRoot, which
   * returns the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdScreenshot;

  @NonNull
  public final CardView cdScreenshote;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgUnlock;

  @NonNull
  public final RelativeLayout layAds;

  /**
   * This view is not looked up like the others: bind assigns the root view itself, so lockScreen
   * and getRoot() always return the same object.
   */
  @NonNull
  public final RelativeLayout lockScreen;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView12e;

  @NonNull
  public final TextView textView12f;

  @NonNull
  public final TextView textView12g;

  @NonNull
  public final TextView textView12h;

  @NonNull
  public final TextView textView12j;

  @NonNull
  public final TextView textView12q;

  @NonNull
  public final TextView textView12r;

  @NonNull
  public final TextView textView12s;

  @NonNull
  public final TextView textView12u;

  @NonNull
  public final TextView textView12w;

  @NonNull
  public final TextView textView12y;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView5d;

  @NonNull
  public final TextView textView5e;

  @NonNull
  public final TextView textView5g;

  @NonNull
  public final TextView textView5h;

  @NonNull
  public final TextView textView5j;

  @NonNull
  public final TextView textView5k;

  @NonNull
  public final TextView textView5r;

  @NonNull
  public final TextView textView5s;

  @NonNull
  public final TextView textView5t;

  @NonNull
  public final TextView textView5u;

  @NonNull
  public final TextView textView5w;

  @NonNull
  public final TextView txtDate;

  /**
   * These five fields are typed only as View, so any widget class under these ids passes bind, and
   * callers must cast if they need methods of a subclass.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it stores
   * whatever bind passes without checking anything. Many parameters share a type and are matched
   * only by position, so swapping two TextView arguments in bind would still compile but would put
   * views in the wrong fields.
   */
  private IphoneActivityLockBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdScreenshot, @NonNull CardView cdScreenshote,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imgLock, @NonNull ImageView imgUnlock, @NonNull RelativeLayout layAds,
      @NonNull RelativeLayout lockScreen, @NonNull TextView textView12,
      @NonNull TextView textView12e, @NonNull TextView textView12f, @NonNull TextView textView12g,
      @NonNull TextView textView12h, @NonNull TextView textView12j, @NonNull TextView textView12q,
      @NonNull TextView textView12r, @NonNull TextView textView12s, @NonNull TextView textView12u,
      @NonNull TextView textView12w, @NonNull TextView textView12y, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView5, @NonNull TextView textView5d,
      @NonNull TextView textView5e, @NonNull TextView textView5g, @NonNull TextView textView5h,
      @NonNull TextView textView5j, @NonNull TextView textView5k, @NonNull TextView textView5r,
      @NonNull TextView textView5s, @NonNull TextView textView5t, @NonNull TextView textView5u,
      @NonNull TextView textView5w, @NonNull TextView txtDate, @NonNull View view,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.cdScreenshot = cdScreenshot;
    this.cdScreenshote = cdScreenshote;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imgLock = imgLock;
    this.imgUnlock = imgUnlock;
    this.layAds = layAds;
    this.lockScreen = lockScreen;
    this.textView12 = textView12;
    this.textView12e = textView12e;
    this.textView12f = textView12f;
    this.textView12g = textView12g;
    this.textView12h = textView12h;
    this.textView12j = textView12j;
    this.textView12q = textView12q;
    this.textView12r = textView12r;
    this.textView12s = textView12s;
    this.textView12u = textView12u;
    this.textView12w = textView12w;
    this.textView12y = textView12y;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView5 = textView5;
    this.textView5d = textView5d;
    this.textView5e = textView5e;
    this.textView5g = textView5g;
    this.textView5h = textView5h;
    this.textView5j = textView5j;
    this.textView5k = textView5k;
    this.textView5r = textView5r;
    this.textView5s = textView5s;
    this.textView5t = textView5t;
    this.textView5u = textView5u;
    this.textView5w = textView5w;
    this.txtDate = txtDate;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * This returns the stored root, typically handed to setContentView or returned from a Fragment's
   * onCreateView.
   */
  @java.lang.Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and attachment is off, so the root is inflated without parent layout params
   * and left unattached until the caller adds it somewhere.
   */
  @NonNull
  public static IphoneActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it.
   */
  @NonNull
  public static IphoneActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching. With true,
    // LayoutInflater returns the parent rather than the layout's root, and bind needs the layout's
    // own RelativeLayout. Passing parent still lets its layout params size the root.
    View root = inflater.inflate(R.layout.iphone_activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so if a view is missing, the exception is thrown with
    // the root already in parent.
    return bind(root);
  }

  /**
   * bind works on any already inflated root. The RelativeLayout cast happens partway through,
   * after the layAds lookup, so a missing view among the first eight is reported as a
   * NullPointerException before a wrong root type can raise ClassCastException.
   */
  @NonNull
  public static IphoneActivityLockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // A labelled block replaces early returns: each break missingId jumps past the return to the
    // single throw below. Each lookup assigns id first, so the message names the view that failed.
    // Example: if textView12f is absent, the lookups from cdScreenshot through textView12e
    // succeed, id is R.id.textView12f at the break, and the error names that id's resource name.
    missingId: {
      id = R.id.cdScreenshot;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches. The generic return type is inferred from the variable, so a view
      // with this id but a different class fails with ClassCastException, not the missing-view
      // error.
      CardView cdScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (cdScreenshot == null) {
        break missingId;
      }

      id = R.id.cdScreenshote;
      CardView cdScreenshote = ViewBindings.findChildViewById(rootView, id);
      if (cdScreenshote == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgUnlock;
      ImageView imgUnlock = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlock == null) {
        break missingId;
      }

      id = R.id.layAds;
      RelativeLayout layAds = ViewBindings.findChildViewById(rootView, id);
      if (layAds == null) {
        break missingId;
      }

      // There is no lookup here, because findChildViewById skips the root. The root itself is used
      // as lockScreen, and this cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout lockScreen = (RelativeLayout) rootView;

      // The TextView checks follow the same pattern. Their order sets which missing view gets
      // reported when several are absent: only the first one in this order is named.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView12e;
      TextView textView12e = ViewBindings.findChildViewById(rootView, id);
      if (textView12e == null) {
        break missingId;
      }

      id = R.id.textView12f;
      TextView textView12f = ViewBindings.findChildViewById(rootView, id);
      if (textView12f == null) {
        break missingId;
      }

      id = R.id.textView12g;
      TextView textView12g = ViewBindings.findChildViewById(rootView, id);
      if (textView12g == null) {
        break missingId;
      }

      id = R.id.textView12h;
      TextView textView12h = ViewBindings.findChildViewById(rootView, id);
      if (textView12h == null) {
        break missingId;
      }

      id = R.id.textView12j;
      TextView textView12j = ViewBindings.findChildViewById(rootView, id);
      if (textView12j == null) {
        break missingId;
      }

      id = R.id.textView12q;
      TextView textView12q = ViewBindings.findChildViewById(rootView, id);
      if (textView12q == null) {
        break missingId;
      }

      id = R.id.textView12r;
      TextView textView12r = ViewBindings.findChildViewById(rootView, id);
      if (textView12r == null) {
        break missingId;
      }

      id = R.id.textView12s;
      TextView textView12s = ViewBindings.findChildViewById(rootView, id);
      if (textView12s == null) {
        break missingId;
      }

      id = R.id.textView12u;
      TextView textView12u = ViewBindings.findChildViewById(rootView, id);
      if (textView12u == null) {
        break missingId;
      }

      id = R.id.textView12w;
      TextView textView12w = ViewBindings.findChildViewById(rootView, id);
      if (textView12w == null) {
        break missingId;
      }

      id = R.id.textView12y;
      TextView textView12y = ViewBindings.findChildViewById(rootView, id);
      if (textView12y == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView5d;
      TextView textView5d = ViewBindings.findChildViewById(rootView, id);
      if (textView5d == null) {
        break missingId;
      }

      id = R.id.textView5e;
      TextView textView5e = ViewBindings.findChildViewById(rootView, id);
      if (textView5e == null) {
        break missingId;
      }

      id = R.id.textView5g;
      TextView textView5g = ViewBindings.findChildViewById(rootView, id);
      if (textView5g == null) {
        break missingId;
      }

      id = R.id.textView5h;
      TextView textView5h = ViewBindings.findChildViewById(rootView, id);
      if (textView5h == null) {
        break missingId;
      }

      id = R.id.textView5j;
      TextView textView5j = ViewBindings.findChildViewById(rootView, id);
      if (textView5j == null) {
        break missingId;
      }

      id = R.id.textView5k;
      TextView textView5k = ViewBindings.findChildViewById(rootView, id);
      if (textView5k == null) {
        break missingId;
      }

      id = R.id.textView5r;
      TextView textView5r = ViewBindings.findChildViewById(rootView, id);
      if (textView5r == null) {
        break missingId;
      }

      id = R.id.textView5s;
      TextView textView5s = ViewBindings.findChildViewById(rootView, id);
      if (textView5s == null) {
        break missingId;
      }

      id = R.id.textView5t;
      TextView textView5t = ViewBindings.findChildViewById(rootView, id);
      if (textView5t == null) {
        break missingId;
      }

      id = R.id.textView5u;
      TextView textView5u = ViewBindings.findChildViewById(rootView, id);
      if (textView5u == null) {
        break missingId;
      }

      id = R.id.textView5w;
      TextView textView5w = ViewBindings.findChildViewById(rootView, id);
      if (textView5w == null) {
        break missingId;
      }

      // If txtDate is missing, the error names txtDate only when every TextView before it was
      // found.
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // These View lookups never fail on type, only on absence, because every view is a View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This is the fortieth and last lookup. Reaching the return below means every required child
      // was found.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, because the lockScreen cast above already
      // passed. The argument order must match the constructor's parameter list exactly.
      return new IphoneActivityLockBinding((RelativeLayout) rootView, cdScreenshot, cdScreenshote,
          imageView6, imageView7, imageView8, imgLock, imgUnlock, layAds, lockScreen, textView12,
          textView12e, textView12f, textView12g, textView12h, textView12j, textView12q, textView12r,
          textView12s, textView12u, textView12w, textView12y, textView14, textView15, textView5,
          textView5d, textView5e, textView5g, textView5h, textView5j, textView5k, textView5r,
          textView5s, textView5t, textView5u, textView5w, txtDate, view, view2, view3, view4,
          view5);
    }
    // This is reached only through a break, so id holds the failing view's R.id value.
    // getResourceName turns it into a full name such as com.lanvalin.bestwallpaper:id/textView12f.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never returns null, so callers need no
    // null check on the binding or on any of its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
