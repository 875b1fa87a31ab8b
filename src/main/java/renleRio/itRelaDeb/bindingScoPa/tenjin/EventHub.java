/*
 * Keeps static callback registries, one HashMap per payload category, each keyed by a
 * caller-chosen registration key. The on* methods store a callback through putHandler or
 * putAction. The matching emit*, fire* or runActions method then walks every entry of that same
 * map and hands the payload to each callback through dispatch or runAll. The string each public
 * method passes to the helpers only labels the log line and never selects a map. No method here
 * removes an entry, so a registration stays until the same key is reused. setCurrent and
 * getCurrent share one StringTriple snapshot, separate from the registries.
 */
package renleRio.itRelaDeb.bindingScoPa.tenjin;

import app.resources.StringDecoder;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import renleRio.asDesSta.common.util.AppLogger;

public class EventHub {
    private static final String logTag = StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{});
    /**
     * Stays null until setCurrent first runs, so getCurrent callers must handle null.
     */
    private static StringTriple current = null;
    /**
     * Each map pairs a registration key with one callback; the key only decides replacement, and
     * dispatch follows HashMap iteration order, not registration order.
     */
    private static final HashMap<String, Consumer<String>> textHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> notifyHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> nameHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> keyHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> countHandlers = new HashMap<>();
    /**
     * Filled by onRecord and fed by emitRecord with AdImpressionData, while itemHandlers receives
     * ImpressionRecord objects built by emitItem, so a record handler never sees emitItem calls.
     */
    private static final HashMap<String, Consumer<AdImpressionData>> recordHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> valueHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> levelHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> sizeHandlers = new HashMap<>();
    /**
     * Holds payload-free Runnables that runActions calls through runAll rather than dispatch.
     */
    private static final HashMap<String, Runnable> actionHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> indexHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> scoreHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> rateHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<ImpressionRecord>> itemHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> linkHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> messageHandlers = new HashMap<>();
    /**
     * The int is boxed and delivered unchanged to every level handler only; for example
     * fireLevel(3) calls each Consumer in levelHandlers with 3 and leaves the other Integer maps
     * untouched.
     */
    public static void fireLevel(int size) {
        dispatch(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122), levelHandlers, size);
    }
    /**
     * event is the registration key, not a filter on emitted values: every record handler runs on
     * every emitRecord call.
     */
    public static void onRecord(String event, Consumer<AdImpressionData> handler) {
        putHandler(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), recordHandlers, event, handler);
    }
    /**
     * Calls every registered action once per call; with none registered only the log line is
     * written.
     */
    public static void runActions() {
        runAll(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), actionHandlers);
    }

    /**
     * Although named event, the argument is the payload given to each link handler, not a key
     * selecting one.
     */
    public static void emitLink(String event) {
        dispatch(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), linkHandlers, event);
    }

    /**
     * Applies the same replace-by-key rule as putHandler to the Boolean-returning function maps
     * that anyMatch evaluates.
     */
    private static <T> void putFunction(String event, HashMap<String, Function<T,Boolean>> handlers, String key, Function<T,Boolean> handler){
        AppLogger.logInfo(logTag, StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{})+event + " "+key);
        if(handlers.containsKey(key)){
            handlers.remove(key);
        }
        handlers.put(key,handler);
    }
    // A failing handler is logged and the remaining handlers still run.
    private static <T> void dispatch(String event, HashMap<String, Consumer<T>> handlers, T  value) {
        AppLogger.logInfo(logTag, StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{})+event);
        // If a handler adds or removes a key in the map being dispatched, the keySet iterator can
        // throw ConcurrentModificationException from the loop header, outside the try, ending
        // dispatch and reaching the emitter. Replacing the value of an existing key does not
        // change the map's structure and does not trigger this.
        for(String k:handlers.keySet()){
            Consumer<T> handler = handlers.get(k);
            // A key registered with a null handler stays in the map but is skipped here, so
            // storing null silences that key.
            if(handler==null) continue;
            try {
                // Only Exception is caught; an Error thrown by a handler stops the loop and
                // propagates to the emitter.
                handler.accept(value);
            }catch (Exception e){
                // Only the exception message, which may be null, is logged, not the stack trace.
                AppLogger.logWarning(logTag,StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122) +event+StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{})+e.getMessage());
            }
        }
    }

    public static void onItem(String event, Consumer<ImpressionRecord> handler) {
        putHandler(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), itemHandlers, event, handler);
    }

    public static void onRate(String event, Consumer<Integer> handler) {
        putHandler(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122), rateHandlers, event, handler);
    }

    public static void onText(String event, Consumer<String> handler) {
        putHandler(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), textHandlers, event, handler);
    }
    private static <T> void runAll(String event, HashMap<String, Runnable> handlers) {
        AppLogger.logInfo(logTag, StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{})+event);
        for(String k:handlers.keySet()){
            Runnable fn=handlers.get(k);
            if(fn==null) continue;
            try {
                fn.run();
            }catch (Exception e){
                AppLogger.logWarning(logTag,StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122) +event+StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{})+e.getMessage());
            }
        }
    }
    public static void emitMessage(String event) {
        dispatch(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), messageHandlers, event);
    }

    public static void onKey(String event, Consumer<String> handler) {
        putHandler(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), keyHandlers, event, handler);
    }
    /**
     * An onAction call with a key already present replaces that Runnable, leaving one entry per
     * key.
     */
    private static <T> void putAction(String event, HashMap<String, Runnable> handlers, String key, Runnable fn) {
        AppLogger.logInfo(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122)+event+" "+key);
        if(handlers.containsKey(key)){
            handlers.remove(key);
        }
        handlers.put(key,fn);
    }
    /**
     * Returns the shared object itself, so field changes made through it are visible to later
     * callers until setCurrent installs a new triple.
     */
    public static StringTriple getCurrent(){
        return current;
    }
    public static void emitText(String event) {
        dispatch(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), textHandlers, event);
    }
    public static void fireSize(int size) {
        dispatch(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), sizeHandlers, size);
    }
    public static void fireValue(int size) {
        dispatch(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), valueHandlers, size);
    }
    public static void onIndex(String event, Consumer<Integer> handler) {
        putHandler(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), indexHandlers, event, handler);
    }
    /**
     * Every record handler receives the same AdImpressionData instance, so changes one makes are
     * seen by those that run after it.
     */
    public static void emitRecord(AdImpressionData value) {
        dispatch(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), recordHandlers, value);
    }
    public static void fireIndex(int size) {
        dispatch(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), indexHandlers, size);
    }
    public static void onSize(String event, Consumer<Integer> handler) {
        putHandler(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), sizeHandlers, event, handler);
    }
    public static void onValue(String event, Consumer<Integer> handler) {
        putHandler(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), valueHandlers, event, handler);
    }
    // Registering under an existing key replaces the previous handler.
    private static <T> void putHandler(String event, HashMap<String, Consumer<T>> handlers, String key, Consumer<T> handler){
        AppLogger.logInfo(logTag, StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{})+event + " "+key);
        if(handlers.containsKey(key)){
            handlers.remove(key);
        }
        handlers.put(key,handler);
    }
    public static void onLink(String event, Consumer<String> handler) {
        putHandler(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), linkHandlers, event, handler);
    }
    /**
     * Packs the five arguments into a new ImpressionRecord, with paymentId stored in recordId;
     * amount is a boxed Double and may be null. A fresh record is built per call, but all item
     * handlers in that call share it.
     */
    public static void emitItem(String name, String value, String label, Double amount, String paymentId) {
        ImpressionRecord item = new ImpressionRecord();
        item.name = name;
        item.value = value;
        item.label = label;
        item.amount = amount;
        item.recordId = paymentId;
        dispatch(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), itemHandlers, item);
    }
    public static void onLevel(String event, Consumer<Integer> handler) {
        putHandler(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122), levelHandlers, event, handler);
    }
    public static void onName(String event, Consumer<String> handler) {
        putHandler(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122), nameHandlers, event, handler);
    }
    public static void onNotify(String event, Consumer<String> handler) {
        putHandler(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), notifyHandlers, event, handler);
    }
    public static void fireScore(int size) {
        dispatch(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122), scoreHandlers, size);
    }
    public static void emitKey(String event) {
        dispatch(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), keyHandlers, event);
    }
    /**
     * Builds a new triple and swaps the static reference in one assignment, so anyone holding an
     * earlier getCurrent result keeps the old values. The arguments go to first, second and third
     * in that order.
     */
    public static void setCurrent(String notifyToken, String installationId, String customerUserId){
        StringTriple current_ = new StringTriple();
        current_.first = notifyToken;
        current_.second = installationId;
        current_.third = customerUserId;
        current = current_;
    }
    public static void onScore(String event, Consumer<Integer> handler) {
        putHandler(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122), scoreHandlers, event, handler);
    }
    public static void emitName(String event) {
        dispatch(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122), nameHandlers, event);
    }
    public static void fireRate(int size) {
        dispatch(StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122), rateHandlers, size);
    }
    public static void onCount(String event, Consumer<Integer> handler) {
        putHandler(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), countHandlers, event, handler);
    }
    public static void onMessage(String event, Consumer<String> handler) {
        putHandler(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), messageHandlers, event, handler);
    }

    /**
     * Delivers the int only to handlers registered through onCount.
     */
    public static void fireCount(int size) {
        dispatch(StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) -122, new byte[]{}), countHandlers, size);
    }

    public static void onAction(String event, Runnable handler) {
        putAction(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), actionHandlers, event, handler);
    }
    // Returns true if at least one handler returned true.
    private static <T> boolean anyMatch(String event, HashMap<String, Function<T,Boolean>> handlers, T  value) {
        AppLogger.logInfo(logTag, StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{})+event);
        boolean r= false;
        // Does not stop at the first true: with handlers returning false, true, false, all three
        // run and the result is true.
        for(String k:handlers.keySet()){
            Function<T, Boolean> handler = handlers.get(k);
            if(handler==null) continue;
            try {
                // A handler returning a null Boolean makes this unboxing throw
                // NullPointerException, which the catch logs, so that handler counts as false.
                boolean r_ = handler.apply(value);
                if(r_){
                    r= true;
                }
            }catch (Exception e){
                AppLogger.logWarning(logTag,StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) -122) +event+StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{})+e.getMessage());
            }
        }
        // With no handlers, or only failing ones, the result is false.
        return  r;
    }
    /**
     * The string is the payload delivered to every notify handler; with none registered only the
     * log line is written.
     */
    public static void emitNotify(String event) {
        dispatch(StringDecoder.decode((byte) -122, new byte[]{}, new byte[]{}), notifyHandlers, event);
    }

}
