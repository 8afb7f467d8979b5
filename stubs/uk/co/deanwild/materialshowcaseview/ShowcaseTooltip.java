// Stand-in for MaterialShowcaseView 1.3: the text bubble of a showcase item (text, text colour, rounded
// corner), shown next to the highlighted view.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

public class ShowcaseTooltip {
    private int corner;
    private int textColor = Color.BLACK;
    private String text = "";

    private ShowcaseTooltip() {
    }

    public static ShowcaseTooltip build(Context context) {
        return new ShowcaseTooltip();
    }

    public ShowcaseTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ShowcaseTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ShowcaseTooltip text(String text) {
        this.text = text != null ? text : "";
        return this;
    }

    TextView createView(Context context) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        // The bubble here is a plain rounded white box; the library's tooltip also draws an arrow
        // toward the highlighted view.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(corner);
        view.setBackground(bubble);
        return view;
    }
}
