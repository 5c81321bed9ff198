/*
 * Only sets exitPending back to false; because it holds the activity, a pending post keeps the
 * activity reachable until it runs.
 */
package garrolor.photoeditor.January26.januaryphotoeditor.Republicdayphotoeditor_Activity;

/**
 * Posted by the first back press: once it runs, back must be pressed twice again to exit.
 */
class ResetFlagRunnable implements Runnable {
    final Republicdayphotoeditor_MainActivity activity;

    ResetFlagRunnable(Republicdayphotoeditor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.exitPending = false;
    }
}
