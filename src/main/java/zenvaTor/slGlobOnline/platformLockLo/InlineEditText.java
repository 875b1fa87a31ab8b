/*
 * An EditText with a drawn underline that an EditTextHost shows and hides on demand. show sets the
 * length limit, text, cursor, IME action and input type, then makes the field visible, focuses it
 * and attaches the editor-action listener and text watcher. hide makes the host's edit view
 * invisible and detaches both listeners again. Keyboard input goes through one
 * FieldInputConnection wrapper that is created in the constructor, and a global layout listener is
 * registered once at construction.
 */
package zenvaTor.slGlobOnline.platformLockLo;

import app.resources.StringDecoder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RelativeLayout;

import renleRio.asDesSta.common.util.AppLogger;

class InlineEditText extends EditText {

	private final String tagName = InlineEditText.class.getSimpleName();
	boolean multiline;
	private conceptLiMemb activity;
	private TextWatcher textWatcher;
	private int underlineColor;
	private float strokeWidth;
	private Paint paint;
	boolean dirty;
	EditTextHost host;
	int screenHeight;
	private int marginTop;
	private FieldInputConnection connectionWrapper;

	public InlineEditText(conceptLiMemb context, EditTextHost inputHost) {
		super(context);

		this.underlineColor = Color
				.parseColor(StringDecoder.decodeKeyMiddle(new byte[] {},
						(byte) -110,
						new byte[] {}));
		this.strokeWidth = 2;
		this.multiline = false;
		this.dirty = false;
		this.activity = context;
		this.textWatcher = null;
		this.host = inputHost;
		this.marginTop = 0;
		// One wrapper is kept for the life of the view, and onCreateInputConnection points it at
		// each new target instead of allocating another.
		this.connectionWrapper = new FieldInputConnection(this, null, true);

		setBackground(null); // transparent bg

		setTextColor(Color.BLACK);

		// Display height in pixels, read once at construction from the default display.
		screenHeight = ((WindowManager) activity
				.getSystemService(StringDecoder.decodeKeyFirst((byte) -110,
						new byte[] {},
						new byte[] {}))).getDefaultDisplay().getHeight();

		paint = new Paint();
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(underlineColor);

		// The watcher is created once here but only registered by attachListeners, at the end of
		// show.
		textWatcher = new TextChangeWatcher(this);

		addLayoutListener();
	}

	private void addLayoutListener() {
		getViewTreeObserver().addOnGlobalLayoutListener(
				new LayoutListener(this));
	}

	private void detachListeners()
	{
		setOnEditorActionListener(null);
		removeTextChangedListener(textWatcher);
	}

