/*
 * Builds a fresh spin animation for a view: one full turn about the view's own center every 1500
 * ms, at constant speed, repeating without end. Each call returns a new instance, so views never
 * share animation state.
 */
package com.lanviria.utils;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimationUtil {

	public static Animation rotaAnimation() {
		// fromDegrees 起始时旋转的角度值
		// toDegrees：结束时所旋转到的角度值
		// pivotXType  X轴的伸缩模式，可以取值为ABSOLUTE、RELATIVE_TO_SELF、RELATIVE_TO_PARENT
		// pivotXValue X坐标的伸缩值
		// pivotYType  Y轴方向上的伸缩模式，可以取值为ABSOLUTE、RELATIVE_TO_SELF、RELATIVE_TO_PARENT
		// pivotYValue Y坐标的伸缩值
		RotateAnimation ra = new RotateAnimation(0f, 360f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// 旋转动画从始至终旋转的速度不会慢
		ra.setInterpolator(new LinearInterpolator());
		// 设置动画持续时间
		ra.setDuration(1500);
		// 动画是无限次重复的
		ra.setRepeatCount(Animation.INFINITE);
		// There is no delay before the first turn, and each repeat starts again from 0 degrees.
		ra.setStartOffset(0);
		ra.setRepeatMode(Animation.RESTART);
		return ra;

	}


}
