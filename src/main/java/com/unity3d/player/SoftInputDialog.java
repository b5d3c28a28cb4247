/*
 * Shows a bottom-anchored text field with an OK button, and mirrors every edit and selection to
 * the UnityPlayer. The constructor builds the view tree, configures the field, then adds a layout
 * listener on the player that reports keyboard visibility and the covered area until onStop
 * removes it. Edits flow out through afterTextChanged and onSelectionChanged. The OK button, the
 * Done action, the back key and taps while touch is blocked all end in commitText. setTouchBlocked
 * hides the UI while leaving the dialog open, and the focusable flag decides whether the window
 * takes focus.
 */
package com.unity3d.player;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SoftInputDialog extends Dialog implements TextWatcher, View.OnClickListener
{
	Context context = null;
	UnityPlayer player = null;
	/**
	 * When true and the dialog is not focusable, dispatchTouchEvent swallows every touch;
	 * setTouchBlocked also hides the UI and routes taps to onClick.
	 */
	private boolean touchBlocked;
	private int textColor;
	private int highlightColor;
	/**
	 * Kept so onStop can remove exactly the listener that the constructor added.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	
	private static int hintColor = 0x61000000;
	private static int backgroundColor = Color.WHITE;
	/**
	 * When false the window is added non-focusable, and dispatchTouchEvent drops outside touches.
	 */
	public boolean focusable;
	
	/**
	 * The ids are generated once, when this holder is first used, and are shared by every dialog.
	 * generateViewId values don't collide with resource ids, so the findViewById calls resolve to
	 * the views built in createSoftInputView.
	 */
	private static final class ViewIds
	{
		private static final int buttonId = View.generateViewId();
		private static final int textId = View.generateViewId();
		private static final int layoutId = View.generateViewId();
	}
	
	public SoftInputDialog(Context context, UnityPlayer player, String initialText, int type, boolean autocorrection, boolean multiline, boolean secure, String placeHolder, int characterLimit, boolean touchBlocked, boolean focusable)
    {
        super(context);
		this.context = context;
		this.player = player;
        Window window = getWindow();
		this.focusable = focusable;
        
		// requestFeature must run before setContentView, or the platform throws.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		
		WindowManager.LayoutParams params = window.getAttributes();
        // Pins the dialog to the bottom edge with no offset.
        params.gravity = Gravity.BOTTOM;
        params.x = 0;
        params.y = 0;
        window.setAttributes(params);
		// Together with the cleared dim flag below, this means only the input row is drawn over
		// the game.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		final View softInputView = createSoftInputView();

		setContentView(softInputView);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

		// A non-focusable window lets touches outside it reach the player. FLAG_ALT_FOCUSABLE_IM
		// flips its relation to the input method, so the keyboard can still be used with it.
		if (!this.focusable)
		{
			window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		}
		
		// These lookups work only after setContentView above.
		EditText editText = findViewById(ViewIds.textId);
		Button okButton = findViewById(ViewIds.buttonId);
		setupEditText(editText, initialText, type, autocorrection, multiline, secure, placeHolder, characterLimit);
		okButton.setOnClickListener(this);
		// Captured before setTouchBlocked, which may make the text and its highlight transparent,
		// so unblocking can restore the theme's original colors.
		textColor = editText.getCurrentTextColor();
		highlightColor = editText.getHighlightColor();
		setTouchBlocked(touchBlocked);
		
        // Recomputes on every layout of the player and reports whether the keyboard covers the
        // player and what area it covers. onStop takes it off the player again.
        player.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
		{
            @Override
			public final void onGlobalLayout()
			{
				if (softInputView.isShown())
				{
					Rect visibleFrame = new Rect();
					player.getWindowVisibleDisplayFrame(visibleFrame);
					
					int[] playerLoc = new int[2];
					player.getLocationOnScreen(playerLoc);
        
					android.graphics.Point offset = new android.graphics.Point(
								visibleFrame.left - playerLoc[0],
								visibleFrame.height() - softInputView.getHeight()
					);
					
					android.graphics.Point screenSize = new android.graphics.Point();
					getWindow().getWindowManager().getDefaultDisplay().getSize(screenSize);
					int scH = player.getHeight();
					int validH = screenSize.y;
					// Example: the player and the screen are 2000 high and the dialog is 150. With
					// no keyboard, the frame is 2000, offset.y is 1850, and bottom and validBottom
					// are both 150, so the keyboard is reported hidden. A frame shrunk to 1200
					// gives bottom 950, which is reported as visible.
					int bottom = player.getHeight() - offset.y;
					int validBottom = scH - validH + softInputView.getHeight();

					if (bottom != validBottom)
                        player.reportSoftInputIsVisible(true);
					else
						player.reportSoftInputIsVisible(false);
					// Left and top come from offset, right is the dialog's width, and bottom is as
					// computed above.
					Rect softInputArea = new Rect(offset.x, offset.y, softInputView.getWidth(), bottom);
					player.reportSoftInputArea(softInputArea);
				}
			}
        });

		editText.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
            @Override
			public final void onFocusChange(View view, boolean hasFocus)
			{
                // Keeps the keyboard requested whenever the field holds focus.
                if (hasFocus)
						getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			}
        });
		// Done after the focus listener is attached, so that listener fires at construction.
		editText.requestFocus();
    }
	
	private void commitText(final String text, final boolean canceled)
    {
		EditText editText = findViewById(ViewIds.textId);
		// Resets the cursor before reporting, so the overridden onSelectionChanged sends (0, 0) to
		// the player first.
		editText.setSelection(0, 0);
		// Sends the final text with 1 and the canceled flag, while afterTextChanged sends 0 on
		// each edit.
		player.reportSoftInputStr(text, 1, canceled);
	}
	
	final String getText()
    {
		EditText editText = findViewById(ViewIds.textId);
		// Null when the field is not in the dialog's view tree.
		if (editText == null) return null;
		return editText.getText().toString();
    }

	private static int computeInputType(int type, boolean autocorrection, boolean multiline, boolean secure)
    {
		// The three booleans add flags: auto-correct or no suggestions, plus multi-line and
		// password variation.
		int androidInputType =
			(autocorrection ? EditorInfo.TYPE_TEXT_FLAG_AUTO_CORRECT : EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS) |
			(multiline ? EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE : 0) |
			(secure ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0);

		// Types 0 to 11 pick a base value from the table; any other type, such as -1 or 12,
		// returns only the flags.
		if (type >= 0 && type <= 11)
        {
			final int variations[] = {1, 16385, 12290, 17, 2, 3, 8289, 33, 1, 16417, 17, 8194};
			// Number and phone classes take no text flags
			if ((variations[type] & InputType.TYPE_CLASS_NUMBER) != 0)
				return variations[type];
			// Otherwise the flags are ORed onto the table value.
			return variations[type] | androidInputType;
		}
		
		return androidInputType;
	}

	private void setupEditText(EditText editText, String initialText, int type, boolean autocorrection, boolean multiline, boolean secure, String placeHolder, int characterLimit)
    {
		// DONE is set first, and the later setImeOptions ORs NO_EXTRACT_UI onto it, so both apply.
		editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		editText.setText(initialText);

		editText.setHint(placeHolder);
		editText.setHintTextColor(hintColor);

		editText.setInputType(SoftInputDialog.computeInputType(type, autocorrection, multiline, secure));
		editText.setImeOptions(editText.getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);

		// A limit of zero or less adds no filter.
		if (characterLimit > 0)
			editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(characterLimit) });
		
		// Added after setText, so the initial text is not reported as an edit.
		editText.addTextChangedListener(SoftInputDialog.this);
		// The cursor starts at the end of the initial text.
		editText.setSelection(editText.getText().length());
		
		editText.setClickable(true);
	}
	
	public final void setText(String text)
    {
		EditText editText = findViewById(ViewIds.textId);
		if (editText != null) {
			editText.setText(text);
			editText.setSelection(editText.getText().length());
		}
	}
	
	public final void setSelectionRange(int location, int length)
    {
		EditText editText = findViewById(ViewIds.textId);
		if (editText != null) {
			int maxLenth = editText.getText().length();
			// Example: with 5 characters, location 2 and length 3 selects 2 to 5, while length 4
			// is ignored.
			if (maxLenth >= location + length)
				editText.setSelection(location, location + length);
		}
	}
	
	public final void setMaxLength(int length)
    {
		EditText editText = findViewById(ViewIds.textId);
		if (editText != null) {
			// Replaces any existing filters; a length of zero or less removes the limit entirely.
			if (length > 0) {
				editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(length) });
			} else {
				editText.setFilters(new InputFilter[]{});
			}
		}
	}

	public final String getInputLocale()
    {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodSubtype subtype = imm.getCurrentInputMethodSubtype();
        // With no active subtype the result is null.
        if(subtype == null)
            return null;
        String inputLocale = subtype.getLocale();
        // An empty locale falls back to the subtype's mode and extra value, joined by a space.
        if(inputLocale == null || inputLocale.equals(""))
        {
			String mode = subtype.getMode();
			String extraValue = subtype.getExtraValue();
            inputLocale = mode + " " + extraValue;
        }
        return inputLocale;
    }

	public final void setTouchBlocked(boolean blocked) {
		touchBlocked = blocked;

		EditText editText = findViewById(ViewIds.textId);
		Button button = findViewById(ViewIds.buttonId);
		View wrapper = findViewById(ViewIds.layoutId);

		// Everything is made transparent, and taps on the field or the wrapper go to onClick,
		// which commits the text.
		if (blocked) {
			editText.setBackgroundColor(Color.TRANSPARENT);
			editText.setTextColor(Color.TRANSPARENT);
			editText.setCursorVisible(false);
			editText.setHighlightColor(Color.TRANSPARENT);
			editText.setOnClickListener(this);
			editText.setLongClickable(false);

			button.setTextColor(Color.TRANSPARENT);

			wrapper.setBackgroundColor(Color.TRANSPARENT);
			wrapper.setOnClickListener(this);
		} else {
			// Restores the colors captured in the constructor and returns clicks to normal
			// editing.
			editText.setBackgroundColor(backgroundColor);
			editText.setTextColor(textColor);
			editText.setCursorVisible(true);
			editText.setHighlightColor(highlightColor);
			editText.setOnClickListener(null);
			editText.setLongClickable(true);

			button.setClickable(true);
			button.setTextColor(textColor);

			wrapper.setBackgroundColor(backgroundColor);
			wrapper.setOnClickListener(null);
		}
	}

	@Override
	public final void afterTextChanged(Editable s)
    {
		// Each edit sends the full text with 0 and not canceled, then the current selection as
		// start and length.
		player.reportSoftInputStr(s.toString(), 0, false);
		EditText editText = findViewById(ViewIds.textId);
		int start = editText.getSelectionStart();
		int end = editText.getSelectionEnd();
		player.reportSoftInputSelection(start, end - start);
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
    {}
	
	@Override
	public final boolean dispatchTouchEvent(MotionEvent event)
    {
		// Only a non-focusable dialog filters touches: it drops outside touches, and all touches
		// while touch is blocked.
		if (!this.focusable && (event.getAction() == MotionEvent.ACTION_OUTSIDE || touchBlocked)) {
			return true;
		}
		return super.dispatchTouchEvent(event);
	}
	
	@Override
	protected final void onStop()
	{
		// Called on dismiss, which ends the dialog: the player keeps no listener of it.
		super.onStop();
		player.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
	}

	@Override
	public final void onBackPressed()
    {
		// A back press that reaches the dialog also commits the text as canceled.
		commitText(getText(), true);
    }

	protected final View createSoftInputView()
    {
		// The root's id lets setTouchBlocked recolor it and take its clicks.
		RelativeLayout layout = new RelativeLayout(context);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);
		layout.setBackgroundColor(backgroundColor);
		layout.setId(ViewIds.layoutId);
		EditText editText = new EditText(context)
		{
			@Override
			public final boolean onKeyPreIme(int keyCode, KeyEvent event)
			{
				// Back is caught before the input method sees it, so a single press commits the
				// text as canceled.
				if (keyCode == KeyEvent.KEYCODE_BACK)
				{
					commitText(SoftInputDialog.this.getText(), true);
					return true;
				}
				// Search is consumed and does nothing.
				if (keyCode == KeyEvent.KEYCODE_SEARCH)
					return true;
				return super.onKeyPreIme(keyCode, event);
			}
			
			protected final void onSelectionChanged(int selStart, int selEnd)
			{
				// Each cursor or selection move is sent as start and length; selecting 2 to 5
				// sends (2, 3).
				player.reportSoftInputSelection(selStart, selEnd - selStart);
			}
			
			public final void onWindowFocusChanged(boolean hasWindowFocus)
			{
				super.onWindowFocusChanged(hasWindowFocus);	 
				// Asks for the keyboard each time the window regains focus.
				if (hasWindowFocus)
				{
					InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(this, 0);
				}
			}
		};
		
		RelativeLayout.LayoutParams editTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		editTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// The field fills the width to the left of the OK button, which is pinned to the right
		// edge.
		editTextParams.addRule(RelativeLayout.LEFT_OF, ViewIds.buttonId);
		editText.setLayoutParams(editTextParams);
		editText.setId(ViewIds.textId);
		layout.addView(editText);

		Button button = new Button(context);
		// The label is the platform's own "ok" string, looked up by name in the android package.
		button.setText(context.getResources().getIdentifier("ok", "string", "android"));
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		buttonParams.addRule(RelativeLayout.CENTER_VERTICAL);
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		button.setLayoutParams(buttonParams);
		button.setId(ViewIds.buttonId);
		button.setBackgroundColor(Color.TRANSPARENT);
		layout.addView(button);
		
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				if (actionId == EditorInfo.IME_ACTION_DONE)
					commitText(getText(), false);
				// Returning false lets the default Done handling run after the commit.
				return false;
			}
		});
		
		// The padding is in raw pixels.
		layout.setPadding(16, 16, 16, 16);
		
        return layout;
	}

	/**
	 * Reached from the OK button, and while touch is blocked also from taps on the field or the
	 * background; each of these commits the text as not canceled.
	 */
	public final void onClick(View v)
	{
		commitText(getText(), false);
	}
}
