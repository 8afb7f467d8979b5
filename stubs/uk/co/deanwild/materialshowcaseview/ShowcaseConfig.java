// Stand-in for MaterialShowcaseView 1.3: sequence options; only the delay, which the app sets but never
// passes to a sequence.
package uk.co.deanwild.materialshowcaseview;

/**
 * Holds only the delay; the library's config has more options.
 */
public class ShowcaseConfig {
    private long delay;

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
