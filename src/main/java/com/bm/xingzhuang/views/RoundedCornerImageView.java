/*
 * ImageView that clips its drawing to a rounded rectangle the size of the view.
 */
package com.bm.xingzhuang.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * 描述: 圆角图片
 */
public class RoundedCornerImageView extends ImageView {
	private final Path path = new Path();

	public RoundedCornerImageView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// An 8dp radius in pixels; at density 2 this gives 16 px.
		float radius = 8 * getResources().getDisplayMetrics().density;
		path.reset();
		path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
		// Clipping before super.onDraw makes the image itself stay inside the rounded corners.
		canvas.clipPath(path);
		super.onDraw(canvas);
	}
}
