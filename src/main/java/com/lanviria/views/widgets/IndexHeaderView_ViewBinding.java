/*
 * ButterKnife binding for IndexHeaderView, created by BaseView's bind call once the layout is
 * inflated: the constructor fills the four view fields, and unbind empties them and drops the
 * target so the views are no longer referenced from here.
 */
package com.lanviria.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.R;

/**
 * Binds the header's fields to the icon, title, desc and rl_more views of source.
 */
public class IndexHeaderView_ViewBinding<T extends IndexHeaderView> implements Unbinder {
  protected T target;

  @UiThread
  public IndexHeaderView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout or the view is not the
    // stated type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tvDesc'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'more'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.more = null;

    this.target = null;
  }
}
