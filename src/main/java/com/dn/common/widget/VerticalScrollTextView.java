/*
 * A TextSwitcher whose two children come from makeView and slide by the pair of animations
 * setAnimDuration builds. setDataSource loads the lines and shows the first at once, and the
 * main-thread handler steps the index and reposts itself.
 */
package com.dn.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its lines one at a time, each scrolling up into place after sleepTime ms, round and round
 * while scrolling is on. The owner starts it by setting scrolling and sending message 0 to
 * scrollHandler, and stops it by clearing both.
 */
public class VerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public Handler scrollHandler;
    public boolean scrolling;
    public long sleepTime = 3000L;
    private final List<String> lines = new ArrayList<>();
    private int index;

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setAnimDuration(300L);
        // The handler runs on the main looper, so the text changes happen on the UI thread
        // whichever thread sends the message.
        scrollHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A message that arrives after scrolling is cleared returns without posting again,
                // which ends the chain.
                if (!scrolling || lines.isEmpty()) return;
                // With three lines the index runs 1, 2, 0, 1, so the first tick moves past the
                // line setDataSource showed.
                index = (index + 1) % lines.size();
                setText(lines.get(index));
                // sleepTime is read on each tick, so setSleepTime takes effect from the next post.
                sendEmptyMessageDelayed(0, sleepTime);
            }
        };
    }

    public void setSleepTime(long time) {
        sleepTime = time;
    }

    public void setAnimDuration(long duration) {
        // Offsets are fractions of the view's own height: the new line starts one height below and
        // the old one ends one height above.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(duration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(duration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setDataSource(List<String> data) {
        lines.clear();
        lines.addAll(data);
        index = 0;
        // setCurrentText changes the shown line without the slide; an empty list leaves the old
        // text in place.
        if (!lines.isEmpty()) setCurrentText(lines.get(0));
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public void setScrolling(boolean value) {
        scrolling = value;
    }

    @Override
    public View makeView() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextColor(Color.WHITE);
        view.setTextSize(14f);
        return view;
    }
}
