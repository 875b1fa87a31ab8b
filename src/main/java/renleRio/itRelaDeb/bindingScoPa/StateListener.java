package renleRio.itRelaDeb.bindingScoPa;

/** Told when a state starts, stops or is shown; as the dialog listener OK is a start and Cancel a stop. */
public interface StateListener {
    void onStart();

    void onStop();

    void onShown();

    default void onConfirm() {
        onStart();
    }

    default void onCancel() {
        onStop();
    }
}
