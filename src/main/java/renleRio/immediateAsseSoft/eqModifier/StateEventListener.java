/*
 * StateListener whose three callbacks each pass a decoded string to levelScQua.deContextCo with an
 * empty second argument, then post the same string through hardSoCallback.postMessage. onConfirm
 * and onCancel are not overridden, so they keep the interface defaults and behave as onStart and
 * onStop.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import renleRio.itRelaDeb.bindingScoPa.StateListener;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;

class StateEventListener implements StateListener {
    StateEventListener() {
    }

    @Override
    public void onStart() {
        levelScQua.deContextCo(StringDecoder.decodeString(new byte[]{}, (byte) 1, new byte[]{}), "");
        hardSoCallback.postMessage(StringDecoder.decodeString(new byte[]{}, (byte) 1, new byte[]{}));
    }

    @Override
    public void onStop() {
        levelScQua.deContextCo(StringDecoder.decodeString(new byte[]{}, (byte) 1, new byte[]{}), "");
        hardSoCallback.postMessage(StringDecoder.decodeString(new byte[]{}, (byte) 1, new byte[]{}));
    }

    @Override
    public void onShown() {
        levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1), "");
        hardSoCallback.postMessage(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1));
    }
}
