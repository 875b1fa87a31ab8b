/*
 * Creates the single EventDispatcher when this class first loads, which happens through
 * getInstance.
 */
package renleRio.itRelaDeb.bindingScoPa.deContextCo;

class SingletonHolder {
    static final EventDispatcher INSTANCE;

    static {
        INSTANCE = new EventDispatcher();
    }

    private SingletonHolder() {
    }
}
