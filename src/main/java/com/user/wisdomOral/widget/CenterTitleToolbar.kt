/*
 * A Toolbar that shows its title in a TextView it adds itself with centered gravity, and can add a
 * text or an image at its right edge. The title text, its text appearance and its color are kept
 * in fields. setTitle creates or removes the title view and applies the stored appearance and
 * color to it, so those setters work whether they run before or after the view exists. Titles set
 * while the base constructor runs are ignored, and the constructor body applies the title once it
 * has read the XML attributes.
 */
package com.user.wisdomOral.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import com.user.wisdomOral.R
import ynby.mvvm.core.ext.viewDpToPx

class CenterTitleToolbar : Toolbar {
    private var rightImageView: ImageView? = null
    private var rightTextView: TextView? = null
    private var mTitleText: CharSequence? = null
    private var mTitleTextView: TextView? = null
    private var mTitleTextAppearance: Int = 0
    private var mTitleTextColor: ColorStateList? = null
    private val mInitialized = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0)
        // The appearance is read before the title is applied, so setTitle can apply it to the
        // title view when it creates it.
        mTitleTextAppearance = ta.getResourceId(R.styleable.Toolbar_titleTextAppearance, 0)
        mTitleText = ta.getText(R.styleable.Toolbar_title)

        if (!TextUtils.isEmpty(mTitleText)) {
            // This goes through the overridden setTitle, which now passes the guard and builds the
            // centered title view.
            title = mTitleText
        }
        // This runs after the title is applied, so setTitleTextColor colors the view just created
        // and stores the color for any view created later.
        if (ta.hasValue(R.styleable.Toolbar_titleTextColor)) {
            val titleTextColor = ta.getColorStateList(R.styleable.Toolbar_titleTextColor)
            setTitleTextColor(titleTextColor!!)
        }
        ta.recycle()
    }

    /**
     * The text view is built only on the first call with non-empty text. textSize (in sp, as the
     * TextView setter takes it) and textColor take effect only then, and later calls change only
     * the text. An empty text after creation leaves the view in place with no text.
     */
    fun setRightText(
        text: CharSequence?,
        @FloatRange(from = 1.0) textSize: Float = 16f,
        @ColorInt textColor: Int = resources.getColor(R.color.isEnabled)

    ) {
        if (!TextUtils.isEmpty(text) && rightTextView == null) {
            rightTextView = AppCompatTextView(context).apply {
                isSingleLine = true
                setPadding(
                    viewDpToPx(15),
                    viewDpToPx(5),
                    viewDpToPx(15),
                    viewDpToPx(5)
                )
                setTextColor(textColor)
                this.textSize = textSize
                val lp = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.RIGHT or Gravity.CENTER_VERTICAL
                )
                addView(this, lp)
            }
        }
        rightTextView?.text = text
    }


    /**
     * Returns the stored value rather than the base Toolbar's, because the overridden setTitle
     * never calls super.
     */
    override fun getTitle(): CharSequence? {
        return mTitleText
    }

    /**
     * Only views that already exist get the listener, so call this after setRightText or
     * setRightImage. One listener serves both views.
     */
    fun setOnRightViewClickListener(listener: View.OnClickListener) {
        rightTextView?.setOnClickListener(listener)
        rightImageView?.setOnClickListener(listener)
    }

    /**
     * The image view is created once, 20 dp square with a 15 dp right margin. Later calls only
     * swap the drawable.
     */
    fun setRightImage(@DrawableRes resId: Int) {
        if (rightImageView == null) {
            val imageLp = LayoutParams(
                viewDpToPx(20),
                viewDpToPx(20),
                Gravity.RIGHT or Gravity.CENTER_VERTICAL
            ).apply {
                rightMargin = viewDpToPx(15)
            }
            rightImageView = ImageView(context)
            addView(rightImageView, imageLp)

        }
        if (rightImageView != null)
            rightImageView?.setImageResource(resId)
    }

    override fun setTitle(title: CharSequence?) {
        // The base constructor calls this before the fields above are set; the constructor body applies the title.
        if (!mInitialized) return
        // An empty or null title removes the view entirely rather than showing blank text.
        if (!TextUtils.isEmpty(title)) {
            if (mTitleTextView == null) {
                mTitleTextView = AppCompatTextView(context).apply {
                    this.isSingleLine = true
                    textSize = 18f
                    ellipsize = TextUtils.TruncateAt.END
                    val lp = LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                    addView(this, lp)
                }
            }
            // The appearance is applied before the color, so a color set through setTitleTextColor
            // wins over any color in the appearance.
            if (mTitleTextAppearance != 0)
                mTitleTextView?.let { TextViewCompat.setTextAppearance(it, mTitleTextAppearance) }
            val titleTextColor = mTitleTextColor
            if (titleTextColor != null)
                mTitleTextView?.setTextColor(titleTextColor)
        } else {
            if (mTitleTextView != null) {
                removeView(mTitleTextView)
                // Drop the detached view so a later non-empty title creates and adds a new one
                mTitleTextView = null
            }
        }
        // After a removal this is a no-op, but the field still records the empty value for
        // getTitle.
        mTitleTextView?.text = title
        mTitleText = title
    }


    /**
     * The context argument is ignored. The resource id is stored so that a title view created
     * later by setTitle also gets it.
     */
    override fun setTitleTextAppearance(context: Context, @StyleRes resId: Int) {
        mTitleTextAppearance = resId
        mTitleTextView?.let { TextViewCompat.setTextAppearance(it, mTitleTextAppearance) }

    }

    /**
     * The color is stored as well as applied, so a title view created later still takes it.
     */
    override fun setTitleTextColor(color: ColorStateList) {
        mTitleTextColor = color
        mTitleTextView?.setTextColor(color)
    }

}
