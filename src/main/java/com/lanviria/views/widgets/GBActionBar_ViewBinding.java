/*
 * ButterKnife binding that BaseView's ButterKnife.bind creates for a GBActionBar: the constructor
 * assigns the search field and the two icons, and unbind clears them once.
 */
package com.lanviria.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.R;

/**
 * Binds the action bar's fields to the search field and the two icons.
 */
public class GBActionBar_ViewBinding<T extends GBActionBar> implements Unbinder {
  protected T target;

  @UiThread
  public GBActionBar_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.ivSearch = null;
    target.ivUser = null;

    this.target = null;
  }
}
