/*
 * TextView with centered text, configured once in its constructor; only the XML-style constructor
 * exists.
 */
package com.lanviria.views.widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.lanviria.R;
import com.lanviria.utils.ApkStatusUtil;

public class GBDownloadBtn extends TextView {
    public GBDownloadBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
        setGravity(Gravity.CENTER);
        // Hands this view and the resolved primary color to ApkStatusUtil.enableButtonState.
        ApkStatusUtil.enableButtonState(context, this, ContextCompat.getColor(context, R.color.primary));

    }
}
