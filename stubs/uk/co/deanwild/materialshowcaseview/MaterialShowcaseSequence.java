// Stand-in for MaterialShowcaseView 1.3: shows its items one after the other, each after the previous one
// is dismissed, and calls the listener with the dismissed item's position. Progress is kept per sequence id
// in the SharedPreferences "material_showcaseview_prefs" ("status_<id>": the next position, -1 when the
// sequence is finished), so a finished id is not shown again and an interrupted one goes on where it stopped.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }

    static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final int FINISHED = -1;

    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private OnSequenceItemDismissedListener listener;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (activity == null || activity.isFinishing()) return;
        int position = status();
        if (position == FINISHED) return;
        if (position >= items.size()) {
            setStatus(FINISHED);
            return;
        }
        showItem(position);
    }

    /**
     * Unlike the library's sequence, which takes a ShowcaseConfig and waits its delay before each
     * item, this stub has no config, so every item shows at once.
     */
    private void showItem(final int position) {
        final MaterialShowcaseView item = items.get(position);
        item.show(activity, new Runnable() {
            @Override
            public void run() {
                int next = position + 1;
                setStatus(next < items.size() ? next : FINISHED);
                OnSequenceItemDismissedListener l = listener;
                if (l != null) l.onDismiss(item, position);
                if (next < items.size() && !activity.isFinishing()) showItem(next);
            }
        });
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private int status() {
        return prefs().getInt("status_" + sequenceId, 0);
    }

    private void setStatus(int status) {
        prefs().edit().putInt("status_" + sequenceId, status).apply();
    }
}
