package renleRio.asDesSta.core.app;

class ActivityStackHolder
{
    static final AppManager INSTANCE = new AppManager();

    private ActivityStackHolder()
    {
        super();
    }
}
