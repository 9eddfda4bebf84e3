/*
 * Divides its height into equal rows, one per entry, and maps a touch's y position to a row. While
 * the finger is down, entering a new row records it as touched, tints the background, notifies the
 * listener and shows the entry in the hint view; lifting or cancelling clears the tint, index and
 * hint. onDraw reads the touched index to draw that entry bold.
 */
package com.landarex.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Index bar beside a city list: "热门" and A to Z. Touching or sliding over an entry tells the
 * listener and shows the entry big in the hint text view until the finger lifts.
 */
public class SideBar extends View {
	public static final String[] LETTERS = { "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I",
			"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

	private OnTouchingLetterChangedListener listener;
	private TextView hintView;
	private int touched = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.parseColor("#666666"));
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setTextView(TextView hintView) {
		this.hintView = hintView;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each entry gets an equal share of the height; the text is 80% of a row high but no
		// larger than half the view's width.
		float rowHeight = (float) getHeight() / LETTERS.length;
		paint.setTextSize(Math.min(rowHeight * 0.8f, getWidth() / 2f));
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setFakeBoldText(i == touched);
			// The baseline sits a fifth of a row above the bottom of entry i's row.
			canvas.drawText(LETTERS[i], getWidth() / 2f, rowHeight * (i + 1) - rowHeight * 0.2f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Example: y 300 in a 540-px view with 27 entries gives 300 / 540 * 27 = 15, the entry
		// "O"; a touch below the view gives 27 or more, which the range check ignores.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			touched = -1;
			setBackgroundColor(Color.TRANSPARENT);
			if (hintView != null) {
				hintView.setVisibility(View.INVISIBLE);
			}
		} else if (index != touched && index >= 0 && index < LETTERS.length) {
			// Only a change of row fires the listener, so sliding within one row calls it once.
			touched = index;
			setBackgroundColor(Color.parseColor("#22000000"));
			if (listener != null) {
				listener.onTouchingLetterChanged(LETTERS[index]);
			}
			if (hintView != null) {
				hintView.setText(LETTERS[index]);
				hintView.setVisibility(View.VISIBLE);
			}
		}
		invalidate();
		// Returning true keeps the move and up events of the gesture coming to this view.
		return true;
	}
}
