/*
 * Vertical A–Z index bar. onDraw splits the height into 26 equal slots and draws each letter
 * centred in its slot, with the chosen one highlighted. onTouchEvent maps the finger's y to a
 * slot. It reports each new letter while the finger is down, reports the last letter on release
 * and clears the highlight. mChoose links touch and drawing: −1 means no letter is chosen.
 */
package com.selbelor.youtudriver.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排的 A–Z 字母索引条。手指按下或滑到某个字母时回调 (true, 字母)，抬起时回调 (false, 最后的字母)。
 */
public class SlideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListenner mListener;
    /**
     * Index into LETTERS of the highlighted letter, or −1 when none is chosen.
     */
    private int mChoose = -1;

    public SlideBar(Context context) {
        super(context);
        init();
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The text size is 12sp converted to pixels, so letters scale with the user's font
        // setting.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouch, String letter);
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a height of 520 px, each of the 26 slots is 20 px tall.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#0D8CF2") : Color.parseColor("#666666"));
            // Subtracting half of (descent + ascent) moves the baseline so the glyphs sit visually
            // centred on the slot's middle. The slot's middle is 10 px for slot 0 at 20 px per
            // slot.
            float y = itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // At a height of 520 and y = 45, 45 / 520 × 26 = 2.25, which truncates to slot 2, "C".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // The finger can slide above or below the view and give −1 or 26 or more. Clamping keeps
        // the index within 0–25.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(Color.parseColor("#22000000"));
                // Only a change of letter redraws and calls back, so sliding inside one slot does
                // not repeat the callback.
                if (index != mChoose) {
                    mChoose = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onTouchLetterChange(true, LETTERS[index]);
                    }
                }
                // Returning true on ACTION_DOWN is what makes the view receive the following MOVE
                // and UP events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                // The guard covers an UP or CANCEL with no letter chosen, which would otherwise
                // index LETTERS with −1.
                if (mListener != null && mChoose >= 0) {
                    mListener.onTouchLetterChange(false, LETTERS[mChoose]);
                }
                mChoose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
