package solrilia.rosetheme.zipperlockscreen;

public abstract interface StillListener {

    /**
     * Called once when movement stops after a period of motion.
     */
    public abstract void onStill();
}
