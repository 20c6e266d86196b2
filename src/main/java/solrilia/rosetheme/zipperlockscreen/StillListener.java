/*
 * Callback that ShakeDetector calls once movement has stopped for longer than its timeout.
 */
package solrilia.rosetheme.zipperlockscreen;

public interface StillListener {

    void onStill();
}
