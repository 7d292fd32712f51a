// Stand-in for BackgroundLibrary (com.noober.background, not served here): inject puts a layout
// inflater factory on the activity that gives a view with bl_solid_color, bl_corners_radius,
// bl_stroke_width or bl_stroke_color attributes a rounded GradientDrawable background of them.
package com.noober.background;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static LayoutInflater inject(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater.getFactory2() != null) return inflater;
        final AppCompatActivity compat = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
                View view = compat != null ? compat.getDelegate().createView(parent, name, ctx, attrs) : null;
                if (view == null) view = createPlain(inflater, name, ctx, attrs);
                if (view != null) applyBackground(view, attrs);
                return view;
            }

            @Override
            public View onCreateView(String name, Context ctx, AttributeSet attrs) {
                return onCreateView(null, name, ctx, attrs);
            }
        });
        return inflater;
    }

    private static View createPlain(LayoutInflater inflater, String name, Context ctx, AttributeSet attrs) {
        try {
            if (name.indexOf('.') == -1) {
                String prefix = "View".equals(name) || "ViewStub".equals(name) ? "android.view." : "android.widget.";
                return inflater.cloneInContext(ctx).createView(name, prefix, attrs);
            }
            return inflater.cloneInContext(ctx).createView(name, null, attrs);
        } catch (Exception e) {
            return null;
        }
    }

    private static void applyBackground(View view, AttributeSet attrs) {
        GradientDrawable drawable = null;
        Context ctx = view.getContext();
        int strokeWidth = 0;
        int strokeColor = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (!name.startsWith("bl_")) continue;
            if (drawable == null) drawable = new GradientDrawable();
            switch (name) {
                case "bl_solid_color":
                    drawable.setColor(color(ctx, attrs, i));
                    break;
                case "bl_corners_radius":
                    drawable.setCornerRadius(dimension(ctx, attrs, i));
                    break;
                case "bl_stroke_width":
                    strokeWidth = (int) dimension(ctx, attrs, i);
                    break;
                case "bl_stroke_color":
                    strokeColor = color(ctx, attrs, i);
                    break;
                default:
                    break;
            }
        }
        if (drawable == null) return;
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    private static int color(Context ctx, AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return ctx.getResources().getColor(res, ctx.getTheme());
        return android.graphics.Color.parseColor(attrs.getAttributeValue(i));
    }

    private static float dimension(Context ctx, AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return ctx.getResources().getDimension(res);
        String text = attrs.getAttributeValue(i);
        float number = Float.parseFloat(text.replaceAll("[a-z]", ""));
        int unit = text.endsWith("dp") || text.endsWith("dip") ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(unit, number, ctx.getResources().getDisplayMetrics());
    }
}
