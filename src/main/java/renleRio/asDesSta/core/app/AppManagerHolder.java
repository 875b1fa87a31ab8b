/*
 * Holds the single AppManager, which is created by class initialization on first access to
 * INSTANCE.
 */
package renleRio.asDesSta.core.app;

class AppManagerHolder
{
    static final AppManager INSTANCE = new AppManager();

    private AppManagerHolder()
    {
        super();
    }
}
