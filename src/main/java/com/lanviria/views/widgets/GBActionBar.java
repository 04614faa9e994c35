/*
 * Action bar view holding a search text field plus search and user icons; setInfo writes and
 * getInfo reads that field's text, so both need the ButterKnife-bound etSearch to be non-null
 * first.
 */
package com.lanviria.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.lanviria.R;

public class GBActionBar extends GBBaseActionBar {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.iv_user)
    public ImageView ivUser;

    public GBActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_actionbar;
    }

    public void setInfo(String title) {
        etSearch.setText(title);
    }

    public String getInfo() {
        return etSearch.getText().toString();
    }

}
