/*
 * A tappable star rating built from the image views inside an inflated layout. Each star is tagged
 * with its index. A click on a star sets the rating to that index plus one and fills every star up
 * to it. The rating is restored after recreation by replaying such a click. Attributes are read
 * before the stars are built so that the star padding is known.
 */
package co.jalrovex.okidokiapp.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import co.jalrovex.okidokiapp.R

class RatingBar : ConstraintLayout, View.OnClickListener {

    val rating: Int
        get() = mRating

    private var horizontalPadding: Int = 0
    private val mRatingViews = ArrayList<ImageView>()
    /**
     * Starts at 5, so at most the first five stars are filled before any click.
     */
    private var mRating = 5

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Order matters here: initLayout applies horizontalPadding, which extractAttributes must
        // set first.
        extractAttributes(context, attrs)
        initLayout(context)
    }

    private fun extractAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar)
        horizontalPadding = typedArray.getDimensionPixelSize(R.styleable.RatingBar_starHorizontalPadding, 0)
        typedArray.recycle()
    }

    private fun initLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.layout_rate, this, true) as ViewGroup
        // The stars are the children of the layout's first child, taken in child order, so that
        // order decides the rating each star gives.
        val cl = v.getChildAt(0) as ConstraintLayout
        val size = cl.childCount
        for (i in 0 until size) {
            val iv = cl.getChildAt(i) as ImageView
            iv.tag = i
            iv.setImageResource(
                    if (i < mRating) R.drawable.ic_star_material
                    else R.drawable.ic_star_unactive
            )
            iv.setOnClickListener(this)
            // Half the padding goes on each side, so neighbouring stars end up the full amount
            // apart. For example, 8 px gives 4 px per side.
            iv.setPadding(horizontalPadding / 2, 0, horizontalPadding / 2, 0)
            mRatingViews.add(iv)
        }
    }

    /**
     * The rating outlives the view's recreation (the form's view goes while the topic list is
     * open), as the form's text fields do.
     */
    override fun onSaveInstanceState(): Parcelable? =
        Bundle().apply {
            putParcelable("super", super.onSaveInstanceState())
            putInt("rating", mRating)
        }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) return super.onRestoreInstanceState(state)
        super.onRestoreInstanceState(state.getParcelable("super"))
        // Restores by clicking the star at the saved rating minus one, which sets mRating and
        // redraws the stars. For example, a saved 3 clicks the star tagged 2.
        onClick(mRatingViews[state.getInt("rating") - 1])
    }

    override fun onClick(v: View?) {
        val position = v?.tag as Int
        // Example: tapping the third star (tag 2) gives rating 3, fills stars 0 to 2 and dims the
        // rest.
        mRating = position + 1
        for (i in 0 until mRatingViews.size) {
            mRatingViews[i].setImageResource(
                    if (i <= position) R.drawable.ic_star_material
                    else R.drawable.ic_star_unactive
            )
        }
    }

}
