/*
 * Holder whose static field is created on first access, when getInstance first runs.
 */
package renleRio.asDesSta.core.app;

class MessageDialogsHolder
{
    static final MessageDialogs INSTANCE = new MessageDialogs();

    private MessageDialogsHolder()
    {
        super();
    }
}
