// Stand-in for MarqueeView (com.gongwen.marqueen, not served here): a ViewFlipper that shows the
// views of its factory (app.marquee.MarqueeAdapter) one after another, rebuilding them when the
// factory's data changes, and reports a click on the shown item.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.Observable;
import java.util.Observer;

import app.marquee.MarqueeAdapter;

public class MarqueeView extends ViewFlipper implements Observer {
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private MarqueeAdapter<? extends View, ?> factory;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setOnClickListener(v -> {
            View shown = getCurrentView();
            if (onItemClickListener != null && shown != null) onItemClickListener.onItemClick(getDisplayedChild(), shown);
        });
    }

    public void setMarqueeFactory(MarqueeAdapter<? extends View, ?> factory) {
        if (this.factory != null) this.factory.deleteObserver(this);
        this.factory = factory;
        factory.marqueeView = this;
        factory.addObserver(this);
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void update(Observable observable, Object arg) {
        refresh();
    }

    @Override
    public void showNext() {
        // with no views there is nothing to flip to (the framework keeps child 0)
        if (getChildCount() > 0) super.showNext();
    }

    private void refresh() {
        removeAllViews();
        if (factory == null) return;
        for (View view : factory.getViews()) {
            if (view.getParent() == null) addView(view);
        }
    }
}
