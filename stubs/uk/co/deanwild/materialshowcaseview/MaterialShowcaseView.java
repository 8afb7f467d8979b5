// Stand-in for MaterialShowcaseView 1.3: one showcase item, a FrameLayout laid over the whole window. It
// paints the mask colour everywhere except a hole (circle, rectangle or none) around the target view, shows
// the tooltip text above or below the target, and, when dismissOnTouch is set, a touch (click) removes it and
// tells its sequence.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Only the mask, the hole and the tooltip are drawn; the library's title, content text and dismiss
 * button are absent here.
 */
public class MaterialShowcaseView extends FrameLayout {
    private static final int SHAPE_CIRCLE = 0, SHAPE_RECTANGLE = 1, SHAPE_NONE = 2;

    private View target;
    private ShowcaseTooltip tooltip;
    private TextView tooltipView;
    private int tooltipMargin;
    private int shapePadding;
    private boolean dismissOnTouch;
    private int maskColour = Color.parseColor("#dd335075");
    private int shape = SHAPE_CIRCLE;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private Runnable onDismissed;

    MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTouch) dismiss();
            }
        });
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setToolTip(ShowcaseTooltip tooltip) {
            view.tooltip = tooltip;
            return this;
        }

        public Builder setTooltipMargin(int margin) {
            view.tooltipMargin = margin;
            return this;
        }

        public Builder setShapePadding(int padding) {
            view.shapePadding = padding;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setMaskColour(int maskColour) {
            view.maskColour = maskColour;
            return this;
        }

        public Builder withRectangleShape() {
            view.shape = SHAPE_RECTANGLE;
            return this;
        }

        public Builder withoutShape() {
            view.shape = SHAPE_NONE;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }

    // Shows this item over the activity's window; onDismissed runs once when it is dismissed.
    void show(Activity activity, Runnable onDismissed) {
        // The view is added at once, with no delay or fade-in, unlike the library, which fades the
        // showcase in.
        this.onDismissed = onDismissed;
        if (tooltip != null && tooltipView == null) {
            tooltipView = tooltip.createView(getContext());
            addView(tooltipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        }
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        window.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        // The view is removed at once, unlike the library, which fades it out first.
        parent.removeView(this);
        Runnable done = onDismissed;
        onDismissed = null;
        if (done != null) done.run();
    }

    // The target's bounds in this view's coordinates, or null when there is no laid-out target.
    private Rect targetBounds() {
        if (target == null || target.getWidth() == 0 || target.getHeight() == 0) return null;
        int[] mine = new int[2];
        int[] its = new int[2];
        getLocationInWindow(mine);
        target.getLocationInWindow(its);
        int left = its[0] - mine[0];
        int top = its[1] - mine[1];
        return new Rect(left, top, left + target.getWidth(), top + target.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (tooltipView == null) return;
        Rect bounds = targetBounds();
        int height = bottom - top;
        float y;
        if (bounds == null) {
            y = (height - tooltipView.getHeight()) / 2f;
        } else if (bounds.centerY() > height / 2) {
            y = bounds.top - shapePadding - tooltipMargin - tooltipView.getHeight();
        } else {
            y = bounds.bottom + shapePadding + tooltipMargin;
        }
        tooltipView.setY(Math.max(0, Math.min(y, height - tooltipView.getHeight())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        Rect bounds = targetBounds();
        if (bounds != null && shape == SHAPE_CIRCLE) {
            float radius = Math.max(bounds.width(), bounds.height()) / 2f + shapePadding;
            maskPath.addCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, Path.Direction.CW);
        } else if (bounds != null && shape == SHAPE_RECTANGLE) {
            maskPath.addRect(bounds.left - shapePadding, bounds.top - shapePadding,
                    bounds.right + shapePadding, bounds.bottom + shapePadding, Path.Direction.CW);
        }
        maskPaint.setColor(maskColour);
        canvas.drawPath(maskPath, maskPaint);
    }
}