	// Maps the action name to IME options and reports the matching event name to the host
	private void applyImeOptions(String value)
	{
		// The host is prepared before matching. If the value matches none of the names, a warning
		// is logged and setImeAction later receives null. NO_EXTRACT_UI stops the keyboard from
		// opening a full-screen editor in landscape.
		host.prepareImeAction();
		String eventStr = null;
		if (value.contentEquals(StringDecoder.decodeKeyLast(new byte[] {},
						new byte[] {},
						(byte) -110))) {
			setImeOptions(EditorInfo.IME_ACTION_DONE
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			eventStr = StringDecoder.decodeKeyLast(new byte[] {},
					new byte[] {},
					(byte) -110);
		} else if (value.contentEquals(StringDecoder.decodeKeyLast(new byte[] {},
				new byte[] {}, (byte) -110))) {
			setImeOptions(EditorInfo.IME_ACTION_NEXT
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			eventStr = StringDecoder.decodeKeyLast(
					new byte[] {}, new byte[] {}, (byte) -110);
		} else if (value.contentEquals(StringDecoder.decodeKeyLast(new byte[] {},
						new byte[] {},
						(byte) -110))) {
			setImeOptions(EditorInfo.IME_ACTION_SEARCH
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			eventStr = StringDecoder.decodeKeyLast(new byte[] {},
					new byte[] {},
					(byte) -110);
		} else if (value.contentEquals(StringDecoder.decodeKeyLast(new byte[] {},
						new byte[] {},
						(byte) -110))) {
			setImeOptions(EditorInfo.IME_ACTION_GO
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			eventStr = StringDecoder.decodeKeyLast(new byte[] {},
					new byte[] {},
					(byte) -110);
		} else if (value.contentEquals(StringDecoder.decodeKeyLast(new byte[] {},
						new byte[] {},
						(byte) -110))) {
			setImeOptions(EditorInfo.IME_ACTION_SEND
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			eventStr = StringDecoder.decodeKeyLast(new byte[] {},
					new byte[] {},
					(byte) -110);
		} else {
			AppLogger.logWarning(tagName, StringDecoder.decodeKeyLast(new byte[] {},
					new byte[] {},
					(byte) -110) + value);
		}
		host.setImeAction(eventStr);
	}

	/**
	 * Maps an input-type name to InputType flags. Only the plain-text branch uses the multiline
	 * flag, and an unknown name just logs a warning and keeps the current input type.
	 */
	private void applyInputType(String value, boolean multiline)
	{
		if (value.contentEquals(StringDecoder.decodeKeyLast(new byte[] {},
						new byte[] {}, (byte) -110))) {
			if (multiline) {
				setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			} else {
				setInputType(InputType.TYPE_CLASS_TEXT);
			}
		} else if (value.contentEquals(StringDecoder.decodeKeyFirst((byte) -110,
						new byte[] {},
						new byte[] {}))) {
			setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
					| InputType.TYPE_CLASS_TEXT);
		} else if (value.contentEquals(StringDecoder.decodeKeyMiddle(
						new byte[] {},
						(byte) -110,
						new byte[] {}))) {
			// Numeric input accepts a sign and a decimal point, so a value such as -3.5 can be
			// typed.
			setInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_SIGNED
					| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		} else if (value.contentEquals(StringDecoder.decodeKeyLast(new byte[] {},
							new byte[] {},
							(byte) -110))) {
			setInputType(InputType.TYPE_CLASS_PHONE);
		} else if (value.contentEquals(StringDecoder.decodeKeyFirst((byte) -110,
						new byte[] {},
						new byte[] {}))) {
			setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
					| InputType.TYPE_CLASS_TEXT);
		} else {
			AppLogger.logWarning(
					tagName, StringDecoder.decodeKeyFirst((byte) -110,
							new byte[] {},
							new byte[] {}) + value);
		}
	}

	private void attachListeners() {
		setOnEditorActionListener(new EditorActionListener(this));

		addTextChangedListener(textWatcher);
	}

	final void setTopPosition(int topY) {
		this.marginTop = topY;

		// The params come from the host's edit view, so that view must sit in a RelativeLayout or
		// the cast fails.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) host
				.getEditView().getLayoutParams();
		// Subtracting the field height puts its bottom edge at topY; for example, topY 800 with
		// height 60 gives topMargin 740.
		params.topMargin = marginTop - getHeight();
		setLayoutParams(params);
		requestLayout();
	}

	/**
	 * text, imeAction and inputType are dereferenced, so none of them may be null.
	 */
	public void show(String text, int maxChars, boolean isMultiline, boolean takeFocus, String imeAction, String inputType) {
		this.multiline = isMultiline;
		// The length filter is set before setText so that it applies to the initial text: with
		// maxChars 5, "abcdefg" is stored as "abcde".
		this.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				maxChars) });
		this.setText(text);

		// If the text was truncated (stored length 5, given length 7), the cursor goes to the
		// stored end, 5; otherwise it goes to the given length.
		if (this.getText().length() >= text.length())
			this.setSelection(text.length());
		else
			this.setSelection(this.getText().length()); // set at the end

		applyImeOptions(imeAction);
		applyInputType(inputType, this.multiline);

		this.setVisibility(View.VISIBLE);
		this.requestFocus();

		// Listeners are attached last, so the setText above is not reported to the text watcher.
		attachListeners();
	}

	/**
	 * Removes the last character and moves the cursor to the end; for example, "abc" becomes "ab"
	 * with the cursor at 2. Empty text is left unchanged.
	 */
	public void deleteLastChar() {
		String text = this.getText().toString();

		if (text.length() > 0) {

			String parsedText;
			if (text.length() > 1) {
				parsedText = text.substring(0, this.length() - 1);
			} else {
				parsedText = ""; // text was e.g. "a" and must be now ""
			}

			// If the watcher is attached, this setText is reported to it like a typed change.
			this.setText(parsedText);
			this.setSelection(parsedText.length()); // move cursor to end
		}
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// The connection the base class builds becomes the wrapper's target, and the wrapper is
		// what the input method receives.
		InputConnection target = super.onCreateInputConnection(outAttrs);
		// Wrap target:
		connectionWrapper.setTarget(target);
		return connectionWrapper;
	}

	// draws an underline below the text
	@Override
	protected void onDraw(Canvas canvas) {
		// The line's y is height - paddingBottom/2 - strokeWidth; for example, height 100, padding
		// 20 and stroke 2 give y 88. Starting at scrollX keeps the line under the visible part
		// while the text scrolls sideways.
		int paddingBottom = getPaddingBottom();
		float scrollX = getScrollX();
		int height = getHeight();
		int paddingBottom2 = paddingBottom / 2;
		canvas.drawLine(scrollX, height - paddingBottom2 - strokeWidth,
				getScrollX() + getWidth(),
				getHeight() - paddingBottom2 - strokeWidth, paint);

		// The underline is drawn before the text, so the text paints over it.
		super.onDraw(canvas);

	}

	/**
	 * Hides the host's edit view and then removes the listeners that show attached.
	 */
	public void hide() {
		host.getEditView().setVisibility(View.INVISIBLE);

		detachListeners();
	}
}
