/*
 * Tracks the app's open activities on a static stack and drives app shutdown. Callers push each
 * activity and remove it when done. The finish methods call Activity.finish and drop the entry,
 * and the top is the most recently pushed one. exitApp finishes every tracked activity, runs
 * registered cleanup listeners in order, kills running processes named exactly as the package,
 * then calls System.exit. The screen-on methods post a window-flag task to each tracked activity's
 * UI thread.
 */
package renleRio.asDesSta.core.app;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import renleRio.asDesSta.common.util.AppLogger;

@SuppressLint("NamingConventionWarning")
public final class AppManager
{
    /**
     * Tag used only by the warning logs of the two screen-on methods.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -52);

    /**
     * Static, so every AppManager instance shares one stack; index 0 is the oldest push and
     * lastElement the newest.
     */
    private static Stack<Activity> activities = new Stack<Activity>();

    /**
     * Per instance, unlike the stack; the LinkedHashSet ignores a repeated add and keeps
     * registration order for notification.
     */
    private Set<CleanupListener> listeners = new LinkedHashSet<CleanupListener>();
    
    /**
     * Matches process names exactly, so for package a.b a process named a.b:worker is not
     * included. Returns an empty list when the system reports no processes.
     */
    private static List<Integer> findAppProcessIds(Context context)
    {
        List<Integer> appProcessIds = new ArrayList<Integer>();
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = getRunningProcessIterator(context);
        if (iterator != null)
        {
            String packageName = context.getPackageName();
            while (iterator.hasNext())
            {
                ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
                if (appProcess.processName.equals(packageName))
                {
                    appProcessIds.add(appProcess.pid);
                }
            }
        }
        
        return appProcessIds;
    }
    
    public static AppManager getInstance()
    {
        return AppManagerHolder.INSTANCE;
    }
    
    /**
     * Returns null rather than an empty iterator when the list is null or empty, so callers must
     * null-check as findAppProcessIds does.
     */
    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcessIterator(Context context)
    {
        // The decoded name must resolve to an ActivityManager or the cast throws, which exitApp's
        // catch turns into exit(-1).
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -52));
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        if (processInfos != null && !processInfos.isEmpty())
        {
            return processInfos.iterator();
        }
        return null;
    }

    /**
     * An exception from one listener skips the rest and reaches exitApp's catch, which exits with
     * -1.
     */
    private void notifyListenersOnExit()
    {
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -52));
        for (CleanupListener l : this.listeners)
        {
            l.onCleanup();
        }
    }
    
    public void addListener(CleanupListener listener)
    {
        this.listeners.add(listener);
    }

    /**
     * On an empty stack this passes null, which finishActivity ignores.
     */
    public void finishTopActivity()
    {
        finishActivity(activities.isEmpty() ? null : activities.lastElement());
    }

    public int getActivityCount()
    {
        return activities.size();
    }

    /**
     * Activities are finished and listeners notified before any kill, because killing this app's
     * own process ends execution at that call.
     */
    public void exitApp(Context context)
    {
        AppLogger.logInfo(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -52, new byte[]{}));
        
        try
        {
            finishAllActivities();
            notifyListenersOnExit();
            
            List<Integer> appProcessIds = findAppProcessIds(context);
            for (int appProcessId : appProcessIds)
            {
                // A zero pid is skipped rather than passed to killProcess.
                if (appProcessId != 0)
                {
                    android.os.Process.killProcess(appProcessId);
                }
            }

            AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -52));
            // Reached only if no kill ended this process.
            System.exit(0);
        }
        catch (Exception e)
        {
            // Any Exception from the steps above is logged with its message, and the process exits
            // with -1 instead of 0.
            AppLogger.logInfo(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -52, new byte[]{}), e.getMessage());
            System.exit(-1);
        }
    }

    /**
     * Null is ignored; there is no duplicate check, so pushing the same activity twice makes two
     * entries.
     */
    public void pushActivity(Activity activity)
    {
        if (activity != null)
        {
            activities.add(activity);
        }
    }

    /**
     * Stack.remove drops only the first matching entry, and finish is called even for an untracked
     * activity.
     */
    public void finishActivity(Activity activity)
    {
        if (activity != null)
        {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * Matches the exact runtime class only; subclasses of cls stay open.
     */
    public void finishActivitiesOfClass(Class<?> cls)
    {
        // Iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<Activity>(activities))
        {
            if (true == activity.getClass().equals(cls))
            {
                finishActivity(activity);
            }
        }
    }

    /**
     * Calls finish directly and clears afterwards, since finishActivity would change the stack
     * during this loop.
     */
    public void finishAllActivities()
    {
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -52));
        for (Activity activity : activities)
        {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Drops tracking without finishing the activity.
     */
    public void removeActivity(Activity activity)
    {
        if (activity != null)
        {
            activities.remove(activity);
        }
    }

    public Activity getTopActivity()
    {
        if (true == activities.isEmpty()) 
        {
            return null;
        } else 
        {
            return activities.lastElement();
        }
    }

    /**
     * Searches from the oldest entry, so the earliest pushed exact match wins; null if none.
     */
    public Activity findActivity(Class<?> cls)
    {
        Activity match = null;
        for (Activity activity : activities)
        {
            if (true == activity.getClass().equals(cls))
            {
                match = activity;
                break;
            }
        }
        return match;
    }

    /**
     * With a null cls no class matches, so every tracked activity is finished.
     */
    public void finishOtherActivities(Class<?> cls)
    {
        // Iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<Activity>(activities))
        {
            if (!activity.getClass().equals(cls)) 
            {
                finishActivity(activity);
            }
        }
    }

    /**
     * A Throwable stops the loop and is only logged, so later activities may keep their old flag.
     */
    public void keepScreenOnAll()
    {
        try 
        {
            for (final Activity activity : activities)
            {
                activity.runOnUiThread(new KeepScreenOnTask(this, activity));
            }
        } catch (Throwable e)
        {
            AppLogger.logWarning(LOG_TAG, e.getMessage());
        }
    }
    
    public void clearKeepScreenOnAll()
    {
        try 
        {
            for (final Activity activity : activities)
            {
                activity.runOnUiThread(new ClearKeepScreenOnTask(this, activity));
            }
        } catch (Throwable e)
        {
            AppLogger.logWarning(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Package-private, so outside code reaches the shared instance through getInstance.
     */
    AppManager()
    {
        super();
    }

}
