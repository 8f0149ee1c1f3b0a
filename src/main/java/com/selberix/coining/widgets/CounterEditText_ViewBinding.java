/*
 * Binds a CounterEditText to its input and counter views by id, and attaches a TextWatcher to the
 * input that passes each change to onNameChange. unbind detaches the watcher and clears both
 * fields, and may run only once.
 */
package com.selberix.coining.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberix.coining.R;

public class CounterEditText_ViewBinding implements Unbinder {
  private CounterEditText target;

  private View inputEditTextView;
  /**
   * Held so unbind can remove this exact watcher from the input.
   */
  private TextWatcher inputEditTextWatcher;

  @UiThread
  public CounterEditText_ViewBinding(CounterEditText target) {
    this(target, target);
  }

  @UiThread
  public CounterEditText_ViewBinding(CounterEditText target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.input_edt, "field 'inputEditText' and method 'onNameChange'");
    target.inputEditText = Utils.castView(view, R.id.input_edt, "field 'inputEditText'", EditText.class);
    inputEditTextView = view;
    inputEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the text-changed callback is forwarded. The text is cast to Editable, which is what
        // an EditText's text is.
        target.onNameChange(Utils.castParam(p0, "onTextChanged", 0, "onNameChange", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inputEditTextWatcher);
    // Found by id like the input; a missing or wrongly typed view throws an exception naming the
    // field.
    target.counterTextView = Utils.findRequiredViewAsType(source, R.id.input_counter_txt, "field 'counterTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CounterEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEditText = null;
    target.counterTextView = null;

    ((TextView) inputEditTextView).removeTextChangedListener(inputEditTextWatcher);
    // Cleared only after removeTextChangedListener has detached it, because that call needs the
    // same watcher instance.
    inputEditTextWatcher = null;
    inputEditTextView = null;
  }
}
