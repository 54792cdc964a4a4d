/*
 * Builds a labeled form row from an inflated binding. XML attributes set the title, hint and
 * value, whether the divider line and star show, and whether the row is editable. Editable rows
 * show etValue and hide tvValue and ivJr. The title, hint and value setters store the new value
 * and then push all three into the views, which onFinishInflate also does once after inflation.
 * The afterTextChanged listener fires on user edits in editable rows and on non-null value
 * assignments in read-only rows.
 */
package com.user.wisdomOral.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.user.wisdomOral.R
import com.user.wisdomOral.databinding.InformationInputViewBinding
import ynby.mvvm.core.ext.watchText

class InformationInputView : LinearLayout {

    private var _title: String? = ""
    private var _hint: String? = ""
    private var _value: String? = ""

    private var _editable = false
    private var _showStar = false

    private lateinit var binding: InformationInputViewBinding

    private var textChangedListener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * attrs is null from the one-argument constructor. In that case every attribute falls back to
     * its default, and the strings come back null.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {    // Load attributes
        binding = InformationInputViewBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.InformationInputView, defStyle, 0
        )

        _title = typedArray.getString(R.styleable.InformationInputView_title)
        _hint = typedArray.getString(R.styleable.InformationInputView_hint)
        _value = typedArray.getString(R.styleable.InformationInputView_value)
        _editable = typedArray.getBoolean(R.styleable.InformationInputView_editable, false)
        _showStar = typedArray.getBoolean(R.styleable.InformationInputView_showStar, false)
        val showLine = typedArray.getBoolean(R.styleable.InformationInputView_showLine, true)
        binding.vLine.visibility = if (showLine) View.VISIBLE else View.GONE

        if (_editable) {
            binding.tvValue.visibility = View.GONE
            binding.etValue.visibility = View.VISIBLE
            binding.ivJr.visibility = View.GONE
            // The listener runs before _value is updated, so reading value inside it still returns
            // the previous text.
            binding.etValue.watchText {
                textChangedListener?.invoke(it)
                _value = it
            }
        }

        // INVISIBLE rather than GONE keeps the star's space in the layout while hidden.
        binding.tvStar.visibility = if (_showStar) View.VISIBLE else View.INVISIBLE

        typedArray.recycle()
    }

    private fun invalidateTextPaintAndMeasurements() {
        with(binding) {
            tvTitle.text = title
            etValue.hint = hint ?: ""
            // Only rewrites the field when its text differs, so pushing a value that already
            // matches doesn't replace the text and move the cursor.
            if (etValue.text.toString() != (_value ?: "")) etValue.setText(_value)
            // A blank value shows the hint in the auxiliary color instead. When both are null, the
            // text view shows an empty string.
            tvValue.text = if (value.isNullOrBlank()) {
                tvValue.setTextColor(ContextCompat.getColor(context, R.color.textAux))
                hint
            } else {
                tvValue.setTextColor(ContextCompat.getColor(context, R.color.textElement))
                value
            } ?: ""
        }
    }

    fun afterTextChanged(action: (String) -> Unit) {
        this.textChangedListener = action
    }

    val etValue: EditText
        get() = binding.etValue

    var hint: String?
        /** Gets the hint value */
        get() = _hint
        set(value) {
            this._hint = value
            invalidateTextPaintAndMeasurements()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        invalidateTextPaintAndMeasurements()
    }

    /**
     * Disabling the layout does not disable its children, so the EditText is switched explicitly.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.etValue.isEnabled = enabled
        super.setEnabled(enabled)
    }

    var value: String?
        /** Gets the value  */
        get() = _value
        set(value) {
            this._value = value
            // Editable rows report through the text watcher instead, so here the listener fires
            // only for read-only rows and never with null.
            if (!_editable && value != null) {
                textChangedListener?.invoke(value)
            }
            invalidateTextPaintAndMeasurements()
        }
    var title: String?
        /** Gets the title value  */
        get() = _title
        set(value) {
            this._title = value
            invalidateTextPaintAndMeasurements()
        }
}
