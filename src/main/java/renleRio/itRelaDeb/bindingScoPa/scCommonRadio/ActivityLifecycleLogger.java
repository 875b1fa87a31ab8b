/*
 * Watches every activity's lifecycle for the application. Each callback logs the activity under
 * the application's class name, and only when the app's main-process flag is set does it also
 * report the event to StatsReporter with the application context. Created and destroyed activities
 * are pushed to and removed from AppManager. The started/stopped pair keeps a running count that
 * sends foreground and background events through EventDispatcher when the count leaves zero and
 * when it returns to zero.
 */
package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

import renleRio.itRelaDeb.bindingScoPa.deContextCo.EventCodes;
import renleRio.itRelaDeb.bindingScoPa.deContextCo.EventDispatcher;
import app.resources.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import renleRio.asDesSta.core.app.AppManager;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;

class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    ActivityLifecycleLogger(SdkApplication app) {
        this.app = app;
    }

    /**
     * Supplies the log tag, the main-process flag and the context that every callback passes to
     * StatsReporter.
     */
    final SdkApplication app;
    /** Activities started and not yet stopped: the app is in the foreground while there is one. */
    int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        AppLogger.logInfo(app.className,activity.getLocalClassName() + StringDecoder.decodeKeyMiddle(new byte[]{},(byte)-99,new byte[]{}) +
                activity);
        // Adds the activity to AppManager's list. onActivityDestroyed removes the same activity
        // again.
        AppManager.getInstance().pushActivity(activity);
        compileEvSubscript.handleActivityCreated(activity);
        if(app.isMainProcess){
            StatsReporter.getInstance().trackWithContext(app.getApplicationContext(),activity.getLocalClassName(),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-99));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLogger.logInfo(app.className,activity.getLocalClassName() + StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-99) +
                activity);
        AppManager.getInstance().removeActivity(activity);
        // Clears the keep-screen-on flag from the window of the activity being destroyed.
        activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(app.isMainProcess){
            StatsReporter.getInstance().trackWithContext(app.getApplicationContext(),activity.getLocalClassName(),StringDecoder.decodeKeyFirst((byte)-99,new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLogger.logInfo(app.className,activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte)-99,new byte[]{},new byte[]{}) +
                activity);
        if(app.isMainProcess){
            // Records the paused activity's name with StatsReporter before the pause event is
            // tracked.
            StatsReporter.getInstance().setActivityName(activity.getLocalClassName());
            StatsReporter.getInstance().trackWithContext(app.getApplicationContext(),activity.getLocalClassName(),StringDecoder.decodeKeyFirst((byte)-99,new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLogger.logInfo(app.className,activity.getLocalClassName() + StringDecoder.decodeKeyMiddle(new byte[]{},(byte)-99,new byte[]{}) +
                activity);
        if(app.isMainProcess){
            // Stores the resumed activity in a static field of SdkApplication, so it holds the
            // latest activity resumed in the main process.
            SdkApplication.currentActivity = activity;
            StatsReporter.getInstance().setCurrentPage(activity.getLocalClassName());
            StatsReporter.getInstance().trackWithContext(app.getApplicationContext(),activity.getLocalClassName(),StringDecoder.decodeKeyFirst((byte)-99,new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AppLogger.logInfo(app.className,activity.getLocalClassName() + StringDecoder.decodeKeyFirst((byte)-99,new byte[]{},new byte[]{}) +
                activity);
        if(app.isMainProcess){
            StatsReporter.getInstance().trackWithContext(app.getApplicationContext(),activity.getLocalClassName(),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-99));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the step from 0 to 1 fires
        // APP_FOREGROUND. For example, with A started the count is 1, and starting B tests 1 == 0,
        // sets the count to 2 and sends no event.
        if (startedCount++ == 0) {
            EventDispatcher.getInstance().dispatch(EventCodes.APP_FOREGROUND, activity);
        }
        AppLogger.logInfo(app.className,activity.getLocalClassName() + StringDecoder.decodeKeyMiddle(new byte[]{},(byte)-99,new byte[]{}) +
                activity);
        if(app.isMainProcess){
            // Passes the activity name to StatsReporter's started count. onActivityStopped makes
            // the matching decrement call.
            StatsReporter.getInstance().incrementStartedCount(activity.getLocalClassName());
            StatsReporter.getInstance().trackWithContext(app.getApplicationContext(),activity.getLocalClassName(),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-99));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement compares the new value, so stopping the last started activity (1 to 0)
        // fires APP_BACKGROUND. Switching from A to B starts B before A stops, so the count goes
        // 1, 2, 1 and no event is sent.
        if (--startedCount == 0) {
            EventDispatcher.getInstance().dispatch(EventCodes.APP_BACKGROUND, activity);
        }
        AppLogger.logInfo(app.className,activity.getLocalClassName() + StringDecoder.decodeKeyMiddle(new byte[]{},(byte)-99,new byte[]{}) +
                activity);
        if(app.isMainProcess){
            StatsReporter.getInstance().decrementStartedCount(activity.getLocalClassName());
            StatsReporter.getInstance().trackWithContext(app.getApplicationContext(),activity.getLocalClassName(),StringDecoder.decodeKeyFirst((byte)-99,new byte[]{},new byte[]{}));
        }
    }


}
