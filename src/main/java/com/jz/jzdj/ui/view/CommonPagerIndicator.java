/*
 * Works through the navigator's indicator callbacks. onPositionDataProvide supplies each title's
 * bounds, and onPageScrolled and onPageSelected record the current page and the swipe fraction.
 * onDraw then interpolates the drawable's centre and width between the current title and the next
 * one. The size, offset and mode setters do not invalidate, so their values show on the next draw;
 * only a new drawable triggers a redraw at once.
 */
package com.jz.jzdj.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Draws indicatorDrawable under the selected tab title and slides it towards the next title while
 * the pager is swiped. mode 2 (MODE_EXACTLY) makes it drawableWidth wide, any other mode as wide as
 * the title. It is drawableHeight high, its bottom yOffset above the navigator's bottom.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private Drawable indicatorDrawable;
    private float drawableHeight;
    private float drawableWidth;
    private float yOffset;
    private int mode = MODE_MATCH_EDGE;
    /**
     * Starts empty, so onDraw returns early until position data has arrived.
     */
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float offset;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public Drawable getIndicatorDrawable() { return indicatorDrawable; }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
        invalidate();
    }

    public float getDrawableHeight() { return drawableHeight; }

    public void setDrawableHeight(float height) { drawableHeight = height; }

    public float getDrawableWidth() { return drawableWidth; }

    public void setDrawableWidth(float width) { drawableWidth = width; }

    public float getYOffset() { return yOffset; }

    public void setYOffset(float offset) { yOffset = offset; }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 to 1 as the pager moves from position towards position + 1.
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // A settled page draws exactly under its own title.
        this.offset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }

    private float width(PositionData data) {
        if (mode == MODE_EXACTLY) return drawableWidth;
        return data.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null || positions.isEmpty()) return;
        // Both indices are clamped into the list. On the last title, next is the same item, so the
        // indicator holds still while the offset grows.
        PositionData current = positions.get(Math.min(Math.max(position, 0), positions.size() - 1));
        PositionData next = positions.get(Math.min(Math.max(position + 1, 0), positions.size() - 1));
        // For example, with centres 100 and 300, widths 40 and 80 and offset 0.25, the centre is
        // 150 and the width is 50.
        float center = current.getCenterX() + (next.getCenterX() - current.getCenterX()) * offset;
        float w = width(current) + (width(next) - width(current)) * offset;
        float bottom = getHeight() - yOffset;
        // The drawable spans drawableHeight upward from bottom, and its bounds are truncated to
        // whole pixels.
        indicatorDrawable.setBounds((int) (center - w / 2), (int) (bottom - drawableHeight), (int) (center + w / 2), (int) bottom);
        indicatorDrawable.draw(canvas);
    }
}
