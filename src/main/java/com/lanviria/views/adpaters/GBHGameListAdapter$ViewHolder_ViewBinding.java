/*
 * Binds a list row's views to the fields of a GBHGameListAdapter.ViewHolder, and undoes that
 * binding. The constructor looks up each of the fifteen views by id in the row, casts it to its
 * field type and stores it on the holder. The three item containers also get click listeners that
 * all call the holder's single onClick. unbind() may run once only: it nulls every field, detaches
 * the listeners and forgets the holder.
 */
package com.lanviria.views.adpaters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviria.R;

public class GBHGameListAdapter$ViewHolder_ViewBinding<T extends GBHGameListAdapter.ViewHolder> implements Unbinder {
  /**
   * The bound holder. unbind sets it to null, and that null is how a second unbind is detected.
   */
  protected T target;

  /**
   * The three item views are kept here only so unbind can remove the click listeners set on them.
   */
  private View rlItemView;

  private View rlItem2View;

  private View rlItem3View;

  @UiThread
  public GBHGameListAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes ButterKnife throw with the field named in the
    // message, so the row layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.item, "field 'rlItem' and method 'onClick'");
    target.rlItem = Utils.castView(view, R.id.item, "field 'rlItem'", LinearLayout.class);
    rlItemView = view;
    // Each listener captures target, so the views keep the holder reachable until unbind clears
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three items share this handler, which tells them apart by the clicked view p0.
        target.onClick(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.process, "field 'tvProcess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item2, "field 'rlItem2' and method 'onClick'");
    target.rlItem2 = Utils.castView(view, R.id.item2, "field 'rlItem2'", LinearLayout.class);
    rlItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'ivIcon2'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'tvTitle2'", TextView.class);
    target.tvProcess2 = Utils.findRequiredViewAsType(source, R.id.process2, "field 'tvProcess2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item3, "field 'rlItem3' and method 'onClick'");
    target.rlItem3 = Utils.castView(view, R.id.item3, "field 'rlItem3'", LinearLayout.class);
    rlItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'ivIcon3'", ImageView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'tvTitle3'", TextView.class);
    target.tvProcess3 = Utils.findRequiredViewAsType(source, R.id.process3, "field 'tvProcess3'", TextView.class);
    target.flProcess = Utils.findRequiredViewAsType(source, R.id.process_warp, "field 'flProcess'", LinearLayout.class);
    target.flProcess2 = Utils.findRequiredViewAsType(source, R.id.process_warp2, "field 'flProcess2'", LinearLayout.class);
    target.flProcess3 = Utils.findRequiredViewAsType(source, R.id.process_warp3, "field 'flProcess3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlItem = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvProcess = null;
    target.rlItem2 = null;
    target.ivIcon2 = null;
    target.tvTitle2 = null;
    target.tvProcess2 = null;
    target.rlItem3 = null;
    target.ivIcon3 = null;
    target.tvTitle3 = null;
    target.tvProcess3 = null;
    target.flProcess = null;
    target.flProcess2 = null;
    target.flProcess3 = null;

    // Removing the listeners drops their references to the holder.
    rlItemView.setOnClickListener(null);
    rlItemView = null;
    rlItem2View.setOnClickListener(null);
    rlItem2View = null;
    rlItem3View.setOnClickListener(null);
    rlItem3View = null;

    this.target = null;
  }
}
