/*
 * An input field paired with a text view that shows the current text length against
 * MAX_NAME_CHARACTERS. Every constructor runs init, which sizes the frame, inflates the layout,
 * binds both views and writes the first count. After that, each text change calls onNameChange,
 * which rewrites the counter. The limit is only displayed here, not enforced.
 */
package com.selberix.coining.widgets;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.selberix.coining.R;

import static com.selberix.coining.data.BusinessLogic.MAX_NAME_CHARACTERS;

public class CounterEditText extends FrameLayout {
    @BindView(R.id.input_edt) EditText inputEditText;
    @BindView(R.id.input_counter_txt) TextView counterTextView;

    public CounterEditText(@NonNull Context context) {
        super(context);

        init();
    }

    public CounterEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CounterEditText(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void init() {
        // Full width and input_height tall.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.input_height)));
        inflate(getContext(), R.layout.custom_view_edittext_with_counter, this);
        // Binding also attaches the text watcher that calls onNameChange.
        ButterKnife.bind(this);

        // The watcher fires only on later changes, so the count for the starting text is written
        // here.
        setCounterText(getText());
    }

    @OnTextChanged(value = R.id.input_edt, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onNameChange(Editable editable) {
        // Runs on every edit, including those made through setText.
        setCounterText(editable.toString());
    }

    private void setCounterText(CharSequence charSequence) {
         // Length goes in as the first format argument and the maximum as the second: 4 characters
         // give (4, 10).
         counterTextView.setText(String.format(getContext().getString(R.string.name_counter), charSequence.length(), MAX_NAME_CHARACTERS));
    }

    public void setText(CharSequence charSequence) {
        inputEditText.setText(charSequence);
    }

    public Editable getText() {
        return inputEditText.getText();
    }

    /**
     * Shown on the inner EditText; passing null clears the error, as EditText.setError does.
     */
    public void setError(CharSequence charSequence) {
        inputEditText.setError(charSequence);
    }
}
