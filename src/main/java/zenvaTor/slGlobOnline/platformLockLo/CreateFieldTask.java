/*
 * Builds one hidden, single-line, transparent text field with white text and adds it to
 * nestedOverloadPlac.layout at the stored top-left position and size. It then wires text, focus,
 * key and editor-action listeners to the field and records it in nestedOverloadPlac.fields under
 * fieldId. Because it creates and attaches views, run() has to execute on the UI thread.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

class CreateFieldTask implements Runnable {

    final int width;
    final int height;
    final float fieldTextSize;
    final int fieldId;
    final int leftMargin; 
    final int topMargin;
    /**
     * Parameter order differs from field order: text size, left margin, top margin, width, height,
     * then id.
     */
    CreateFieldTask(final float fieldTextSize, final int leftMargin, final int topMargin, int width, int height, int id) {

        this.fieldTextSize = fieldTextSize;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.width = width;
        this.height = height;
        this.fieldId = id;

    }

    @Override
    public void run() {

        StyledEditText editText = new StyledEditText(nestedOverloadPlac.context);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);

        editText.setInputVariant(5);

        editText.setFieldImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setFieldAlignment(0);

        editText.setHintTextColor(Color.GRAY);

        // The field is added invisible and takes no layout space until its visibility is changed.
        editText.setVisibility(View.GONE);

        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.WHITE);
        editText.setSingleLine();
        editText.setTextScale(fieldTextSize);

        editText.setPadding(nestedOverloadPlac.paddingFor(fieldTextSize), 0, 0, 0);

        // The WRAP_CONTENT sizes are overwritten just below, so the field gets exactly width by
        // height pixels.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = leftMargin;  
            layoutParams.topMargin = topMargin;    
            layoutParams.width = width;     
            layoutParams.height = height;
            // LEFT | TOP makes both margins offsets from the layout's top-left corner.
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP; 

        nestedOverloadPlac.layout.addView(editText, layoutParams);

        editText.setTag(Boolean.FALSE);

        editText.addTextChangedListener(new FieldTextWatcher(this, editText));

        editText.setOnFocusChangeListener(new FocusChangeHandler(this, editText));

        editText.setOnKeyListener(new FieldKeyListener(this, editText));

        // A separate FieldKeyListener instance handles IME actions, including the DONE action set
        // above.
        editText.setOnEditorActionListener(new FieldKeyListener(this, editText));

        nestedOverloadPlac.fields.put(fieldId, editText);

    }

}
