/*
 * Header view showing an icon loaded by URL, a title, a description and a public "more" container.
 * getInstance builds a header whose fields are bound to views inside an existing view, and setInfo
 * fills them afterwards.
 */
package com.lanviria.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.R;
import com.squareup.picasso.Picasso;

public class IndexHeaderView extends BaseView {
    @BindView(R.id.icon)
    ImageView ivIcon;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.desc)
    TextView tvDesc;
    @BindView(R.id.rl_more)
    public RelativeLayout more;
    public IndexHeaderView(Context context) {
        super(context);
    }

    public IndexHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The fields point into v's hierarchy rather than into this view, so v must contain the icon,
     * title, desc and rl_more ids or binding fails.
     */
    public static IndexHeaderView getInstance(Context context, View v) {
        IndexHeaderView headerView = new IndexHeaderView(context);
        ButterKnife.bind(headerView, v);
        return headerView;
    }

    public void setInfo(String icon, String title, String desc) {
        // Picasso shows ic_logo until the image at icon loads.
        Picasso.with(getContext()).load(icon).placeholder(R.drawable.ic_logo).into(ivIcon);
        tvTitle.setText(title);
        tvDesc.setText(desc);
    }
    @Override
    public int getLayoutId() {
        return R.layout.view_index_header;
    }
}
