/*
 * Abstract base for action bars that only forwards both constructors to BaseView, adding no
 * members.
 */
package com.lanviria.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GBBaseActionBar extends BaseView {
    public GBBaseActionBar(Context context) {
        super(context);
    }

    public GBBaseActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
}
