// Stand-in for BubbleSeekBar: a SeekBar whose value runs as a float from min to max, with the short-named config and listener.
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    private float min;
    private float max = 100f;
    private k listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.a(BubbleSeekBar.this, getProgressInt(), getProgressFloat(), fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener == null) return;
                listener.b(BubbleSeekBar.this, getProgressInt(), getProgressFloat());
                listener.c(BubbleSeekBar.this, getProgressInt(), getProgressFloat(), true);
            }
        });
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public void setOnProgressChangedListener(k listener) {
        this.listener = listener;
    }

    private float getProgressFloat() {
        return Math.round((min + (max - min) * getProgress() / getMax()) * 100) / 100f;
    }

    private int getProgressInt() {
        return Math.round(getProgressFloat());
    }

    /** Change (a), release (b), and the final value after the release (c). */
    public interface k {
        void a(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser);

        void b(BubbleSeekBar bar, int progress, float progressFloat);

        void c(BubbleSeekBar bar, int progress, float progressFloat, boolean fromUser);
    }

    public class ConfigBuilder {
        float min = BubbleSeekBar.this.min;
        float max = BubbleSeekBar.this.max;
        float progress = getProgressFloat();
        Integer colour;

        /** Minimum. */
        public ConfigBuilder d(float min) {
            this.min = min;
            return this;
        }

        /** Maximum. */
        public ConfigBuilder c(float max) {
            this.max = max;
            return this;
        }

        /** Starting value. */
        public ConfigBuilder e(float progress) {
            this.progress = progress;
            return this;
        }

        /** Float display (the value is always a float here). */
        public ConfigBuilder b() {
            return this;
        }

        /** Section count (marks are not drawn here). */
        public ConfigBuilder g(int sections) {
            return this;
        }

        /** Colour of the track and thumb. */
        public ConfigBuilder f(int colour) {
            this.colour = colour;
            return this;
        }

        /** Section marks shown (not drawn here). */
        public ConfigBuilder h() {
            return this;
        }

        /** Section texts shown (not drawn here). */
        public ConfigBuilder i() {
            return this;
        }

        /** Applies the configuration: one step per 0.01 of the range. */
        public void a() {
            BubbleSeekBar.this.min = min;
            BubbleSeekBar.this.max = max;
            setMax(Math.round((max - min) * 100));
            if (colour != null) {
                setProgressTintList(ColorStateList.valueOf(colour));
                setThumbTintList(ColorStateList.valueOf(colour));
            }
            setProgress(Math.round((progress - min) / (max - min) * getMax()));
        }
    }
}
