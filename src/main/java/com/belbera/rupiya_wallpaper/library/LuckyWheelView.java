package com.belbera.rupiya_wallpaper.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of coloured slices with a fixed pointer at the top. Slice 0 is centred under the
 * pointer at rest; the wheel turns (the view's own rotation) clockwise and stops with the target
 * slice under the pointer, then reports that slice counted from 1.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private List<LuckyItem> items = new ArrayList<>();
    private int round = 3;
    private LuckyRoundItemSelectedListener listener;
    private ObjectAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Turns round full times plus what brings slice index (from 0) under the pointer. */
    public void startLuckyWheelWithTargetIndex(final int index) {
        if (items.isEmpty() || (animator != null && animator.isRunning())) {
            return;
        }
        float sweep = 360f / items.size();
        float from = getRotation() % 360;
        // Turning by r clockwise brings the slice at -r under the pointer.
        float to = round * 360 + (360 - index * sweep) % 360;
        animator = ObjectAnimator.ofFloat(this, View.ROTATION, from, to);
        animator.setDuration(5000);
        animator.setInterpolator(new DecelerateInterpolator());
        // A rotation change alone does not redraw, and the pointer must be drawn against it.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index + 1);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        float sweep = 360f / items.size();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        for (int i = 0; i < items.size(); i++) {
            // Slice i is centred at -90 + i * sweep degrees (0 is at three o'clock).
            float middle = -90 + i * sweep;
            paint.setColor(items.get(i).color);
            canvas.drawArc(oval, middle - sweep / 2, sweep, true, paint);
            double rad = Math.toRadians(middle);
            paint.setColor(Color.WHITE);
            canvas.drawText(items.get(i).text, cx + (float) Math.cos(rad) * radius * 0.75f,
                    cy + (float) Math.sin(rad) * radius * 0.75f + paint.getTextSize() / 3, paint);
        }
        // The pointer stays at the top: undo the view's rotation before drawing it.
        canvas.rotate(-getRotation(), cx, cy);
        float size = radius * 0.12f;
        pointer.reset();
        pointer.moveTo(cx - size / 2, cy - radius - size / 2);
        pointer.lineTo(cx + size / 2, cy - radius - size / 2);
        pointer.lineTo(cx, cy - radius + size);
        pointer.close();
        paint.setColor(Color.BLACK);
        canvas.drawPath(pointer, paint);
    }
}
