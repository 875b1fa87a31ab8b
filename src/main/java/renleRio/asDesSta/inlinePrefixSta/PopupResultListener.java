package renleRio.asDesSta.inlinePrefixSta;

public interface PopupResultListener {
    void intDriverRe(boolean ok);
}
