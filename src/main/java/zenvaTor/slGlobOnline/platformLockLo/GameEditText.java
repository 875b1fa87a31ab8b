/*
 * Edit box that the engine sets up through small integer indexes. The input class and the input
 * variant are stored apart, and each change sets the input type to their bitwise OR. Alignment is
 * set through gravity bits, with padding derived from textScale. One wrapped keyboard connection
 * turns deletes into trimming the end of the text. The back key hands focus to the GL view.
 * focusState and dirtyFlag are plain state that other classes read and set.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

public class GameEditText extends EditText {

    /**
     * Passed to nestedOverloadPlac.paddingFor on each vertical alignment; it is 0 until
     * setTextScale is called.
     */
    private float textScale;
    private int maxLength;

    /**
     * Base input type chosen by applyInputClass; setMultiLine sets or clears bit 0x20000 in it.
     */
    private int inputClass;
    /**
     * Flags chosen by applyInputVariant; a known index replaces the old value rather than adding
     * to it.
     */
    private int inputVariant;

    /**
     * Values of focusState: FieldKeyListener sets MODE_ONE when an edit ends, and FieldSubmitTask
     * passes the value on with the text.
     */
    public static final int MODE_THREE = 3;
    public static final int MODE_ZERO  = 0;
    public static final int MODE_ONE   = 1;

    /**
     * Case labels 0 to 6; the step and tier constants below repeat 0 to 5 under other names for
     * the other switches.
     */
    private final int slot0 = 0;
    private final int slot1 = 1;
    private final int slot2 = 2;
    private final int slot3 = 3;
    private final int slot4 = 4;
    private final int slot5 = 5;
    private final int slot6 = 6;

    private final int step0 = slot0;
    private final int step1 = slot1;
    private final int step2 = slot2;
    private final int step3 = slot3;
    private final int step4 = slot4;
    private final int step5 = slot5;

    private final int tier0 = slot0;
    private final int tier1 = slot1;
    private final int tier2 = slot2;
    private final int tier3 = slot3;
    private final int tier4 = slot4;
    private final int tier5 = slot5;

    /**
     * STATE_ZERO is 0, STATE_ONE is 1, and STATE_TWO is 1 + 1 = 2.
     */
    private static final int STATE_ONE   = MODE_ONE;
    private static final int STATE_TWO   = STATE_ONE  + STATE_ONE;
    private static final int STATE_ZERO  = MODE_ZERO;
    private static final int VARIANT_TWO = STATE_TWO;
    private static final int VARIANT_ZERO = STATE_ZERO;
    private static final int VARIANT_ONE  = STATE_ONE;


    /**
     * A single wrapper, made with a null target, is kept for the box's life;
     * onCreateInputConnection retargets it.
     */
    private FieldInputConnection inputConnectionWrapper = new FieldInputConnection(this, null, true);

    public GameEditText(Context ctx) {
        super(ctx);
        // dirtyFlag is a Boolean object, so it is set here to keep getDirtyFlag from returning
        // null before the first setDirtyFlag.
        focusState = STATE_ZERO;
        dirtyFlag = false;
    }

    public void setMaxLength(int len) {
        // The whole filter array is replaced, so any earlier input filters on the box are dropped.
        maxLength = len;
        setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength) });
    }
	
	public void applyInputClass(int index)
    {
        // Each call first resets alignment to left and vertically centred (step1), and index 0
        // then moves to the top. An unknown index keeps the previous inputClass but still
        // re-applies alignment and the input type.
        setHorizontalAlignment(slot0);
        setVerticalAlignment(step1);
        switch(index) {
            case slot0:
                setVerticalAlignment(step0);
                inputClass = 131073;
                break;
            case slot1:
                inputClass = 33;
                break;
            case slot2:
                inputClass = 4098;
                break;
            case slot3:
                inputClass = 3;
                break;
            case slot4:
                inputClass = 17;
                break;
            case slot5:
                inputClass = 12290;
                break;
            case slot6:
                inputClass = 1;
                break;
            default:
                break;
        }
        setInputType(inputClass | inputVariant);
    }

    public void applyImeOption(int index)
    {
        // Every option adds IME_FLAG_NO_EXTRACT_UI; an index outside 0 to 5 falls to the default,
        // which is no action.
        switch (index) {
            default:
            case step0:
                setImeOptions(EditorInfo.IME_ACTION_NONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                break;
            case step1:
                setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                break;
            case step2:
                setImeOptions(EditorInfo.IME_ACTION_SEND | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                break;
            case step3:
                setImeOptions(EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                break;
            case step4:
                setImeOptions(EditorInfo.IME_ACTION_GO | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                break;
            case step5:
                setImeOptions(EditorInfo.IME_ACTION_NEXT | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                break;
        }
    }
    public void setHorizontalAlignment(int index)
    {
        // Only the horizontal gravity bits are swapped, and the vertical bits are kept; any index
        // other than 1 or 2 means left.
        int gravity = getGravity();
        switch (index) {

            default:
            case tier0:
            {
                setGravity(gravity & ~(Gravity.CENTER_HORIZONTAL|Gravity.RIGHT) | Gravity.LEFT);
                break;
            }
            case tier1:
            {
                setGravity(gravity & ~(Gravity.LEFT|Gravity.RIGHT) | Gravity.CENTER_HORIZONTAL);
                break;
            }
            case tier2:
            {
                setGravity(gravity & ~(Gravity.CENTER_HORIZONTAL|Gravity.LEFT) | Gravity.RIGHT);
                break;
            }
        }
    }

    public float getTextScale() {
        return textScale;
    }

    public void setLayoutBounds(int x, int y, int width, int height) {
        // Places the box by margins from the parent FrameLayout's top-left corner; the given width
        // and height replace the WRAP_CONTENT sizes.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = x;
        params.topMargin = y;
        params.width = width;
        params.height = height;
        params.gravity = Gravity.TOP | Gravity.LEFT;
        setLayoutParams(params);
    }

    /**
     * Removes the final character whatever the cursor position, then moves the cursor to the end.
     * For "abc" the text becomes "ab" with the selection at 2. A single character becomes empty
     * text, and empty text is left alone.
     */
    public void deleteLastChar() {
        String currentText = this.getText().toString();
        if (currentText.length() > 0) {
            String newStr = "";
            if (currentText.length() > 1) {
                newStr = currentText.substring(0, length() - 1);
            }
            this.setText(newStr);
            this.setSelection(newStr.length());
        }
    }
	
	/**
	 * Only bit 0x20000 of inputClass changes; the variant is untouched, and the combined type is
	 * applied again.
	 */
	public void setMultiLine(boolean multiLine)
    {
        if (multiLine)
            inputClass |= 0x20000;
        else
            inputClass &= ~0x20000;
        setInputType(inputClass | inputVariant);
    }
	
	public void setVerticalAlignment(int index)
    {
        int gravity = getGravity();
        // Padding uses the current textScale, so setTextScale has to come before an alignment call
        // for the scale to take effect.
        int padding = nestedOverloadPlac.paddingFor(textScale);

        // With padding p = 8, top alignment gives left 8 and top 6 (8*3/4), and centred gives left
        // 8 and bottom 4, rounding down. Bottom alignment leaves the padding as it was.
        switch (index) {
            case tier0:
            {
                setPadding(padding, padding*3/4, 0, 0);
                setGravity(gravity & ~(Gravity.CENTER_VERTICAL|Gravity.BOTTOM) | Gravity.TOP);
                break;
            }
            case tier1:
            {
                setPadding(padding, 0, 0, padding/2);
                setGravity(gravity & ~(Gravity.TOP|Gravity.BOTTOM) | Gravity.CENTER_VERTICAL);
                break;
            }
            case tier2:
            {
                setGravity(gravity & ~(Gravity.TOP|Gravity.CENTER_VERTICAL) | Gravity.BOTTOM);
                break;
            }
            // Indexes 3 and above fall here and get the same centred layout as index 1.
            default:
            case tier3:
            {
                setPadding(padding, 0, 0, padding/2);
                setGravity(gravity & ~(Gravity.TOP|Gravity.BOTTOM) | Gravity.CENTER_VERTICAL);
                break;
            }
        }
    }

    public Boolean getDirtyFlag() {
        return dirtyFlag;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each new keyboard connection becomes the target of the same wrapper, so its delete
        // handling covers every connection.
        inputConnectionWrapper.setTarget(super.onCreateInputConnection(outAttrs));
        return inputConnectionWrapper;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The context has to be a conceptLiMemb; back is consumed and focus moves to the GL view.
        if(keyCode == KeyEvent.KEYCODE_BACK) { // back
            conceptLiMemb glActivity = (conceptLiMemb) getContext();
            glActivity.getGlView().requestFocus();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    public void applyInputVariant(int index)
    {
        switch (index) {
            // Index 0 makes a password field: the typeface is set to the default and the shown
            // text is masked.
            case STATE_ZERO:
            {
                inputVariant = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                setTypeface(Typeface.DEFAULT);
                setTransformationMethod(new PasswordTransformationMethod());
                break;
            }
            // Indexes 1 to 5 each set one flag or class in place of the last variant; an index
            // outside 0 to 5 keeps the old variant.
            case step1:
            {
                inputVariant = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                break;
            }
            case step2:
            {
                inputVariant = InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                break;
            }
            case step3:
            {
                inputVariant = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                break;
            }
            case step4:
            {
                inputVariant = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                break;
            }
            case step5:
            {
                inputVariant = InputType.TYPE_CLASS_TEXT;
                break;
            }
        }

        setInputType(inputVariant | inputClass);
    }

    public void setDirtyFlag(Boolean flag) {
        dirtyFlag = flag;
    }

    public void setTextScale(float scale)
    {
        textScale = scale;
    }

    private Boolean dirtyFlag;
    /**
     * Package-private, so FieldKeyListener sets it and FieldSubmitTask reads it directly.
     */
    int focusState;

}
