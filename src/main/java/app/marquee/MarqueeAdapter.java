/*
 * Keeps a list of items and builds one view per item through the subclass's createView. When a
 * marqueeView is attached, it then notifies its Observable observers with the argument
 * "UPDATE_DATA".
 */
package app.marquee;

import android.content.Context;
import android.view.View;

import com.gongwen.marqueen.MarqueeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

public abstract class MarqueeAdapter<T extends View, E> extends Observable {
    public ArrayList<T> views;
    public List<E> data;
    public Context context;
    public MarqueeView marqueeView;

    public MarqueeAdapter(Context context) {
        this.context = context;
    }

    public abstract T createView(E data);

    public final List<T> getViews() {
        // Never returns null: before any successful setData it returns an empty immutable list.
        return views == null ? Collections.emptyList() : views;
    }

    public final void setData(List<E> data) {
        // A null list is ignored, so the previous data and views stay as they were.
        if (data == null) {
            return;
        }
        this.data = data;
        // Views are rebuilt from scratch on every call, one per item and in list order. Views from
        // earlier calls are not reused.
        this.views = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            T view = createView(data.get(i));
            views.add(view);
        }
        if (marqueeView != null) {
            // Observable only delivers after setChanged, so notifyObservers alone would reach no
            // one.
            setChanged();
            notifyObservers("UPDATE_DATA");
        }
    }

}
